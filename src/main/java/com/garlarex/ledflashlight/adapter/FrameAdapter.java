/*
 * Supplies a list view with one ImageView per entry of an int array of drawable resource ids. The
 * row count is the array length, and each row's id is its position.
 */
package com.garlarex.ledflashlight.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class FrameAdapter extends BaseAdapter {
    Context context;
    int frames[];

    public FrameAdapter(Context context, int frames[]) {
        this.context = context;
        this.frames = frames;
    }

    @Override
    public int getCount() {
        return frames.length;
    }

    @Override
    public Object getItem(int i) {
        return frames[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused, so any view the list hands back must be an ImageView;
        // otherwise a fresh one is made.
        ImageView ivframe = view == null ? new ImageView(context) : (ImageView) view;
        ivframe.setImageResource(frames[i]);
        return ivframe;
    }
}
