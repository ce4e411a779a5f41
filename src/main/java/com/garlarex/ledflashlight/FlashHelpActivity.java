/*
 * Shows a help screen that initialises the StartApp ad SDK on creation. Tapping its start view
 * opens the flashlight screen and then shows an ad.
 */
package com.garlarex.ledflashlight;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class FlashHelpActivity extends AppCompatActivity {
TextView tvstart;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_help);
        Init();
    }

    private void Init()
    {
        // The SDK is initialised here, before any click can happen, so it is ready when the click
        // handler asks for an ad.
        StartAppSDK.init(this, getString(R.string.ad_startapp), true);
        tvstart= findViewById(R.id.tvstart);
        tvstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FlashHelpActivity.this, FlashlightActivity.class);
                startActivity(intent);
                // The ad is requested only after the flashlight screen has been launched, so
                // leaving the help screen never waits on the ad.
                StartAppAd.showAd(FlashHelpActivity.this);
            }
        });
    }


}
