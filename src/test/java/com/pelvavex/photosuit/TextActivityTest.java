/*
 * Drives the text screen that renders typed text as a picture for the dash. It covers typing, the
 * font and colour galleries, the preview, saving to a PNG in the app's files folder, the back
 * steps and dialog, the Hindi keyboard and the storage permission gate. Most tests call
 * grantStorage first; the last test shows that without it a tap on done only asks for the
 * permissions. press turns a key label into touch events at that key's centre, and holdsColor
 * scans a saved picture for an exact colour.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.Keyboard;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.utils.Constant;
import com.android.utils.CustomKeyboardView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class TextActivityTest extends TestSupport {

    /**
     * Grants both storage permissions through Robolectric's application shadow, so the screen gets
     * past its permission request.
     */
    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static boolean holdsColor(Bitmap bitmap, int color) {
        // Checks the pixels row by row and returns at the first exact match; a blended or shaded
        // pixel does not count.
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aSavedTextPictureIsPlacedOnTheDash() throws Exception {
        grantStorage();
        DashActivity dash = Robolectric.buildActivity(DashActivity.class).setup().get();
        dash.findViewById(R.id.btn_text).performClick();
        // The dash starts the text screen for a result, and the screen is built from that request
        // so that its result can be returned to the dash.
        ShadowActivity.IntentForResult request = shadowOf(dash).getNextStartedActivityForResult();
        TextActivity text = Robolectric.buildActivity(TextActivity.class, request.intent).setup().get();
        TextView preview = text.findViewById(R.id.textView);

        ((EditText) text.findViewById(R.id.messageEditText)).setText("Hello");
        Typeface before = preview.getTypeface();
        Gallery fonts = text.findViewById(R.id.fontGallery);
        // Choosing font item 1 must replace the preview's typeface object.
        fonts.performItemClick(null, 1, 1);
        assertNotSame(before, preview.getTypeface());
        Gallery colors = text.findViewById(R.id.colorGallery);
        // Colour item 2 is chosen, and the saved picture is later expected to contain #E91E63.
        colors.performItemClick(null, 2, 2);
        // Done turns the typed text into the visible preview; settle lets layout run so that sizes
        // are known at save time.
        text.findViewById(R.id.ll_edit_text).performClick();
        settle();
        assertEquals("Hello", preview.getText().toString());
        assertEquals(View.VISIBLE, preview.getVisibility());

        // Saving returns RESULT_OK with text_path naming Nature_1.png in the app's files folder.
        text.findViewById(R.id.ll_img_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
        Intent result = shadowOf(text).getResultIntent();
        File saved = new File(result.getStringExtra("text_path"));
        assertEquals(new File(text.getFilesDir(), "Nature_1.png"), saved);
        byte[] png = Files.readAllBytes(saved.toPath());
        Bitmap picture = BitmapFactory.decodeByteArray(png, 0, png.length);
        View area = text.findViewById(R.id.textviewLayout);
        // The picture must be non-empty and smaller than the whole text area in both directions.
        assertTrue(picture.getWidth() > 0 && picture.getWidth() < area.getWidth());
        assertTrue(picture.getHeight() > 0 && picture.getHeight() < area.getHeight());
        assertTrue(holdsColor(picture, Color.parseColor("#E91E63")));

        // Delivering the result puts the path first in imageArray, shows the picture on the dash
        // and enables the sticker button.
        shadowOf(dash).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals(saved.getPath(), LocalBaseActivity.imageArray.get(0));
        ImageView shown = dash.findViewById(R.id.img_picture);
        idleUntil(() -> shown.getDrawable() instanceof BitmapDrawable);
        assertTrue(dash.findViewById(R.id.btn_sticker).isEnabled());
    }

    @Test
    public void doneWithEmptyTextAsksForSomeAndStaysInEditing() {
        grantStorage();
        TextActivity text = Robolectric.buildActivity(TextActivity.class).setup().get();
        // With no text, done shows a toast and keeps the editor in view, not the preview.
        text.findViewById(R.id.ll_edit_text).performClick();
        assertEquals("Please Write Something", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, text.findViewById(R.id.textView).getVisibility());
        assertEquals(View.VISIBLE, text.findViewById(R.id.messageEditText).getVisibility());
    }

    @Test
    public void backGoesFromEditingToThePreviewThenAsksToSave() {
        grantStorage();
        TextActivity text = Robolectric.buildActivity(TextActivity.class).setup().get();
        ((EditText) text.findViewById(R.id.messageEditText)).setText("Hello");
        // The first back leaves editing for the preview without finishing.
        text.onBackPressed();
        assertEquals(View.VISIBLE, text.findViewById(R.id.textView).getVisibility());
        assertFalse(text.isFinishing());

        // Later backs open the save dialog: closing it keeps the screen open, and exit finishes
        // with RESULT_CANCELED.
        text.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_close_dialog).performClick();
        assertFalse(text.isFinishing());
        text.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_exit).performClick();
        assertTrue(text.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(text).getResultCode());
    }

    @Test
    public void theHindiKeyboardTypesAndDeletes() {
        grantStorage();
        TextActivity text = Robolectric.buildActivity(TextActivity.class).setup().get();
        EditText input = text.findViewById(R.id.messageEditText);
        CustomKeyboardView keyboard = text.findViewById(R.id.keyboardView);

        // The Hindi button shows the custom keyboard; settle lets it lay out so that key positions
        // are valid for press.
        text.findViewById(R.id.btn_hindi).performClick();
        settle();
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        // One key types its letter, and Del removes it, leaving the field empty.
        press(keyboard, "क");
        assertEquals("क", input.getText().toString());
        press(keyboard, "Del");
        assertEquals("", input.getText().toString());

        // The default button hides the custom keyboard again.
        text.findViewById(R.id.btn_default).performClick();
        assertEquals(View.GONE, keyboard.getVisibility());
    }

    private static void press(CustomKeyboardView view, String label) {
        // Finds the first key whose label equals the text, then taps its centre.
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            if (label.contentEquals(key.label)) {
                // Key positions are measured inside the keyboard, so the view's padding is added:
                // a key at x 0 and 80 wide, with left padding 4, is hit at 44.
                float x = view.getPaddingLeft() + key.x + key.width / 2f;
                float y = view.getPaddingTop() + key.y + key.height / 2f;
                long now = SystemClock.uptimeMillis();
                // A down and then an up 10 ms later at the same point make a tap; settle lets the
                // key's effect reach the text field.
                view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
                settle();
                return;
            }
        }
        // Reached only when no key has that label.
        throw new AssertionError("no key " + label);
    }

    @Test
    public void withoutStoragePermissionATapOnlyAsksForIt() {
        // No permission is granted here.
        TextActivity text = Robolectric.buildActivity(TextActivity.class).setup().get();
        ((EditText) text.findViewById(R.id.messageEditText)).setText("Hello");

        text.findViewById(R.id.ll_edit_text).performClick();
        // The tap only requests storage permission with Constant.READ_WRITE_PERMISSION: no preview
        // appears and no toast is shown.
        ShadowActivity.PermissionsRequest request = shadowOf(text).getLastRequestedPermission();
        assertEquals(Constant.READ_WRITE_PERMISSION, request.requestCode);
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertEquals(View.GONE, text.findViewById(R.id.textView).getVisibility());
        assertEquals(null, ShadowToast.getLatestToast());
    }
}
