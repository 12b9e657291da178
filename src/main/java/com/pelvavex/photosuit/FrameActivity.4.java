package com.pelvavex.photosuit;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.dialog.AlertDialogManager;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.pelvavex.async.DownloadFramesFromServerAsync;

import java.io.File;
import java.util.ArrayList;

/**
 * Screen that shows frames in up to thirty category tabs, tracks paging through page, count and
 * total, and returns the chosen frame to the caller as an activity result.
 */
public class FrameActivity extends LocalBaseActivity {
    /**
     * Holds the most recently started download task. Each call to DownloadSticker replaces it.
     */
    DownloadFramesFromServerAsync downloadStickerFromServerAsync;
    private FrameLayout frm_category_1;
    private FrameLayout frm_category_10;
    private FrameLayout frm_category_11;
    private FrameLayout frm_category_12;
    private FrameLayout frm_category_13;
    private FrameLayout frm_category_14;
    private FrameLayout frm_category_15;
    private FrameLayout frm_category_16;
    private FrameLayout frm_category_17;
    private FrameLayout frm_category_18;
    private FrameLayout frm_category_19;
    private FrameLayout frm_category_2;
    private FrameLayout frm_category_20;
    private FrameLayout frm_category_21;
    private FrameLayout frm_category_22;
    private FrameLayout frm_category_23;
    private FrameLayout frm_category_24;
    private FrameLayout frm_category_25;
    private FrameLayout frm_category_26;
    private FrameLayout frm_category_27;
    private FrameLayout frm_category_28;
    private FrameLayout frm_category_29;
    private FrameLayout frm_category_3;
    private FrameLayout frm_category_30;
    private FrameLayout frm_category_4;
    private FrameLayout frm_category_5;
    private FrameLayout frm_category_6;
    private FrameLayout frm_category_7;
    private FrameLayout frm_category_8;
    private FrameLayout frm_category_9;
    private ImageView img_next;
    private ImageView img_previous;
    String rootPath;
    /**
     * Index of the chosen frame, sent back as "Frame_Position". It starts at 0.
     */
    private int position = 0;
    private AlertDialogManager alert = new AlertDialogManager();
    private ArrayList<File> fileListsticker = new ArrayList<>();
    /**
     * Divisor in initNextPrevious; must not be 0.
     */
    private int count = 12;
    /**
     * Zero-based. initNextPrevious treats page 0 and page total / count as the two ends.
     */
    private int page = 0;
    private int total = 0;
    /**
     * Sent back whole as "Frame_Array" together with position.
     */
    private ArrayList<String> stickerData = new ArrayList<>();
    /**
     * The thirty flags form a one-hot set: each getCategoryNImages sets its own flag true and
     * every other flag false.
     */
    private boolean category_1_loaded = false;
    private boolean category_2_loaded = false;
    private boolean category_3_loaded = false;
    private boolean category_4_loaded = false;
    private boolean category_5_loaded = false;
    private boolean category_6_loaded = false;
    private boolean category_7_loaded = false;
    private boolean category_8_loaded = false;
    private boolean category_9_loaded = false;
    private boolean category_10_loaded = false;
    private boolean category_11_loaded = false;
    private boolean category_12_loaded = false;
    private boolean category_13_loaded = false;
    private boolean category_14_loaded = false;
    private boolean category_15_loaded = false;
    private boolean category_16_loaded = false;
    private boolean category_17_loaded = false;
    private boolean category_18_loaded = false;
    private boolean category_19_loaded = false;
    private boolean category_20_loaded = false;
    private boolean category_21_loaded = false;
    private boolean category_22_loaded = false;
    private boolean category_23_loaded = false;
    private boolean category_24_loaded = false;
    private boolean category_25_loaded = false;
    private boolean category_26_loaded = false;
    private boolean category_27_loaded = false;
    private boolean category_28_loaded = false;
    private boolean category_29_loaded = false;
    private boolean category_30_loaded = false;

    /**
     * Paints all thirty category tabs with the unselected colour. A new category needs a line
     * here, a line in resetBottomIcon, and a flag in every getCategoryNImages.
     */
    private void resetAllIndicator() {
        frm_category_1.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_2.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_3.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_4.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_5.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_6.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_7.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_8.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_9.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_10.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_11.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_12.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_13.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_14.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_15.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_16.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_17.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_18.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_19.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_20.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_21.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_22.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_23.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_24.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_25.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_26.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_27.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_28.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_29.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_30.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
    }

    /**
     * Returns position and stickerData to the caller and closes this screen.
     */
    private void showImageDetails() {
        try {
            Intent intent = new Intent(this, DashActivity.class);
            // The result carries the chosen index and the whole frame list under these two keys.
            // Renaming either key changes what the caller receives.
            intent.putExtra("Frame_Position", position);
            Debug.e(TAG, "position ==> " + position);
            intent.putStringArrayListExtra("Frame_Array", stickerData);
            Debug.e(TAG, "frameData size==> " + stickerData.size());
            // With a connection an ad is shown first; the result is returned once it is dismissed.
            if (Utils.isInternetConnected(getActivity())) {
                processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        // -1 is Activity.RESULT_OK. The intent captured here is the one built
                        // above, so the extras set before the ad still travel with the result.
                        FrameActivity.this.setResult(-1, intent);
                        FrameActivity.this.finish();
                    }
                });
            } else {
                // Without a connection the result goes back at once, with the same RESULT_OK code
                // and extras as the ad path.
                setResult(-1, intent);
                finish();
            }
        } catch (Exception e) {
            // Any failure while building or sending the result is only logged. The activity then
            // stays open and no result is set.
            Debug.PrintException(e);
        }
    }

    /**
     * Recolours an arrow only when page is 0 or equals total / count. For any page in between, the
     * tints are left as they were.
     */
    private void initNextPrevious() {
        // total / count is integer division: with total 30 and count 12 it is 2, so this branch
        // runs only when page is 2. When total is 0 and page is 0, both branches run. count must
        // stay non-zero or this throws ArithmeticException.
        if (page == total / count) {
            enableNext();
        }
        if (page == 0) {
            enablePrevious();
        }
    }

    /**
     * MULTIPLY tints the arrow icon grey. setColorFilter replaces any earlier filter, so the last
     * enable or disable call decides the look.
     */
    private void disableNext() {
        int parseColor = Color.parseColor("#c6c6c6");
        img_next.setColorFilter(parseColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Same filter with the dark colour. Nothing in these four methods changes whether the arrow
     * responds to clicks.
     */
    private void enableNext() {
        int parseColor = Color.parseColor("#212121");
        img_next.setColorFilter(parseColor, PorterDuff.Mode.MULTIPLY);
    }

    private void disablePrevious() {
        int parseColor = Color.parseColor("#c6c6c6");
        img_previous.setColorFilter(parseColor, PorterDuff.Mode.MULTIPLY);
    }

    private void enablePrevious() {
        int parseColor = Color.parseColor("#212121");
        img_previous.setColorFilter(parseColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Starts the frame download only when online. Only onTaskCompleted acts; the other callbacks
     * do nothing.
     */
    private void DownloadSticker() {
        // Without a connection no task is created, and the settings dialog is shown instead.
        if (Utils.isInternetConnected(getActivity())) {
            (downloadStickerFromServerAsync = new DownloadFramesFromServerAsync(getActivity(), true,
                    new DownloadFramesFromServerAsync.OnTaskStateListner() {
                @Override
                public void onTaskCompleted() {
                    // Store the new frame count, remove the downloaded archive and reload the screen.
                    FrameActivity.this.rootPath = Constant.RootDirPath + "frames/";
                    File file = new File(FrameActivity.this.rootPath);
                    FrameActivity.this.fileListsticker.clear();
                    int stickerSize = FrameActivity.this.getStickerSize(file);
                    Debug.e(FrameActivity.this.TAG, "--==stickerSize==--" + stickerSize);
                    // The count is saved before recreate(), so it is already stored when the
                    // rebuilt activity starts.
                    Utils.setPref(FrameActivity.this.getActivity(), "Frames_SHARED_SIZE", stickerSize);
                    try {
                        // delete() returns false rather than throwing when the archive is missing,
                        // so recreate() still runs. Only an exception here, such as a
                        // SecurityException, skips the reload.
                        new File(Constant.RootDirPath + "snow_frame.zip").delete();
                        FrameActivity.this.getActivity().recreate();
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }

                @Override
                public void onTaskFail() {}

                @Override
                public void onTaskRunning() {}

                @Override
                public void onTaskStarted() {}
            })).execute(new Void[0]);
        } else {
            alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title),
                    getString(R.string.connection_not_available));
        }
    }

    /**
     * GONE rather than INVISIBLE, so hidden tabs take no space in the layout.
     */
    public void resetBottomIcon() {
        frm_category_1.setVisibility(View.GONE);
        frm_category_2.setVisibility(View.GONE);
        frm_category_3.setVisibility(View.GONE);
        frm_category_4.setVisibility(View.GONE);
        frm_category_5.setVisibility(View.GONE);
        frm_category_6.setVisibility(View.GONE);
        frm_category_7.setVisibility(View.GONE);
        frm_category_8.setVisibility(View.GONE);
        frm_category_9.setVisibility(View.GONE);
        frm_category_10.setVisibility(View.GONE);
        frm_category_11.setVisibility(View.GONE);
        frm_category_12.setVisibility(View.GONE);
        frm_category_13.setVisibility(View.GONE);
        frm_category_14.setVisibility(View.GONE);
        frm_category_15.setVisibility(View.GONE);
        frm_category_16.setVisibility(View.GONE);
        frm_category_17.setVisibility(View.GONE);
        frm_category_18.setVisibility(View.GONE);
        frm_category_19.setVisibility(View.GONE);
        frm_category_20.setVisibility(View.GONE);
        frm_category_21.setVisibility(View.GONE);
        frm_category_22.setVisibility(View.GONE);
        frm_category_23.setVisibility(View.GONE);
        frm_category_24.setVisibility(View.GONE);
        frm_category_25.setVisibility(View.GONE);
        frm_category_26.setVisibility(View.GONE);
        frm_category_27.setVisibility(View.GONE);
        frm_category_28.setVisibility(View.GONE);
        frm_category_29.setVisibility(View.GONE);
        frm_category_30.setVisibility(View.GONE);
    }


    /**
     * Marks category 1 as the only loaded one, then loads images with i passed through unchanged.
     */
    private void getCategory1Images(int i) {
        category_1_loaded = true;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;

        // The flags are set before getEmojiImages runs, so any flag read during that call already
        // names the new category.
        getEmojiImages(i);
    }

    /**
     * Same as getCategory1Images, for category 2.
     */
    private void getCategory2Images(int i) {
        category_1_loaded = false;
        category_2_loaded = true;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        getEmojiImages(i);
    }

    /**
     * Same as getCategory1Images, for category 3.
     */
    private void getCategory3Images(int i) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = true;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        getEmojiImages(i);
    }


    /**
     * Same as getCategory1Images, for category 4.
     */
    private void getCategory4Images(int i) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = true;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        getEmojiImages(i);
    }

    /**
     * Same as getCategory1Images, for category 5.
     */
    private void getCategory5Images(int i) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = true;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        getEmojiImages(i);
    }


    /**
     * Same as getCategory1Images, for category 6.
     */
    private void getCategory6Images(int i) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = true;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        getEmojiImages(i);
    }


    /**
     * Same as getCategory1Images, for category 7.
     */
    private void getCategory7Images(int i) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = true;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        getEmojiImages(i);
    }

    /**
     * Same as getCategory1Images, for category 8.
     */
    private void getCategory8Images(int i) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = true;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        getEmojiImages(i);
    }


    /**
     * Same as getCategory1Images, for category 9.
     */
    private void getCategory9Images(int i) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = true;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        getEmojiImages(i);
    }

    /**
     * Same as getCategory1Images, for category 10.
     */
    private void getCategory10Images(int i) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = true;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        getEmojiImages(i);
    }

    /**
     * Same as getCategory1Images, for category 11.
     */
    private void getCategory11Images(int i) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = true;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        getEmojiImages(i);
    }


}
