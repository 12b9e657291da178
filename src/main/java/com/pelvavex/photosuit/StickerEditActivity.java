/*
 * Lets the user recolour one sticker picture and save it. onCreate takes the picture path from the
 * intent or from the shared image list, loads it asynchronously into sticker_bitmap, and wires
 * eleven colour swatches plus a transparent default swatch. Each swatch click rebuilds the
 * displayed bitmap from the untouched sticker_bitmap with changeBitmapColor and moves the single
 * selection mark, while the seek bar sets the view's alpha. Saving, from the save button or the
 * back-press dialog, captures the view, crops it and writes it to a file. Once the ad listener
 * reports dismissal, it broadcasts the file path and finishes.
 */
package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.android.views.CropTransparent;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.util.Collections;

public class StickerEditActivity extends LocalBaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    ImageLoader imageLoader;
    /**
     * sticker_bitmap holds the picture as loaded and stays null until loading completes.
     * color_bitmap is only the latest recoloured copy shown in img_sticker, so tints never stack
     * on one another.
     */
    Bitmap color_bitmap, sticker_bitmap;

    private ImageView img_sticker;
    ImageView img_save_sticker;

    LinearLayout ll_img_save_sticker;
    private LinearLayout frm_seekbar_hue;

    private FrameLayout layout_main_frame;

    private String image_path;

    LinearLayout ll_color_row_1;

    /**
     * The twelve swatches, img_default first, each pair by position with an _r selection mark on
     * the next line. hideSelectionMarks and the click cases keep exactly one mark visible.
     */
    ImageView img_default, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11;
    ImageView img_default_r, c1_r, c2_r, c3_r, c4_r, c5_r, c6_r, c7_r, c8_r, c9_r, c10_r, c11_r;

    /**
     * Hex strings fed to Color.parseColor. color is fully transparent, which the default swatch
     * uses to bring back the original look (see the note in onCreate).
     */
    String color, cs1, cs2, cs3, cs4, cs5, cs6, cs7, cs8, cs9, cs10, cs11;

    private SeekBar seekbar_adjust;

    /**
     * Private and never cleared in this class, so onBackPressed always takes the dialog path.
     */
    private boolean isEditChange = true;

    File sdCardDirectory;
    String flag, flagsave;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_edit);

        imageLoader = ImageLoader.getInstance();
        img_sticker = (ImageView) findViewById(R.id.img_sticker);

        final Intent intent = getIntent();

        // Nulls are removed first so the fallback below reads the last real entry. When there is
        // no sticker_path extra the list must still hold at least one path, or get(size - 1)
        // throws.
        imageArray.removeAll(Collections.singleton(null));
        if (intent.getExtras().containsKey("sticker_path"))
            image_path = intent.getExtras().getString("sticker_path");
        else
            image_path = imageArray.get(imageArray.size() - 1);

        if (!image_path.startsWith("file://"))
            image_path = "file://" + image_path;

        // Loading is asynchronous: onCreate returns before sticker_bitmap is set. Each callback
        // clears the progress indicator that onLoadingStarted raised.
        imageLoader.loadImage(image_path, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
                setProgress(true);
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                setProgress(false);
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                // Kept as the source for every later recolouring.
                sticker_bitmap = bitmap;
                img_sticker.setImageBitmap(bitmap);
                setProgress(false);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {
                setProgress(false);
            }
        });

        frm_seekbar_hue = (LinearLayout) findViewById(R.id.frm_seekbar_hue);
        seekbar_adjust = (SeekBar) findViewById(R.id.seekbar_adjust);
        seekbar_adjust.setOnSeekBarChangeListener(this);

        flag = "0";
        flagsave = "0";
        sdCardDirectory = Environment.getExternalStorageDirectory();

        // #00000000 parses to alpha 0. SRC_ATOP then gives each pixel 0 times its alpha plus the
        // pixel times (1 - 0), that is, the pixel unchanged, so the default swatch shows the
        // original sticker.
        color = "#00000000";
        cs1 = "#2C4A49";
        cs2 = "#4B2A2E";
        cs3 = "#4B2A41";
        cs4 = "#402B4A";
        cs5 = "#2B2B4B";
        cs6 = "#000000";
        cs7 = "#2B3B4A";
        cs8 = "#2C444A";
        cs9 = "#2B4A42";
        cs10 = "#493C2A";
        cs11 = "#470000";

        img_save_sticker = (ImageView) findViewById(R.id.img_save_sticker);

        ll_img_save_sticker = (LinearLayout) findViewById(R.id.ll_img_save_sticker);
        layout_main_frame = (FrameLayout) findViewById(R.id.layout_main_frame);

        ll_color_row_1 = (LinearLayout) findViewById(R.id.ll_color_row_1);

        img_default = (ImageView) findViewById(R.id.img_default);
        // The checkered picture stands for transparency on the default swatch.
        final Bitmap checkered = BitmapFactory.decodeResource(getResources(), R.drawable.alpha_checkered);
        img_default.setImageBitmap(checkered);

        c1 = (ImageView) findViewById(R.id.c1);
        c2 = (ImageView) findViewById(R.id.c2);
        c3 = (ImageView) findViewById(R.id.c3);
        c4 = (ImageView) findViewById(R.id.c4);
        c5 = (ImageView) findViewById(R.id.c5);
        c6 = (ImageView) findViewById(R.id.c6);
        c7 = (ImageView) findViewById(R.id.c7);
        c8 = (ImageView) findViewById(R.id.c8);
        c9 = (ImageView) findViewById(R.id.c9);
        c10 = (ImageView) findViewById(R.id.c10);
        c11 = (ImageView) findViewById(R.id.c11);

        img_default_r = (ImageView) findViewById(R.id.img_default_r);
        c1_r = (ImageView) findViewById(R.id.c1_r);
        c2_r = (ImageView) findViewById(R.id.c2_r);
        c3_r = (ImageView) findViewById(R.id.c3_r);
        c4_r = (ImageView) findViewById(R.id.c4_r);
        c5_r = (ImageView) findViewById(R.id.c5_r);
        c6_r = (ImageView) findViewById(R.id.c6_r);
        c7_r = (ImageView) findViewById(R.id.c7_r);
        c8_r = (ImageView) findViewById(R.id.c8_r);
        c9_r = (ImageView) findViewById(R.id.c9_r);
        c10_r = (ImageView) findViewById(R.id.c10_r);
        c11_r = (ImageView) findViewById(R.id.c11_r);

        // Starts with only the default mark shown, which matches the untinted sticker.
        hideSelectionMarks();
        img_default_r.setVisibility(View.VISIBLE);

        try {
            // A malformed stored colour makes parseColor throw IllegalArgumentException; it is
            // logged and the save icon keeps its unfiltered look. MULTIPLY scales the icon's
            // pixels by the theme colour.
            int colorCode = Color.parseColor(Utils.getPref(getActivity(), "APP_COLOR_THEME", "#212121"));
            img_save_sticker.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
        } catch (Exception ex) {
            Debug.PrintException(ex);
        }

        // Each swatch is a plain GradientDrawable filled with its hex colour. The order c1..c11
        // must match cs1..cs11 and the matching click cases.
        GradientDrawable cs1lg = new GradientDrawable();
        cs1lg.setColor(Color.parseColor(cs1));
        c1.setImageDrawable(cs1lg);

        GradientDrawable cs2lg = new GradientDrawable();
        cs2lg.setColor(Color.parseColor(cs2));
        c2.setImageDrawable(cs2lg);

        GradientDrawable cs3lg = new GradientDrawable();
        cs3lg.setColor(Color.parseColor(cs3));
        c3.setImageDrawable(cs3lg);

        GradientDrawable cs4lg = new GradientDrawable();
        cs4lg.setColor(Color.parseColor(cs4));
        c4.setImageDrawable(cs4lg);

        GradientDrawable cs5lg = new GradientDrawable();
        cs5lg.setColor(Color.parseColor(cs5));
        c5.setImageDrawable(cs5lg);

        GradientDrawable cs6lg = new GradientDrawable();
        cs6lg.setColor(Color.parseColor(cs6));
        c6.setImageDrawable(cs6lg);

        GradientDrawable cs7lg = new GradientDrawable();
        cs7lg.setColor(Color.parseColor(cs7));
        c7.setImageDrawable(cs7lg);

        GradientDrawable cs8lg = new GradientDrawable();
        cs8lg.setColor(Color.parseColor(cs8));
        c8.setImageDrawable(cs8lg);

        GradientDrawable cs9lg = new GradientDrawable();
        cs9lg.setColor(Color.parseColor(cs9));
        c9.setImageDrawable(cs9lg);

        GradientDrawable cs10lg = new GradientDrawable();
        cs10lg.setColor(Color.parseColor(cs10));
        c10.setImageDrawable(cs10lg);

        GradientDrawable cs11lg = new GradientDrawable();
        cs11lg.setColor(Color.parseColor(cs11));
        c11.setImageDrawable(cs11lg);

        // All twelve swatches and the save button share onClick, which dispatches on the view id.
        img_default.setOnClickListener(this);
        c1.setOnClickListener(this);
        c2.setOnClickListener(this);
        c3.setOnClickListener(this);
        c4.setOnClickListener(this);
        c5.setOnClickListener(this);
        c6.setOnClickListener(this);
        c7.setOnClickListener(this);
        c8.setOnClickListener(this);
        c9.setOnClickListener(this);
        c10.setOnClickListener(this);
        c11.setOnClickListener(this);
        ll_img_save_sticker.setOnClickListener(this);

        // The banner ad is requested only when a connection is reported.
        if (Utils.isInternetConnected(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
    }

    /**
     * Computes the size the drawable takes when scaled to fit inside the measured view with its
     * aspect ratio kept, then resizes the frame and sticker view to it. The view must be measured
     * and hold a drawable with positive intrinsic size. Example: a 1000x800 view and a 500x500
     * drawable give ratios 1.6 and 2.0. Since 1.6 <= 2.0, height limits and w = 500 * 800 / 500 =
     * 800, so the result is 800x800.
     */
    public void getBitmapSize(ImageView iv_sticker) {
        int h = iv_sticker.getMeasuredHeight();
        int w = iv_sticker.getMeasuredWidth();

        int ih = iv_sticker.getDrawable().getIntrinsicHeight();
        int iw = iv_sticker.getDrawable().getIntrinsicWidth();
        if (((float) h / ih) <= ((float) w / iw)) {
            // width rule
            w = iw * h / ih;
        } else {
            // height rule
            h = ih * w / iw;
        }
        Debug.e(TAG, "New Width => " + w + " Height => " + h);
        resizeAllImageView(w, h);
        setProgress(false);
    }

    /**
     * The frame and the sticker view receive the same centred params object, so both get exactly w
     * by h.
     */
    public void resizeAllImageView(int w, int h) {

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w, h);
        layoutParams.gravity = Gravity.CENTER;
        layout_main_frame.setLayoutParams(layoutParams);

        img_sticker.setLayoutParams(layoutParams);
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size and leaves the source untouched. SRC_ATOP
     * paints the given colour over each pixel while keeping that pixel's alpha, so the sticker
     * becomes a solid silhouette in that colour. Before the picture has loaded, or when it failed
     * to load, there is nothing to recolour and null is returned.
     */
    public static Bitmap changeBitmapColor(Bitmap sourceBitmap, int color) {
        if (sourceBitmap == null)
            return null;

        Paint paint = new Paint();
        Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasResult = new Canvas(resultBitmap);
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.OVERLAY));
        canvasResult.drawBitmap(sourceBitmap, 0, 0, paint);

        resultBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        canvasResult = new Canvas(resultBitmap);
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        canvasResult.drawBitmap(sourceBitmap, 0, 0, paint);
        return resultBitmap;
    }

    /**
     * Copies the picture into a new ARGB_8888 bitmap drawn through a paint with the given alpha,
     * from 0 to 255. For example, 128 draws each pixel at about half its own opacity. The source
     * bitmap is not changed.
     */
    public Bitmap makeTransparent(Bitmap bit, int alpha) {
        int width = bit.getWidth();
        int height = bit.getHeight();
        Bitmap myBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(myBitmap);
        // Clears to transparent so that pixels the picture does not cover stay see-through.
        canvas.drawARGB(0, 0, 0, 0);

        Paint paint = new Paint();

        paint.setAlpha(alpha);
        canvas.drawBitmap(bit, 0, 0, paint);

        return myBitmap;
    }

    @Override
    public void onClick(View v) {
        try {
            // Both counter calls are guarded together: a failure is only logged and the click is
            // still handled.
            Utils.setPref(getActivity(), "Common_Counter", 0);
            Utils.incrementCommonCounter(getActivity());
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        // Ad processing runs on every click, swatches and save alike, before the id switch.
        processAd();
        rotateAd();
        switch (v.getId()) {
            // Each colour case recolours sticker_bitmap, never color_bitmap, so a new pick
            // replaces the previous tint instead of tinting it again. It then hides all marks and
            // shows the one for this swatch.
            case R.id.img_default:
                flagsave = "1";
                color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(color));
                img_sticker.setImageBitmap(color_bitmap);
                hideSelectionMarks();
                img_default_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c1:
                flagsave = "1";
                color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs1));
                img_sticker.setImageBitmap(color_bitmap);
                hideSelectionMarks();
                c1_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c2:
                flagsave = "1";
                color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs2));
                img_sticker.setImageBitmap(color_bitmap);
                hideSelectionMarks();
                c2_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c3:
                flagsave = "1";
                color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs3));
                img_sticker.setImageBitmap(color_bitmap);
                hideSelectionMarks();
                c3_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c4:
                flagsave = "1";
                color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs4));
                img_sticker.setImageBitmap(color_bitmap);
                hideSelectionMarks();
                c4_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c5:
                flagsave = "1";
                color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs5));
                img_sticker.setImageBitmap(color_bitmap);
                hideSelectionMarks();
                c5_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c6:
                flagsave = "1";
                color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs6));
                img_sticker.setImageBitmap(color_bitmap);
                hideSelectionMarks();
                c6_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c7:
                flagsave = "1";
                color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs7));
                img_sticker.setImageBitmap(color_bitmap);
                hideSelectionMarks();
                c7_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c8:
                flagsave = "1";
                color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs8));
                img_sticker.setImageBitmap(color_bitmap);
                hideSelectionMarks();
                c8_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c9:
                flagsave = "1";
                color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs9));
                img_sticker.setImageBitmap(color_bitmap);
                hideSelectionMarks();
                c9_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c10:
                flagsave = "1";
                color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs10));
                img_sticker.setImageBitmap(color_bitmap);
                hideSelectionMarks();
                c10_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c11:
                flagsave = "1";
                color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs11));
                img_sticker.setImageBitmap(color_bitmap);
                hideSelectionMarks();
                c11_r.setVisibility(View.VISIBLE);
                break;
            // Saving captures what img_sticker currently renders, crops it and writes it under the
            // Sticker name. The broadcast with the saved path and finish() wait for
            // onAdsDismissed, so the activity stays open with progress shown until that callback
            // arrives.
            case R.id.ll_img_save_sticker:
                flagsave = "1";
                setProgress(true);
                Bitmap croped = CropTransparent.crop(Utils.getCacheBitMap(img_sticker));
                final String imgpath = Utils.SaveFinalEffectImage(getActivity(), croped, "Sticker");
                // Declared final so the anonymous listener below can send it.
                final Intent intent = new Intent();
                intent.setAction(Constant.ACTION_DASH);
                final Bundle bundle = new Bundle();
                bundle.putString("sticker_path", imgpath);
                intent.putExtras(bundle);

                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        setProgress(false);
                        sendBroadcast(intent);
                        finish();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Sets every selection mark GONE; callers then make exactly one of them VISIBLE.
     */
    public void hideSelectionMarks() {
        img_default_r.setVisibility(View.GONE);
        c1_r.setVisibility(View.GONE);
        c2_r.setVisibility(View.GONE);
        c3_r.setVisibility(View.GONE);
        c4_r.setVisibility(View.GONE);
        c5_r.setVisibility(View.GONE);
        c6_r.setVisibility(View.GONE);
        c7_r.setVisibility(View.GONE);
        c8_r.setVisibility(View.GONE);
        c9_r.setVisibility(View.GONE);
        c10_r.setVisibility(View.GONE);
        c11_r.setVisibility(View.GONE);
    }

    /**
     * INVISIBLE keeps the seek bar container's space in the layout, so hiding and showing it does
     * not shift other views.
     */
    public void hideAllView() {
        frm_seekbar_hue.setVisibility(LinearLayout.INVISIBLE);
    }

    public void showAllView() {
        frm_seekbar_hue.setVisibility(LinearLayout.VISIBLE);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * The progress value is passed unchanged as ImageView's 0 to 255 alpha: 0 hides the sticker
     * and 255 shows it fully. Only the view's alpha changes, not sticker_bitmap or color_bitmap.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        flagsave = "1";
        img_sticker.setAlpha(progress);
    }

    /**
     * Ads are processed before the dialog opens, so they also run when the user only closes it.
     */
    @Override
    public void onBackPressed() {
        processAd();
        rotateAd();
        if (isEditChange) {
            ShowSaveChangesDialog();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Builds a full-screen dialog with a transparent window background, so the inflated layout
     * supplies all visible framing. Nothing is shown when the dialog has no window. Close only
     * dismisses. Save runs the same capture, crop, save and deferred broadcast as the save button.
     * Exit finishes after the ad callback without a broadcast.
     */
    public void ShowSaveChangesDialog() {//Custom Dialog
        final Dialog dialog = new Dialog(Utils.GetDialogContext(getActivity()));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            View dialoglayout = getLayoutInflater().inflate(R.layout.dialog_save_change_2, null);

            TextView tvTitleText = (TextView) dialoglayout.findViewById(R.id.tvTitleText);
            tvTitleText.setTypeface(Utils.getBold(getActivity()));

            final ImageView iv_close_dialog = (ImageView) dialoglayout.findViewById(R.id.iv_close_dialog);
            final TextView txt_save = (TextView) dialoglayout.findViewById(R.id.txt_save);
            final TextView txt_exit = (TextView) dialoglayout.findViewById(R.id.txt_exit);

            // The content is set before show() so the dialog opens with its layout in place.
            dialog.setContentView(dialoglayout);
            dialog.show();

            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            txt_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mirrors the ll_img_save_sticker case in onClick, so the broadcast action and
                    // extra key must be kept the same in both places.
                    dialog.dismiss();
                    flagsave = "1";
                    setProgress(true);
                    Bitmap croped = CropTransparent.crop(Utils.getCacheBitMap(img_sticker));
                    final String imgpath = Utils.SaveFinalEffectImage(getActivity(), croped, "Sticker");
                    final Intent intent = new Intent();
                    intent.setAction(Constant.ACTION_DASH);
                    final Bundle bundle = new Bundle();
                    bundle.putString("sticker_path", imgpath);
                    intent.putExtras(bundle);

                    processDirectAd(getActivity(), new OnAdsListner() {
                        @Override
                        public void onAdsDismissed() {
                            setProgress(false);
                            sendBroadcast(intent);
                            finish();
                        }
                    });
                }
            });

            txt_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // No broadcast is sent here, so the receiver gets no sticker path and the
                    // edits are dropped.
                    processDirectAd(getActivity(), new OnAdsListner() {
                        @Override
                        public void onAdsDismissed() {
                            setProgress(false);
                            finish();
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
