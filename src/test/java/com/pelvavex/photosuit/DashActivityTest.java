/*
 * Clicks each entry of DashActivity and checks which screen each click starts. It then sends an
 * ACTION_DASH broadcast and checks that the sticker button turns on and forwards the broadcast
 * path.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.wallpaper.FlickerGrid;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class DashActivityTest extends TestSupport {

    @Test
    public void eachEntryStartsItsScreen() {
        DashActivity dash = Robolectric.buildActivity(DashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(dash);

        // The sticker button starts disabled, which holds only if imageArray is empty when the
        // screen is created.
        assertFalse(dash.findViewById(R.id.btn_sticker).isEnabled());

        dash.findViewById(R.id.btn_frames).performClick();
        // Frames and text are started for a result, so they are read with the for-result variant.
        ShadowActivity.IntentForResult frames = shadow.getNextStartedActivityForResult();
        assertEquals(FrameActivity.class.getName(), frames.intent.getComponent().getClassName());

        dash.findViewById(R.id.btn_text).performClick();
        ShadowActivity.IntentForResult text = shadow.getNextStartedActivityForResult();
        assertEquals(TextActivity.class.getName(), text.intent.getComponent().getClassName());

        dash.findViewById(R.id.btn_wallpapers).performClick();
        assertEquals(FlickerGrid.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // A sticker broadcast places a picture, which enables the sticker editor on it.
        dash.sendBroadcast(new Intent(com.android.utils.Constant.ACTION_DASH).putExtra("sticker_path", "/sdcard/a.png"));
        // The broadcast is delivered through the main looper, which must be idled before the
        // button is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dash.findViewById(R.id.btn_sticker).isEnabled());
        dash.findViewById(R.id.btn_sticker).performClick();
        Intent sticker = shadow.getNextStartedActivity();
        assertEquals(StickerEditActivity.class.getName(), sticker.getComponent().getClassName());
        // The extra equals the broadcast path because placePicture appended it as the newest
        // entry.
        assertEquals("/sdcard/a.png", sticker.getStringExtra("sticker_path"));
    }
}
