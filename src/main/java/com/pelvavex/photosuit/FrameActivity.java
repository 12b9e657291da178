package com.pelvavex.photosuit;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.dialog.AlertDialogManager;
import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.pelvavex.async.DownloadFramesFromServerAsync;

import java.io.File;
import java.util.ArrayList;

public class FrameActivity extends LocalBaseActivity {

    DownloadFramesFromServerAsync downloadStickerFromServerAsync;

    FrameLayout frmImage01, frmImage02, frmImage03, frmImage04, frmImage05, frmImage06, frmImage07, frmImage08,
            frmImage09, frmImage10, frmImage11, frmImage12;

    FrameLayout frm_download_more;
    ImageView img_download_more;
    HorizontalScrollView horizontal;

    private FrameLayout frm_next, frm_previous;
    private FrameLayout frm_category_1, frm_category_2, frm_category_3, frm_category_4, frm_category_5,
            frm_category_6, frm_category_7, frm_category_8, frm_category_9, frm_category_10, frm_category_11,
            frm_category_12, frm_category_13, frm_category_14, frm_category_15, frm_category_16, frm_category_17,
            frm_category_18, frm_category_19, frm_category_20, frm_category_21, frm_category_22, frm_category_23,
            frm_category_24, frm_category_25, frm_category_26, frm_category_27, frm_category_28, frm_category_29,
            frm_category_30;

    private ImageView image01, image02, image03, image04, image05, image06, image07, image08, image09, image10, image11,
            image12;

    private AVLoadingIndicatorView progressBar01, progressBar02, progressBar03, progressBar04, progressBar05,
            progressBar06, progressBar07, progressBar08, progressBar09, progressBar10, progressBar11, progressBar12;

    private String image_path;

    private ArrayList<FrameLayout> frm_Category_List = new ArrayList<>();

    private ImageView img_category_1, img_category_2, img_category_3, img_category_4, img_category_5, img_category_6,
            img_category_7, img_category_8, img_category_9, img_category_10, img_category_11, img_category_12,
            img_category_13, img_category_14, img_category_15, img_category_16, img_category_17, img_category_18,
            img_category_19, img_category_20, img_category_21, img_category_22, img_category_23, img_category_24,
            img_category_25, img_category_26, img_category_27, img_category_28, img_category_29, img_category_30;
    private ArrayList<ImageView> img_Category_List = new ArrayList<>();

    private ImageView _dot1, _dot2, _dot3, _dot4, _dot5, _dot6, _dot7, _dot8, _dot9, _dot10;
    private ImageView img_next, img_previous;

    private int pageCategory1, pageCategory2, pageCategory3, pageCategory4, pageCategory5, pageCategory6,
            pageCategory7, pageCategory8, pageCategory9, pageCategory10, pageCategory11, pageCategory12,
            pageCategory13, pageCategory14, pageCategory15, pageCategory16, pageCategory17, pageCategory18,
            pageCategory19, pageCategory20, pageCategory21, pageCategory22, pageCategory23, pageCategory24,
            pageCategory25, pageCategory26, pageCategory27, pageCategory28, pageCategory29, pageCategory30;

    RetrieveFeedTask retrieveFeedTask;
    String rootPath;
    private File rootPathDirectory;
    View rootView;

    private TextView txt_category_1, txt_category_2, txt_category_3, txt_category_4, txt_category_5, txt_category_6,
            txt_category_7, txt_category_8, txt_category_9, txt_category_10, txt_category_11, txt_category_12,
            txt_category_13, txt_category_14, txt_category_15, txt_category_16, txt_category_17, txt_category_18,
            txt_category_19, txt_category_20, txt_category_21, txt_category_22, txt_category_23, txt_category_24,
            txt_category_25, txt_category_26, txt_category_27, txt_category_28, txt_category_29, txt_category_30;
    private ArrayList<TextView> txt_Category_List = new ArrayList<>();

    private int position = 0;

    private AlertDialogManager alert = new AlertDialogManager();

    private ArrayList<String> allImageList = new ArrayList<>();

    private ArrayList<File> fileListsticker = new ArrayList<>();

    /**
     * Maps a tapped thumbnail to an index in the whole list: the page number times 12, plus the
     * slot number of image01 to image12. For example, on page 2, tapping image05 gives 2 * 12 + 4
     * = 28. The views are compared when the click happens, so they only need to be bound before
     * the first tap, not when this field is built.
     */
    View.OnClickListener imageClickListener = new View.OnClickListener() {

        // Recomputed on every click, so no value carries over from an earlier tap.
        private int temp;

        @Override
        public void onClick(View v) {

            // Both branches give the same result, because 0 * 12 is 0.
            if (page == 0) {
                temp = 0;
            } else {
                // The 12 must match count and the number of thumbnail slots. If the page size
                // changes, this must change with it.
                temp = page * 12;
            }
            // A view that is not one of the twelve thumbnails leaves position at its value from
            // the previous tap.
            if (v == image01) {
                position = temp + 0;
            } else if (v == image02) {
                position = temp + 1;
            } else if (v == image03) {
                position = temp + 2;
            } else if (v == image04) {
                position = temp + 3;
            } else if (v == image05) {
                position = temp + 4;
            } else if (v == image06) {
                position = temp + 5;
            } else if (v == image07) {
                position = temp + 6;
            } else if (v == image08) {
                position = temp + 7;
            } else if (v == image09) {
                position = temp + 8;
            } else if (v == image10) {
                position = temp + 9;
            } else if (v == image11) {
                position = temp + 10;
            } else if (v == image12) {
                position = temp + 11;
            }
            Log.v(TAG, "Position==>" + position);
            // Runs after position is set, so it always sees the index of this tap.
            showImageDetails();

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_frame);

        Intent in = getIntent();
        // Without the extra, image_path stays null.
        if (in.hasExtra("image_path")) {

            image_path = in.getStringExtra("image_path");

        }

        initImageLoader();

        initTab();

        CheckDownloandBUtton();

        // An ad is only requested when a connection is present at creation time.
        if (Utils.isInternetConnected(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }

    }
    /**
     * Handles the "download more" tile and the thirty category tiles.
     */
    View.OnClickListener mEmojiClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {

            // Runs first, for every tap handled here, including taps on views that match no
            // branch.
            processAd();

            if (view == frm_download_more) {
                // Set before the connection check, so it is 1 whichever path follows.
                flagMB = 1;
                if (Utils.isInternetConnected(getActivity())) {
                    retrieveFeedTask = new RetrieveFeedTask();
                    retrieveFeedTask.execute();
                } else {
                    DownloadStickDialog("");
                }

            } else if (view == frm_category_1) {
                // Every category branch follows the same order: load the category, rebuild the
                // dots, then mark the current page. Its page counter is zero-based, so the + 1
                // turns page 0 into dot 1.
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);

            } else if (view == frm_category_2) {
                getCategory2Images(-2);
                initDots();
                updateDots(pageCategory2 + 1);

            } else if (view == frm_category_3) {
                getCategory3Images(-2);
                initDots();
                updateDots(pageCategory3 + 1);

            } else if (view == frm_category_4) {
                getCategory4Images(-2);
                initDots();
                updateDots(pageCategory4 + 1);

            } else if (view == frm_category_5) {
                getCategory5Images(-2);
                initDots();
                updateDots(pageCategory5 + 1);

            } else if (view == frm_category_6) {
                getCategory6Images(-2);
                initDots();
                updateDots(pageCategory6 + 1);

            } else if (view == frm_category_7) {
                getCategory7Images(-2);
                initDots();
                updateDots(pageCategory7 + 1);

            } else if (view == frm_category_8) {
                getCategory8Images(-2);
                initDots();
                updateDots(pageCategory8 + 1);

            } else if (view == frm_category_9) {
                getCategory9Images(-2);
                initDots();
                updateDots(pageCategory9 + 1);

            } else if (view == frm_category_10) {
                getCategory10Images(-2);
                initDots();
                updateDots(pageCategory10 + 1);

            } else if (view == frm_category_11) {
                getCategory11Images(-2);
                initDots();
                updateDots(pageCategory11 + 1);

            } else if (view == frm_category_12) {
                getCategory12Images(-2);
                initDots();
                updateDots(pageCategory12 + 1);

            } else if (view == frm_category_13) {
                getCategory13Images(-2);
                initDots();
                updateDots(pageCategory13 + 1);

            } else if (view == frm_category_14) {
                getCategory14Images(-2);
                initDots();
                updateDots(pageCategory14 + 1);

            } else if (view == frm_category_15) {
                getCategory15Images(-2);
                initDots();
                updateDots(pageCategory15 + 1);

            } else if (view == frm_category_16) {
                getCategory16Images(-2);
                initDots();
                updateDots(pageCategory16 + 1);

            } else if (view == frm_category_17) {
                getCategory17Images(-2);
                initDots();
                updateDots(pageCategory17 + 1);

            } else if (view == frm_category_18) {
                getCategory18Images(-2);
                initDots();
                updateDots(pageCategory18 + 1);

            } else if (view == frm_category_19) {
                getCategory19Images(-2);
                initDots();
                updateDots(pageCategory19 + 1);

            } else if (view == frm_category_20) {
                getCategory20Images(-2);
                initDots();
                updateDots(pageCategory20 + 1);

            } else if (view == frm_category_21) {
                getCategory21Images(-2);
                initDots();
                updateDots(pageCategory21 + 1);

            } else if (view == frm_category_22) {
                getCategory22Images(-2);
                initDots();
                updateDots(pageCategory22 + 1);

            } else if (view == frm_category_23) {
                getCategory23Images(-2);
                initDots();
                updateDots(pageCategory23 + 1);

            } else if (view == frm_category_24) {
                getCategory24Images(-2);
                initDots();
                updateDots(pageCategory24 + 1);

            } else if (view == frm_category_25) {
                getCategory25Images(-2);
                initDots();
                updateDots(pageCategory25 + 1);

            } else if (view == frm_category_26) {
                getCategory26Images(-2);
                initDots();
                updateDots(pageCategory26 + 1);

            } else if (view == frm_category_27) {
                getCategory27Images(-2);
                initDots();
                updateDots(pageCategory27 + 1);

            } else if (view == frm_category_28) {
                getCategory28Images(-2);
                initDots();
                updateDots(pageCategory28 + 1);

            } else if (view == frm_category_29) {
                getCategory29Images(-2);
                initDots();
                updateDots(pageCategory29 + 1);

            } else if (view == frm_category_30) {
                getCategory30Images(-2);
                initDots();
                updateDots(pageCategory30 + 1);

            }

        }
    };

    /**
     * Steps one page forward or back. At either end it hands off to the boundary loaders instead
     * of stepping.
     */
    View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // A total of 0 skips paging completely and requests a load with getImages(0).
            if (total != 0) {

                // Integer division gives the last zero-based page index. For example, total 30
                // with count 12 gives 2.
                Debug.e(TAG, "page number:" + total / count);

                if (v == frm_next) {

                    // On the last page, the next tap still advances the page number, but it loads
                    // through CheckForNextLoad instead of getImages(+1).
                    if (page == (total / count)) {
                        btnAction(page + 1);
                        enableNext();
                        CheckForNextLoad();
                        processAd();
                        rotateAd();
                    } else {
                        btnAction(page + 1);
                        enablePrevious();
                        enableNext();
                        getImages(+1);
                        processAd();
                        rotateAd();
                    }

                } else if (v == frm_previous) {
                    // On page 0, a previous tap does not move the page. CheckForPreviousLoad
                    // handles it.
                    if (page == 0) {
                        CheckForPreviousLoad();
                        processAd();
                        rotateAd();
                    } else {
                        btnAction(page - 1);
                        enableNext();
                        enablePrevious();
                        getImages(-1);
                        processAd();
                        rotateAd();
                    }
                }
            } else {
                Debug.e(TAG, "total page is " + total);
                getImages(0);
            }
        }
    };

    /**
     * These fields are declared after the listeners but are still set during construction, before
     * any click can read them.
     */
    private int count = 12;
    /**
     * Zero-based index of the page currently shown.
     */
    private int page = 0;
    /**
     * 0 makes nxtPrevClickListener load images instead of paging.
     */
    private int total = 0;

    private ArrayList<String> stickerData = new ArrayList<>();
    /**
     * Starting value only.
     */
    private String folder = "love";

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
     * These start as empty arrays, not null, so reading their length before a load gives 0.
     */
    private String[] category_1_list = {};
    private String[] category_2_list = {};
    private String[] category_3_list = {};
    private String[] category_4_list = {};
    private String[] category_5_list = {};
    private String[] category_6_list = {};
    private String[] category_7_list = {};
    private String[] category_8_list = {};
    private String[] category_9_list = {};
    private String[] category_10_list = {};
    private String[] category_11_list = {};
    private String[] category_12_list = {};
    private String[] category_13_list = {};
    private String[] category_14_list = {};
    private String[] category_15_list = {};
    private String[] category_16_list = {};
    private String[] category_17_list = {};
    private String[] category_18_list = {};
    private String[] category_19_list = {};
    private String[] category_20_list = {};
    private String[] category_21_list = {};
    private String[] category_22_list = {};
    private String[] category_23_list = {};
    private String[] category_24_list = {};
    private String[] category_25_list = {};
    private String[] category_26_list = {};
    private String[] category_27_list = {};
    private String[] category_28_list = {};
    private String[] category_29_list = {};
    private String[] category_30_list = {};

    /**
     * Drawable ids swapped onto _dot1 to _dot10 to mark the current page.
     */
    int selectedDot = R.drawable.selected_dots;
    int unselectedDot = R.drawable.unselected_dots;

    ArrayList<String> directoryName = new ArrayList<>();
    ArrayList<String> fileList = new ArrayList<>();
    ArrayList<String> thumbList = new ArrayList<>();

    /**
     * 0 until the "download more" tile is tapped, which sets it to 1.
     */
    int flagMB = 0;

}
