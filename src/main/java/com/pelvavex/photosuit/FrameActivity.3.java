package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Category strip for frames with up to thirty fixed tab slots, each a FrameLayout holding an
 * ImageView thumbnail. Position N in every per-category list refers to the same tab.
 */
public class FrameActivity extends LocalBaseActivity {

    HorizontalScrollView horizontal;
    private ImageView img_previous,img_next;

    private FrameLayout frm_category_1, frm_category_2, frm_category_3, frm_category_4, frm_category_5, frm_category_6, frm_category_7, frm_category_8
            , frm_category_9, frm_category_10, frm_category_11, frm_category_12, frm_category_13, frm_category_14, frm_category_15, frm_category_16,
            frm_category_17, frm_category_18, frm_category_19, frm_category_20, frm_category_21, frm_category_22, frm_category_23, frm_category_24,
            frm_category_25, frm_category_26, frm_category_27, frm_category_28, frm_category_29, frm_category_30;

    private ImageView img_category_1, img_category_2, img_category_3, img_category_4, img_category_5, img_category_6, img_category_7, img_category_8,
            img_category_9, img_category_10, img_category_11, img_category_12, img_category_13, img_category_14, img_category_15, img_category_16,
            img_category_17, img_category_18, img_category_19, img_category_20, img_category_21, img_category_22, img_category_23, img_category_24,
            img_category_25, img_category_26, img_category_27, img_category_28, img_category_29, img_category_30;

    /**
     * These lists are read by index alongside directoryName and thumbList, so their order must
     * match the tab order. setTextforCategory expects an entry at every index it is called with.
     */
    private ArrayList<FrameLayout> frm_Category_List = new ArrayList<>();
    private ArrayList<TextView> txt_Category_List = new ArrayList<>();
    private ArrayList<ImageView> img_Category_List = new ArrayList<>();

    /**
     * updateEmojiColorTheme highlights the lowest-numbered category whose flag is true. If several
     * flags are set, the later ones are ignored.
     */
    private boolean category_1_loaded = false, category_2_loaded = false, category_3_loaded = false, category_4_loaded = false, category_5_loaded = false,
            category_6_loaded = false, category_7_loaded = false, category_8_loaded = false, category_9_loaded = false, category_10_loaded = false,
            category_11_loaded = false, category_12_loaded = false, category_13_loaded = false, category_14_loaded = false, category_15_loaded = false,
            category_16_loaded = false, category_17_loaded = false, category_18_loaded = false, category_19_loaded = false, category_20_loaded = false,
            category_21_loaded = false, category_22_loaded = false, category_23_loaded = false, category_24_loaded = false, category_25_loaded = false,
            category_26_loaded = false, category_27_loaded = false, category_28_loaded = false, category_29_loaded = false, category_30_loaded = false;

    ArrayList<String> directoryName = new ArrayList<>();
    ArrayList<String> thumbList = new ArrayList<>();
    String rootPath;

    RetrieveFeedTask retrieveFeedTask;
    /**
     * Shared accumulator for getStickerSize. It must be cleared before each count, or earlier
     * results are added into the new total.
     */
    private ArrayList<File> fileListsticker = new ArrayList<>();
    FrameLayout frm_download_more;
    ImageView img_download_more;
    int flagMB=0;

    /**
     * Compares the on-disk count under the frames folder with the stored "Frames_SHARED_SIZE".
     * Only an exact match hides the download-more tile. A lower or higher count shows it.
     */
    private void CheckDownloandBUtton() {
        rootPath =  Constant.RootDirPath+ "frames/";
        File f = new File(rootPath);
        // getStickerSize adds to this list and returns its size. Without the clear, repeated calls
        // would report a growing count.
        fileListsticker.clear();
        int stickerSize = getStickerSize(f);

        Debug.e(TAG, "--==stickerSize==--" + stickerSize);
        Debug.e(TAG, "--==stickerSSSize==--" + Utils.getPref(getActivity(), "Frames_SHARED_SIZE", 0));

        // The stored size defaults to 0. A missing or empty frames folder with nothing stored
        // therefore counts as a match and hides the tile.
        if(stickerSize == Utils.getPref(getActivity(), "Frames_SHARED_SIZE", 0)){
            Debug.e(TAG, "--==stickerSizeINN==--" + stickerSize);
            frm_download_more.setVisibility(View.GONE);
            flagMB = 0;
            // The feed is fetched only when the local count matches and a connection is present.
            // Offline, nothing is requested.
            if (Utils.isInternetConnected(getActivity())) {
                retrieveFeedTask = new RetrieveFeedTask();
                retrieveFeedTask.execute();
            }
        }else if(stickerSize < Utils.getPref(getActivity(), "Frames_SHARED_SIZE", 0)){
            Debug.e(TAG, "--==stickerSizeOUT=<<<=--" + stickerSize);
            frm_download_more.setVisibility(View.VISIBLE);
        }else {
            Debug.e(TAG, "--==stickerSizeOUT==--" + stickerSize);
            frm_download_more.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counts recursively: every subdirectory plus every file ending in ".data" at any depth. Other
     * files are skipped. For example, frames/ with two folders holding three .data files each
     * gives 2 + 6 = 8.
     */
    public int getStickerSize(File dir){
        // listFiles returns null for a path that is missing or is not a directory. That case adds
        // nothing.
        File listFile[] = dir.listFiles();
        if (listFile != null && listFile.length > 0) {
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isDirectory()) {
                    fileListsticker.add(listFile[i]);
                    // The recursive result is not needed. The nested call adds straight into
                    // fileListsticker.
                    getStickerSize(listFile[i]);
                } else {
                    if (listFile[i].getName().endsWith(".data")) {
                        fileListsticker.add(listFile[i]);
                    }
                }
            }
        }
        // This is the running total of the shared list, not only this directory's entries.
        return fileListsticker.size();
    }

    /**
     * The label text is the part of the directory name after the first underscore, with its first
     * letter upper-cased. For example, "3_flowers" becomes "Flowers".
     */
    private void setTextforCategory(int data) {

        if (directoryName.size() > data) {
            // A name without an underscore leaves the tab's existing text as it is, but the tab is
            // still shown.
            if (directoryName.get(data).contains("_")) {
                String arry = directoryName.get(data).substring(directoryName.get(data).indexOf("_") + 1);
                String name;

                name = arry.substring(0, 1).toUpperCase() + arry.substring(1);

                txt_Category_List.get(data).setText(name);
            }

            frm_Category_List.get(data).setVisibility(View.VISIBLE);
        } else {
            // Slots past the last directory are hidden, so unused tabs of the thirty take no
            // space.
            frm_Category_List.get(data).setVisibility(View.GONE);
        }

    }

    /**
     * Loads asynchronously. The bitmap is applied later in onLoadingComplete, at the same index
     * captured here.
     */
    private void setThumbImageforCategory(final int selectedPos) {

        // An index with no thumbnail URL starts no load, and the tab keeps its current image.
        if (thumbList.size() > selectedPos) {
            imageLoader.loadImage(thumbList.get(selectedPos), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

                // Failure and cancellation leave the tab's current image unchanged.
                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    img_Category_List.get(selectedPos).setImageBitmap(bitmap);
                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });
        }

    }

    /**
     * The arrows are tinted with a fixed dark colour whatever "APP_COLOR_THEME" holds. MULTIPLY
     * darkens each pixel by that colour.
     */
    public void updateColorTheme() {
        // Color.parseColor throws on a malformed string. That is caught and logged here, so a bad
        // stored preference cannot crash the screen.
        try {

            String color = Utils.getPref(getActivity(), "APP_COLOR_THEME", "#212121");

            img_next.setColorFilter(Color.parseColor("#212121"), android.graphics.PorterDuff.Mode.MULTIPLY);
            img_previous.setColorFilter(Color.parseColor("#212121"), android.graphics.PorterDuff.Mode.MULTIPLY);

            int colorint = Color.parseColor(color);

        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }


    /**
     * Applies the same fixed tint to all thirty thumbnails and the download-more icon. It then
     * marks the first loaded category as selected.
     */
    public void updateEmojiColorTheme() {

        // Every image view used below must already be bound. Any that are still null throw here.
        int colorintnew = Color.parseColor("#212121");

        img_category_1.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_2.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_3.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_4.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_5.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_6.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_7.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_8.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_9.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_10.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);

        img_category_11.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_12.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_13.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_14.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_15.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_16.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_17.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_18.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_19.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_20.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);

        img_category_21.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_22.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_23.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_24.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_25.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_26.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_27.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_28.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_29.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_30.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_download_more.setColorFilter(colorintnew, android.graphics.PorterDuff.Mode.MULTIPLY);

        // Checked in order 1 to 30, and only the first true flag is acted on. When no flag is set,
        // no indicator is reset and nothing is highlighted.
        if (category_1_loaded) {
            // Clears the previous highlight first, so only one tab shows the selected background.
            resetAllIndicator();
            frm_category_1.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            // Asks the scroll view to bring the selected thumbnail into view.
            horizontal.requestChildFocus(img_category_1, img_category_1);
        } else if (category_2_loaded) {
            resetAllIndicator();
            frm_category_2.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_2, img_category_2);
        } else if (category_3_loaded) {
            resetAllIndicator();
            frm_category_3.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_3, img_category_3);
        } else if (category_4_loaded) {
            resetAllIndicator();
            frm_category_4.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_4, img_category_4);
        } else if (category_5_loaded) {
            resetAllIndicator();
            frm_category_5.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_5, img_category_5);
        } else if (category_6_loaded) {
            resetAllIndicator();
            frm_category_6.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_6, img_category_6);
        } else if (category_7_loaded) {
            resetAllIndicator();
            frm_category_7.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_7, img_category_7);
        } else if (category_8_loaded) {
            resetAllIndicator();
            frm_category_8.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_8, img_category_8);
        } else if (category_9_loaded) {
            resetAllIndicator();
            frm_category_9.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_9, img_category_9);
        } else if (category_10_loaded) {
            resetAllIndicator();
            frm_category_10.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_10, img_category_10);
        } else if (category_11_loaded) {
            resetAllIndicator();
            frm_category_11.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_11, img_category_11);
        } else if (category_12_loaded) {
            resetAllIndicator();
            frm_category_12.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_12, img_category_12);
        } else if (category_13_loaded) {
            resetAllIndicator();
            frm_category_13.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_13, img_category_13);
        } else if (category_14_loaded) {
            resetAllIndicator();
            frm_category_14.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_14, img_category_14);
        } else if (category_15_loaded) {
            resetAllIndicator();
            frm_category_15.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_15, img_category_15);
        } else if (category_16_loaded) {
            resetAllIndicator();
            frm_category_16.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_16, img_category_16);
        } else if (category_17_loaded) {
            resetAllIndicator();
            frm_category_17.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_17, img_category_17);
        } else if (category_18_loaded) {
            resetAllIndicator();
            frm_category_18.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_18, img_category_18);
        } else if (category_19_loaded) {
            resetAllIndicator();
            frm_category_19.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_19, img_category_19);
        } else if (category_20_loaded) {
            resetAllIndicator();
            frm_category_20.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_20, img_category_20);
        } else if (category_21_loaded) {
            resetAllIndicator();
            frm_category_21.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_21, img_category_21);
        } else if (category_22_loaded) {
            resetAllIndicator();
            frm_category_22.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_22, img_category_22);
        } else if (category_23_loaded) {
            resetAllIndicator();
            frm_category_23.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_23, img_category_23);
        } else if (category_24_loaded) {
            resetAllIndicator();
            frm_category_24.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_24, img_category_24);
        } else if (category_25_loaded) {
            resetAllIndicator();
            frm_category_25.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_25, img_category_25);
        } else if (category_26_loaded) {
            resetAllIndicator();
            frm_category_26.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_26, img_category_26);
        } else if (category_27_loaded) {
            resetAllIndicator();
            frm_category_27.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_27, img_category_27);
        } else if (category_28_loaded) {
            resetAllIndicator();
            frm_category_28.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_28, img_category_28);
        } else if (category_29_loaded) {
            resetAllIndicator();
            frm_category_29.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_29, img_category_29);
        } else if (category_30_loaded) {
            resetAllIndicator();
            frm_category_30.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_30, img_category_30);
        }

    }

}
