package com.pelvavex.photosuit;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.Debug;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.async.DownloadFramesFromServerAsync;
import java.util.ArrayList;

/**
 * Shows the frame images as a grid of twelve fixed slots. Each slot has a frame container, an
 * image view and a loading spinner, and the same index is used for all three. stickerData is shown
 * one page at a time.
 */
public class FrameActivity extends LocalBaseActivity {
    FrameLayout frmImage01, frmImage02, frmImage03, frmImage04, frmImage05, frmImage06, frmImage07, frmImage08, frmImage09, frmImage10, frmImage11,
            frmImage12;
    private ImageView image01, image02, image03, image04, image05, image06, image07, image08, image09, image10, image11, image12;
    private AVLoadingIndicatorView progressBar01, progressBar02, progressBar03, progressBar04, progressBar05, progressBar06, progressBar07, progressBar08, progressBar09, progressBar10, progressBar11, progressBar12;
    RetrieveFeedTask retrieveFeedTask;
    DownloadFramesFromServerAsync downloadStickerFromServerAsync;
    /**
     * Image URIs in display order. Slot n on the current page shows item page * count + n.
     */
    private ArrayList<String> stickerData = new ArrayList<>();
    /**
     * Items per page. It has to match the twelve slots, because displayImages fills exactly start
     * to start + 11.
     */
    private int count = 12;
    /**
     * Zero-based page index. Together with count it gives the first item shown.
     */
    private int page = 0;
    private int total = 0;

    /*************
     ** Display images to imageview frames
     ****************/

    private void displayImages(int action) {
        // When the list is empty nothing is changed, so the frames keep whatever visibility and
        // images they had before.
        if (stickerData.size() > 0) {
            if (action == -3) {
                // With action -3 the page is taken from total by integer division, so a total of
                // 30 and a count of 12 gives page 2, the page holding items 24 to 29.
                page = total / count;
                Log.e(TAG, "page number:" + page);
            }

            // Index of the first item on this page; with page 2 and count 12 it is 24. It is final
            // because every listener below reads it after this method has returned.
            final int start = page * count;

            initNextPrevious();

            // The loader is held in a field because clearAllviews uses it later to cancel pending
            // loads on each view.
            imageLoader = ImageLoader.getInstance();

            // Each slot shows item start + n only if the list is long enough. Otherwise its frame
            // is made INVISIBLE rather than GONE, so the empty cells keep their place in the
            // layout. With 30 items on page 2, slots 1 to 6 are filled and slots 7 to 12 are
            // hidden.
            if (stickerData.size() > start) {
                frmImage01.setVisibility(View.VISIBLE);
                // The view's tag holds the URI it is showing. clearAllviews sets it back to null.
                image01.setTag(stickerData.get(start));

                imageLoader.displayImage(stickerData.get(start), image01, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        // The spinner for a slot is shown while its image loads and hidden on
                        // every outcome: failure, completion or cancel. Leaving out any of these
                        // callbacks would leave the spinner showing.
                        progressStatus01(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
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
                        // On failure the same URI is asked for once more with no listener. A
                        // second failure does not call back here, so this cannot loop, and the
                        // spinner stays hidden during that second attempt.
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




    @Override
    public void onDestroy() {
        // The background tasks are cancelled before the views are cleared and destroyed, and
        // super.onDestroy runs last, after this activity's own cleanup.
        if (downloadStickerFromServerAsync != null)
            downloadStickerFromServerAsync.cancel(true);
        if (retrieveFeedTask != null)
            retrieveFeedTask.cancel(true);
        Log.e(TAG, "ONDESTROYYY FRAGMENT");
        // clearAllviews runs first because it needs the loader to cancel pending display tasks.
        // destroyAllViews then only drops whatever the views still reference.
        clearAllviews();
        destroyAllViews();
        super.onDestroy();
    }

    /**
     * Removes images from all twelve views in three ways: bitmap, resource and drawable. Each way
     * has its own try, so an exception in one group does not stop the next. Within a group, an
     * exception stops the views that come after it in that group, because the views here are not
     * checked for null.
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
            // Resource id 0 means no resource, so the view is left with no drawable.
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
     * Puts every slot back into its empty state. Every view is checked for null before use. All
     * slots share one try, so an exception in one slot skips every slot and spinner after it.
     */
    private void clearAllviews() {
        try {
            if (image01 != null) {
                image01.invalidate();
                image01.setImageBitmap(null);

                // The bitmap is replaced with the transparent drawable, so the view still holds a
                // drawable while empty.
                image01.setImageResource(R.drawable.transperent_full);

                image01.setTag(null);

                // Cancels any load still pending for this view, so a late result is not drawn onto
                // the cleared view.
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

            // Spinners are hidden only after all image views have been handled, and only if they
            // exist.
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
     * Shows the spinner for slot 1 when status is true and removes it from layout (GONE) when
     * false. The spinner must already be bound, because there is no null check here. The other
     * progressStatus methods do the same for their own slot.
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
}
