/*
 * Tests of the frames download. A StubHost serves a generated pack, FrameActivity is driven
 * through its download-more entry and confirm dialog, and the results are read from its labels,
 * the Frames_SHARED_SIZE preference and the frames folder. Further cases cover offline use, a
 * failed download observed through the task's listener, and how the stored count decides whether
 * download-more is offered.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.android.utils.Constant;
import com.android.utils.Utils;
import com.pelvavex.async.DownloadFramesFromServerAsync;
import com.pelvavex.stub.StubHost;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DownloadFramesTest extends TestSupport {

    private StubHost host;

    /**
     * The host is stopped here even when an assertion fails. A test that stops it itself sets the
     * field to null.
     */
    @After
    public void stopHost() {
        if (host != null) {
            host.stop();
        }
    }

    /**
     * The pack the stand-in serves: two categories of noisy pictures, so that it weighs about
     * 0.2 MB.
     */
    private void startHostWithPack() throws IOException {
        File pack = temp.newFolder("pack");
        // A fixed seed makes the pack bytes, and so its size, the same on every run.
        Random random = new Random(7);
        for (String category : new String[]{"2_hearts", "3_stars"}) {
            for (int k = 1; k <= 2; k++) {
                Bitmap noise = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
                int[] pixels = new int[120 * 120];
                for (int i = 0; i < pixels.length; i++) {
                    // Setting the alpha byte keeps every pixel opaque. Random colours barely
                    // compress, which gives the pack its weight.
                    pixels[i] = random.nextInt() | 0xFF000000;
                }
                noise.setPixels(pixels, 0, 120, 0, 0, 120, 120);
                writePng(new File(pack, category + "/p" + k + ".data"), noise);
            }
            // Each category also gets a thumbnail named after the category minus its first two
            // characters, so 2_hearts gives hearts_thumb.data.
            writePicture(new File(pack, category + "/" + category.substring(2) + "_thumb.data"), 24, 24, 0xFF888888, 0, 0, 24, 24);
        }
        host = new StubHost(pack, temp.newFolder("photos"));
        Constant.FRAMES_PACK_URL = host.framesPackUrl();
    }

    private static String label(FrameActivity frames, int id) {
        return ((TextView) frames.findViewById(id)).getText().toString();
    }

    @Test
    public void downloadingThePackAddsItsCategories() throws Exception {
        FrameActivityTest.writeCategory("1_flowers", 2);
        startHostWithPack();
        // The content length the host reports is the size the dialog is expected to show.
        int packBytes = new URL(Constant.FRAMES_PACK_URL).openConnection().getContentLength();
        ActivityController<FrameActivity> controller = Robolectric.buildActivity(FrameActivity.class).setup();
        FrameActivity frames = controller.get();
        assertEquals(View.VISIBLE, frames.findViewById(R.id.sticker_frm_download_more).getVisibility());

        frames.findViewById(R.id.sticker_frm_download_more).performClick();
        // Waits for the dialog to appear rather than assuming it shows at once after the click.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String size = ((TextView) dialog.findViewById(R.id.txt_msg_mb)).getText().toString();
        assertTrue(size, size.endsWith(" MB to download"));
        // The dialog shows bytes / 1048576, so 230000 bytes reads as 0.22, which is within the
        // 0.005 tolerance.
        assertEquals(packBytes / 1048576f, Float.parseFloat(size.substring(0, size.indexOf(' '))), 0.005f);

        dialog.findViewById(R.id.txt_now).performClick();
        // Success shows up as FrameActivity recreating itself, which replaces the controller's
        // instance.
        idleUntil(() -> controller.get() != frames);

        FrameActivity reopened = controller.get();
        assertEquals("Flowers", label(reopened, R.id.sticker_txt_category_1));
        // The labels are expected from the folder names with the prefix dropped and the first
        // letter capitalised, so 2_hearts shows as Hearts.
        assertEquals("Hearts", label(reopened, R.id.sticker_txt_category_2));
        assertEquals("Stars", label(reopened, R.id.sticker_txt_category_3));
        assertEquals(View.GONE, reopened.findViewById(R.id.sticker_frm_download_more).getVisibility());
        // 3 folders, 2 + 2 + 2 pictures and 3 thumbnails.
        assertEquals(12, Utils.getPref(reopened, "Frames_SHARED_SIZE", 0));
        // The zip is expected to be deleted once it is unpacked.
        assertFalse(new File(Constant.RootDirPath + "snow_frame.zip").exists());
    }

    @Test
    public void offlineTheDialogHasNoSizeAndNowAsksForTheNetwork() throws Exception {
        FrameActivityTest.writeCategory("1_flowers", 2);
        goOffline();
        FrameActivity frames = Robolectric.buildActivity(FrameActivity.class).setup().get();
        frames.findViewById(R.id.sticker_frm_download_more).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Offline, the dialog is expected to hide the size line, and Now to swap it for the
        // connection dialog.
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_msg_mb).getVisibility());

        dialog.findViewById(R.id.txt_now).performClick();
        assertFalse(dialog.isShowing());
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        // The connection dialog is recognised by its title, which AlertDialogManager takes from
        // the caller.
        assertEquals(frames.getString(R.string.connection_title), shadowOf(settings).getTitle().toString());
    }

    @Test
    public void aFailedDownloadReportsFailureAndKeepsTheFrames() throws Exception {
        FrameActivityTest.writeCategory("1_flowers", 2);
        File frames = new File(Constant.RootDirPath + "frames/");
        String[] before = new File(frames, "1_flowers").list();
        startHostWithPack();
        // Stopping the host before the task runs makes the download fail when it connects.
        host.stop();
        host = null;
        List<String> calls = new ArrayList<>();
        new DownloadFramesFromServerAsync(RuntimeEnvironment.getApplication(), false,
                new DownloadFramesFromServerAsync.OnTaskStateListner() {
                    public void onTaskCompleted() { calls.add("completed"); }
                    public void onTaskFail() { calls.add("fail"); }
                    public void onTaskRunning() { calls.add("running"); }
                    public void onTaskStarted() { calls.add("started"); }
                }).execute(new Void[0]);
        idleUntil(() -> calls.size() > 1);

        // No running call is expected, since publishProgress follows only a completed download.
        assertEquals(List.of("started", "fail"), calls);
        assertEquals(List.of("1_flowers"), List.of(frames.list()));
        // The existing category keeps the same files, so a failure leaves the earlier frames as
        // they were.
        assertEquals(List.of(before), List.of(new File(frames, "1_flowers").list()));
    }

    @Test
    public void theLocalCountTakesFoldersAndDataFilesOnly() throws Exception {
        FrameActivityTest.writeCategory("1_flowers", 2);
        FrameActivityTest.writeCategory("2_hearts", 1);
        // A file that is not .data inside a category is expected to stay out of the count.
        new File(Constant.RootDirPath + "frames/1_flowers/notes.txt").createNewFile();
        goOffline();
        // 2 folders, 3 pictures and 2 thumbnails: the stored count 7 matches, 8 does not.
        Utils.setPref(RuntimeEnvironment.getApplication(), "Frames_SHARED_SIZE", 7);
        FrameActivity matching = Robolectric.buildActivity(FrameActivity.class).setup().get();
        // A stored count equal to the local count hides download-more, and any other value shows
        // it.
        assertEquals(View.GONE, matching.findViewById(R.id.sticker_frm_download_more).getVisibility());

        Utils.setPref(RuntimeEnvironment.getApplication(), "Frames_SHARED_SIZE", 8);
        FrameActivity differing = Robolectric.buildActivity(FrameActivity.class).setup().get();
        assertEquals(View.VISIBLE, differing.findViewById(R.id.sticker_frm_download_more).getVisibility());
    }
}
