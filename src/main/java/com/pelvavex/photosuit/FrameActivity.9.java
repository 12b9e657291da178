package com.pelvavex.photosuit;

import android.os.AsyncTask;
import java.util.ArrayList;

public class FrameActivity extends LocalBaseActivity {
    private ArrayList<String> allImageList = new ArrayList<>();

    /**
     * Categories start as empty arrays rather than null, so code that reads one before or without
     * a load sees a length of zero.
     */
    private String[] category_1_list = new String[0];
    private String[] category_2_list = new String[0];
    private String[] category_3_list = new String[0];
    private String[] category_4_list = new String[0];
    private String[] category_5_list = new String[0];
    private String[] category_6_list = new String[0];
    private String[] category_7_list = new String[0];
    private String[] category_8_list = new String[0];
    private String[] category_9_list = new String[0];
    private String[] category_10_list = new String[0];
    private String[] category_11_list = new String[0];
    private String[] category_12_list = new String[0];
    private String[] category_13_list = new String[0];
    private String[] category_14_list = new String[0];
    private String[] category_15_list = new String[0];
    private String[] category_16_list = new String[0];
    private String[] category_17_list = new String[0];
    private String[] category_18_list = new String[0];
    private String[] category_19_list = new String[0];
    private String[] category_20_list = new String[0];
    private String[] category_21_list = new String[0];
    private String[] category_22_list = new String[0];
    private String[] category_23_list = new String[0];
    private String[] category_24_list = new String[0];
    private String[] category_25_list = new String[0];
    private String[] category_26_list = new String[0];
    private String[] category_27_list = new String[0];
    private String[] category_28_list = new String[0];
    private String[] category_29_list = new String[0];
    private String[] category_30_list = new String[0];
    /**
     * Its order decides which category field each directory name fills, so reordering it changes
     * which images each category shows.
     */
    ArrayList<String> directoryName = new ArrayList<>();

    /*
     * Fills the image list of each category in the background, then refreshes the images.
     */
    private void loadEmoji(int resetList) {

        // The category filling runs on a worker thread. The progress and refresh calls run before
        // and after it on the UI thread.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                setProgress(true);
            }

            @Override
            protected Void doInBackground(Void... voids) {

                // Nothing is updated when the image list is null or empty, so every category keeps
                // the array it held before this run.
                if (allImageList != null && allImageList.size() > 0) {
                    // Index i of directoryName feeds category_(i+1)_list. Only the first 30 names
                    // are read and any further names are ignored. With 3 names, categories 1 to 3
                    // are refilled and 4 to 30 keep their earlier arrays, which are empty on a
                    // first load.
                    if (directoryName.size() > 0) {
                        // Each category is handed its own new array, sized exactly to the current
                        // image list, along with the directory name at the matching index.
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
                    // This is the last slot. A 31st directory name has no field and is not loaded.
                    if (directoryName.size() > 29) {
                        category_30_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(29));
                    }

                }
                // The result is unused. Completion alone triggers the UI update.
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The progress indicator is turned off only after the background work finishes,
                // including when no category was updated.
                setProgress(false);
                // The refresh runs only after every category has been assigned in the background,
                // so getImages sees the new arrays. resetList is passed through unchanged.
                getImages(resetList);

            }
        }.execute();
    }

}
