package com.pelvavex.photosuit;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.dialog.AlertDialogManager;
import com.android.progressview.AVLoadingIndicatorView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * Base of every screen: the image loader, the progress spinner, the storage permission and the
 * ad hooks.
 */
public class LocalBaseActivity extends Activity {

    protected String TAG = getClass().getSimpleName();
    protected ImageLoader imageLoader;
    protected AlertDialogManager alert = new AlertDialogManager();

    /**
     * Paths of the pictures placed on the dash, oldest first.
     */
    public static ArrayList<String> imageArray = new ArrayList<>();

    private AVLoadingIndicatorView progressView;

    public interface OnAdsListner {
        void onAdsDismissed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImageLoader();
    }

    public Activity getActivity() {
        return this;
    }

    protected void initImageLoader() {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }
        imageLoader = ImageLoader.getInstance();
    }

    /**
     * Shows or hides a spinner centred over the whole screen.
     */
    protected void setProgress(boolean show) {
        if (progressView == null) {
            progressView = new AVLoadingIndicatorView(this, null);
            int size = (int) (48 * getResources().getDisplayMetrics().density);
            ((ViewGroup) getWindow().getDecorView()).addView(progressView, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        }
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    protected boolean canReadWritePermission() {
        return checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    protected void openReadWritePermissionDialog(int requestCode) {
        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    // Ad stand-in: this build has no ad network, so no ad is loaded, shown or rotated, and a
    // screen that waits for an ad to close goes on at once.
    protected void startLoadAdd(int layoutId) {
    }

    protected void processAd() {
    }

    protected void rotateAd() {
    }

    protected void clearAdView(boolean destroy) {
    }

    protected void processDirectAd(Activity activity, OnAdsListner listener) {
        listener.onAdsDismissed();
    }
}
