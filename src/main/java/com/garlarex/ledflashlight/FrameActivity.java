/*
 * Lists the frame images from G.frames. A tap stores the row's position in G.frame_index, opens
 * the help screen and shows an interstitial ad if one has loaded. Init creates the ad and starts
 * its first load before setting up the list. The ad listener starts a new load each time an ad
 * closes.
 */
package com.garlarex.ledflashlight;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.garlarex.ledflashlight.adapter.FrameAdapter;

public class FrameActivity extends AppCompatActivity {
    ListView lvframe;
    InterstitialAd AdInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        Init();
    }

    private void Init() {
        AdInterstitial = CreateInterstitial();
        LoadInterstitial();

        lvframe= findViewById(R.id.lvframe);
        // The adapter gets the same array FlashlightActivity reads, so list position i maps
        // straight to frames[i].
        FrameAdapter adapter=new FrameAdapter(this,G.frames);
        lvframe.setAdapter(adapter);


        lvframe.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Stored before the help screen starts, so FlashlightActivity, opened from it
                // later, reads this choice. For example, tapping the third row sets index 2, and
                // the flashlight screen then shows d3.
                G.frame_index=i;
                Intent intent=new Intent(FrameActivity.this,FlashHelpActivity.class);
                startActivity(intent);
                ShowInterstitial();

            }
        });

    }


    private InterstitialAd CreateInterstitial() {
        InterstitialAd AdInterstitial = new InterstitialAd(this);
        AdInterstitial.setAdUnitId(getString(R.string.ad_interstitial));
        AdInterstitial.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
                LoadInterstitial();
            }
        });
        return AdInterstitial;
    }

    private void LoadInterstitial() {
        AdInterstitial.loadAd(new AdRequest.Builder().build());
    }

    private void ShowInterstitial() {
        // If loading has not finished or has failed, nothing is shown and navigation goes on
        // without an ad.
        if (AdInterstitial != null && AdInterstitial.isLoaded()) {
            AdInterstitial.show();
        }
    }
}
