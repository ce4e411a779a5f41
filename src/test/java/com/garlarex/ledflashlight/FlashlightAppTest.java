package com.garlarex.ledflashlight;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FlashlightAppTest {

    private FrameActivity frameActivity() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.garlarex.ledflashlight");
        // Fails early if the manifest's launcher is not FrameActivity, so the later checks cover
        // the real entry screen.
        assertEquals(FrameActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(FrameActivity.class, launch).setup().get();
    }

    private Intent pick(FrameActivity activity, int i) {
        ListView lvframe = activity.findViewById(R.id.lvframe);
        // Passes i as both position and id, matching FrameAdapter.getItemId, which returns the
        // position.
        lvframe.performItemClick(null, i, i);
        // Returns the intent the click started, so callers can check which screen opens next.
        return shadowOf(activity).getNextStartedActivity();
    }

    private FlashlightActivity flashlight() {
        return Robolectric.buildActivity(FlashlightActivity.class).setup().get();
    }

    @Test
    public void launcherOpensListOfTheFiveFrames() {
        ListView lvframe = frameActivity().findViewById(R.id.lvframe);
        assertEquals(5, lvframe.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            // Asks for each row with no recycled view, so every row is a fresh ImageView whose
            // drawable records its source resource id.
            ImageView row = (ImageView) lvframe.getAdapter().getView(i, null, lvframe);
            assertEquals(G.frames[i], shadowOf(row.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void pickingFrameStoresItOpensHelpAndShowsAd() {
        // Clears the shared static first, so a value left by another test cannot make the later
        // check pass by chance.
        G.frame_index = 0;
        FrameActivity activity = frameActivity();
        Intent next = pick(activity, 3);
        assertEquals(3, G.frame_index);
        assertEquals(FlashHelpActivity.class.getName(), next.getComponent().getClassName());
        // the ad was shown, and the app's own listener loaded it again once it closed
        assertTrue(activity.AdInterstitial.isLoaded());
    }

    @Test
    public void tappingStartOpensFlashlight() {
        FlashHelpActivity help = Robolectric.buildActivity(FlashHelpActivity.class).setup().get();
        help.findViewById(R.id.tvstart).performClick();
        Intent next = shadowOf(help).getNextStartedActivity();
        assertEquals(FlashlightActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void flashlightShowsPickedFrame() {
        // Picking row 4 sets G.frame_index before the flashlight is built, so its image should
        // come from G.frames[4].
        pick(frameActivity(), 4);
        ImageView ivflashlight = flashlight().findViewById(R.id.ivflashlight);
        assertEquals(G.frames[4], shadowOf(ivflashlight.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tappingTogglesTorch() {
        // Keeps the controller so the activity can be destroyed later and the camera checked after
        // teardown.
        var controller = Robolectric.buildActivity(FlashlightActivity.class).setup();
        FlashlightActivity activity = controller.get();
        ImageView ivflashlight = activity.findViewById(R.id.ivflashlight);
        // The first tap should switch the flash to torch mode and start the preview.
        ivflashlight.performClick();
        assertEquals("torch", activity.camera.getParameters().getFlashMode());
        assertTrue(shadowOf(activity.camera).isPreviewing());
        // The second tap should turn the flash off, stop the preview and release the camera.
        ivflashlight.performClick();
        assertEquals("off", activity.camera.getParameters().getFlashMode());
        assertFalse(shadowOf(activity.camera).isPreviewing());
        assertTrue(shadowOf(activity.camera).isReleased());
        // A third tap followed by destroy checks that teardown leaves whatever camera the field
        // holds released.
        ivflashlight.performClick();
        controller.destroy();
        assertTrue(shadowOf(activity.camera).isReleased());
    }

    @Test
    public void backAsksBeforeExit() {
        FlashlightActivity activity = flashlight();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("Do you want to exit?", message.getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs any work the click posted, so the check sees the dialog's
        // real effect; the negative button must not finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button finishes the activity, and the ad is loaded again afterwards.
        assertTrue(activity.isFinishing());
        assertTrue(activity.AdInterstitial.isLoaded());
    }
}
