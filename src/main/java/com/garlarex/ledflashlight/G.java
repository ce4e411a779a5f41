/*
 * Holds app-wide static state shared by the activities: the selectable frame drawables and the
 * chosen frame.
 */
package com.garlarex.ledflashlight;

public class G {
    // Index into frames of the frame picked in FrameActivity
    public static int frame_index=0;

    public static int frames[] = {
            R.drawable.d1,
            R.drawable.d2,
            R.drawable.d3,
            R.drawable.d4,
            R.drawable.d5,
    };
}
