package com.pelvavex.photosuit;
import com.android.utils.Debug;
import java.util.ArrayList;

public class FrameActivity extends LocalBaseActivity {
    /**
     * One stored page value per category, read only as the argument to updateDots after that
     * category is loaded; it is passed as the value plus one, so a field never set gives
     * updateDots(1).
     */
    private int pageCategory1;
    private int pageCategory10;
    private int pageCategory11;
    private int pageCategory12;
    private int pageCategory13;
    private int pageCategory14;
    private int pageCategory15;
    private int pageCategory16;
    private int pageCategory17;
    private int pageCategory18;
    private int pageCategory19;
    private int pageCategory2;
    private int pageCategory20;
    private int pageCategory21;
    private int pageCategory22;
    private int pageCategory23;
    private int pageCategory24;
    private int pageCategory25;
    private int pageCategory26;
    private int pageCategory27;
    private int pageCategory28;
    private int pageCategory29;
    private int pageCategory3;
    private int pageCategory30;
    private int pageCategory4;
    private int pageCategory5;
    private int pageCategory6;
    private int pageCategory7;
    private int pageCategory8;
    private int pageCategory9;

    /**
     * At most one of these flags is acted on per call, because the chain below tests them from 1
     * up to 30 and stops at the first true one; this method sets none of them directly.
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
     * Its size decides how far the rotation goes: category k is loaded only when the list holds at
     * least k entries, otherwise loading wraps back to category 1.
     */
    ArrayList<String> directoryName = new ArrayList<>();

    /**
     * Loads the category after the one currently loaded, wrapping back to the
     * first category when no further directory exists.
     */
    public void CheckForNextLoad() {

        // The order of these tests matters: if several flags are true, the lowest-numbered one
        // decides which category comes next, and the higher ones are ignored.
        if (category_1_loaded) {

            Debug.e(TAG, "places_emojis_loaded:");
            // The threshold in each branch equals the number of the loaded category, so "size > N"
            // means a directory exists for category N+1. With three entries, category 2 moves on
            // to 3, and category 3 wraps to 1.
            if (directoryName.size() > 1) {
                // Every load in this method passes the same -2 argument; keep it identical when
                // adding or editing a branch so all categories are loaded the same way.
                getCategory2Images(-2);
                initDots();
                // Each branch rebuilds the dots before updating them; the argument is the page
                // value of the category just requested, not of the one that was loaded before.
                updateDots(pageCategory2 + 1);
            } else {
                // Taken when the list holds at most one entry, including when it is empty, so
                // category 1 is loaded again instead of moving on.
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else if (category_2_loaded) {

            Debug.e(TAG, "smiley_emojis_loaded:");
            // Same pattern as the branch above, moved up by one: category N being loaded leads to
            // category N+1 only when directoryName.size() > N.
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
            // Category 30 is the last one handled, so both outcomes of this check load category 1
            // again and the list size does not change the result.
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
            // Reached only when no category flag is set; nothing is loaded and the dots are left
            // as they are.
            disableNext();
        }
    }

}
