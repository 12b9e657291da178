/*
 * Drives the frame picker over category folders written under Constant.RootDirPath/frames. It
 * checks tab labels and order, paging at twelve pictures per page with one dot per page, next and
 * previous wrapping across categories, and the result handed back to the dash. Each test first
 * calls writeCategory for every folder it needs and only then opens FrameActivity. Pictures are
 * filled with pictureColor of their number, so the frame shown on the dash can be matched to the
 * picked picture. shownFirst reads the path tagged on the first tile to tell which category and
 * page is in view.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class FrameActivityTest extends TestSupport {

    /**
     * Writes a category folder of pictures p01.data, p02.data ... and its thumbnail.
     */
    static void writeCategory(String name, int pictures) throws IOException {
        // Folder names carry a number prefix and an underscore, such as 1_flowers; tabs are
        // ordered by folder name and labelled from the part after the underscore.
        File dir = new File(Constant.RootDirPath + "frames/" + name);
        for (int k = 1; k <= pictures; k++) {
            // Picture k fills its whole 24x24 square with pictureColor(k), so any pixel identifies
            // it.
            writePicture(new File(dir, String.format("p%02d.data", k)), 24, 24, pictureColor(k), 0, 0, 24, 24);
        }
        // The thumbnail is named from the text after the first underscore: 1_flowers gives
        // flowers_thumb.data. A name without an underscore is kept whole, since indexOf returns -1
        // and the +1 makes it 0.
        writePicture(new File(dir, name.substring(name.indexOf('_') + 1) + "_thumb.data"), 24, 24, Color.GRAY, 0, 0, 24, 24);
    }

    static int pictureColor(int k) {
        // Picture 14 is rgb(238, 80, 160); the modulo keeps red within 0 to 255 from k = 16 on,
        // where 272 wraps to 16.
        return Color.rgb(k * 17 % 256, 80, 160);
    }

    private FrameActivity openFrames() {
        return Robolectric.buildActivity(FrameActivity.class).setup().get();
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private static Object shownFirst(FrameActivity screen) {
        // The first tile's tag holds the path of the picture it shows; tests cast it to String and
        // match the folder and file name.
        return screen.findViewById(R.id.image01).getTag();
    }

    private static int visibleDots(FrameActivity screen) {
        // Counts the visible dots among the ten in the layout; the tests expect one visible dot
        // per page of the selected category.
        int visible = 0;
        for (int id : new int[]{R.id.dot1, R.id.dot2, R.id.dot3, R.id.dot4, R.id.dot5, R.id.dot6, R.id.dot7,
                R.id.dot8, R.id.dot9, R.id.dot10}) {
            visible += screen.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return visible;
    }

    private static boolean selected(FrameActivity screen, int tabId) {
        // The tab's background must be a ColorDrawable or the cast fails; a tab counts as selected
        // when that colour equals back_bottom_menu_selected.
        return ((ColorDrawable) screen.findViewById(tabId).getBackground()).getColor()
                == screen.getResources().getColor(R.color.back_bottom_menu_selected);
    }

    @Test
    public void pickingAFrameOnTheSecondPageShowsItOnTheDash() throws Exception {
        writeCategory("1_flowers", 14);
        writeCategory("2_hearts", 3);
        writeCategory("3_stars", 2);
        DashActivity dash = Robolectric.buildActivity(DashActivity.class).setup().get();
        tap(dash, R.id.btn_frames);
        // The dash starts the picker for a result, and the picker is built from that request so
        // that its result can later be delivered back to the dash.
        ShadowActivity.IntentForResult request = shadowOf(dash).getNextStartedActivityForResult();
        FrameActivity frames = Robolectric.buildActivity(FrameActivity.class, request.intent).setup().get();

        ImageView first = frames.findViewById(R.id.image01);
        ImageView thumb = frames.findViewById(R.id.sticker_img_category_1);
        // Both the first picture and the first tab's thumbnail load in the background, so the test
        // waits for both bitmaps.
        idleUntil(() -> first.getDrawable() instanceof BitmapDrawable && thumb.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.GONE, frames.findViewById(R.id.progressBar01).getVisibility());
        assertEquals("Flowers", ((TextView) frames.findViewById(R.id.sticker_txt_category_1)).getText().toString());
        // Fourteen pictures at twelve per page make two pages, hence two dots.
        assertEquals(2, visibleDots(frames));

        // Page two holds only p13 and p14, so the second tile shows and the third is hidden.
        tap(frames, R.id.sticker_frm_next);
        assertEquals(View.VISIBLE, frames.findViewById(R.id.frmImage02).getVisibility());
        assertEquals(View.INVISIBLE, frames.findViewById(R.id.frmImage03).getVisibility());
        // Tapping the second tile of page two picks index 12 + 1 = 13, which is p14, and the
        // result carries all 14 paths of the category.
        tap(frames, R.id.image02);

        assertEquals(Activity.RESULT_OK, shadowOf(frames).getResultCode());
        Intent result = shadowOf(frames).getResultIntent();
        assertEquals(13, result.getIntExtra("Frame_Position", -1));
        ArrayList<String> list = result.getStringArrayListExtra("Frame_Array");
        assertEquals(14, list.size());
        assertTrue(list.get(13).endsWith("/frames/1_flowers/p14.data"));

        // Delivering the result to the dash makes it show picture 14, whose centre pixel (12, 12)
        // must hold pictureColor(14).
        shadowOf(dash).receiveResult(request.intent, Activity.RESULT_OK, result);
        ImageView shown = dash.findViewById(R.id.img_frame);
        idleUntil(() -> shown.getDrawable() instanceof BitmapDrawable);
        assertEquals(pictureColor(14), ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(12, 12));
    }

    @Test
    public void backLeavesWithoutAResult() throws Exception {
        writeCategory("1_flowers", 2);
        FrameActivity frames = openFrames();
        frames.onBackPressed();
        // Back finishes without setting a result, so the code stays RESULT_CANCELED.
        assertTrue(frames.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(frames).getResultCode());
    }

    @Test
    public void tabsAreLabelledFromTheirFoldersInNameOrder() throws Exception {
        // The folders are written out of name order, so the expected tab order can come only from
        // sorting by folder name: 1_Sunset, 2_beach, 3_wedding.
        writeCategory("2_beach", 1);
        writeCategory("1_Sunset", 1);
        writeCategory("3_wedding", 1);
        FrameActivity frames = openFrames();

        // Labels are the part after the underscore with its first letter in upper case: beach
        // becomes Beach.
        assertEquals("Sunset", ((TextView) frames.findViewById(R.id.sticker_txt_category_1)).getText().toString());
        assertEquals("Beach", ((TextView) frames.findViewById(R.id.sticker_txt_category_2)).getText().toString());
        assertEquals("Wedding", ((TextView) frames.findViewById(R.id.sticker_txt_category_3)).getText().toString());
        // Three categories show three tabs, and the fourth tab is gone.
        assertEquals(View.VISIBLE, frames.findViewById(R.id.sticker_frm_category_3).getVisibility());
        assertEquals(View.GONE, frames.findViewById(R.id.sticker_frm_category_4).getVisibility());
        assertTrue(selected(frames, R.id.sticker_frm_category_1));

        // Choosing another tab moves the selection and loads that category's pictures.
        tap(frames, R.id.sticker_frm_category_2);
        assertTrue(selected(frames, R.id.sticker_frm_category_2));
        assertFalse(selected(frames, R.id.sticker_frm_category_1));
        assertTrue(((String) shownFirst(frames)).contains("/2_beach/"));
    }

    @Test
    public void nextAndPreviousWrapAcrossCategories() throws Exception {
        writeCategory("1_flowers", 14);
        // Exactly 12: one page, with nothing blank after it.
        writeCategory("2_hearts", 12);
        writeCategory("3_stars", 2);
        // The three categories have two, one and one pages, which the wrap steps below walk
        // through.
        FrameActivity frames = openFrames();

        // Before the first page of category 1 comes the last one of category 3.
        tap(frames, R.id.sticker_frm_previous);
        assertTrue(selected(frames, R.id.sticker_frm_category_3));
        // Past the last page of category 3 comes category 1 again.
        tap(frames, R.id.sticker_frm_next);
        assertTrue(selected(frames, R.id.sticker_frm_category_1));
        assertTrue(((String) shownFirst(frames)).endsWith("/1_flowers/p01.data"));
        // Past its second page comes category 2, past that one page category 3, and back again
        // category 2's only page and category 1's last page.
        tap(frames, R.id.sticker_frm_next);
        tap(frames, R.id.sticker_frm_next);
        assertTrue(selected(frames, R.id.sticker_frm_category_2));
        tap(frames, R.id.sticker_frm_next);
        assertTrue(selected(frames, R.id.sticker_frm_category_3));
        tap(frames, R.id.sticker_frm_previous);
        assertTrue(selected(frames, R.id.sticker_frm_category_2));
        assertTrue(((String) shownFirst(frames)).endsWith("/2_hearts/p01.data"));
        tap(frames, R.id.sticker_frm_previous);
        assertTrue(selected(frames, R.id.sticker_frm_category_1));
        // Category 1's last page starts at p13, so previous lands on its second page, not its
        // first.
        assertTrue(((String) shownFirst(frames)).endsWith("/1_flowers/p13.data"));
    }

    @Test
    public void previousFromCategory19GoesTo18() throws Exception {
        // Names are zero-padded so that name order matches number order; 'a' + n gives the letter,
        // so category 19 is 19_tset and 18 is 18_sset.
        for (int n = 1; n <= 20; n++) {
            writeCategory(String.format("%02d_%cset", n, 'a' + n), 1);
        }
        FrameActivity frames = openFrames();
        // Tab 19 is tapped directly, and previous from its only page must go to tab 18.
        tap(frames, R.id.sticker_frm_category_19);
        assertTrue(((String) shownFirst(frames)).contains("/19_tset/"));

        tap(frames, R.id.sticker_frm_previous);
        assertTrue(selected(frames, R.id.sticker_frm_category_18));
        assertTrue(((String) shownFirst(frames)).contains("/18_sset/"));
    }

    @Test
    public void eachCategoryShowsADotPerPage() throws Exception {
        // At twelve per page, 14 pictures give 2 dots, 12 give 1 and 25 give 3.
        writeCategory("1_flowers", 14);
        writeCategory("2_hearts", 12);
        writeCategory("3_stars", 25);
        FrameActivity frames = openFrames();
        assertEquals(2, visibleDots(frames));
        tap(frames, R.id.sticker_frm_category_2);
        assertEquals(1, visibleDots(frames));
        tap(frames, R.id.sticker_frm_category_3);
        assertEquals(3, visibleDots(frames));
    }
}
