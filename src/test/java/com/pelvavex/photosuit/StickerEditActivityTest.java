/*
 * Drives the sticker editor, opened from the dash over a picture already placed there. It checks
 * recolouring by swatch, the default swatch restoring the colours, the fade slider, saving into
 * the Sticker folder and the back dialog. placeSticker runs before the dash is built, and the
 * editor is then launched from the dash by openEditor. savedSticker reads the single file that a
 * save leaves under Constant.RootDirPath/Sticker.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.android.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

public class StickerEditActivityTest extends TestSupport {

    /**
     * Opaque colours for the two halves of the box; the default-swatch test expects them back
     * exactly.
     */
    private static final int RED = 0xFFE53935;
    private static final int BLUE = 0xFF1E88E5;

    /**
     * A 60x40 picture, transparent but for a 40x20 box: red on the left, blue on the right.
     */
    private String placeSticker() throws Exception {
        // The box spans x 10 to 49 and y 10 to 29, a 40x20 area; columns below 30 are red, the
        // rest are blue, and everything outside stays transparent.
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        for (int y = 10; y < 30; y++) {
            for (int x = 10; x < 50; x++) {
                bitmap.setPixel(x, y, x < 30 ? RED : BLUE);
            }
        }
        File file = writePng(new File(temp.getRoot(), "placed.png"), bitmap);
        // Recording the path in imageArray makes it the one placed picture, so the list starts
        // with one entry.
        LocalBaseActivity.imageArray.add(file.getPath());
        return file.getPath();
    }

    private StickerEditActivity openEditor(DashActivity dash) throws Exception {
        dash.findViewById(R.id.btn_sticker).performClick();
        Intent intent = shadowOf(dash).getNextStartedActivity();
        StickerEditActivity editor = Robolectric.buildActivity(StickerEditActivity.class, intent).setup().get();
        ImageView sticker = editor.findViewById(R.id.img_sticker);
        // The sticker loads in the background; settle then lets layout and drawing finish before
        // any taps.
        idleUntil(() -> sticker.getDrawable() instanceof BitmapDrawable);
        settle();
        return editor;
    }

    private static Bitmap savedSticker() throws Exception {
        // Exactly one saved file is expected; if the Sticker folder was never made, listFiles
        // returns null and the length check fails.
        File[] saved = new File(Constant.RootDirPath + "Sticker").listFiles();
        assertEquals(1, saved.length);
        byte[] png = Files.readAllBytes(saved[0].toPath());
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    @Test
    public void aRecolouredStickerIsSavedAndPlacedOnTheDash() throws Exception {
        String placed = placeSticker();
        DashActivity dash = Robolectric.buildActivity(DashActivity.class).setup().get();
        StickerEditActivity editor = openEditor(dash);

        // Swatch c3 shows only its own ring; the other rings checked here, including the default
        // one, stay gone.
        editor.findViewById(R.id.c3).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.c3_r).getVisibility());
        for (int id : new int[]{R.id.img_default_r, R.id.c1_r, R.id.c2_r, R.id.c4_r, R.id.c11_r}) {
            assertEquals(View.GONE, editor.findViewById(id).getVisibility());
        }
        editor.findViewById(R.id.ll_img_save_sticker).performClick();
        assertTrue(editor.isFinishing());

        // The saved file is cropped to the 40x20 box and recoloured whole, so both corners carry
        // c3's colour.
        Bitmap saved = savedSticker();
        assertEquals(40, saved.getWidth());
        assertEquals(20, saved.getHeight());
        assertEquals(Color.parseColor("#4B2A41"), saved.getPixel(0, 0));
        assertEquals(Color.parseColor("#4B2A41"), saved.getPixel(39, 19));

        // Running the looper lets the dash pick up the new sticker: the placed path stays first
        // and the saved file is appended second.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, LocalBaseActivity.imageArray.size());
        assertEquals(placed, LocalBaseActivity.imageArray.get(0));
        assertTrue(LocalBaseActivity.imageArray.get(1).startsWith(Constant.RootDirPath + "Sticker/"));
        // The dash's picture then shows the saved sticker, 40 pixels wide.
        ImageView shown = dash.findViewById(R.id.img_picture);
        idleUntil(() -> shown.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth() == 40);
    }

    @Test
    public void theDefaultSwatchKeepsTheColoursAndTheSliderFadesTheSaved() throws Exception {
        placeSticker();
        StickerEditActivity editor = openEditor(Robolectric.buildActivity(DashActivity.class).setup().get());
        // Picking c5 and then the default swatch must restore the original red, blue and
        // transparent pixels.
        editor.findViewById(R.id.c5).performClick();
        editor.findViewById(R.id.img_default).performClick();
        Bitmap shown = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.img_sticker)).getDrawable()).getBitmap();
        assertEquals(RED, shown.getPixel(15, 15));
        assertEquals(BLUE, shown.getPixel(45, 15));
        assertEquals(Color.TRANSPARENT, shown.getPixel(5, 5));

        ((SeekBar) editor.findViewById(R.id.seekbar_adjust)).setProgress(102);
        // With the slider at 102, saving from the back dialog is expected to give alpha within 1
        // of 102 and keep red and blue within 2 of the originals.
        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_save).performClick();
        Bitmap saved = savedSticker();
        assertEquals(102, Color.alpha(saved.getPixel(0, 0)), 1);
        assertEquals(Color.red(RED), Color.red(saved.getPixel(0, 0)), 2);
        assertEquals(Color.blue(BLUE), Color.blue(saved.getPixel(39, 0)), 2);
    }

    @Test
    public void aSwatchTappedWithoutAPictureDoesNotCrash() throws Exception {
        // The sticker path names a file that does not exist, so the editor has no picture to
        // recolour.
        Intent intent = new Intent().putExtra("sticker_path", new File(temp.getRoot(), "missing.png").getPath());
        StickerEditActivity editor = Robolectric.buildActivity(StickerEditActivity.class, intent).setup().get();
        settle();
        // The swatch ring still switches on; the test passes only if the tap throws no exception.
        editor.findViewById(R.id.c2).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.c2_r).getVisibility());
    }

    @Test
    public void theBackDialogClosesOrLeavesWithoutSaving() throws Exception {
        placeSticker();
        StickerEditActivity editor = openEditor(Robolectric.buildActivity(DashActivity.class).setup().get());
        editor.findViewById(R.id.c1).performClick();

        editor.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Closing the dialog only dismisses it; the editor stays open.
        dialog.findViewById(R.id.iv_close_dialog).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());

        editor.onBackPressed();
        // Exit finishes without saving: no Sticker folder exists, so listFiles is null, no
        // ACTION_DASH broadcast was sent, and imageArray holds only the placed path.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_exit).performClick();
        assertTrue(editor.isFinishing());
        assertNull(new File(Constant.RootDirPath + "Sticker").listFiles());
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            assertFalse(Constant.ACTION_DASH.equals(sent.getAction()));
        }
        assertEquals(1, LocalBaseActivity.imageArray.size());
    }
}
