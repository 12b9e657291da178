/*
 * Drives the photo grid screen against a photo service run by StubHost over a temporary folder of
 * numbered PNGs. It checks paging, wrap-around, short and empty sets, offline behaviour and the
 * saved-pictures gallery. startService must run before a grid opens: it writes the photos, starts
 * the host over them and points Constant.PHOTO_SERVICE_URL at it. Each photo is filled with
 * photoColor of its number, so awaitPage can tell which photo sits in which tile by reading a
 * single pixel. stopHost stops whatever host the test started.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.utils.Constant;
import com.android.utils.Utils;
import com.app.wallpaper.FlickerGrid;
import com.app.wallpaper.FlickerViewImage;
import com.app.wallpaper.MyGalleryActivity;
import com.pelvavex.stub.StubHost;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

public class FlickerGridTest extends TestSupport {

    /**
     * Tile ids in display order; awaitPage expects the photo numbered first + i in TILES[i].
     */
    private static final int[] TILES = {R.id.image01, R.id.image02, R.id.image03, R.id.image04, R.id.image05, R.id.image06};

    private StubHost host;

    @After
    public void stopHost() {
        // Only tests that call startService create a host; the gallery test never does, so host
        // stays null there.
        if (host != null) {
            host.stop();
        }
    }

    /**
     * Gives each photo number its own colour: photo 9 is rgb(162, 110, 90). For numbers 1 to 14
     * each channel stays within 0 to 255, and the red channel differs for every number, so no two
     * photos the tests use share a colour.
     */
    private static int photoColor(int n) {
        return Color.rgb(n * 18, 200 - n * 10, 90);
    }

    /**
     * Starts the stand-in photo service with pictures photo_01.png ... of their own colours.
     */
    private void startService(int photos) throws IOException {
        File dir = temp.newFolder("photos");
        for (int n = 1; n <= photos; n++) {
            // Each photo fills its whole 30x20 picture, so any pixel, such as (1, 1), carries its
            // colour.
            writePicture(new File(dir, String.format("photo_%02d.png", n)), 30, 20, photoColor(n), 0, 0, 30, 20);
        }
        // The URL is set only after the host exists, replacing the address set before each test.
        host = new StubHost(temp.newFolder("frames"), dir);
        Constant.PHOTO_SERVICE_URL = host.photoServiceUrl();
    }

    private static FlickerGrid openGrid() {
        return Robolectric.buildActivity(FlickerGrid.class).setup().get();
    }

    /**
     * Waits until the six tiles show photos first ... first + 5.
     */
    private static void awaitPage(FlickerGrid grid, int first) throws InterruptedException {
        // Polls with the main looper run between checks, because tiles are filled by background
        // loading; a tile with no bitmap or the wrong colour means the page has not arrived yet.
        idleUntil(() -> {
            for (int i = 0; i < 6; i++) {
                ImageView tile = grid.findViewById(TILES[i]);
                if (!(tile.getDrawable() instanceof BitmapDrawable)
                        || ((BitmapDrawable) tile.getDrawable()).getBitmap().getPixel(1, 1) != photoColor(first + i)) {
                    return false;
                }
            }
            return true;
        });
        // Once all six tiles are right, the loading indicator must also be hidden.
        assertEquals(View.GONE, grid.findViewById(R.id.progressBar00).getVisibility());
    }

    @Test
    public void browsingPagesAndOpeningAWallpaper() throws Exception {
        startService(14);
        DashActivity dash = Robolectric.buildActivity(DashActivity.class).setup().get();
        dash.findViewById(R.id.btn_wallpapers).performClick();
        // The grid is built from the intent that the dash button started, so it opens the way a
        // launch from the dash would.
        FlickerGrid grid = Robolectric.buildActivity(FlickerGrid.class, shadowOf(dash).getNextStartedActivity()).setup().get();
        awaitPage(grid, 1);

        // With 14 photos, page two holds photos 7 to 12, and the page number 2 is stored under
        // per_page.
        grid.findViewById(R.id.frm_next).performClick();
        awaitPage(grid, 7);
        assertEquals(2, Utils.getPref(grid, "per_page", 0));

        // The third tile of page two is photo 7 + 2 = 9; the viewer gets only the six page paths,
        // with imgposition pointing at photo_09.png in that list.
        grid.findViewById(R.id.frmImage03).performClick();
        Intent open = shadowOf(grid).getNextStartedActivity();
        assertEquals(FlickerViewImage.class.getName(), open.getComponent().getClassName());
        ArrayList<String> photos = open.getStringArrayListExtra("imgarray");
        assertEquals(6, photos.size());
        assertTrue(photos.get(open.getIntExtra("imgposition", -1)).endsWith("/photo_09.png"));
        // The viewer, built from that intent, must load and show photo 9's colour.
        FlickerViewImage viewer = Robolectric.buildActivity(FlickerViewImage.class, open).setup().get();
        ImageView shown = viewer.findViewById(R.id.img_view);
        idleUntil(() -> shown.getDrawable() instanceof BitmapDrawable);
        assertEquals(photoColor(9), ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(1, 1));

        // The gallery link on the grid opens MyGalleryActivity.
        grid.findViewById(R.id.ll_gallery).performClick();
        assertEquals(MyGalleryActivity.class.getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShortPageStartsOverFromTheFirst() throws Exception {
        startService(14);
        // A stored page 3 of 14 photos would start at photo 13 and hold only two; the grid is
        // expected to show photos 1 to 6 instead.
        Utils.setPref(RuntimeEnvironment.getApplication(), "per_page", 3);
        awaitPage(openGrid(), 1);
    }

    @Test
    public void aSetOfFewerThanSixIsShownOnTheFirstPage() throws Exception {
        startService(4);
        FlickerGrid grid = openGrid();
        // With four photos the fourth tile is awaited, and the last two tiles, which have no
        // photo, must be invisible rather than gone.
        idleUntil(() -> {
            ImageView last = grid.findViewById(TILES[3]);
            return last.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) last.getDrawable()).getBitmap().getPixel(1, 1) == photoColor(4);
        });
        assertEquals(View.GONE, grid.findViewById(R.id.progressBar00).getVisibility());
        assertEquals(View.INVISIBLE, grid.findViewById(TILES[4]).getVisibility());
        assertEquals(View.INVISIBLE, grid.findViewById(TILES[5]).getVisibility());
    }

    @Test
    public void pagingWrapsBothWaysAndIsKeptAcrossAReopen() throws Exception {
        // Twelve photos make exactly two full pages, so next from page two wraps to photos 1 to 6,
        // and previous from there wraps back to 7 to 12.
        startService(12);
        FlickerGrid grid = openGrid();
        awaitPage(grid, 1);
        grid.findViewById(R.id.frm_next).performClick();
        awaitPage(grid, 7);
        grid.findViewById(R.id.frm_next).performClick();
        awaitPage(grid, 1);
        grid.findViewById(R.id.frm_previous).performClick();
        awaitPage(grid, 7);
        // Leaving and then building a fresh grid must resume at photos 7 to 12, the page last
        // shown.
        grid.onBackPressed();

        awaitPage(openGrid(), 7);
    }

    @Test
    public void anEmptySetLeavesTheScreen() throws Exception {
        startService(0);
        FlickerGrid grid = openGrid();
        // With no photos the grid is expected to finish itself; the wait ends once it does.
        idleUntil(grid::isFinishing);
    }

    @Test
    public void offlineNoPageIsAskedFor() throws Exception {
        startService(14);
        // goOffline clears the active network before the grid opens, so at start the grid reports
        // the missing connection in a dialog.
        goOffline();
        FlickerGrid grid = openGrid();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(grid.getString(R.string.connection_title), shadowOf(dialog).getTitle().toString());
        // Next while offline shows the no-media image, and even after a second of looper time no
        // photo reaches the first tile.
        grid.findViewById(R.id.frm_next).performClick();
        assertEquals(View.VISIBLE, grid.findViewById(R.id.imgNoMedia).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(((ImageView) grid.findViewById(R.id.image01)).getDrawable());
    }

    @Test
    public void theGalleryShowsSavedPicturesOrNoMedia() throws Exception {
        // Before anything is saved, the Sticker folder under the temporary app folder is empty, so
        // the no-media text shows.
        MyGalleryActivity empty = Robolectric.buildActivity(MyGalleryActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txt_no_media).getVisibility());

        // One picture in the Sticker folder gives a freshly built gallery one child in ll_pictures
        // and hides the no-media text.
        writePicture(new File(Constant.RootDirPath + "Sticker/Sticker_1.png"), 10, 10, Color.RED, 0, 0, 10, 10);
        MyGalleryActivity gallery = Robolectric.buildActivity(MyGalleryActivity.class).setup().get();
        assertEquals(View.GONE, gallery.findViewById(R.id.txt_no_media).getVisibility());
        assertEquals(1, ((LinearLayout) gallery.findViewById(R.id.ll_pictures)).getChildCount());
    }
}
