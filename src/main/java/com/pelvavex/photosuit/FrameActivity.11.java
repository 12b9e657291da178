package com.pelvavex.photosuit;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.Debug;
import com.android.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

@SuppressWarnings("ALL")
public class FrameActivity extends LocalBaseActivity {

    FrameLayout frm_download_more;

    /**
     * Drawable ids for the page dots, tinted by setImageDots.
     */
    int selectedDot = R.drawable.selected_dots;
    int unselectedDot = R.drawable.unselected_dots;

    private AVLoadingIndicatorView progressBar10, progressBar11, progressBar12;

    private ImageView _dot1, _dot2, _dot3, _dot4, _dot5, _dot6, _dot7, _dot8, _dot9,
            _dot10;

    /**
     * Filled only by getfile.
     */
    ArrayList<String> directoryName = new ArrayList<>();
    ArrayList<String> fileList = new ArrayList<>();
    ArrayList<String> thumbList = new ArrayList<>();

    /**
     * Marks only the dot at position (0 to 9) as selected. Any other position leaves every dot as
     * it was.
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
     * The parameter shadows the field of the same name and holds whichever drawable is passed. The
     * colorPrimary MULTIPLY tint is applied again on every call, so selected and unselected dots
     * both carry the theme colour.
     */
    private void setImageDots(ImageView imageView, int selectedDot) {
        imageView.setImageResource(selectedDot);
        imageView.setColorFilter(getActivity().getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Starting state: the first dot is selected.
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
     * Shows the first size dots and hides the rest. Any size outside 1 to 10, including 0, hides
     * all ten.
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

    /**
     * Walks dir recursively in name order and only appends to the three instance lists, so calling
     * it twice adds every entry again. Subdirectory names go to directoryName and their contents
     * are walked at once, depth first. Files ending in "thumb.data" go to thumbList and other
     * ".data" files go to fileList. Everything else is ignored.
     */
    public ArrayList<String> getfile(File dir) {

        // listFiles gives null when dir is not a directory or cannot be read; then nothing is
        // added and fileList is returned as it was.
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
                            // thumbList is re-sorted case-insensitively after every add, so it
                            // stays ordered across directories. fileList keeps walk order instead.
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
        // This is the shared instance list itself, not a copy.
        return fileList;
    }

    /**
     * The result is as long as imageURL, with matches packed at the front and null in the rest.
     * For example ["a_x", "b", "c_x"] with key "_x" gives ["a_x", "c_x", null]. Callers must stop
     * at the first null.
     */
    public String[] getImageOfCategory(String[] imageURL, String key) {
        String retval[] = new String[imageURL.length];
        int i = 0;
        for (int j = 0; j < imageURL.length; j++) {
            // The match is a substring test, so a key that is part of another key's text matches
            // both.
            if (imageURL[j].contains(key)) {
                retval[i] = imageURL[j];
                i = i + 1;
            }
        }

        return retval;

    }


    // Fetches the size of the remote frame pack and shows the download prompt or button accordingly
    class RetrieveFeedTask extends AsyncTask<Void, Void, Float> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress shown here is cleared in onPostExecute once the size is known.
            setProgress(true);
        }

        /**
         * Runs off the main thread. The result is the Content-Length header as a float, or -1 when
         * the server does not send one.
         */
        protected Float doInBackground(Void... urls) {
            URL url = null;
            try {
                url = new URL("https://resources.example/data/uploads/tma_resources/snow_frame.zip");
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
            return (float) connection.getContentLength();
        }

        protected void onPostExecute(Float fileSize) {
            // The byte count becomes megabytes rounded to two places, e.g. 1,572,864 bytes gives
            // 1.5 and 5,242,880 gives 5.0. A length of -1 (not reported by the server) rounds to
            // 0.0.
            float fileSizeInMB = Redondear((float) fileSize / 1024 / 1024, 2);
            Debug.e(TAG, "fileSizeInMB ::" + fileSizeInMB);
            // flagMB set to 1 asks the user with the size dialog instead of only toggling the
            // download-more frame.
            if (flagMB == 1) {
                DownloadStickDialog("" + fileSizeInMB);
            } else {
                // This is a plain string match against the float's text, so the stored value must
                // read exactly like "1.5" or "5.0"; "5" or "1.50" never match. A match shows the
                // download-more frame and any other value hides it.
                if (Utils.getPref(getActivity(), "Frames_URL_SIZE", "0").equals("" + fileSizeInMB)) {
                    frm_download_more.setVisibility(View.VISIBLE);
                    Debug.e(TAG, "ELSE MMMMBBBB" + fileSizeInMB);
                } else {
                    Debug.e(TAG, "MMMMBBBB" + fileSizeInMB);
                    frm_download_more.setVisibility(View.GONE);

                }
            }

            setProgress(false);
        }
    }

    /**
     * 1 makes RetrieveFeedTask show the download dialog; any other value compares against the
     * stored size.
     */
    int flagMB = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Progress is cleared for every returning result, whatever the request or result code.
        setProgress(false);
    }

    // Rounds to the given number of decimal places (half-even)
    public static float Redondear(float numero, int decimales) {
        // new BigDecimal(float) takes the float's exact binary value, so ties are rare. 0.125f is
        // exact and rounds half-even to 0.12, but 1.005f is stored just below 1.005 and gives 1.0.
        return new BigDecimal(numero).setScale(decimales, RoundingMode.HALF_EVEN).floatValue();
    }

    @Override
    public void onBackPressed() {
        // Ad handling runs before finish so it still has a live activity.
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


    private void DownloadStickDialog(String Mb) {
        final Dialog dialogspinner = new Dialog(FrameActivity.this);
        // Window features must be requested before setContentView, or the framework throws.
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // When the dialog has no window, nothing is inflated or shown.
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // A full-screen transparent window lets the inflated layout draw its own backdrop and
            // card.
            dialogspinner.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            @SuppressLint("InflateParams") View duo = getLayoutInflater().inflate(R.layout.dialog_download_sticker, null);
            TextView tvTitleText = (TextView) duo.findViewById(R.id.tvTitleText);
            tvTitleText.setTypeface(Utils.getBold(getActivity()));
            TextView txt_msg = (TextView) duo.findViewById(R.id.txt_msg);
            tvTitleText.setTypeface(Utils.getBold(getActivity()));
            ImageView iv_close_dialog = (ImageView) duo.findViewById(R.id.iv_close_dialog);
            TextView txt_now = (TextView) duo.findViewById(R.id.txt_now);
            TextView txt_later = (TextView) duo.findViewById(R.id.txt_later);
            TextView txt_msg_mb = (TextView) duo.findViewById(R.id.txt_msg_mb);
            tvTitleText.setText(getString(R.string.download_sticker_title));
            txt_msg.setText(getString(R.string.download_sticker_msg));
            // An empty size string hides the size line rather than showing " MB" with no number.
            if (Mb.isEmpty()) {
                txt_msg_mb.setVisibility(View.GONE);
            } else {
                txt_msg_mb.setText(Mb + " MB " + getString(R.string.download_sub_mb_msg));
            }
            dialogspinner.setContentView(duo);
            dialogspinner.show();
            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogspinner.dismiss();
                }
            });
            // The dialog is dismissed before the download starts, so it is not left over the
            // screen during the download.
            txt_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogspinner.dismiss();
                    DownloadSticker();
                }
            });
            txt_later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogspinner.dismiss();
                }
            });
        }
    }


}
