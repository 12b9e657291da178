package com.pelvavex.photosuit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.Constant;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;

/**
 * Screen for picking frame images. Categories come from folders under Constant.RootDirPath plus
 * "frames/". It has up to 30 category tabs, a grid of 12 image slots, 10 page dots and
 * next/previous buttons.
 */
public class FrameActivity extends LocalBaseActivity
{

    String rootPath;
    private File rootPathDirectory;

    //Sticker_Image
    FrameLayout frm_download_more;
    /**
     * The 30 category slots are fixed here and in the layout ids, so the loops in initTab use 30
     * as their bound.
     */
    private FrameLayout frm_category_1, frm_category_2, frm_category_3, frm_category_4, frm_category_5;
    private FrameLayout frm_category_6, frm_category_7, frm_category_8, frm_category_9, frm_category_10;
    private FrameLayout frm_category_11, frm_category_12, frm_category_13, frm_category_14, frm_category_15;
    private FrameLayout frm_category_16, frm_category_17, frm_category_18, frm_category_19, frm_category_20;
    private FrameLayout frm_category_21, frm_category_22, frm_category_23, frm_category_24, frm_category_25;
    private FrameLayout frm_category_26, frm_category_27, frm_category_28, frm_category_29, frm_category_30;
    private FrameLayout frm_next, frm_previous;
    /**
     * Twelve image slots make up one page of the grid, each with its own frame and progress
     * indicator.
     */
    private ImageView image01, image02, image03, image04, image05, image06, image07, image08, image09, image10, image11, image12;
    private ImageView img_category_1, img_category_2, img_category_3, img_category_4, img_category_5;
    private ImageView img_category_6, img_category_7, img_category_8, img_category_9, img_category_10;
    private ImageView img_category_11, img_category_12, img_category_13, img_category_14, img_category_15;
    private ImageView img_category_16, img_category_17, img_category_18, img_category_19, img_category_20;
    private ImageView img_category_21, img_category_22, img_category_23, img_category_24, img_category_25;
    private ImageView img_category_26, img_category_27, img_category_28, img_category_29, img_category_30;
    FrameLayout frmImage01, frmImage02, frmImage03, frmImage04, frmImage05, frmImage06, frmImage07, frmImage08, frmImage09, frmImage10, frmImage11, frmImage12;
    private AVLoadingIndicatorView progressBar01, progressBar02, progressBar03, progressBar04, progressBar05, progressBar06, progressBar07, progressBar08, progressBar09, progressBar10, progressBar11, progressBar12;
    private TextView txt_category_1, txt_category_2, txt_category_3, txt_category_4, txt_category_5;
    private TextView txt_category_10;
    private TextView txt_category_11, txt_category_12, txt_category_13, txt_category_14, txt_category_15;
    private TextView txt_category_16, txt_category_17, txt_category_18, txt_category_19, txt_category_20;
    private TextView txt_category_21, txt_category_22, txt_category_23, txt_category_24, txt_category_25;
    private TextView txt_category_26, txt_category_27, txt_category_28, txt_category_29, txt_category_30;
    ImageView img_download_more;
    private ImageView img_next, img_previous;
    /**
     * Ten page dots, looked up in initTab before initDots runs.
     */
    private ImageView _dot1, _dot2, _dot3, _dot4, _dot5, _dot6, _dot7, _dot8, _dot9, _dot10;
    HorizontalScrollView horizontal;

    /**
     * Looks up every tab, grid and dot view, loads the frames folder, and resets the per-category
     * loaded flags. It must run after the content view is set. Most lookups are dereferenced right
     * away, so a missing id throws a NullPointerException here rather than later.
     */
    private void initTab()
    {

        horizontal = findViewById(R.id.sticker_horizontal);

        frm_download_more = findViewById(R.id.sticker_frm_download_more);
        // The download-more tile shares mEmojiClickListener with the 30 category frames, so that
        // listener has to tell them apart by the clicked view.
        frm_download_more.setOnClickListener(mEmojiClickListener);
        img_download_more = findViewById(R.id.sticker_img_download_more);

        // Each category appends its image, text and frame to three lists in the same order, so
        // index i in all three lists refers to category i + 1. Reordering or skipping one add
        // misaligns the lists. These calls only append and nothing here clears the lists, so
        // calling initTab twice would give each list 60 entries.
        img_category_1 = findViewById(R.id.sticker_img_category_1);
        img_Category_List.add(img_category_1);
        txt_category_1 = findViewById(R.id.sticker_txt_category_1);
        txt_Category_List.add(txt_category_1);
        frm_category_1 = findViewById(R.id.sticker_frm_category_1);
        frm_Category_List.add(frm_category_1);
        frm_category_1.setOnClickListener(mEmojiClickListener);

        img_category_2 = findViewById(R.id.sticker_img_category_2);
        img_Category_List.add(img_category_2);
        txt_category_2 = findViewById(R.id.sticker_txt_category_2);
        txt_Category_List.add(txt_category_2);
        frm_category_2 = findViewById(R.id.sticker_frm_category_2);
        frm_Category_List.add(frm_category_2);
        frm_category_2.setOnClickListener(mEmojiClickListener);

        img_category_3 = findViewById(R.id.sticker_img_category_3);
        img_Category_List.add(img_category_3);
        txt_category_3 = findViewById(R.id.sticker_txt_category_3);
        txt_Category_List.add(txt_category_3);
        frm_category_3 = findViewById(R.id.sticker_frm_category_3);
        frm_Category_List.add(frm_category_3);
        frm_category_3.setOnClickListener(mEmojiClickListener);

        img_category_4 = findViewById(R.id.sticker_img_category_4);
        img_Category_List.add(img_category_4);
        txt_category_4 = findViewById(R.id.sticker_txt_category_4);
        txt_Category_List.add(txt_category_4);
        frm_category_4 = findViewById(R.id.sticker_frm_category_4);
        frm_Category_List.add(frm_category_4);
        frm_category_4.setOnClickListener(mEmojiClickListener);

        img_category_5 = findViewById(R.id.sticker_img_category_5);
        img_Category_List.add(img_category_5);
        txt_category_5 = findViewById(R.id.sticker_txt_category_5);
        txt_Category_List.add(txt_category_5);
        frm_category_5 = findViewById(R.id.sticker_frm_category_5);
        frm_Category_List.add(frm_category_5);
        frm_category_5.setOnClickListener(mEmojiClickListener);

        img_category_6 = findViewById(R.id.sticker_img_category_6);
        img_Category_List.add(img_category_6);
        txt_category_6 = findViewById(R.id.sticker_txt_category_6);
        txt_Category_List.add(txt_category_6);
        frm_category_6 = findViewById(R.id.sticker_frm_category_6);
        frm_Category_List.add(frm_category_6);
        frm_category_6.setOnClickListener(mEmojiClickListener);

        img_category_7 = findViewById(R.id.sticker_img_category_7);
        img_Category_List.add(img_category_7);
        txt_category_7 = findViewById(R.id.sticker_txt_category_7);
        txt_Category_List.add(txt_category_7);
        frm_category_7 = findViewById(R.id.sticker_frm_category_7);
        frm_Category_List.add(frm_category_7);
        frm_category_7.setOnClickListener(mEmojiClickListener);

        img_category_8 = findViewById(R.id.sticker_img_category_8);
        img_Category_List.add(img_category_8);
        txt_category_8 = findViewById(R.id.sticker_txt_category_8);
        txt_Category_List.add(txt_category_8);
        frm_category_8 = findViewById(R.id.sticker_frm_category_8);
        frm_Category_List.add(frm_category_8);
        frm_category_8.setOnClickListener(mEmojiClickListener);

        img_category_9 = findViewById(R.id.sticker_img_category_9);
        img_Category_List.add(img_category_9);
        txt_category_9 = findViewById(R.id.sticker_txt_category_9);
        txt_Category_List.add(txt_category_9);
        frm_category_9 = findViewById(R.id.sticker_frm_category_9);
        frm_Category_List.add(frm_category_9);
        frm_category_9.setOnClickListener(mEmojiClickListener);

        img_category_10 = findViewById(R.id.sticker_img_category_10);
        img_Category_List.add(img_category_10);
        txt_category_10 = findViewById(R.id.sticker_txt_category_10);
        txt_Category_List.add(txt_category_10);
        frm_category_10 = findViewById(R.id.sticker_frm_category_10);
        frm_Category_List.add(frm_category_10);
        frm_category_10.setOnClickListener(mEmojiClickListener);

        img_category_11 = findViewById(R.id.sticker_img_category_11);
        img_Category_List.add(img_category_11);
        txt_category_11 = findViewById(R.id.sticker_txt_category_11);
        txt_Category_List.add(txt_category_11);
        frm_category_11 = findViewById(R.id.sticker_frm_category_11);
        frm_Category_List.add(frm_category_11);
        frm_category_11.setOnClickListener(mEmojiClickListener);

        img_category_12 = findViewById(R.id.sticker_img_category_12);
        img_Category_List.add(img_category_12);
        txt_category_12 = findViewById(R.id.sticker_txt_category_12);
        txt_Category_List.add(txt_category_12);
        frm_category_12 = findViewById(R.id.sticker_frm_category_12);
        frm_Category_List.add(frm_category_12);
        frm_category_12.setOnClickListener(mEmojiClickListener);

        img_category_13 = findViewById(R.id.sticker_img_category_13);
        img_Category_List.add(img_category_13);
        txt_category_13 = findViewById(R.id.sticker_txt_category_13);
        txt_Category_List.add(txt_category_13);
        frm_category_13 = findViewById(R.id.sticker_frm_category_13);
        frm_Category_List.add(frm_category_13);
        frm_category_13.setOnClickListener(mEmojiClickListener);

        img_category_14 = findViewById(R.id.sticker_img_category_14);
        img_Category_List.add(img_category_14);
        txt_category_14 = findViewById(R.id.sticker_txt_category_14);
        txt_Category_List.add(txt_category_14);
        frm_category_14 = findViewById(R.id.sticker_frm_category_14);
        frm_Category_List.add(frm_category_14);
        frm_category_14.setOnClickListener(mEmojiClickListener);

        img_category_15 = findViewById(R.id.sticker_img_category_15);
        img_Category_List.add(img_category_15);
        txt_category_15 = findViewById(R.id.sticker_txt_category_15);
        txt_Category_List.add(txt_category_15);
        frm_category_15 = findViewById(R.id.sticker_frm_category_15);
        frm_Category_List.add(frm_category_15);
        frm_category_15.setOnClickListener(mEmojiClickListener);

        img_category_16 = findViewById(R.id.sticker_img_category_16);
        img_Category_List.add(img_category_16);
        txt_category_16 = findViewById(R.id.sticker_txt_category_16);
        txt_Category_List.add(txt_category_16);
        frm_category_16 = findViewById(R.id.sticker_frm_category_16);
        frm_Category_List.add(frm_category_16);
        frm_category_16.setOnClickListener(mEmojiClickListener);

        img_category_17 = findViewById(R.id.sticker_img_category_17);
        img_Category_List.add(img_category_17);
        txt_category_17 = findViewById(R.id.sticker_txt_category_17);
        txt_Category_List.add(txt_category_17);
        frm_category_17 = findViewById(R.id.sticker_frm_category_17);
        frm_Category_List.add(frm_category_17);
        frm_category_17.setOnClickListener(mEmojiClickListener);

        img_category_18 = findViewById(R.id.sticker_img_category_18);
        img_Category_List.add(img_category_18);
        txt_category_18 = findViewById(R.id.sticker_txt_category_18);
        txt_Category_List.add(txt_category_18);
        frm_category_18 = findViewById(R.id.sticker_frm_category_18);
        frm_Category_List.add(frm_category_18);
        frm_category_18.setOnClickListener(mEmojiClickListener);

        img_category_19 = findViewById(R.id.sticker_img_category_19);
        img_Category_List.add(img_category_19);
        txt_category_19 = findViewById(R.id.sticker_txt_category_19);
        txt_Category_List.add(txt_category_19);
        frm_category_19 = findViewById(R.id.sticker_frm_category_19);
        frm_Category_List.add(frm_category_19);
        frm_category_19.setOnClickListener(mEmojiClickListener);

        img_category_20 = findViewById(R.id.sticker_img_category_20);
        img_Category_List.add(img_category_20);
        txt_category_20 = findViewById(R.id.sticker_txt_category_20);
        txt_Category_List.add(txt_category_20);
        frm_category_20 = findViewById(R.id.sticker_frm_category_20);
        frm_Category_List.add(frm_category_20);
        frm_category_20.setOnClickListener(mEmojiClickListener);

        img_category_21 = findViewById(R.id.sticker_img_category_21);
        img_Category_List.add(img_category_21);
        txt_category_21 = findViewById(R.id.sticker_txt_category_21);
        txt_Category_List.add(txt_category_21);
        frm_category_21 = findViewById(R.id.sticker_frm_category_21);
        frm_Category_List.add(frm_category_21);
        frm_category_21.setOnClickListener(mEmojiClickListener);

        img_category_22 = findViewById(R.id.sticker_img_category_22);
        img_Category_List.add(img_category_22);
        txt_category_22 = findViewById(R.id.sticker_txt_category_22);
        txt_Category_List.add(txt_category_22);
        frm_category_22 = findViewById(R.id.sticker_frm_category_22);
        frm_Category_List.add(frm_category_22);
        frm_category_22.setOnClickListener(mEmojiClickListener);

        img_category_23 = findViewById(R.id.sticker_img_category_23);
        img_Category_List.add(img_category_23);
        txt_category_23 = findViewById(R.id.sticker_txt_category_23);
        txt_Category_List.add(txt_category_23);
        frm_category_23 = findViewById(R.id.sticker_frm_category_23);
        frm_Category_List.add(frm_category_23);
        frm_category_23.setOnClickListener(mEmojiClickListener);

        img_category_24 = findViewById(R.id.sticker_img_category_24);
        img_Category_List.add(img_category_24);
        txt_category_24 = findViewById(R.id.sticker_txt_category_24);
        txt_Category_List.add(txt_category_24);
        frm_category_24 = findViewById(R.id.sticker_frm_category_24);
        frm_Category_List.add(frm_category_24);
        frm_category_24.setOnClickListener(mEmojiClickListener);

        img_category_25 = findViewById(R.id.sticker_img_category_25);
        img_Category_List.add(img_category_25);
        txt_category_25 = findViewById(R.id.sticker_txt_category_25);
        txt_Category_List.add(txt_category_25);
        frm_category_25 = findViewById(R.id.sticker_frm_category_25);
        frm_Category_List.add(frm_category_25);
        frm_category_25.setOnClickListener(mEmojiClickListener);

        img_category_26 = findViewById(R.id.sticker_img_category_26);
        img_Category_List.add(img_category_26);
        txt_category_26 = findViewById(R.id.sticker_txt_category_26);
        txt_Category_List.add(txt_category_26);
        frm_category_26 = findViewById(R.id.sticker_frm_category_26);
        frm_Category_List.add(frm_category_26);
        frm_category_26.setOnClickListener(mEmojiClickListener);

        img_category_27 = findViewById(R.id.sticker_img_category_27);
        img_Category_List.add(img_category_27);
        txt_category_27 = findViewById(R.id.sticker_txt_category_27);
        txt_Category_List.add(txt_category_27);
        frm_category_27 = findViewById(R.id.sticker_frm_category_27);
        frm_Category_List.add(frm_category_27);
        frm_category_27.setOnClickListener(mEmojiClickListener);

        img_category_28 = findViewById(R.id.sticker_img_category_28);
        img_Category_List.add(img_category_28);
        txt_category_28 = findViewById(R.id.sticker_txt_category_28);
        txt_Category_List.add(txt_category_28);
        frm_category_28 = findViewById(R.id.sticker_frm_category_28);
        frm_Category_List.add(frm_category_28);
        frm_category_28.setOnClickListener(mEmojiClickListener);

        img_category_29 = findViewById(R.id.sticker_img_category_29);
        img_Category_List.add(img_category_29);
        txt_category_29 = findViewById(R.id.sticker_txt_category_29);
        txt_Category_List.add(txt_category_29);
        frm_category_29 = findViewById(R.id.sticker_frm_category_29);
        frm_Category_List.add(frm_category_29);
        frm_category_29.setOnClickListener(mEmojiClickListener);

        img_category_30 = findViewById(R.id.sticker_img_category_30);
        img_Category_List.add(img_category_30);
        txt_category_30 = findViewById(R.id.sticker_txt_category_30);
        txt_Category_List.add(txt_category_30);
        frm_category_30 = findViewById(R.id.sticker_frm_category_30);
        frm_Category_List.add(frm_category_30);
        frm_category_30.setOnClickListener(mEmojiClickListener);


        // Next and previous share one listener, which has to branch on the clicked view.
        img_next = findViewById(R.id.sticker_img_next);
        frm_next = findViewById(R.id.sticker_frm_next);
        frm_next.setOnClickListener(nxtPrevClickListener);

        img_previous = findViewById(R.id.sticker_img_previous);
        frm_previous = findViewById(R.id.sticker_frm_previous);
        frm_previous.setOnClickListener(nxtPrevClickListener);

        // ImageView
        frmImage01 = findViewById(R.id.frmImage01);
        frmImage02 = findViewById(R.id.frmImage02);
        frmImage03 = findViewById(R.id.frmImage03);
        frmImage04 = findViewById(R.id.frmImage04);
        frmImage05 = findViewById(R.id.frmImage05);
        frmImage06 = findViewById(R.id.frmImage06);
        frmImage07 = findViewById(R.id.frmImage07);
        frmImage08 = findViewById(R.id.frmImage08);
        frmImage09 = findViewById(R.id.frmImage09);
        frmImage10 = findViewById(R.id.frmImage10);
        frmImage11 = findViewById(R.id.frmImage11);
        frmImage12 = findViewById(R.id.frmImage12);

        // All twelve grid images share imageClickListener, so the listener has to work out which
        // slot was tapped from the view.
        image01 = findViewById(R.id.image01);
        image01.setOnClickListener(imageClickListener);
        image02 = findViewById(R.id.image02);
        image02.setOnClickListener(imageClickListener);
        image03 = findViewById(R.id.image03);
        image03.setOnClickListener(imageClickListener);
        image04 = findViewById(R.id.image04);
        image04.setOnClickListener(imageClickListener);
        image05 = findViewById(R.id.image05);
        image05.setOnClickListener(imageClickListener);
        image06 = findViewById(R.id.image06);
        image06.setOnClickListener(imageClickListener);
        image07 = findViewById(R.id.image07);
        image07.setOnClickListener(imageClickListener);
        image08 = findViewById(R.id.image08);
        image08.setOnClickListener(imageClickListener);
        image09 = findViewById(R.id.image09);
        image09.setOnClickListener(imageClickListener);
        image10 = findViewById(R.id.image10);
        image10.setOnClickListener(imageClickListener);
        image11 = findViewById(R.id.image11);
        image11.setOnClickListener(imageClickListener);
        image12 = findViewById(R.id.image12);
        image12.setOnClickListener(imageClickListener);

        // Every progress indicator starts hidden, so a slot shows no spinner until something makes
        // it visible again.
        progressBar01 = findViewById(R.id.progressBar01);
        progressBar01.setVisibility(View.GONE);
        progressBar02 = findViewById(R.id.progressBar02);
        progressBar02.setVisibility(View.GONE);
        progressBar03 = findViewById(R.id.progressBar03);
        progressBar03.setVisibility(View.GONE);
        progressBar04 = findViewById(R.id.progressBar04);
        progressBar04.setVisibility(View.GONE);
        progressBar05 = findViewById(R.id.progressBar05);
        progressBar05.setVisibility(View.GONE);
        progressBar06 = findViewById(R.id.progressBar06);
        progressBar06.setVisibility(View.GONE);
        progressBar07 = findViewById(R.id.progressBar07);
        progressBar07.setVisibility(View.GONE);
        progressBar08 = findViewById(R.id.progressBar08);
        progressBar08.setVisibility(View.GONE);
        progressBar09 = findViewById(R.id.progressBar09);
        progressBar09.setVisibility(View.GONE);
        progressBar10 = findViewById(R.id.progressBar10);
        progressBar10.setVisibility(View.GONE);
        progressBar11 = findViewById(R.id.progressBar11);
        progressBar11.setVisibility(View.GONE);
        progressBar12 = findViewById(R.id.progressBar12);
        progressBar12.setVisibility(View.GONE);

        //dots
        _dot1 = findViewById(R.id.dot1);
        _dot2 = findViewById(R.id.dot2);
        _dot3 = findViewById(R.id.dot3);
        _dot4 = findViewById(R.id.dot4);
        _dot5 = findViewById(R.id.dot5);
        _dot6 = findViewById(R.id.dot6);
        _dot7 = findViewById(R.id.dot7);
        _dot8 = findViewById(R.id.dot8);
        _dot9 = findViewById(R.id.dot9);
        _dot10 = findViewById(R.id.dot10);

        // The path is built by plain string concatenation, so Constant.RootDirPath needs to end
        // with a separator. Without one, "frames/" is glued onto the last folder name.
        rootPath = Constant.RootDirPath + "frames/";
        rootPathDirectory = new File(rootPath);
        allImageList = getfile(rootPathDirectory);

        // Runs after all view lookups above, so the theme update sees the views already assigned.
        updateColorTheme();


        // Sorting before the per-index loops below means any lookup by position in those loops
        // sees the sorted order.
        if (directoryName != null)
            Collections.sort(directoryName, new Comparator<String>()
            {
                @Override
                public int compare(String s1, String s2)
                {
                    // Ignoring case keeps capitalised folder names from jumping ahead. With plain
                    // compareTo, "Sunset" sorts before "beach" because uppercase letters come
                    // first. Here the order is "beach", "Sunset", "wedding".
                    return s1.compareToIgnoreCase(s2);
                }
            });

        // With three or more category folders the download-more tile is hidden. With zero, one or
        // two it stays visible.
        if (directoryName.size() > 2)
            frm_download_more.setVisibility(View.GONE);

        // Labels are set for all 30 slots, whatever the number of folders found.
        for (int count = 0; count < 30; count++)
            setTextforCategory(count);

        // Thumbnails are set in a separate pass after all labels, for the same 30 slots.
        for (int count = 0; count < 30; count++)
            setThumbImageforCategory(count);

        // Only the first category starts as loaded. Each call resets all 30 flags, so after
        // initTab no other category counts as loaded.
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

        getEmojiImages(-2);

        // Runs last, after the dot views are found and the images are requested.
        initDots();
    }

}
