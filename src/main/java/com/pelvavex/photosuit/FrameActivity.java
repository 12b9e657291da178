/*
 * Lists frame images stored as ".data" files in category subfolders under Constant.RootDirPath +
 * "frames/", twelve per page, and returns the tapped one to the caller. initTab scans the folder
 * with getfile into directoryName, thumbList and fileList, labels up to 30 tabs and loads category
 * 1. From then on the single true category_N_loaded flag tells getImages which folder to copy into
 * stickerData, and displayImages binds the slice from page * count to the twelve slots. The arrows
 * page within a category and wrap across categories. RetrieveFeedTask and DownloadSticker compare
 * local and remote pack sizes, offer a download and recreate the activity afterwards.
 */
package com.pelvavex.photosuit;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.dialog.AlertDialogManager;
import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.async.DownloadFramesFromServerAsync;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
/**
 * Frame picker screen. All paging state (page, total, stickerData and the category flags) lives in
 * fields shared by the click listeners, getImages and the nested tasks. The background steps
 * defined in this class are loadEmoji's list building and RetrieveFeedTask's network request;
 * every other method here runs on the main thread.
 */
@SuppressWarnings("ALL")
public class FrameActivity extends LocalBaseActivity {

    /**
     * Kept so onDestroy can cancel a running pack download. It is assigned only in DownloadSticker
     * and stays null otherwise, which is why onDestroy checks it first.
     */
    DownloadFramesFromServerAsync downloadStickerFromServerAsync;
    /**
     * Containers of the twelve thumbnail slots. displayImages makes a container VISIBLE when its
     * slot has an image and INVISIBLE otherwise, so an empty slot still keeps its place in the
     * grid instead of letting the others shift.
     */
    FrameLayout frmImage01, frmImage02, frmImage03, frmImage04, frmImage05, frmImage06, frmImage07, frmImage08,
            frmImage09, frmImage10, frmImage11, frmImage12;

    /**
     * Tile that offers the frame pack download. initTab hides it when more than two category
     * folders exist, then CheckDownloadButton and RetrieveFeedTask.onPostExecute may show or hide
     * it again, so whichever of these runs last decides.
     */
    FrameLayout frm_download_more;
    /**
     * Icon inside the download tile; updateEmojiColorTheme tints it with the same fixed colour as
     * the category icons.
     */
    ImageView img_download_more;
    /**
     * Scroll view holding the category tabs. updateEmojiColorTheme calls requestChildFocus on it
     * with the selected tab's icon, which scrolls that tab into view.
     */
    HorizontalScrollView horizontal;

    /**
     * Next and previous arrows. Both share nxtPrevClickListener, which tells them apart by
     * comparing references.
     */
    private FrameLayout frm_next, frm_previous;
    /**
     * The 30 category tabs. Tab n shows folder directoryName.get(n - 1), and setTextforCategory
     * hides every tab past the number of folders found.
     */
    private FrameLayout frm_category_1, frm_category_2, frm_category_3, frm_category_4, frm_category_5,
            frm_category_6, frm_category_7, frm_category_8, frm_category_9, frm_category_10, frm_category_11,
            frm_category_12, frm_category_13, frm_category_14, frm_category_15, frm_category_16, frm_category_17,
            frm_category_18, frm_category_19, frm_category_20, frm_category_21, frm_category_22, frm_category_23,
            frm_category_24, frm_category_25, frm_category_26, frm_category_27, frm_category_28, frm_category_29,
            frm_category_30;

    /**
     * The twelve clickable slots. Slot k shows stickerData.get(page * count + k - 1), and
     * imageClickListener turns a tap back into that same index.
     */
    private ImageView image01, image02, image03, image04, image05, image06, image07, image08, image09, image10, image11,
            image12;
    /**
     * One loading indicator per slot, shown while its image loads and hidden on completion,
     * failure, cancellation or by clearAllviews.
     */
    private AVLoadingIndicatorView progressBar01, progressBar02, progressBar03, progressBar04, progressBar05,
            progressBar06, progressBar07, progressBar08, progressBar09, progressBar10, progressBar11, progressBar12;

    /**
     * Path passed in by the launching intent under "image_path"; stays null when the extra is
     * absent.
     */
    private String image_path;

    /**
     * Tab containers in tab order, filled by initTab, so get(i) is tab i + 1 and lines up with
     * directoryName.get(i). setTextforCategory indexes it for every i from 0 to 29, so it needs
     * all 30 entries.
     */
    private ArrayList<FrameLayout> frm_Category_List = new ArrayList<>();

    /**
     * Tab icons, one per category; setThumbImageforCategory fills them from thumbList and
     * updateEmojiColorTheme tints them.
     */
    private ImageView img_category_1, img_category_2, img_category_3, img_category_4, img_category_5, img_category_6,
            img_category_7, img_category_8, img_category_9, img_category_10, img_category_11, img_category_12,
            img_category_13, img_category_14, img_category_15, img_category_16, img_category_17, img_category_18,
            img_category_19, img_category_20, img_category_21, img_category_22, img_category_23, img_category_24,
            img_category_25, img_category_26, img_category_27, img_category_28, img_category_29, img_category_30;
    /**
     * Tab icons in tab order, so get(i) receives the bitmap loaded from thumbList.get(i).
     */
    private ArrayList<ImageView> img_Category_List = new ArrayList<>();
    /**
     * Page dots. Only ten exist, so updateDots and btnAction cover at most ten pages, which is 120
     * images at a page size of 12.
     */
    private ImageView _dot1, _dot2, _dot3, _dot4, _dot5, _dot6, _dot7, _dot8, _dot9, _dot10;
    /**
     * Arrow icons. enableNext, disableNext, enablePrevious and disablePrevious change only their
     * tint.
     */
    private ImageView img_next, img_previous;

    /**
     * Last zero-based page index of each category, set in getImages as (total - 1) / count.
     * Callers add 1 to get the page count for updateDots, and CheckForPreviousLoad passes the raw
     * value to btnAction to mark the last dot. Example: 30 images give 29 / 12 = 2, so three dots
     * show.
     */
    private int pageCategory1, pageCategory2, pageCategory3, pageCategory4, pageCategory5, pageCategory6,
            pageCategory7, pageCategory8, pageCategory9, pageCategory10, pageCategory11, pageCategory12,
            pageCategory13, pageCategory14, pageCategory15, pageCategory16, pageCategory17, pageCategory18,
            pageCategory19, pageCategory20, pageCategory21, pageCategory22, pageCategory23, pageCategory24,
            pageCategory25, pageCategory26, pageCategory27, pageCategory28, pageCategory29, pageCategory30;

    /**
     * Latest remote size check; kept so onDestroy can cancel it.
     */
    RetrieveFeedTask retrieveFeedTask;
    /**
     * Path of the frames folder. initTab, CheckDownloadButton and the download callback all set it
     * to the same value.
     */
    String rootPath;
    /**
     * File for rootPath that initTab hands to getfile.
     */
    private File rootPathDirectory;
    View rootView;
    /**
     * Tab labels; setTextforCategory writes the part of the folder name after its first
     * underscore.
     */
    private TextView txt_category_1, txt_category_2, txt_category_3, txt_category_4, txt_category_5, txt_category_6,
            txt_category_7, txt_category_8, txt_category_9, txt_category_10, txt_category_11, txt_category_12,
            txt_category_13, txt_category_14, txt_category_15, txt_category_16, txt_category_17, txt_category_18,
            txt_category_19, txt_category_20, txt_category_21, txt_category_22, txt_category_23, txt_category_24,
            txt_category_25, txt_category_26, txt_category_27, txt_category_28, txt_category_29, txt_category_30;
    /**
     * Tab labels in tab order, so get(i) is the label for directoryName.get(i).
     */
    private ArrayList<TextView> txt_Category_List = new ArrayList<>();

    /**
     * Absolute index into stickerData of the tapped slot, returned as "Frame_Position". btnAction
     * has a parameter with the same name that hides this field inside that method.
     */
    private int position = 0;

    /**
     * Used by DownloadSticker to show the no-connection dialog.
     */
    private AlertDialogManager alert = new AlertDialogManager();

    /**
     * All non-thumbnail ".data" URIs from every folder. initTab assigns it the list getfile
     * returns, which is the fileList field itself, so both names refer to one list. getImages and
     * loadEmoji filter it by folder name.
     */
    private ArrayList<String> allImageList = new ArrayList<>();

    /**
     * Accumulator for getStickerSize. That method appends to it and returns its size, so each
     * caller clears it first; otherwise a second count would include the entries of the first.
     */
    private ArrayList<File> fileListsticker = new ArrayList<>();

    /**
     * Maps a tapped slot to its absolute index in stickerData and hands that index to
     * showImageDetails.
     */
    View.OnClickListener imageClickListener = new View.OnClickListener() {

        // Index of the first image on the current page.
        private int temp;
        @Override
        public void onClick(View v) {

            // count is also the number of thumbnail slots.
            temp = page * count;
            // Example: on page 1, image03 gives 1 * 12 + 2 = 14, the fifteenth image of the
            // category. A view that matches no slot leaves position at its previous value.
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
            // Ends the activity with position and the whole stickerData list as the result.
            showImageDetails();
        }
    };

    /**
     * Order matters here: the layout must be set before initTab looks up views, initTab's first
     * load already goes through imageLoader, and CheckDownloadButton changes the download tile
     * that initTab looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_frame);

        Intent in = getIntent();
        if (in.hasExtra("image_path")) {

            image_path = in.getStringExtra("image_path");

        }

        // Runs before initTab, whose thumbnail and slot loading already call imageLoader.
        initImageLoader();

        initTab();

        // Runs after initTab because it changes frm_download_more, which initTab looks up, and its
        // choice replaces initTab's own hiding of that tile.
        CheckDownloadButton();

        // The ad layout is only loaded when a connection is available.
        if (Utils.isInternetConnected(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
    }
    /**
     * Handles the download tile and the 30 category tabs. Every tab branch runs the same three
     * steps: select and load that category, reset the dots so the first is marked, then show one
     * dot per page.
     */
    View.OnClickListener mEmojiClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Runs for every click on these views, before the branch for the clicked view.
            processAd();

            // flagMB = 1 tells RetrieveFeedTask.onPostExecute to open the download dialog with the
            // pack size. Without a connection the dialog opens at once with an empty size text,
            // which hides its size line.
            if (view == frm_download_more) {
                flagMB = 1;
                if (Utils.isInternetConnected(getActivity())) {
                    retrieveFeedTask = new RetrieveFeedTask();
                    retrieveFeedTask.execute();
                } else {
                    DownloadStickDialog("");
                }

            } else if (view == frm_category_1) {
                // -2 matches none of getImages' page steps, so page stays at the 0 that
                // getEmojiImages set, and displayImages does not jump to the last page as it does
                // for -3. In the usual path getImages recomputes pageCategory1 before this call
                // returns, so updateDots sees the fresh page count.
                getCategory1Images(-2);
                initDots();
                // Example: 30 images leave pageCategory1 at 2, so dots 1 to 3 show with dot 1
                // marked.
                updateDots(pageCategory1 + 1);

            } else if (view == frm_category_2) {
                // Tab 2 reads folder directoryName.get(1); its page count lands in pageCategory2.
                getCategory2Images(-2);
                initDots();
                updateDots(pageCategory2 + 1);
            } else if (view == frm_category_3) {
                // Tab 3 reads folder directoryName.get(2).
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
                // Tab 10 reads folder directoryName.get(9).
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
                // Tab 20 reads folder directoryName.get(19).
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
                // Tab 30 reads directoryName.get(29), the highest index the tabs cover; any folder
                // beyond the thirtieth gets no tab.
                getCategory30Images(-2);
                initDots();
                updateDots(pageCategory30 + 1);
            }
        }
    };

    /**
     * Moves one page forward or back inside the current category, and at either end moves to the
     * neighbouring category.
     */
    View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // total is 0 until a category has loaded at least one image; getEmojiImages also
            // resets it to 0 before each load.
            if (total != 0) {
                // Integer division of total - 1 gives the last zero-based page index. For example,
                // total 30 with count 12 gives 2 and total 12 gives 0.
                Debug.e(TAG, "page number:" + (total - 1) / count);
                if (v == frm_next) {
                    // On the last page, Next leaves the category: CheckForNextLoad selects the
                    // following one, and its initDots replaces the dot that btnAction(page + 1)
                    // marked just before. Example: total 30 gives pages 0 to 2, so Next on page 2
                    // changes category.
                    if (page == ((total - 1) / count)) {
                        btnAction(page + 1);
                        enableNext();
                        CheckForNextLoad();
                        processAd();
                        rotateAd();
                    } else {
                        // Otherwise the next dot is marked first, then getImages(+1) increments
                        // page and shows the next twelve images.
                        btnAction(page + 1);
                        enablePrevious();
                        enableNext();
                        getImages(+1);
                        processAd();
                        rotateAd();
                    }

                } else if (v == frm_previous) {
                    // On the first page, Previous moves to the previous category and opens its
                    // last page.
                    if (page == 0) {
                        CheckForPreviousLoad();
                        processAd();
                        rotateAd();
                    } else {
                        // Marks the dot of the previous page, then getImages(-1) decrements page
                        // and shows it.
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
                // With nothing loaded yet, retries page 0 of the current category.
                getImages(0);
            }
        }
    };
    /**
     * Page size, equal to the twelve slots displayImages fills. It is the divisor in every page
     * calculation, so it must stay non-zero and match the slot count.
     */
    private int count = 12;
    /**
     * Current zero-based page within the current category.
     */
    private int page = 0;
    /**
     * Number of images in stickerData once a category has loaded; 0 means not loaded, which sends
     * getImages down its loading path.
     */
    private int total = 0;
    /**
     * URIs of the current category's images in display order, also returned as "Frame_Array".
     * getEmojiImages clears it on every category change.
     */
    private ArrayList<String> stickerData = new ArrayList<>();
    /**
     * Folder name used as the filter in getImages; it is overwritten there before each use.
     */
    private String folder = "love";
    /**
     * One flag per tab. Each getCategoryNImages sets its own flag and clears the other 29, and
     * every chain that reads them acts on the first true one.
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
     * Result of getImageOfCategory for each category: an array as long as allImageList, with the
     * matching URIs first and null entries after them.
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
     * Drawables for the marked and unmarked page dots.
     */
    int selectedDot = R.drawable.selected_dots;
    int unselectedDot = R.drawable.unselected_dots;

    /**
     * Names of every folder getfile found, nested ones included, sorted case-insensitively in
     * initTab; index i is tab i + 1.
     */
    ArrayList<String> directoryName = new ArrayList<>();
    ArrayList<String> fileList = new ArrayList<>();
    ArrayList<String> thumbList = new ArrayList<>();

    /**
     * 1 when the user tapped the download tile, so the size check opens the dialog; 0 when
     * CheckDownloadButton started the check, so its result only changes the tile's visibility.
     */
    int flagMB = 0;
    /**
     * Looks up views, registers listeners, scans the frames folder and loads page 0 of the first
     * category. Called once, from onCreate.
     */
    private void initTab()
    {
        horizontal = findViewById(R.id.sticker_horizontal);
        frm_download_more = findViewById(R.id.sticker_frm_download_more);
        frm_download_more.setOnClickListener(mEmojiClickListener);
        img_download_more = findViewById(R.id.sticker_img_download_more);
        // Each tab adds its icon, label and container to the three lists in the same order, so one
        // index reaches all three.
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

        // Both arrows share one listener, which checks which container was clicked.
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
        // All twelve slots share imageClickListener, which compares the clicked view with each
        // slot field.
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

        // Indicators start hidden and are shown only while a slot's image loads.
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
        // Same folder that CheckDownloadButton and the download callback count.
        rootPath = Constant.RootDirPath + "frames/";
        rootPathDirectory = new File(rootPath);
        // getfile fills directoryName and thumbList as side effects and returns fileList. It is
        // called only here, and nothing clears those lists beforehand.
        allImageList = getfile(rootPathDirectory);
        // Needs img_next and img_previous, which were looked up above.
        updateColorTheme();

        // Sorted case-insensitively after the scan, so tab order follows the folder names.
        // thumbList is sorted the same way on full paths, which keeps each thumbnail at its
        // folder's index when the paths order like the names.
        if (directoryName != null)
            Collections.sort(directoryName, new Comparator<String>()
            {
                @Override
                public int compare(String s1, String s2)
                {
                    return s1.compareToIgnoreCase(s2);
                }
            });

        // With more than two folders the download tile starts hidden; CheckDownloadButton, run
        // next from onCreate, can still show it.
        if (directoryName.size() > 2)
            frm_download_more.setVisibility(View.GONE);
        // The loop variable named count hides the page-size field inside the loop, so the field
        // keeps its value of 12.
        for (int count = 0; count < 30; count++)
            setTextforCategory(count);
        // Thumbnails load asynchronously, so tab icons may fill in after this method has returned.
        for (int count = 0; count < 30; count++)
            setThumbImageforCategory(count);
        // Selects tab 1 before the first load, because getImages and updateEmojiColorTheme read
        // these flags.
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

        // -2 leaves page at 0, so the first twelve images of category 1 show.
        getEmojiImages(-2);

        // Marks dot 1 after the load, matching page 0.
        initDots();
    }

    /**
     * Counts local frame folders and ".data" files and compares that count with the one stored
     * under "Frames_SHARED_SIZE" (default 0) after the last download. Equal counts hide the
     * download tile and, with a connection, start a remote size check with flagMB 0; a smaller or
     * larger count shows the tile.
     */
    private void CheckDownloadButton() {
        rootPath =  Constant.RootDirPath+ "frames/";
        File f = new File(rootPath);
        // getStickerSize appends to this list, so it is emptied before counting.
        fileListsticker.clear();
        int stickerSize = getStickerSize(f);

        Debug.e(TAG, "--==stickerSize==--" + stickerSize);
        Debug.e(TAG, "--==stickerSSSize==--" + Utils.getPref(getActivity(), "Frames_SHARED_SIZE", 0));
        // Example: with no frames folder listFiles returns null, the count is 0, and it equals the
        // default 0 when nothing was ever stored, so the tile is hidden and the remote check runs.
        if(stickerSize == Utils.getPref(getActivity(), "Frames_SHARED_SIZE", 0)){
            Debug.e(TAG, "--==stickerSizeINN==--" + stickerSize);
            frm_download_more.setVisibility(View.GONE);
            flagMB = 0;
            if (Utils.isInternetConnected(getActivity())) {
                retrieveFeedTask = new RetrieveFeedTask();
                retrieveFeedTask.execute();
            }
        }else if(stickerSize < Utils.getPref(getActivity(), "Frames_SHARED_SIZE", 0)){
            Debug.e(TAG, "--==stickerSizeOUT=<<<=--" + stickerSize);
            frm_download_more.setVisibility(View.VISIBLE);
        }else {
            // More local entries than recorded also shows the tile.
            Debug.e(TAG, "--==stickerSizeOUT==--" + stickerSize);
            frm_download_more.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Recursively counts every folder and every ".data" file under dir, thumbnails included, by
     * adding them to fileListsticker and returning its size. Nested calls' return values are
     * ignored because the shared list already holds their entries. Example: two folders, each with
     * five images and one thumb.data, give 2 + 12 = 14. A missing or unreadable dir adds nothing,
     * since listFiles then returns null.
     */
    public int getStickerSize(File dir){
        File listFile[] = dir.listFiles();
        if (listFile != null && listFile.length > 0) {
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isDirectory()) {
                    fileListsticker.add(listFile[i]);
                    getStickerSize(listFile[i]);
                } else {
                    if (listFile[i].getName().endsWith(".data")) {
                        fileListsticker.add(listFile[i]);
                    }
                }
            }
        }
        return fileListsticker.size();
    }
    /**
     * Labels tab data + 1 from directoryName.get(data): the text after the first underscore, with
     * its first character upper-cased. Example: "03_birthday" becomes "Birthday". A name without
     * an underscore keeps the label from the layout. Tabs past the folder count are hidden.
     */
    private void setTextforCategory(int data) {
        if (directoryName.size() > data) {
            if (directoryName.get(data).contains("_")) {
                String arry = directoryName.get(data).substring(directoryName.get(data).indexOf("_") + 1);
                String name = arry.substring(0, 1).toUpperCase() + arry.substring(1);

                txt_Category_List.get(data).setText(name);
            }
            // Any existing folder shows its tab, whether or not a label was written.
            frm_Category_List.get(data).setVisibility(View.VISIBLE);
        } else {
            frm_Category_List.get(data).setVisibility(View.GONE);
        }

    }

    /**
     * Loads thumbList.get(selectedPos) and sets the bitmap on the matching tab icon once it
     * arrives; a failed load leaves the icon from the layout. Indexes past the end of thumbList do
     * nothing.
     */
    private void setThumbImageforCategory(final int selectedPos) {

        if (thumbList.size() > selectedPos) {
            // selectedPos is final so the listener can still read it when the load completes
            // later.
            imageLoader.loadImage(thumbList.get(selectedPos), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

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
     * Tints both arrows with a fixed colour. The stored "APP_COLOR_THEME" value is read and parsed
     * inside the try, so a value Color.parseColor cannot read is caught and logged.
     */
    public void updateColorTheme() {
        try {
            String color = Utils.getPref(getActivity(), "APP_COLOR_THEME", "#212121");
            img_next.setColorFilter(Color.parseColor("#212121"), PorterDuff.Mode.MULTIPLY);
            img_previous.setColorFilter(Color.parseColor("#212121"), PorterDuff.Mode.MULTIPLY);

            int colorint = Color.parseColor(color);

        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }
    /**
     * Tints all tab icons and the download icon with one fixed colour, then highlights the tab
     * whose flag is set and scrolls it into view. getEmojiImages calls it on every category
     * change, after the caller has already set the flags.
     */
    public void updateEmojiColorTheme() {
        int colorintnew = Color.parseColor("#212121");

        img_category_1.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_2.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_3.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_4.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_5.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_6.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_7.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_8.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_9.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_10.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_11.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_12.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_13.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_14.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_15.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_16.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_17.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_18.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_19.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_20.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);

        img_category_21.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_22.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_23.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_24.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_25.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_26.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_27.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_28.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_29.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_category_30.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);
        img_download_more.setColorFilter(colorintnew, PorterDuff.Mode.MULTIPLY);

        // Only one flag is true, so exactly one branch runs; resetAllIndicator first clears the
        // previous highlight before the new tab gets the selected background.
        if (category_1_loaded) {
            resetAllIndicator();
            frm_category_1.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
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

    /**
     * Gives every tab the unselected background; the caller then sets the selected one.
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
     * Builds the result: the intent names DashActivity but is only passed to setResult, not
     * started here. It carries position as "Frame_Position" and the whole stickerData list as
     * "Frame_Array", so the receiver indexes the list with the position. An exception thrown here
     * is logged and finish is not reached.
     */
    private void showImageDetails() {
        try {
            Intent intent = new Intent(this, DashActivity.class);
            intent.putExtra("Frame_Position", position);
            Debug.e(TAG, "position ==> " + position);
            intent.putStringArrayListExtra("Frame_Array", stickerData);
            Debug.e(TAG, "frameData size==> " + stickerData.size());
            // With a connection an ad is shown first; the result is returned once it is dismissed.
            if (Utils.isInternetConnected(getActivity())) {
                processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        // The intent captured here is the one built above, so the extras set
                        // before the ad still travel with the result.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            } else {
                // Without a connection the result is returned and the activity ends at once.
                setResult(RESULT_OK, intent);
                finish();
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }
    /**
     * Recolours an arrow only when page is 0 or equals (total - 1) / count. For any page in
     * between, the tints are left as they were.
     */
    private void initNextPrevious() {
        // (total - 1) / count is integer division: with total 30 and count 12 it is 2, so this
        // branch runs only when page is 2. When total is 0 and page is 0, both branches run.
        // count must stay non-zero or this throws ArithmeticException.
        if (page == (total - 1) / count) {
            enableNext();
        }
        if (page == 0) {
            enablePrevious();
        }
    }
    /**
     * Greys the next arrow. Only the tint changes; the click listener stays registered, so the
     * arrow still responds to taps.
     */
    private void disableNext() {
        img_next.setColorFilter(Color.parseColor("#c6c6c6"), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Restores the normal tint, the same colour updateColorTheme uses.
     */
    private void enableNext() {
        img_next.setColorFilter(Color.parseColor("#212121"), PorterDuff.Mode.MULTIPLY);
    }
    /**
     * Greys the previous arrow; as with disableNext, taps are still handled.
     */
    private void disablePrevious() {
        img_previous.setColorFilter(Color.parseColor("#c6c6c6"), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Restores the normal tint on the previous arrow.
     */
    private void enablePrevious() {
        img_previous.setColorFilter(Color.parseColor("#212121"), PorterDuff.Mode.MULTIPLY);
    }
    /**
     * Starts the pack download when online, otherwise shows the no-connection dialog. On
     * completion it stores the new local count under "Frames_SHARED_SIZE", so the
     * CheckDownloadButton run after recreate sees equal counts and hides the tile.
     */
    private void DownloadSticker() {
        if (Utils.isInternetConnected(getActivity())) {
            downloadStickerFromServerAsync = new DownloadFramesFromServerAsync(getActivity(), true,
                    new DownloadFramesFromServerAsync.OnTaskStateListner() {
                @Override
                public void onTaskCompleted() {
                    // Store the new frame count, remove the downloaded archive and reload the screen.
                    rootPath = Constant.RootDirPath + "frames/";
                    // Counts with the same method as CheckDownloadButton, so the stored value and
                    // the later comparison agree.
                    File file = new File(rootPath);
                    fileListsticker.clear();
                    int stickerSize = getStickerSize(file);
                    Debug.e(TAG, "--==stickerSize==--" + stickerSize);
                    Utils.setPref(getActivity(), "Frames_SHARED_SIZE", stickerSize);
                    try {
                        // Deletes the archive in the root folder, then recreate rebuilds the
                        // activity so initTab scans the new folders; an exception from either step
                        // is logged.
                        new File(Constant.RootDirPath + "snow_frame.zip").delete();
                        getActivity().recreate();
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }

                // Failure and progress callbacks do nothing, so a failed download leaves the
                // screen as it was.
                @Override
                public void onTaskFail() {}
                @Override
                public void onTaskRunning() {}

                @Override
                public void onTaskStarted() {}
            });
            downloadStickerFromServerAsync.execute();
        } else {
            alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title),
                    getString(R.string.connection_not_available));
        }
    }
    /**
     * Hides all 30 tabs; setTextforCategory shows them again for each existing folder.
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
     * Selects tab 1 by setting its flag and clearing the rest, then reloads through
     * getEmojiImages. i is passed on as getImages' trigger: -2 from tab clicks and Next keeps page
     * 0, and -3 from Previous opens the last page.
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

        getEmojiImages(i);
    }
    /**
     * Selects tab 2; getImages then reads directoryName.get(1) and needs thumbList to hold more
     * than one entry.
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
     * Selects tab 3; its folder is directoryName.get(2) and its last page index lands in
     * pageCategory3.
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
     * Selects tab 4, folder index 3, which loads only when thumbList has more than three entries.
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
     * Selects tab 5; its folder is directoryName.get(4) and its page count goes to pageCategory5.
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
     * Selects tab 6, folder index 5.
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
     * Selects tab 7; getImages reads directoryName.get(6) for it.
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
     * Selects tab 8, folder index 7, page count in pageCategory8.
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
     * Selects tab 9; its folder is directoryName.get(8).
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
     * Selects tab 10, folder index 9.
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
     * Selects tab 11; getImages needs more than ten folders and ten thumbnails for it.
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
    /**
     * Selects tab 12, folder index 11.
     */
    private void getCategory12Images(int i) {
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
        category_11_loaded = false;
        category_12_loaded = true;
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
     * Selects tab 13; its folder is directoryName.get(12).
     */
    private void getCategory13Images(int i) {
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
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = true;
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
     * Selects tab 14, folder index 13, page count in pageCategory14.
     */
    private void getCategory14Images(int i) {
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
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = true;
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
     * Selects tab 15; its folder is directoryName.get(14).
     */
    private void getCategory15Images(int i) {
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
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = true;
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
     * Selects tab 16, folder index 15.
     */
    private void getCategory16Images(int i) {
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
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = true;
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
     * Selects tab 17; getImages reads directoryName.get(16).
     */
    private void getCategory17Images(int i) {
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
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = true;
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
     * Selects tab 18, folder index 17.
     */
    private void getCategory18Images(int i) {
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
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = true;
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
     * Selects tab 19; its folder is directoryName.get(18).
     */
    private void getCategory19Images(int i) {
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
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = true;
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
     * Selects tab 20, folder index 19, page count in pageCategory20.
     */
    private void getCategory20Images(int i) {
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
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = true;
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
     * Selects tab 21; its folder is directoryName.get(20).
     */
    private void getCategory21Images(int i) {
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
        category_21_loaded = true;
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
     * Selects tab 22, folder index 21.
     */
    private void getCategory22Images(int i) {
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
        category_22_loaded = true;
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
     * Selects tab 23; its folder is directoryName.get(22).
     */
    private void getCategory23Images(int i) {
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
        category_23_loaded = true;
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
     * Selects tab 24, folder index 23.
     */
    private void getCategory24Images(int i) {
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
        category_24_loaded = true;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        getEmojiImages(i);
    }

    /**
     * Selects tab 25; getImages needs more than 24 folders and thumbnails for it.
     */
    private void getCategory25Images(int i) {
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
        category_25_loaded = true;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        getEmojiImages(i);
    }

    /**
     * Selects tab 26, folder index 25.
     */
    private void getCategory26Images(int i) {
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
        category_26_loaded = true;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        getEmojiImages(i);
    }

    /**
     * Selects tab 27; its folder is directoryName.get(26).
     */
    private void getCategory27Images(int i) {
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
        category_27_loaded = true;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        getEmojiImages(i);
    }

    /**
     * Selects tab 28, folder index 27.
     */
    private void getCategory28Images(int i) {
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
        category_28_loaded = true;
        category_29_loaded = false;
        category_30_loaded = false;
        getEmojiImages(i);
    }

    /**
     * Selects tab 29; its folder is directoryName.get(28).
     */
    private void getCategory29Images(int i) {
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
        category_29_loaded = true;
        category_30_loaded = false;
        getEmojiImages(i);
    }

    /**
     * Selects tab 30, the last one, whose folder is directoryName.get(29).
     */
    private void getCategory30Images(int i) {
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
        category_30_loaded = true;
        getEmojiImages(i);
    }

    // Resets paging and sticker data, then loads the images of the selected category.
    private void getEmojiImages(int i) {
        setProgress(true);
        // page and total are zeroed so getImages takes its loading path, since its first two
        // branches need a filled stickerData or a non-zero total. Clearing stickerData keeps the
        // previous category's images out of the new list.
        page = 0;
        total = 0;
        stickerData.clear();
        // Both arrows start with the normal tint for the new category.
        enablePrevious();
        enableNext();
        // Runs after the caller set the flags, so it highlights the newly selected tab.
        updateEmojiColorTheme();
        getImages(i);

        setProgress(false);
    }

    /**
     * Loads the category after the one currently loaded, wrapping back to the
     * first category when no further directory exists.
     */
    public void CheckForNextLoad() {

        // From tab N, moves to tab N + 1 when directoryName has more than N entries, otherwise
        // wraps to tab 1. Example: with three folders, Next on tab 3 tests size > 3, which fails,
        // so tab 1 loads.
        if (category_1_loaded) {

            Debug.e(TAG, "places_emojis_loaded:");
            // From tab 1, tab 2 exists only when there are at least two folders.
            if (directoryName.size() > 1) {
                getCategory2Images(-2);
                initDots();
                updateDots(pageCategory2 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else if (category_2_loaded) {

            Debug.e(TAG, "smiley_emojis_loaded:");
            // From tab 2, tab 3 needs at least three folders.
            if (directoryName.size() > 2) {
                getCategory3Images(-2);
                initDots();
                updateDots(pageCategory3 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_3_loaded) {
            Debug.e(TAG, "objects_emojis_loaded:");
            // From tab 3, tab 4 needs at least four folders.
            if (directoryName.size() > 3) {
                getCategory4Images(-2);
                initDots();
                updateDots(pageCategory4 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else if (category_4_loaded) {

            Debug.e(TAG, "symbols_emojis_loaded:");
            // From tab 4, tab 5 needs at least five folders.
            if (directoryName.size() > 4) {
                getCategory5Images(-2);
                initDots();
                updateDots(pageCategory5 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_5_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 5, tab 6 needs at least six folders.
            if (directoryName.size() > 5) {
                getCategory6Images(-2);
                initDots();
                updateDots(pageCategory6 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else if (category_6_loaded) {

            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 6, tab 7 needs at least seven folders.
            if (directoryName.size() > 6) {
                getCategory7Images(-2);
                initDots();
                updateDots(pageCategory7 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_7_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 7, tab 8 needs at least eight folders.
            if (directoryName.size() > 7) {
                getCategory8Images(-2);
                initDots();
                updateDots(pageCategory8 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else if (category_8_loaded) {

            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 8, tab 9 needs at least nine folders.
            if (directoryName.size() > 8) {
                getCategory9Images(-2);
                initDots();
                updateDots(pageCategory9 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_9_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 9, tab 10 needs at least ten folders.
            if (directoryName.size() > 9) {
                getCategory10Images(-2);
                initDots();
                updateDots(pageCategory10 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else if (category_10_loaded) {

            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 10, tab 11 needs at least eleven folders.
            if (directoryName.size() > 10) {
                getCategory11Images(-2);
                initDots();
                updateDots(pageCategory11 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_11_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 11, tab 12 needs at least twelve folders.
            if (directoryName.size() > 11) {
                getCategory12Images(-2);
                initDots();
                updateDots(pageCategory12 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else if (category_12_loaded) {

            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 12, tab 13 needs at least thirteen folders.
            if (directoryName.size() > 12) {
                getCategory13Images(-2);
                initDots();
                updateDots(pageCategory13 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_13_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 13, tab 14 needs at least fourteen folders.
            if (directoryName.size() > 13) {
                getCategory14Images(-2);
                initDots();
                updateDots(pageCategory14 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else if (category_14_loaded) {

            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 14, tab 15 needs at least fifteen folders.
            if (directoryName.size() > 14) {
                getCategory15Images(-2);
                initDots();
                updateDots(pageCategory15 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_15_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 15, tab 16 needs at least sixteen folders.
            if (directoryName.size() > 15) {
                getCategory16Images(-2);
                initDots();
                updateDots(pageCategory16 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else if (category_16_loaded) {

            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 16, tab 17 needs at least seventeen folders.
            if (directoryName.size() > 16) {
                getCategory17Images(-2);
                initDots();
                updateDots(pageCategory17 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_17_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 17, tab 18 needs at least eighteen folders.
            if (directoryName.size() > 17) {
                getCategory18Images(-2);
                initDots();
                updateDots(pageCategory18 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else if (category_18_loaded) {

            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 18, tab 19 needs at least nineteen folders.
            if (directoryName.size() > 18) {
                getCategory19Images(-2);
                initDots();
                updateDots(pageCategory19 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_19_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 19, tab 20 needs at least twenty folders.
            if (directoryName.size() > 19) {
                getCategory20Images(-2);
                initDots();
                updateDots(pageCategory20 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else if (category_20_loaded) {

            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 20, tab 21 needs at least 21 folders.
            if (directoryName.size() > 20) {
                getCategory21Images(-2);
                initDots();
                updateDots(pageCategory21 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_21_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 21, tab 22 needs at least 22 folders.
            if (directoryName.size() > 21) {
                getCategory22Images(-2);
                initDots();
                updateDots(pageCategory22 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else if (category_22_loaded) {

            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 22, tab 23 needs at least 23 folders.
            if (directoryName.size() > 22) {
                getCategory23Images(-2);
                initDots();
                updateDots(pageCategory23 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_23_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 23, tab 24 needs at least 24 folders.
            if (directoryName.size() > 23) {
                getCategory24Images(-2);
                initDots();
                updateDots(pageCategory24 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else if (category_24_loaded) {

            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 24, tab 25 needs at least 25 folders.
            if (directoryName.size() > 24) {
                getCategory25Images(-2);
                initDots();
                updateDots(pageCategory25 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_25_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 25, tab 26 needs at least 26 folders.
            if (directoryName.size() > 25) {
                getCategory26Images(-2);
                initDots();
                updateDots(pageCategory26 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else if (category_26_loaded) {

            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 26, tab 27 needs at least 27 folders.
            if (directoryName.size() > 26) {
                getCategory27Images(-2);
                initDots();
                updateDots(pageCategory27 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_27_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 27, tab 28 needs at least 28 folders.
            if (directoryName.size() > 27) {
                getCategory28Images(-2);
                initDots();
                updateDots(pageCategory28 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else if (category_28_loaded) {

            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 28, tab 29 needs at least 29 folders.
            if (directoryName.size() > 28) {
                getCategory29Images(-2);
                initDots();
                updateDots(pageCategory29 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_29_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 29, tab 30 needs at least 30 folders.
            if (directoryName.size() > 29) {
                getCategory30Images(-2);
                initDots();
                updateDots(pageCategory30 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else if (category_30_loaded) {

            Debug.e(TAG, "nature_emojis_loaded:");
            // From tab 30 there is no further tab, and both branches load tab 1.
            if (directoryName.size() > 1) {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else {
            // Reached only when no flag is set; the next arrow is greyed and nothing loads.
            disableNext();
        }
    }
  /**
   * Check if previously loaded or not
   */
  public void CheckForPreviousLoad()
  {
    // From tab 1, Previous wraps to the highest tab that exists, which is tab directoryName.size()
    // capped at 30. Example: with five folders the first true test is size > 4, so tab 5 loads.
    if (category_1_loaded)
    {
      Debug.e(TAG, "smiley_emojis_loaded:");
      if (directoryName.size() > 29)
      {
        // -3 makes displayImages open the last page. pageCategory30 was recomputed during that
        // load, so btnAction marks the last dot after initDots had reset the dots to the first.
        getCategory30Images(-3);
        initDots();
        updateDots(pageCategory30 + 1);
        btnAction(pageCategory30);
      }
      else if (directoryName.size() > 28)
      {
        // With exactly 29 folders, tab 29 opens at its last page.
        getCategory29Images(-3);
        initDots();
        updateDots(pageCategory29 + 1);
        btnAction(pageCategory29);
      }
      else if (directoryName.size() > 27)
      {
        // With exactly 28 folders, tab 28 opens at its last page.
        getCategory28Images(-3);
        initDots();
        updateDots(pageCategory28 + 1);
        btnAction(pageCategory28);
      }
      else if (directoryName.size() > 26)
      {
        getCategory27Images(-3);
        initDots();
        updateDots(pageCategory27 + 1);
        btnAction(pageCategory27);
      }
      else if (directoryName.size() > 25)
      {
        getCategory26Images(-3);
        initDots();
        updateDots(pageCategory26 + 1);
        btnAction(pageCategory26);
      }
      else if (directoryName.size() > 24)
      {
        getCategory25Images(-3);
        initDots();
        updateDots(pageCategory25 + 1);
        btnAction(pageCategory25);
      }
      else if (directoryName.size() > 23)
      {
        getCategory24Images(-3);
        initDots();
        updateDots(pageCategory24 + 1);
        btnAction(pageCategory24);
      }
      else if (directoryName.size() > 22)
      {
        getCategory23Images(-3);
        initDots();
        updateDots(pageCategory23 + 1);
        btnAction(pageCategory23);
      }
      else if (directoryName.size() > 21)
      {
        getCategory22Images(-3);
        initDots();
        updateDots(pageCategory22 + 1);
        btnAction(pageCategory22);
      }
      else if (directoryName.size() > 20)
      {
        getCategory21Images(-3);
        initDots();
        updateDots(pageCategory21 + 1);
        btnAction(pageCategory21);
      }
      else if (directoryName.size() > 19)
      {
        getCategory20Images(-3);
        initDots();
        updateDots(pageCategory20 + 1);
        btnAction(pageCategory20);
      }
      else if (directoryName.size() > 18)
      {
        getCategory19Images(-3);
        initDots();
        updateDots(pageCategory19 + 1);
        btnAction(pageCategory19);
      }
      else if (directoryName.size() > 17)
      {
        getCategory18Images(-3);
        initDots();
        updateDots(pageCategory18 + 1);
        btnAction(pageCategory18);
      }
      else if (directoryName.size() > 16)
      {
        getCategory17Images(-3);
        initDots();
        updateDots(pageCategory17 + 1);
        btnAction(pageCategory17);
      }
      else if (directoryName.size() > 15)
      {
        getCategory16Images(-3);
        initDots();
        updateDots(pageCategory16 + 1);
        btnAction(pageCategory16);
      }
      else if (directoryName.size() > 14)
      {
        getCategory15Images(-3);
        initDots();
        updateDots(pageCategory15 + 1);
        btnAction(pageCategory15);
      }
      else if (directoryName.size() > 13)
      {
        getCategory14Images(-3);
        initDots();
        updateDots(pageCategory14 + 1);
        btnAction(pageCategory14);
      }
      else if (directoryName.size() > 12)
      {
        getCategory13Images(-3);
        initDots();
        updateDots(pageCategory13 + 1);
        btnAction(pageCategory13);
      }
      else if (directoryName.size() > 11)
      {
        getCategory12Images(-3);
        initDots();
        updateDots(pageCategory12 + 1);
        btnAction(pageCategory12);
      }
      else if (directoryName.size() > 10)
      {
        getCategory11Images(-3);
        initDots();
        updateDots(pageCategory11 + 1);
        btnAction(pageCategory11);
      }
      else if (directoryName.size() > 9)
      {
        // With exactly ten folders, tab 10 opens at its last page.
        getCategory10Images(-3);
        initDots();
        updateDots(pageCategory10 + 1);
        btnAction(pageCategory10);
      }
      else if (directoryName.size() > 8)
      {
        getCategory9Images(-3);
        initDots();
        updateDots(pageCategory9 + 1);
        btnAction(pageCategory9);
      }
      else if (directoryName.size() > 7)
      {
        getCategory8Images(-3);
        initDots();
        updateDots(pageCategory8 + 1);
        btnAction(pageCategory8);
      }
      else if (directoryName.size() > 6)
      {
        getCategory7Images(-3);
        initDots();
        updateDots(pageCategory7 + 1);
        btnAction(pageCategory7);
      }
      else if (directoryName.size() > 5)
      {
        getCategory6Images(-3);
        initDots();
        updateDots(pageCategory6 + 1);
        btnAction(pageCategory6);
      }
      else if (directoryName.size() > 4)
      {
        getCategory5Images(-3);
        initDots();
        updateDots(pageCategory5 + 1);
        btnAction(pageCategory5);
      }
      else if (directoryName.size() > 3)
      {
        getCategory4Images(-3);
        initDots();
        updateDots(pageCategory4 + 1);
        btnAction(pageCategory4);
      }
      else if (directoryName.size() > 2)
      {
        // With exactly three folders, tab 3 opens at its last page.
        getCategory3Images(-3);
        initDots();
        updateDots(pageCategory3 + 1);
        btnAction(pageCategory3);
      }
      else if (directoryName.size() > 1)
      {
        // With exactly two folders, tab 2 opens at its last page.
        getCategory2Images(-3);
        initDots();
        updateDots(pageCategory2 + 1);
        btnAction(pageCategory2);
      }
      else
      {
        // With one folder or none, tab 1 reloads at its own last page.
        getCategory1Images(-3);
        initDots();
        updateDots(pageCategory1 + 1);
        btnAction(pageCategory1);
      }
    }
    else if (category_2_loaded)
    {
      // Every tab other than the first steps back to the tab before it, always opening that tab's
      // last page with its dot marked.
      Debug.e(TAG, "objects_emojis_loaded:");
      getCategory1Images(-3);
      initDots();
      updateDots(pageCategory1 + 1);
      btnAction(pageCategory1);
    }
    else if (category_3_loaded)
    {
      Debug.e(TAG, "places_emojis_loaded:");
      getCategory2Images(-3);
      initDots();
      updateDots(pageCategory2 + 1);
      btnAction(pageCategory2);
    }
    else if (category_4_loaded)
    {
      Debug.e(TAG, "symbols_emojis_loaded:");
      getCategory3Images(-3);
      initDots();
      updateDots(pageCategory3 + 1);
      btnAction(pageCategory3);
    }
    else if (category_5_loaded)
    {
      Debug.e(TAG, "nature_emojis_loaded:");
      getCategory4Images(-3);
      initDots();
      updateDots(pageCategory4 + 1);
      btnAction(pageCategory4);
    }
    else if (category_6_loaded)
    {
      Debug.e(TAG, "objects_emojis_loaded:");
      getCategory5Images(-3);
      initDots();
      updateDots(pageCategory5 + 1);
      btnAction(pageCategory5);
    }
    else if (category_7_loaded)
    {
      Debug.e(TAG, "places_emojis_loaded:");
      getCategory6Images(-3);
      initDots();
      updateDots(pageCategory6 + 1);
      btnAction(pageCategory6);
    }
    else if (category_8_loaded)
    {
      Debug.e(TAG, "symbols_emojis_loaded:");
      getCategory7Images(-3);
      initDots();
      updateDots(pageCategory7 + 1);
      btnAction(pageCategory7);
    }
    else if (category_9_loaded)
    {
      Debug.e(TAG, "nature_emojis_loaded:");
      getCategory8Images(-3);
      initDots();
      updateDots(pageCategory8 + 1);
      btnAction(pageCategory8);
    }
    else if (category_10_loaded)
    {
      Debug.e(TAG, "nature_emojis_loaded:");
      getCategory9Images(-3);
      initDots();
      updateDots(pageCategory9 + 1);
      btnAction(pageCategory9);
    }
    else if (category_11_loaded)
    {
      Debug.e(TAG, "nature_emojis_loaded:");
      getCategory10Images(-3);
      initDots();
      updateDots(pageCategory10 + 1);
      btnAction(pageCategory10);
    }
    else if (category_12_loaded)
    {
      Debug.e(TAG, "nature_emojis_loaded:");
      getCategory11Images(-3);
      initDots();
      updateDots(pageCategory11 + 1);
      btnAction(pageCategory11);
    }
    else if (category_13_loaded)
    {
      Debug.e(TAG, "nature_emojis_loaded:");
      getCategory12Images(-3);
      initDots();
      updateDots(pageCategory12 + 1);
      btnAction(pageCategory12);
    }
    else if (category_14_loaded)
    {
      Debug.e(TAG, "nature_emojis_loaded:");
      getCategory13Images(-3);
      initDots();
      updateDots(pageCategory13 + 1);
      btnAction(pageCategory13);
    }
    else if (category_15_loaded)
    {
      Debug.e(TAG, "nature_emojis_loaded:");
      getCategory14Images(-3);
      initDots();
      updateDots(pageCategory14 + 1);
      btnAction(pageCategory14);
    }
    else if (category_16_loaded)
    {
      Debug.e(TAG, "nature_emojis_loaded:");
      getCategory15Images(-3);
      initDots();
      updateDots(pageCategory15 + 1);
      btnAction(pageCategory15);
    }
    else if (category_17_loaded)
    {
      Debug.e(TAG, "nature_emojis_loaded:");
      getCategory16Images(-3);
      initDots();
      updateDots(pageCategory16 + 1);
      btnAction(pageCategory16);
    }
    else if (category_18_loaded)
    {
      Debug.e(TAG, "nature_emojis_loaded:");
      getCategory17Images(-3);
      initDots();
      updateDots(pageCategory17 + 1);
      btnAction(pageCategory17);
    }
    else if (category_19_loaded)
    {
      Debug.e(TAG, "nature_emojis_loaded:");
      getCategory18Images(-3);
      initDots();
      updateDots(pageCategory18 + 1);
      btnAction(pageCategory18);
    }
    else if (category_20_loaded)
    {
      Debug.e(TAG, "nature_emojis_loaded:");
      getCategory19Images(-3);
      initDots();
      updateDots(pageCategory19 + 1);
      btnAction(pageCategory19);
    }
    else if (category_21_loaded)
    {
      Debug.e(TAG, "nature_emojis_loaded:");
      getCategory20Images(-3);
      initDots();
      updateDots(pageCategory20 + 1);
      btnAction(pageCategory20);
    }
    else if (category_22_loaded)
    {
      Debug.e(TAG, "nature_emojis_loaded:");
      getCategory21Images(-3);
      initDots();
      updateDots(pageCategory21 + 1);
      btnAction(pageCategory21);
    }
    else if (category_23_loaded)
    {
      Debug.e(TAG, "nature_emojis_loaded:");
      getCategory22Images(-3);
      initDots();
      updateDots(pageCategory22 + 1);
      btnAction(pageCategory22);
    }
    else if (category_24_loaded)
    {
      Debug.e(TAG, "nature_emojis_loaded:");
      getCategory23Images(-3);
      initDots();
      updateDots(pageCategory23 + 1);
      btnAction(pageCategory23);
    }
    else if (category_25_loaded)
    {
      Debug.e(TAG, "nature_emojis_loaded:");
      getCategory24Images(-3);
      initDots();
      updateDots(pageCategory24 + 1);
      btnAction(pageCategory24);
    }
    else if (category_26_loaded)
    {
      Debug.e(TAG, "nature_emojis_loaded:");
      getCategory25Images(-3);
      initDots();
      updateDots(pageCategory25 + 1);
      btnAction(pageCategory25);
    }
    else if (category_27_loaded)
    {
      Debug.e(TAG, "nature_emojis_loaded:");
      getCategory26Images(-3);
      initDots();
      updateDots(pageCategory26 + 1);
      btnAction(pageCategory26);
    }
    else if (category_28_loaded)
    {
      Debug.e(TAG, "nature_emojis_loaded:");
      getCategory27Images(-3);
      initDots();
      updateDots(pageCategory27 + 1);
      btnAction(pageCategory27);
    }
    else if (category_29_loaded)
    {
      Debug.e(TAG, "nature_emojis_loaded:");
      getCategory28Images(-3);
      initDots();
      updateDots(pageCategory28 + 1);
      btnAction(pageCategory28);
    }
    else if (category_30_loaded)
    {
      Debug.e(TAG, "nature_emojis_loaded:");
      getCategory29Images(-3);
      initDots();
      updateDots(pageCategory29 + 1);
      btnAction(pageCategory29);
    }
    else
    {
      // No flag set: only greys the previous arrow.
      disablePrevious();
    }
  }
	/**
	 * Shows the page chosen by trigger for the current category, building the category's image
	 * list first when stickerData does not hold it yet. trigger 1 and -1 step page, 0 resets it,
	 * and any other value (-2, -3) leaves it unchanged. Exceptions are logged.
	 */
	public void getImages(int trigger) 	{

		try {
			// Blanks all slots and cancels their pending loads first, so images of the previous
			// page never linger.
			clearAllviews();
			if (trigger == 1) {
				page = page + 1;
			} else if (trigger == -1) {
				page = page - 1;
			} else if (trigger == 0) {
				page = 0;
			}
			// Enough images for a full page: display directly. Example: 30 images on page 1 need
			// 24, and 30 >= 24.
			if (stickerData.size() >= ((page + 1) * count)) {
				displayImages(trigger);
			} else if (total != 0 && total == stickerData.size()) {
				displayImages(trigger);
			} else {
				{
					// Loading path. The flag picks the folder index, and a category loads only
					// when both its folder and a thumbnail at the same index exist; otherwise
					// stickerData stays empty and total becomes 0.
					if (category_1_loaded) {
						if (directoryName.size() > 0 && thumbList.size() > 0) {
							folder = directoryName.get(0);
							// Filtering is by substring of the full URI, so any file whose path
							// contains the folder name is included.
							category_1_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							// A zero-length result means allImageList was empty; loadEmoji then
							// rebuilds all lists in the background and calls getImages again with
							// the same trigger.
							if (category_1_list == null || category_1_list.length != 0) {
								Collections.addAll(stickerData, category_1_list);
								// Drops the null padding getImageOfCategory leaves after its
								// matches.
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_2_loaded) {
						// Tab 2 reads folder index 1 and needs two thumbnails.
						if (directoryName.size() > 1 && thumbList.size() > 1) {
							folder = directoryName.get(1);
							category_2_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_2_list == null || category_2_list.length != 0) {
								Collections.addAll(stickerData, category_2_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_3_loaded) {
						// Tab 3 reads folder index 2 and needs three thumbnails.
						if (directoryName.size() > 2 && thumbList.size() > 2) {
							folder = directoryName.get(2);
							category_3_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_3_list == null || category_3_list.length != 0) {
								Collections.addAll(stickerData, category_3_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_4_loaded) {
						// Tab 4 reads folder index 3.
						if (directoryName.size() > 3 && thumbList.size() > 3) {
							folder = directoryName.get(3);
							category_4_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_4_list == null || category_4_list.length != 0) {
								Collections.addAll(stickerData, category_4_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_5_loaded) {
						if (directoryName.size() > 4 && thumbList.size() > 4) {
							folder = directoryName.get(4);
							category_5_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_5_list == null || category_5_list.length != 0) {
								Collections.addAll(stickerData, category_5_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_6_loaded) {
						if (directoryName.size() > 5 && thumbList.size() > 5) {
							folder = directoryName.get(5);
							category_6_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_6_list == null || category_6_list.length != 0) {
								Collections.addAll(stickerData, category_6_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_7_loaded) {
						if (directoryName.size() > 6 && thumbList.size() > 6) {
							folder = directoryName.get(6);
							category_7_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_7_list == null || category_7_list.length != 0) {
								Collections.addAll(stickerData, category_7_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_8_loaded) {
						if (directoryName.size() > 7 && thumbList.size() > 7) {
							folder = directoryName.get(7);
							category_8_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_8_list == null || category_8_list.length != 0) {
								Collections.addAll(stickerData, category_8_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_9_loaded) {
						// Tab 9 reads folder index 8.
						if (directoryName.size() > 8 && thumbList.size() > 8) {
							folder = directoryName.get(8);
							category_9_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_9_list == null || category_9_list.length != 0) {
								Collections.addAll(stickerData, category_9_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_10_loaded) {
						if (directoryName.size() > 9 && thumbList.size() > 9) {
							folder = directoryName.get(9);
							category_10_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_10_list == null || category_10_list.length != 0) {
								Collections.addAll(stickerData, category_10_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_11_loaded) {
						if (directoryName.size() > 10 && thumbList.size() > 10) {
							folder = directoryName.get(10);
							category_11_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_11_list == null || category_11_list.length != 0) {
								Collections.addAll(stickerData, category_11_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_12_loaded) {
						if (directoryName.size() > 11 && thumbList.size() > 11) {
							folder = directoryName.get(11);
							category_12_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_12_list == null || category_12_list.length != 0) {
								Collections.addAll(stickerData, category_12_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_13_loaded) {
						if (directoryName.size() > 12 && thumbList.size() > 12) {
							folder = directoryName.get(12);
							category_13_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_13_list == null || category_13_list.length != 0) {
								Collections.addAll(stickerData, category_13_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_14_loaded) {
						if (directoryName.size() > 13 && thumbList.size() > 13) {
							folder = directoryName.get(13);
							category_14_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_14_list == null || category_14_list.length != 0) {
								Collections.addAll(stickerData, category_14_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_15_loaded) {
						// Tab 15 reads folder index 14.
						if (directoryName.size() > 14 && thumbList.size() > 14) {
							folder = directoryName.get(14);
							category_15_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_15_list == null || category_15_list.length != 0) {
								Collections.addAll(stickerData, category_15_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_16_loaded) {
						if (directoryName.size() > 15 && thumbList.size() > 15) {
							folder = directoryName.get(15);
							category_16_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_16_list == null || category_16_list.length != 0) {
								Collections.addAll(stickerData, category_16_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_17_loaded) {
						if (directoryName.size() > 16 && thumbList.size() > 16) {
							folder = directoryName.get(16);
							category_17_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_17_list == null || category_17_list.length != 0) {
								Collections.addAll(stickerData, category_17_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_18_loaded) {
						if (directoryName.size() > 17 && thumbList.size() > 17) {
							folder = directoryName.get(17);
							category_18_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_18_list == null || category_18_list.length != 0) {
								Collections.addAll(stickerData, category_18_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_19_loaded) {
						if (directoryName.size() > 18 && thumbList.size() > 18) {
							folder = directoryName.get(18);
							category_19_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_19_list == null || category_19_list.length != 0) {
								Collections.addAll(stickerData, category_19_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_20_loaded) {
						// Tab 20 reads folder index 19.
						if (directoryName.size() > 19 && thumbList.size() > 19) {
							folder = directoryName.get(19);
							category_20_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_20_list == null || category_20_list.length != 0) {
								Collections.addAll(stickerData, category_20_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_21_loaded) {
						if (directoryName.size() > 20 && thumbList.size() > 20) {
							folder = directoryName.get(20);
							category_21_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_21_list == null || category_21_list.length != 0) {
								Collections.addAll(stickerData, category_21_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_22_loaded) {
						if (directoryName.size() > 21 && thumbList.size() > 21) {
							folder = directoryName.get(21);
							category_22_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_22_list == null || category_22_list.length != 0) {
								Collections.addAll(stickerData, category_22_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_23_loaded) {
						if (directoryName.size() > 22 && thumbList.size() > 22) {
							folder = directoryName.get(22);
							category_23_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_23_list == null || category_23_list.length != 0) {
								Collections.addAll(stickerData, category_23_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_24_loaded) {
						if (directoryName.size() > 23 && thumbList.size() > 23) {
							folder = directoryName.get(23);
							category_24_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_24_list == null || category_24_list.length != 0) {
								Collections.addAll(stickerData, category_24_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_25_loaded) {
						if (directoryName.size() > 24 && thumbList.size() > 24) {
							folder = directoryName.get(24);
							category_25_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_25_list == null || category_25_list.length != 0) {
								Collections.addAll(stickerData, category_25_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_26_loaded) {
						if (directoryName.size() > 25 && thumbList.size() > 25) {
							folder = directoryName.get(25);
							category_26_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_26_list == null || category_26_list.length != 0) {
								Collections.addAll(stickerData, category_26_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_27_loaded) {
						if (directoryName.size() > 26 && thumbList.size() > 26) {
							folder = directoryName.get(26);
							category_27_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_27_list == null || category_27_list.length != 0) {
								Collections.addAll(stickerData, category_27_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_28_loaded) {
						if (directoryName.size() > 27 && thumbList.size() > 27) {
							folder = directoryName.get(27);
							category_28_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_28_list == null || category_28_list.length != 0) {
								Collections.addAll(stickerData, category_28_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_29_loaded) {
						if (directoryName.size() > 28 && thumbList.size() > 28) {
							folder = directoryName.get(28);
							category_29_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_29_list == null || category_29_list.length != 0) {
								Collections.addAll(stickerData, category_29_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_30_loaded) {
						// Tab 30 reads folder index 29 and needs thirty thumbnails.
						if (directoryName.size() > 29 && thumbList.size() > 29) {
							folder = directoryName.get(29);
							category_30_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_30_list == null || category_30_list.length != 0) {
								Collections.addAll(stickerData, category_30_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					}
					// total records the loaded count; the test after it holds whenever at least
					// one image was found.
					total = stickerData.size();
					if (total != 0 && total == stickerData.size()) {
						// trigger is passed on, so a -3 request opens the last page.
						displayImages(trigger);
					}
					// Stores the last page index for the current tab and shows that many dots plus
					// one. Java integer division truncates toward zero, so total 0 gives (0 - 1) /
					// 12 = 0 and one dot, and total 13 gives 1 and two dots.
					if (category_1_loaded) {
						pageCategory1 = (total - 1) / count;
						updateDots(pageCategory1 + 1);
					} else if (category_2_loaded) {
						pageCategory2 = (total - 1) / count;
						updateDots(pageCategory2 + 1);
					} else if (category_3_loaded) {
						pageCategory3 = (total - 1) / count;
						updateDots(pageCategory3 + 1);
					} else if (category_4_loaded) {
						pageCategory4 = (total - 1) / count;
						updateDots(pageCategory4 + 1);
					} else if (category_5_loaded) {
						pageCategory5 = (total - 1) / count;
						updateDots(pageCategory5 + 1);
					} else if (category_6_loaded) {
						pageCategory6 = (total - 1) / count;
						updateDots(pageCategory6 + 1);
					} else if (category_7_loaded) {
						pageCategory7 = (total - 1) / count;
						updateDots(pageCategory7 + 1);
					} else if (category_8_loaded) {
						pageCategory8 = (total - 1) / count;
						updateDots(pageCategory8 + 1);
					} else if (category_9_loaded) {
						pageCategory9 = (total - 1) / count;
						updateDots(pageCategory9 + 1);
					} else if (category_10_loaded) {
						pageCategory10 = (total - 1) / count;
						updateDots(pageCategory10 + 1);
					} else if (category_11_loaded) {
						pageCategory11 = (total - 1) / count;
						updateDots(pageCategory11 + 1);
					} else if (category_12_loaded) {
						pageCategory12 = (total - 1) / count;
						updateDots(pageCategory12 + 1);
					} else if (category_13_loaded) {
						pageCategory13 = (total - 1) / count;
						updateDots(pageCategory13 + 1);
					} else if (category_14_loaded) {
						pageCategory14 = (total - 1) / count;
						updateDots(pageCategory14 + 1);
					} else if (category_15_loaded) {
						pageCategory15 = (total - 1) / count;
						updateDots(pageCategory15 + 1);
					} else if (category_16_loaded) {
						pageCategory16 = (total - 1) / count;
						updateDots(pageCategory16 + 1);
					} else if (category_17_loaded) {
						pageCategory17 = (total - 1) / count;
						updateDots(pageCategory17 + 1);
					} else if (category_18_loaded) {
						pageCategory18 = (total - 1) / count;
						updateDots(pageCategory18 + 1);
					} else if (category_19_loaded) {
						pageCategory19 = (total - 1) / count;
						updateDots(pageCategory19 + 1);
					} else if (category_20_loaded) {
						pageCategory20 = (total - 1) / count;
						updateDots(pageCategory20 + 1);
					} else if (category_21_loaded) {
						pageCategory21 = (total - 1) / count;
						updateDots(pageCategory21 + 1);
					} else if (category_22_loaded) {
						pageCategory22 = (total - 1) / count;
						updateDots(pageCategory22 + 1);
					} else if (category_23_loaded) {
						pageCategory23 = (total - 1) / count;
						updateDots(pageCategory23 + 1);
					} else if (category_24_loaded) {
						pageCategory24 = (total - 1) / count;
						updateDots(pageCategory24 + 1);
					} else if (category_25_loaded) {
						pageCategory25 = (total - 1) / count;
						updateDots(pageCategory25 + 1);
					} else if (category_26_loaded) {
						pageCategory26 = (total - 1) / count;
						updateDots(pageCategory26 + 1);
					} else if (category_27_loaded) {
						pageCategory27 = (total - 1) / count;
						updateDots(pageCategory27 + 1);
					} else if (category_28_loaded) {
						pageCategory28 = (total - 1) / count;
						updateDots(pageCategory28 + 1);
					} else if (category_29_loaded) {
						pageCategory29 = (total - 1) / count;
						updateDots(pageCategory29 + 1);
					} else if (category_30_loaded) {
						pageCategory30 = (total - 1) / count;
						updateDots(pageCategory30 + 1);
					}
				}
			}
		} catch (Exception e) {
			// Any exception during loading or display is logged and the slots stay as
			// clearAllviews left them.
			Debug.PrintException(e);
		}

	}

    /*
     * Fills the image list of each category in the background, then refreshes the images.
     */
    private void loadEmoji(int resetList) {
        // Builds every category's list on a background thread, then retries getImages with the
        // same trigger on the main thread.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                setProgress(true);
            }
            @Override
            protected Void doInBackground(Void... voids) {

                // With no images at all, no list changes before the retry.
                if (allImageList != null && allImageList.size() > 0) {
                    if (directoryName.size() > 0) {
                        // Category i + 1 is filtered with directoryName.get(i), the same mapping
                        // getImages uses for a single category.
                        category_1_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(0));
                    }
                    if (directoryName.size() > 1) {
                        category_2_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(1));
                    }
                    if (directoryName.size() > 2) {
                        category_3_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(2));
                    }
                    if (directoryName.size() > 3) {
                        category_4_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(3));
                    }
                    if (directoryName.size() > 4) {
                        category_5_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(4));
                    }
                    if (directoryName.size() > 5) {
                        category_6_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(5));
                    }
                    if (directoryName.size() > 6) {
                        category_7_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(6));
                    }
                    if (directoryName.size() > 7) {
                        category_8_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(7));
                    }
                    if (directoryName.size() > 8) {
                        category_9_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(8));
                    }
                    if (directoryName.size() > 9) {
                        category_10_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(9));
                    }
                    if (directoryName.size() > 10) {
                        category_11_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(10));
                    }
                    if (directoryName.size() > 11) {
                        category_12_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(11));
                    }
                    if (directoryName.size() > 12) {
                        category_13_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(12));
                    }
                    if (directoryName.size() > 13) {
                        category_14_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(13));
                    }
                    if (directoryName.size() > 14) {
                        category_15_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(14));
                    }
                    if (directoryName.size() > 15) {
                        category_16_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(15));
                    }
                    if (directoryName.size() > 16) {
                        category_17_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(16));
                    }
                    if (directoryName.size() > 17) {
                        category_18_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(17));
                    }
                    if (directoryName.size() > 18) {
                        category_19_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(18));
                    }
                    if (directoryName.size() > 19) {
                        category_20_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(19));
                    }
                    if (directoryName.size() > 20) {
                        category_21_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(20));
                    }
                    if (directoryName.size() > 21) {
                        category_22_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(21));
                    }
                    if (directoryName.size() > 22) {
                        category_23_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(22));
                    }
                    if (directoryName.size() > 23) {
                        category_24_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(23));
                    }
                    if (directoryName.size() > 24) {
                        category_25_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(24));
                    }
                    if (directoryName.size() > 25) {
                        category_26_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(25));
                    }
                    if (directoryName.size() > 26) {
                        category_27_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(26));
                    }
                    if (directoryName.size() > 27) {
                        category_28_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(27));
                    }
                    if (directoryName.size() > 28) {
                        category_29_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(28));
                    }
                    if (directoryName.size() > 29) {
                        category_30_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(29));
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                setProgress(false);
                // Retries with the original trigger, so a -3 request still opens the last page.
                getImages(resetList);

            }
        }.execute();
    }

    /*************
     ** Display images to imageview frames
     ****************/

    private void displayImages(int action) {
        // Binds stickerData from start = page * count to the twelve slots; a slot past the end of
        // the list is made invisible. Nothing happens for an empty list, which leaves the blank
        // slots from clearAllviews.
        if (stickerData.size() > 0) {
            if (action == -3) {
                // Example: total 30 gives (30 - 1) / 12 = 2, start 24, slots 1 to 6 filled and
                // slots 7 to 12 invisible.
                page = (total - 1) / count;
                Log.e(TAG, "page number:" + page);
            }
            final int start = page * count;
            // Called after page is final, since it compares page with the last page index.
            initNextPrevious();
            // Fetches the Universal Image Loader singleton into the inherited imageLoader field.
            imageLoader = ImageLoader.getInstance();
            if (stickerData.size() > start) {
                frmImage01.setVisibility(View.VISIBLE);
                // The tag holds the URI shown in the slot; clearAllviews resets it to null.
                image01.setTag(stickerData.get(start));

                imageLoader.displayImage(stickerData.get(start), image01, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus01(true);
                    }
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        // Slot 1 only hides its indicator on failure and does not load again.
                        progressStatus01(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus01(false);
                    }
                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus01(false);
                    }
                });
            } else {
                frmImage01.setVisibility(View.INVISIBLE);
            }

            // Slot 2 holds start + 1; on page 0 that is index 1.
            if (stickerData.size() > (start + 1)) {
                frmImage02.setVisibility(View.VISIBLE);
                image02.setTag(stickerData.get(start + 1));

                imageLoader.displayImage(stickerData.get(start + 1), image02, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus02(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        progressStatus02(false);
                        // Slot 2 tries once more without a listener, so a second failure is not
                        // retried and the indicator stays hidden.
                        imageLoader.displayImage(stickerData.get(start + 1), image02);
                    }
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus02(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus02(false);
                    }
                });
            } else {
                frmImage02.setVisibility(View.INVISIBLE);
            }
            // Slot 3 holds start + 2; on page 1 that is index 14.
            if (stickerData.size() > (start + 2)) {
                frmImage03.setVisibility(View.VISIBLE);
                image03.setTag(stickerData.get(start + 2));
                imageLoader.displayImage(stickerData.get(start + 2), image03, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus03(true);
                    }
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        progressStatus03(false);
                        imageLoader.displayImage(stickerData.get(start + 2), image03);
                    }
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus03(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus03(false);
                    }
                });
            } else {
                frmImage03.setVisibility(View.INVISIBLE);
            }
            // Slot 4 holds start + 3; on page 2 that is index 27.
            if (stickerData.size() > (start + 3)) {
                frmImage04.setVisibility(View.VISIBLE);
                image04.setTag(stickerData.get(start + 3));
                imageLoader.displayImage(stickerData.get(start + 3), image04, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus04(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        progressStatus04(false);
                        imageLoader.displayImage(stickerData.get(start + 3), image04);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus04(false);
                    }
                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus04(false);
                    }
                });
            } else {
                frmImage04.setVisibility(View.INVISIBLE);
            }

            // Slot 5 holds start + 4; on page 1 that is index 16.
            if (stickerData.size() > (start + 4)) {
                frmImage05.setVisibility(View.VISIBLE);
                image05.setTag(stickerData.get(start + 4));

                imageLoader.displayImage(stickerData.get(start + 4), image05, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus05(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        progressStatus05(false);
                        imageLoader.displayImage(stickerData.get(start + 4), image05);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus05(false);
                    }
                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus05(false);
                    }
                });
            } else {
                frmImage05.setVisibility(View.INVISIBLE);
            }

            // Slot 6 holds start + 5; a category of 30 images on page 2 still fills it with index
            // 29.
            if (stickerData.size() > (start + 5)) {
                frmImage06.setVisibility(View.VISIBLE);
                image06.setTag(stickerData.get(start + 5));

                imageLoader.displayImage(stickerData.get(start + 5), image06, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus06(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        progressStatus06(false);
                        imageLoader.displayImage(stickerData.get(start + 5), image06);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus06(false);
                    }
                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus06(false);
                    }
                });
            } else {
                frmImage06.setVisibility(View.INVISIBLE);
            }

            // Slot 7 holds start + 6; on page 2 of 30 images, 30 > 30 fails and the slot turns
            // invisible.
            if (stickerData.size() > (start + 6)) {
                frmImage07.setVisibility(View.VISIBLE);
                image07.setTag(stickerData.get(start + 6));

                imageLoader.displayImage(stickerData.get(start + 6), image07, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus07(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        progressStatus07(false);
                        imageLoader.displayImage(stickerData.get(start + 6), image07);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus07(false);
                    }
                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus07(false);
                    }
                });
            } else {
                frmImage07.setVisibility(View.INVISIBLE);
            }

            // Slot 8 holds start + 7; on page 0 that is index 7.
            if (stickerData.size() > (start + 7)) {
                frmImage08.setVisibility(View.VISIBLE);
                image08.setTag(stickerData.get(start + 7));

                imageLoader.displayImage(stickerData.get(start + 7), image08, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus08(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        progressStatus08(false);
                        imageLoader.displayImage(stickerData.get(start + 7), image08);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus08(false);
                    }
                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus08(false);
                    }
                });
            } else {
                frmImage08.setVisibility(View.INVISIBLE);
            }

            // Slot 9 holds start + 8; on page 1 that is index 20.
            if (stickerData.size() > (start + 8)) {
                frmImage09.setVisibility(View.VISIBLE);
                image09.setTag(stickerData.get(start + 8));

                imageLoader.displayImage(stickerData.get(start + 8), image09, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus09(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        progressStatus09(false);
                        imageLoader.displayImage(stickerData.get(start + 8), image09);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus09(false);
                    }
                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus09(false);
                    }
                });
            } else {
                frmImage09.setVisibility(View.INVISIBLE);
            }

            // Slot 10 holds start + 9; on page 1 that is index 21.
            if (stickerData.size() > (start + 9)) {
                frmImage10.setVisibility(View.VISIBLE);
                image10.setTag(stickerData.get(start + 9));
                imageLoader.displayImage(stickerData.get(start + 9), image10, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus10(true);
                    }
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        progressStatus10(false);
                        imageLoader.displayImage(stickerData.get(start + 9), image10);
                    }
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus10(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus10(false);
                    }
                });
            } else {
                frmImage10.setVisibility(View.INVISIBLE);
            }
            // Slot 11 holds start + 10; on page 0 that is index 10.
            if (stickerData.size() > (start + 10)) {
                frmImage11.setVisibility(View.VISIBLE);
                image11.setTag(stickerData.get(start + 10));
                imageLoader.displayImage(stickerData.get(start + 10), image11, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus11(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        progressStatus11(false);
                        imageLoader.displayImage(stickerData.get(start + 10), image11);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus11(false);
                    }
                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus11(false);
                    }
                });
            } else {
                frmImage11.setVisibility(View.INVISIBLE);
            }

            // Slot 12 holds start + 11, the last index of the page; on page 1 that is index 23.
            if (stickerData.size() > (start + 11)) {
                frmImage12.setVisibility(View.VISIBLE);
                image12.setTag(stickerData.get(start + 11));
                imageLoader.displayImage(stickerData.get(start + 11), image12, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus12(true);
                    }
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        progressStatus12(false);
                        imageLoader.displayImage(stickerData.get(start + 11), image12);
                    }
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus12(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus12(false);
                    }
                });
            } else {
                frmImage12.setVisibility(View.INVISIBLE);
            }
        }
    }
    /**
     * Cancels both tasks before teardown; retrieveFeedTask is an AsyncTask, so cancelling it means
     * onPostExecute does not run against this activity's views. The slots are then cleared and
     * their images dropped before the superclass finishes destruction.
     */
    @Override
    public void onDestroy() {
        if (downloadStickerFromServerAsync != null)
            downloadStickerFromServerAsync.cancel(true);
        if (retrieveFeedTask != null)
            retrieveFeedTask.cancel(true);
        Log.e(TAG, "ONDESTROYYY FRAGMENT");
        clearAllviews();
        destroyAllViews();
        super.onDestroy();
    }
    /**
     * Drops each slot's image three ways: bitmap, resource 0 and drawable. Each pass has its own
     * try, so an exception in one still lets the others run.
     */
    public void destroyAllViews() {
        try {
            image01.setImageBitmap(null);
            image02.setImageBitmap(null);
            image03.setImageBitmap(null);
            image04.setImageBitmap(null);
            image05.setImageBitmap(null);
            image06.setImageBitmap(null);
            image07.setImageBitmap(null);
            image08.setImageBitmap(null);
            image09.setImageBitmap(null);
            image10.setImageBitmap(null);
            image11.setImageBitmap(null);
            image12.setImageBitmap(null);
        } catch (Exception e) {
            Debug.PrintException(e);
        }

        try {
            image01.setImageResource(0);
            image02.setImageResource(0);
            image03.setImageResource(0);
            image04.setImageResource(0);
            image05.setImageResource(0);
            image06.setImageResource(0);
            image07.setImageResource(0);
            image08.setImageResource(0);
            image09.setImageResource(0);
            image10.setImageResource(0);
            image11.setImageResource(0);
            image12.setImageResource(0);
        } catch (Exception e) {
            Debug.PrintException(e);
        }

        try {
            image01.setImageDrawable(null);
            image02.setImageDrawable(null);
            image03.setImageDrawable(null);
            image04.setImageDrawable(null);
            image05.setImageDrawable(null);
            image06.setImageDrawable(null);
            image07.setImageDrawable(null);
            image08.setImageDrawable(null);
            image09.setImageDrawable(null);
            image10.setImageDrawable(null);
            image11.setImageDrawable(null);
            image12.setImageDrawable(null);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * For each slot: clears the image, shows the transparent placeholder, clears the URI tag and
     * cancels any pending load so a late result cannot paint an old image into the slot; then
     * hides every indicator. Null checks skip slots not looked up, and any exception is logged.
     */
    private void clearAllviews() {
        try {
            if (image01 != null) {
                image01.invalidate();
                image01.setImageBitmap(null);

                image01.setImageResource(R.drawable.transperent_full);

                image01.setTag(null);

                imageLoader.cancelDisplayTask(image01);
            }
            if (image02 != null) {
                image02.invalidate();
                image02.setImageBitmap(null);
                image02.setImageResource(R.drawable.transperent_full);
                image02.setTag(null);
                imageLoader.cancelDisplayTask(image02);
            }
            if (image03 != null) {
                image03.invalidate();
                image03.setImageBitmap(null);
                image03.setImageResource(R.drawable.transperent_full);
                image03.setTag(null);
                imageLoader.cancelDisplayTask(image03);
            }
            if (image04 != null) {
                image04.invalidate();
                image04.setImageBitmap(null);
                image04.setImageResource(R.drawable.transperent_full);

                image04.setTag(null);
                imageLoader.cancelDisplayTask(image04);
            }

            if (image05 != null) {
                image05.invalidate();
                image05.setImageBitmap(null);
                image05.setImageResource(R.drawable.transperent_full);
                image05.setTag(null);
                imageLoader.cancelDisplayTask(image05);
            }
            if (image06 != null) {
                image06.invalidate();
                image06.setImageBitmap(null);
                image06.setImageResource(R.drawable.transperent_full);

                image06.setTag(null);
                imageLoader.cancelDisplayTask(image06);
            }

            if (image07 != null) {
                image07.invalidate();
                image07.setImageBitmap(null);
                image07.setImageResource(R.drawable.transperent_full);
                image07.setTag(null);
                imageLoader.cancelDisplayTask(image07);
            }
            if (image08 != null) {
                image08.invalidate();
                image08.setImageBitmap(null);
                image08.setImageResource(R.drawable.transperent_full);
                image08.setTag(null);
                imageLoader.cancelDisplayTask(image08);
            }
            if (image09 != null) {
                image09.invalidate();
                image09.setImageBitmap(null);
                image09.setImageResource(R.drawable.transperent_full);
                image09.setTag(null);
                imageLoader.cancelDisplayTask(image09);
            }
            if (image10 != null) {
                image10.invalidate();
                image10.setImageBitmap(null);
                image10.setImageResource(R.drawable.transperent_full);
                image10.setTag(null);
                imageLoader.cancelDisplayTask(image10);
            }
            if (image11 != null) {
                image11.invalidate();
                image11.setImageBitmap(null);
                image11.setImageResource(R.drawable.transperent_full);
                image11.setTag(null);
                imageLoader.cancelDisplayTask(image11);
            }
            if (image12 != null) {
                image12.invalidate();
                image12.setImageBitmap(null);
                image12.setImageResource(R.drawable.transperent_full);
                image12.setTag(null);
                imageLoader.cancelDisplayTask(image12);
            }
            if (progressBar01 != null) {
                progressStatus01(false);
            }
            if (progressBar02 != null) {
                progressStatus02(false);
            }
            if (progressBar03 != null) {
                progressStatus03(false);
            }
            if (progressBar04 != null) {
                progressStatus04(false);
            }
            if (progressBar05 != null) {
                progressStatus05(false);
            }
            if (progressBar06 != null) {
                progressStatus06(false);
            }
            if (progressBar07 != null) {
                progressStatus07(false);
            }
            if (progressBar08 != null) {
                progressStatus08(false);
            }
            if (progressBar09 != null) {
                progressStatus09(false);
            }
            if (progressBar10 != null) {
                progressStatus10(false);
            }
            if (progressBar11 != null) {
                progressStatus11(false);
            }
            if (progressBar12 != null) {
                progressStatus12(false);
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }
    /**
     * Shows slot 1's indicator for true and removes it from the layout for false; progressStatus02
     * to 12 do the same for their slots.
     */
    public void progressStatus01(boolean status) {
        if (status) {
            progressBar01.setVisibility(View.VISIBLE);
        } else {
            progressBar01.setVisibility(View.GONE);
        }
    }

    public void progressStatus02(boolean status) {
        if (status) {
            progressBar02.setVisibility(View.VISIBLE);
        } else {
            progressBar02.setVisibility(View.GONE);
        }
    }

    public void progressStatus03(boolean status) {
        if (status) {
            progressBar03.setVisibility(View.VISIBLE);
        } else {
            progressBar03.setVisibility(View.GONE);
        }
    }

    public void progressStatus04(boolean status) {
        if (status) {
            progressBar04.setVisibility(View.VISIBLE);
        } else {
            progressBar04.setVisibility(View.GONE);
        }
    }

    public void progressStatus05(boolean status) {
        if (status) {
            progressBar05.setVisibility(View.VISIBLE);
        } else {
            progressBar05.setVisibility(View.GONE);
        }
    }

    public void progressStatus06(boolean status) {
        if (status) {
            progressBar06.setVisibility(View.VISIBLE);
        } else {
            progressBar06.setVisibility(View.GONE);
        }
    }

    public void progressStatus07(boolean status) {
        if (status) {
            progressBar07.setVisibility(View.VISIBLE);
        } else {
            progressBar07.setVisibility(View.GONE);
        }
    }

    public void progressStatus08(boolean status) {
        if (status) {
            progressBar08.setVisibility(View.VISIBLE);
        } else {
            progressBar08.setVisibility(View.GONE);
        }
    }

    public void progressStatus09(boolean status) {
        if (status) {
            progressBar09.setVisibility(View.VISIBLE);
        } else {
            progressBar09.setVisibility(View.GONE);
        }
    }

    /**
     * Marks dot position + 1 and unmarks the other nine; values outside 0 to 9 change nothing. The
     * parameter hides the field of the same name.
     */
    private void btnAction(int position) {
        switch (position) {
            case 0:
                setImageDots(_dot1, selectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);

                break;
            case 1:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, selectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 2:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, selectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 3:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, selectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 4:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, selectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 5:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, selectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 6:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, selectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 7:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, selectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 8:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, selectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 9:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, selectedDot);
                break;

        }
    }
    /**
     * Sets the dot drawable and tints it with colorPrimary. The parameter named selectedDot hides
     * the field, so the drawable passed in is what shows.
     */
    private void setImageDots(ImageView imageView, int selectedDot) {
        imageView.setImageResource(selectedDot);
        imageView.setColorFilter(getActivity().getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
    }
    /**
     * Marks dot 1 and unmarks the rest; the category loaders call it before updateDots and
     * btnAction.
     */
    private void initDots() {

        setImageDots(_dot1, selectedDot);
        setImageDots(_dot2, unselectedDot);
        setImageDots(_dot3, unselectedDot);
        setImageDots(_dot4, unselectedDot);
        setImageDots(_dot5, unselectedDot);
        setImageDots(_dot6, unselectedDot);
        setImageDots(_dot7, unselectedDot);
        setImageDots(_dot8, unselectedDot);
        setImageDots(_dot9, unselectedDot);
        setImageDots(_dot10, unselectedDot);
    }
    /**
     * Shows the first size dots and hides the rest, where size is the page count. Any value
     * outside 1 to 10 hides all ten, so a category of more than 120 images at count 12 shows no
     * dots. Example: 3 shows dots 1 to 3.
     */
    private void updateDots(int size) {
        if (size == 1) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.GONE);
            _dot3.setVisibility(View.GONE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (size == 2) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.GONE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (size == 3) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (size == 4) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (size == 5) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (size == 6) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (size == 7) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (size == 8) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.VISIBLE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (size == 9) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.VISIBLE);
            _dot9.setVisibility(View.VISIBLE);
            _dot10.setVisibility(View.GONE);
        } else if (size == 10) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.VISIBLE);
            _dot9.setVisibility(View.VISIBLE);
            _dot10.setVisibility(View.VISIBLE);
        } else {
            _dot1.setVisibility(View.GONE);
            _dot2.setVisibility(View.GONE);
            _dot3.setVisibility(View.GONE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        }

    }

    public ArrayList<String> getfile(File dir) {

        File listFile[] = dir.listFiles();

        if (listFile != null && listFile.length > 1) {
            Arrays.sort(listFile, new Comparator<File>() {
                public int compare(File f1, File f2) {
                    return f1.getName().compareTo(f2.getName());
                }
            });
        }
        if (listFile != null && listFile.length > 0) {
            for (int i = 0; i < listFile.length; i++) {

                if (listFile[i].isDirectory()) {
                    directoryName.add(listFile[i].getName());
                    getfile(listFile[i]);

                } else {
                    if (listFile[i].getName().endsWith(".data")) {
                        if (listFile[i].getName().endsWith("thumb.data")) {
                            thumbList.add("file://" + listFile[i].getAbsolutePath());
                            // Re-sorted after every add, so once the walk ends the list is ordered
                            // case-insensitively by full path.
                            Collections.sort(thumbList, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        } else
                        fileList.add("file://" + listFile[i].getAbsolutePath());
                    }
                }
            }
        }
        return fileList;
    }

    /**
     * Returns an array as long as imageURL whose first entries are the URIs containing key, in
     * input order, followed by nulls. Example: five URIs with two matches give [a, b, null, null,
     * null]. The length is zero only for empty input. Matching is plain substring containment
     * anywhere in the URI.
     */
    public String[] getImageOfCategory(String[] imageURL, String key) {
        String retval[] = new String[imageURL.length];
        int i = 0;
        for (int j = 0; j < imageURL.length; j++) {
            if (imageURL[j].contains(key)) {
                retval[i] = imageURL[j];
                i = i + 1;
            }
        }
        return retval;
    }
    // Fetches the size of the remote frame pack and shows the download prompt or button accordingly
    class RetrieveFeedTask extends AsyncTask<Void, Void, Float> {

        /**
         * Turns the progress indicator on; onPostExecute turns it off.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setProgress(true);
        }
        /**
         * Opens a connection to Constant.FRAMES_PACK_URL on a background thread and returns its
         * Content-Length as a float; URLConnection reports -1 when that header is missing.
         * Exceptions from each step are printed and the next step still runs. The cast before
         * disconnect takes an HTTP connection, so the URL must use http or https.
         */
        protected Float doInBackground(Void... urls) {
            URL url = null;
            try {
                url = new URL(Constant.FRAMES_PACK_URL);
            } catch (MalformedURLException e1) {
                e1.printStackTrace();
            }
            URLConnection connection = null;
            try {
                connection = url.openConnection();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                connection.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The content length is read only after connect, so the header has arrived by then.
            // The connection is released once it is read.
            float length = connection.getContentLength();
            ((HttpURLConnection) connection).disconnect();
            return length;
        }
        /**
         * Converts bytes to megabytes rounded to two places. Example: 5,242,880 bytes give 5.0; a
         * length of -1 gives about -0.00000095, which rounds to 0.0.
         */
        protected void onPostExecute(Float fileSize) {
            float fileSizeInMB = Redondear(fileSize / 1024 / 1024, 2);
            Debug.e(TAG, "fileSizeInMB ::" + fileSizeInMB);
            // A user tap (flagMB 1) opens the dialog showing the size.
            if (flagMB == 1) {
                DownloadStickDialog("" + fileSizeInMB);
            } else {
                // For the automatic check, the size text (for example "5.0") is compared with the
                // string stored under "Frames_URL_SIZE" (default "0"): equal shows the tile,
                // different hides it.
                if (Utils.getPref(getActivity(), "Frames_URL_SIZE", "0").equals("" + fileSizeInMB)) {
                    frm_download_more.setVisibility(View.VISIBLE);
                    Debug.e(TAG, "ELSE MMMMBBBB" + fileSizeInMB);
                } else {
                    Debug.e(TAG, "MMMMBBBB" + fileSizeInMB);
                    frm_download_more.setVisibility(View.GONE);

                }
            }
            // Matches the setProgress(true) in onPreExecute.
            setProgress(false);
        }
    }
    /**
     * Turns the progress indicator off whenever any result comes back to this activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setProgress(false);
    }
    // Rounds to the given number of decimal places (half-even)
    public static float Redondear(float numero, int decimales) {
        // BigDecimal receives the float's exact binary value. Example: 0.125 is exact, so
        // half-even gives 0.12, while 1.005f is stored slightly below 1.005 and gives 1.0.
        return new BigDecimal(numero).setScale(decimales, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Finishes without calling super or setResult, so the caller receives RESULT_CANCELED and no
     * frame.
     */
    @Override
    public void onBackPressed() {
        processAd();
        rotateAd();
        getActivity().finish();
    }

    public void progressStatus10(boolean status) {
        if (status) {
            progressBar10.setVisibility(View.VISIBLE);
        } else {
            progressBar10.setVisibility(View.GONE);
        }
    }

    public void progressStatus11(boolean status) {
        if (status) {
            progressBar11.setVisibility(View.VISIBLE);
        } else {
            progressBar11.setVisibility(View.GONE);
        }
    }

    public void progressStatus12(boolean status) {
        if (status) {
            progressBar12.setVisibility(View.VISIBLE);
        } else {
            progressBar12.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a full-screen dialog on a transparent window offering the download. Mb is the size
     * text, and an empty string hides the size line. "Now" dismisses and calls DownloadSticker;
     * the close icon and "Later" only dismiss. If the dialog has no window, nothing is shown.
     */
    private void DownloadStickDialog(String Mb) {
        final Dialog dialog = new Dialog(FrameActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Inflated without a parent; setContentView then attaches it to the dialog.
            @SuppressLint("InflateParams") View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_download_sticker, null);
            TextView tvTitleText = (TextView) dialogLayout.findViewById(R.id.tvTitleText);
            tvTitleText.setTypeface(Utils.getBold(getActivity()));
            TextView txt_msg = (TextView) dialogLayout.findViewById(R.id.txt_msg);
            txt_msg.setTypeface(Utils.getBold(getActivity()));
            ImageView iv_close_dialog = (ImageView) dialogLayout.findViewById(R.id.iv_close_dialog);
            TextView txt_now = (TextView) dialogLayout.findViewById(R.id.txt_now);
            TextView txt_later = (TextView) dialogLayout.findViewById(R.id.txt_later);
            TextView txt_msg_mb = (TextView) dialogLayout.findViewById(R.id.txt_msg_mb);
            tvTitleText.setText(getString(R.string.download_sticker_title));
            txt_msg.setText(getString(R.string.download_sticker_msg));
            if (Mb.isEmpty()) {
                txt_msg_mb.setVisibility(View.GONE);
            } else {
                // Example: Mb "5.0" shows "5.0 MB " followed by the sub-message string.
                txt_msg_mb.setText(Mb + " MB " + getString(R.string.download_sub_mb_msg));
            }
            dialog.setContentView(dialogLayout);
            dialog.show();
            // Listeners are attached after show; taps arrive later on the main thread, so none are
            // missed.
            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            txt_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    DownloadSticker();
                }
            });
            txt_later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }
}
