/*
 * Turns the camera flash on and off as a torch each time the chosen frame image is tapped. It also
 * keeps an interstitial ad loaded, to show when the user confirms leaving. The click handler and
 * onDestroy share the camera and isflash fields: isflash is set once the camera is opened and
 * cleared before it is released. The ad listener starts a new load after every close, so the next
 * exit can show a fresh ad.
 */
package com.garlarex.ledflashlight;

import android.content.DialogInterface;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class FlashlightActivity extends AppCompatActivity {
    ImageView ivflashlight;
    /**
     * onDestroy reads this flag to tell whether camera still holds an opened camera that must be
     * released.
     */
    boolean isflash = false;
    Camera camera;
    InterstitialAd AdInterstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flashlight);
        Init();
    }

    private void Init() {
        AdInterstitial=CreateInterstitial();
        LoadInterstitial();

        ivflashlight= findViewById(R.id.ivflashlight);
        // Shows the frame picked in FrameActivity. G.frame_index starts at 0, so the first frame
        // appears if none was picked.
        ivflashlight.setImageResource(G.frames[G.frame_index]);
        ivflashlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the torch: opens the camera to switch it on, releases it to switch it off
                try {
                    if (isflash){
                        isflash =false;
                        Camera.Parameters parameters =camera.getParameters();
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        camera.setParameters(parameters);
                        camera.stopPreview();
                        camera.release();
                    }
                    else{
                        // If Camera.open throws, isflash stays false and the catch below swallows
                        // the exception, so the tap changes nothing.
                        camera = Camera.open();
                        isflash =true;
                        Camera.Parameters parameters =camera.getParameters();
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(parameters);
                        camera.startPreview();
                    }
                }catch (Exception ex){

                }

            }
        });

    }

    @Override
    protected void onDestroy() {
        // Releases only while the torch is on, because switching it off in the click handler has
        // already released the camera.
        if (isflash) camera.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this).setTitle(getString(R.string.app_name)).
                setMessage("Do you want to exit?").
                setIcon(R.mipmap.ic_launcher).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                // Shows the ad only if one has finished loading; either way the activity then
                // finishes.
                ShowInterstitial();
                finish();
            }
        }).setNegativeButton("No", null).show();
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
                // Starting a new load as soon as an ad closes keeps another one on the way for the
                // next ShowInterstitial call.
                LoadInterstitial();
            }
        });
        return AdInterstitial;
    }

    private void LoadInterstitial() {
        AdInterstitial.loadAd(new AdRequest.Builder().build());
    }

    private void ShowInterstitial() {
        if (AdInterstitial != null && AdInterstitial.isLoaded()) {
            AdInterstitial.show();
        }
    }
}
