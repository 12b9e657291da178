/*
 * Shows a remote photo set as a paged grid of six image tiles, with next and previous buttons that
 * wrap around at both ends. onCreate restores the page number from the preference "per_page" and
 * calls GetImagesList, which posts the page request. The inner ImageListResponseHandler parses the
 * JSON reply, pads or resets short pages, and stores the six URLs in the imgU fields and imgList.
 * It then calls SetImages to load the tiles and records lastPhoto and pagetotal for later
 * navigation. The page counter is shared by the navigation buttons, the response handler and the
 * tile clicks, which pass imgList, the tapped position, the page and lastPhoto to
 * FlickerViewImage.
 */
package com.app.wallpaper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.objects.ImageListResponse;
import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.R;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * Grid screen whose own onClick handles only the next and previous buttons; the six tiles get the
 * response handler as their listener.
 */
public class FlickerGrid extends LocalBaseActivity implements OnClickListener {

    /**
     * The current page's six tile URLs in tile order, rebuilt on each shown page and passed whole
     * to FlickerViewImage. A padded tile contributes a null entry.
     */
    ArrayList imgList = new ArrayList();
    ImageView img1, img2, img3, img4, img5, img6,img_next,img_previous,action_bar_icon_downloand;
    FrameLayout frmImage01, frmImage02, frmImage03, frmImage04, frmImage05, frmImage06,frm_next,frm_previous;
    /**
     * Photo count of the whole set, copied from the reply's total after each shown page and passed
     * to the viewer as "lastphoto".
     */
    int lastPhoto=0;
    AVLoadingIndicatorView progressBar00;
    AVLoadingIndicatorView progressBar01, progressBar02, progressBar03, progressBar04, progressBar05, progressBar06;
    /**
     * Last page (pages count from 1) the next button reaches before wrapping to page 1. It starts
     * at 5 and is replaced by pages after each full page.
     */
    int pagetotal=5;

    /**
     * Per-tile URLs of the shown page, tile 1 to 6. A null or empty value makes SetImages hide
     * that tile. SetImages's parameters have the same names and shadow these fields inside it.
     */
    String imgU1 = null;
    String imgU2 = null;
    String imgU3 = null;
    String imgU4 = null;
    String imgU5 = null;
    String imgU6 = null;
    /**
     * Current page, counted from 1. It is read from the preference at creation and written back
     * after every navigation click, so the screen reopens on the last page chosen.
     */
    int page;

    private LinearLayout ll_gallery;
    private TextView imgNoMedia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up only after the layout is set, so every field below depends on
        // R.layout.flicker_grid containing these ids.
        setContentView(R.layout.flicker_grid);
        initImageLoader();
        imgNoMedia = (TextView) findViewById(R.id.imgNoMedia);
        ll_gallery = (LinearLayout) findViewById(R.id.ll_gallery);
        action_bar_icon_downloand = (ImageView) findViewById(R.id.action_bar_icon_downloand);
        frm_next = (FrameLayout) findViewById(R.id.frm_next);
        frm_previous = (FrameLayout) findViewById(R.id.frm_previous);
        img_next = (ImageView) findViewById(R.id.img_next);
        img_previous = (ImageView) findViewById(R.id.img_previous);

        // One colour filter tints the next, previous and download icons alike.
        int color= Color.parseColor("#212121");
        img_next.setColorFilter(color);
        img_previous.setColorFilter(color);
        action_bar_icon_downloand.setColorFilter(color);


        frmImage01 = (FrameLayout) findViewById(R.id.frmImage01);
        frmImage02 = (FrameLayout) findViewById(R.id.frmImage02);
        frmImage03 = (FrameLayout) findViewById(R.id.frmImage03);
        frmImage04 = (FrameLayout) findViewById(R.id.frmImage04);
        frmImage05 = (FrameLayout) findViewById(R.id.frmImage05);
        frmImage06 = (FrameLayout) findViewById(R.id.frmImage06);


        progressBar00 = (AVLoadingIndicatorView) findViewById(R.id.progressBar00);
        // Each of the seven indicators gets the same stroke width of 5. progressBar00 is the
        // request spinner, and 01 to 06 belong to tiles 1 to 6.
        progressBar00.setIndicatorStroke(5);
        progressBar01 = (AVLoadingIndicatorView) findViewById(R.id.progressBar01);
        progressBar01.setIndicatorStroke(5);
        progressBar02 = (AVLoadingIndicatorView) findViewById(R.id.progressBar02);
        progressBar02.setIndicatorStroke(5);
        progressBar03 = (AVLoadingIndicatorView) findViewById(R.id.progressBar03);
        progressBar03.setIndicatorStroke(5);
        progressBar04 = (AVLoadingIndicatorView) findViewById(R.id.progressBar04);
        progressBar04.setIndicatorStroke(5);
        progressBar05 = (AVLoadingIndicatorView) findViewById(R.id.progressBar05);
        progressBar05.setIndicatorStroke(5);
        progressBar06 = (AVLoadingIndicatorView) findViewById(R.id.progressBar06);
        progressBar06.setIndicatorStroke(5);

        img1 = (ImageView) findViewById(R.id.image01);
        img2 = (ImageView) findViewById(R.id.image02);
        img3 = (ImageView) findViewById(R.id.image03);
        img4 = (ImageView) findViewById(R.id.image04);
        img5 = (ImageView) findViewById(R.id.image05);
        img6 = (ImageView) findViewById(R.id.image06);

        // Only the two navigation frames use this activity as their listener. Tile listeners are
        // attached later, once a page has loaded.
        frm_next.setOnClickListener(this);
        frm_previous.setOnClickListener(this);
        // The preference key "per_page" holds the page number, not a page size, and defaults to 1
        // on first launch.
        page = Utils.getPref(getActivity(), "per_page", 1);

        Debug.e(TAG, "PAGE---" + page);
        // When offline, no request is sent and a settings dialog is shown. The grid then stays
        // empty until a navigation click triggers a request.
        if (Utils.isInternetConnected(getActivity())) {
            GetImagesList(page);
        } else {
            alert.showNointernetSettingDialog(getActivity(),getString(R.string.connection_title),getString(R.string.connection_not_available));

        }

        // When online, the gallery button passes a listener to processDirectAd and opens
        // MyGalleryActivity only from onAdsDismissed. When offline, it opens the gallery at once.
        ll_gallery.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getApplicationContext(), MyGalleryActivity.class);
                if (Utils.isInternetConnected(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivity(intent);
                    }
                });

                } else {
                    startActivity(intent);
                }
            }
        });


        // Hides the request spinner at creation. ImageListResponseHandler.onStart shows it again
        // for each request.
        progressBar00.setVisibility(View.GONE);
        // banner Add
        if (Utils.isInternetConnected(getActivity())){
            // The banner is requested only if the device is online during onCreate.
            startLoadAdd(R.id.adLayout);
        }
    }

    /**
     * Sends one asynchronous POST for the given page to Constant.PHOTO_SERVICE_URL. The reply is
     * delivered to a new ImageListResponseHandler, so nothing is returned here. Any exception
     * while building or sending is only printed. When offline, imgNoMedia is made visible and the
     * grid keeps what it already shows.
     */
    public void GetImagesList(int page) {

        if (Utils.isInternetConnected(this)) {

            try {
               RequestParams postParams = new RequestParams();
                postParams.put("photoset_id","72157684297090981");
                postParams.put("user_id","YOUR_FLICKR_USER_ID");
                postParams.put("extras","url_o");
                // Six per page matches the six tiles. onSuccess treats any reply with a size other
                // than six as an incomplete page.
                postParams.put("per_page",6);
                postParams.put("page",page);
                postParams.put("api_key","YOUR_FLICKR_API_KEY");
                postParams.put("nojsoncallback","1");
                postParams.put("format","json");

                AsyncHttpClient client = new AsyncHttpClient();
                // The timeout is given in milliseconds, so 60000 is 60 seconds. Redirects are
                // followed.
                client.setTimeout(60000);
                client.setEnableRedirects(true);
                // Passing the activity as the request context ties the request to this screen in
                // the client library.
                client.post(FlickerGrid.this, Constant.PHOTO_SERVICE_URL, postParams, new ImageListResponseHandler());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            imgNoMedia.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the next and previous frames reach this method, so no default case is needed.
        switch (view.getId()) {

            case R.id.frm_next:

                // Wraps past the last page back to page 1. For example, with pages = 4 the
                // service reply sets pagetotal to 4, so next moves 2, 3, 4, then 1.
                if (page==pagetotal)
                {
                    page=1;
                }
                else
                {
                    page = page +1;
                }
                // The request is sent with the new page before the reply arrives, so page already
                // holds the requested number even if the request later fails.
                GetImagesList(page);
                break;

            case R.id.frm_previous:

                // Before page 1 it wraps to the last page: pagetotal + 1 is decremented below.
                if (page==1)
                {
                    page=pagetotal+1;
                }
                // Worked example: with pagetotal 5 and page 1, page becomes 6 and then 5 is
                // requested. From page 3, page simply becomes 2.
                GetImagesList(page-=1);

                break;
        }

        Debug.e(TAG, "CLICK pAge---" + page);
        // Saves the page after either button. The reset to page 1 done in onSuccess is not saved
        // here.
        Utils.setPref(getActivity(),"per_page",page);

    }

    /**
     * Response handler for one page request. It doubles as the click listener for the six tiles,
     * so a tap reads imgList, page and lastPhoto as they are at the moment of the tap.
     */
    private class ImageListResponseHandler extends AsyncHttpResponseHandler implements OnClickListener {
        @Override
        public void onStart() {
            Debug.e("Start:", "Start");
            // The request spinner is hidden after a page has been shown in onSuccess, or when
            // the request fails.
            progressBar00.setVisibility(View.VISIBLE);
            // Shows the request spinner before delegating to the library's own start handling.
            super.onStart();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                // Decodes the body as UTF-8. The checked UnsupportedEncodingException is caught at
                // the end of the method.
                String response = new String(responseBody, "UTF-8");
                Debug.e("response:", "OUT 0" + response);
                // An empty body is only logged. No tiles or counters change.
                if (response.length() > 0) {
                    Debug.e("responseBody:", "INSIDE");
                    Gson gson = new Gson();
                    // Gson maps the JSON onto ImageListResponse. If the result or its photoset is
                    // null, the method ends without changing the screen.
                    ImageListResponse fromJson = gson.fromJson(response, ImageListResponse.class);

                    if (fromJson != null) {

                        if (fromJson.photoset != null) {
                            if (fromJson.photoset.photoList != null && fromJson.photoset.photoList.size() > 0) {

                                // an incomplete page after the first starts over from the
                                // first page; a set of fewer than six shows them on page one
                                if (fromJson.photoset.photoList.size()!=6 && page!=1)
                                {
                                    page=1;
                                    // Issues a fresh request for page 1. Its handler repeats these
                                    // checks, and because page is now 1 it takes the display
                                    // branch even if that page also holds fewer than six photos.
                                    GetImagesList(page);
                                }
                                else {
                                    String url = "";
                                    // A short first page is filled up to six with photos that
                                    // have no URL, so their tiles are hidden.
                                    while (fromJson.photoset.photoList.size() < 6)
                                        fromJson.photoset.photoList.add(new ImageListResponse.Photo());
                                    // Each photo with url_o sets all six tiles from url_o, and a
                                    // photo with only url_m sets all six from url_m. The last such
                                    // photo in the list therefore decides which field every tile
                                    // uses. For example, with url_o on photos 0 to 4 and only
                                    // url_m on photo 5, all tiles take url_m. Padded photos have
                                    // neither field and change nothing.
                                    for (int i = 0; i < fromJson.photoset.photoList.size(); i++) {

                                        if (fromJson.photoset.photoList.get(i).url_o != null) {
                                            url = fromJson.photoset.photoList.get(i).url_o;
                                            Debug.e(TAG, "url-->" + url);
                                            // Indexes 0 to 5 are in range here because a shorter
                                            // list was filled up to six above.
                                            imgU1 = fromJson.photoset.photoList.get(0).url_o;
                                            imgU2 = fromJson.photoset.photoList.get(1).url_o;
                                            imgU3 = fromJson.photoset.photoList.get(2).url_o;
                                            imgU4 = fromJson.photoset.photoList.get(3).url_o;
                                            imgU5 = fromJson.photoset.photoList.get(4).url_o;
                                            imgU6 = fromJson.photoset.photoList.get(5).url_o;

                                        } else if (fromJson.photoset.photoList.get(i).url_m != null) {
                                            url = fromJson.photoset.photoList.get(i).url_m;
                                            Debug.e(TAG, "url-->" + url);
                                            imgU1 = fromJson.photoset.photoList.get(0).url_m;
                                            imgU2 = fromJson.photoset.photoList.get(1).url_m;
                                            imgU3 = fromJson.photoset.photoList.get(2).url_m;
                                            imgU4 = fromJson.photoset.photoList.get(3).url_m;
                                            imgU5 = fromJson.photoset.photoList.get(4).url_m;
                                            imgU6 = fromJson.photoset.photoList.get(5).url_m;
                                        }
                                    }


                                    // Loads the six tiles from the URLs the loop settled on. Null
                                    // or empty entries are hidden.
                                    SetImages(imgU1, imgU2, imgU3, imgU4, imgU5, imgU6);

                                    // Rebuilt after SetImages in the same tile order, so
                                    // imgposition 0 to 5 in the tile intents indexes these
                                    // entries.
                                    imgList.clear();
                                    imgList.add(imgU1);
                                    imgList.add(imgU2);
                                    imgList.add(imgU3);
                                    imgList.add(imgU4);
                                    imgList.add(imgU5);
                                    imgList.add(imgU6);

                                    // Tile listeners are attached only here, so tiles ignore taps
                                    // until a page has been shown. Each success rebinds them to
                                    // the newest handler.
                                    frmImage01.setOnClickListener(this);
                                    frmImage02.setOnClickListener(this);
                                    frmImage03.setOnClickListener(this);
                                    frmImage04.setOnClickListener(this);
                                    frmImage05.setOnClickListener(this);
                                    frmImage06.setOnClickListener(this);

                                    // total is copied as is and forwarded to the viewer as
                                    // "lastphoto".
                                    lastPhoto=fromJson.photoset.total;

                                    // pages arrives as a string and is parsed here; it is the
                                    // last page the next button reaches, for example "5" gives 5.
                                    pagetotal=Integer.parseInt(fromJson.photoset.pages);

                                    // The spinner is hidden only on this display path. After a
                                    // reset to page 1, the new request's handler hides it instead.
                                    progressBar00.setVisibility(View.GONE);
                                }
                            }
                            else {
                                // An empty or missing photo list closes the screen through
                                // onBackPressed, which also clears the image caches.
                                onBackPressed();
                            }
                        }

                    }
                } else {
                    Debug.e("responseBody:", "OUT SIDE" + response);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            progressBar00.setVisibility(View.GONE);
        }

        @Override
        public void onFinish() {
            // Adds nothing beyond the library's own finish handling.
            super.onFinish();
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                case R.id.frmImage01:
                    // Extras shared by all six cases: the page's URL list, the tapped index, the
                    // current page and the set's photo count.
                    final Intent intent = new Intent(getBaseContext(), FlickerViewImage.class);
                    intent.putStringArrayListExtra("imgarray", imgList);
                    intent.putExtra("imgposition", 0);
                    intent.putExtra("pageposition", page);
                    intent.putExtra("lastphoto", lastPhoto);
                    if (Utils.isInternetConnected(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                startActivity(intent);
                            }
                        });
                    }else {
                        startActivity(intent);
                    }
                    break;

                case R.id.frmImage02:
                    final Intent intent2 = new Intent(getBaseContext(), FlickerViewImage.class);
                    intent2.putStringArrayListExtra("imgarray", imgList);
                    intent2.putExtra("imgposition", 1);
                    intent2.putExtra("pageposition", page);
                    intent2.putExtra("lastphoto", lastPhoto);
                    if (Utils.isInternetConnected(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                startActivity(intent2);
                            }
                        });
                    }else {
                        startActivity(intent2);
                    }
                    break;

                case R.id.frmImage03:
                    final Intent intent3 = new Intent(getBaseContext(), FlickerViewImage.class);
                    intent3.putStringArrayListExtra("imgarray", imgList);
                    intent3.putExtra("imgposition", 2);
                    intent3.putExtra("pageposition", page);
                    intent3.putExtra("lastphoto", lastPhoto);
                    if (Utils.isInternetConnected(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                startActivity(intent3);
                            }
                        });
                    }else {
                        startActivity(intent3);
                    }
                    break;

                case R.id.frmImage04:
                    final Intent intent4 = new Intent(getBaseContext(), FlickerViewImage.class);
                    intent4.putStringArrayListExtra("imgarray", imgList);
                    intent4.putExtra("imgposition", 3);
                    intent4.putExtra("pageposition", page);
                    intent4.putExtra("lastphoto", lastPhoto);
                    if (Utils.isInternetConnected(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                startActivity(intent4);
                            }
                        });
                    }else {
                        startActivity(intent4);
                    }
                    break;

                case R.id.frmImage05:
                    final Intent intent5 = new Intent(getBaseContext(), FlickerViewImage.class);
                    intent5.putStringArrayListExtra("imgarray", imgList);
                    intent5.putExtra("imgposition", 4);
                    intent5.putExtra("pageposition", page);
                    intent5.putExtra("lastphoto", lastPhoto);
                    if (Utils.isInternetConnected(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                startActivity(intent5);
                            }
                        });
                    }else {
                        startActivity(intent5);
                    }
                    break;

                case R.id.frmImage06:
                    final Intent intent6 = new Intent(getBaseContext(), FlickerViewImage.class);
                    intent6.putStringArrayListExtra("imgarray", imgList);
                    intent6.putExtra("imgposition", 5);
                    intent6.putExtra("pageposition", page);
                    intent6.putExtra("lastphoto", lastPhoto);
                    if (Utils.isInternetConnected(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                startActivity(intent6);
                            }
                        });
                    }else {
                        startActivity(intent6);
                    }
                    break;
            }
        }
    }

    /**
     * Loads or hides the six tiles independently, in the same pattern for each. A non-empty URL
     * makes the tile visible and loads it through imageLoader, with a listener that drives that
     * tile's own indicator. A null or empty URL sets the tile INVISIBLE, which keeps its space in
     * the layout.
     */
    private void SetImages(final String imgU1,final String imgU2,final String imgU3, final String imgU4, final String imgU5, final String imgU6) {

        if (imgU1 != null && !imgU1.isEmpty()) {
            img1.setVisibility(View.VISIBLE);
            imageLoader.displayImage(imgU1, img1,
                    new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            // The tile indicator is shown only when the loader reports that
                            // loading has started. Every ending path below hides it again.
                            progressBar01.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view,
                                                    FailReason failReason) {
                            progressBar01.setVisibility(View.GONE);
                            // On failure, the same URL is requested once more without a listener,
                            // so a second failure triggers no further retry and no indicator.
                            imageLoader.displayImage(imgU1, img1);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri,
                                                      View view, Bitmap loadedImage) {
                            progressBar01.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri,
                                                       View view) {
                            progressBar01.setVisibility(View.GONE);
                        }
                    });
        } else
            img1.setVisibility(View.INVISIBLE);


        if (imgU2 != null && !imgU2.isEmpty()) {
            img2.setVisibility(View.VISIBLE);
            imageLoader.displayImage(imgU2, img2,
                    new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            progressBar02.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view,
                                                    FailReason failReason) {
                            progressBar02.setVisibility(View.GONE);
                            imageLoader.displayImage(imgU2, img2);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri,
                                                      View view, Bitmap loadedImage) {
                            progressBar02.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri,
                                                       View view) {
                            progressBar02.setVisibility(View.GONE);
                        }
                    });
        } else
            img2.setVisibility(View.INVISIBLE);

        if (imgU3 != null && !imgU3.isEmpty()) {
            img3.setVisibility(View.VISIBLE);
            imageLoader.displayImage(imgU3, img3,
                    new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            progressBar03.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view,
                                                    FailReason failReason) {
                            progressBar03.setVisibility(View.GONE);
                            imageLoader.displayImage(imgU3, img3);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri,
                                                      View view, Bitmap loadedImage) {
                            progressBar03.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri,
                                                       View view) {
                            progressBar03.setVisibility(View.GONE);
                        }
                    });
        } else
            img3.setVisibility(View.INVISIBLE);

        if (imgU4 != null && !imgU4.isEmpty()) {
            img4.setVisibility(View.VISIBLE);
            imageLoader.displayImage(imgU4, img4,
                    new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            progressBar04.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view,
                                                    FailReason failReason) {
                            progressBar04.setVisibility(View.GONE);
                            imageLoader.displayImage(imgU4, img4);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri,
                                                      View view, Bitmap loadedImage) {
                            progressBar04.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri,
                                                       View view) {
                            progressBar04.setVisibility(View.GONE);
                        }
                    });
        } else
            img4.setVisibility(View.INVISIBLE);

        if (imgU5 != null && !imgU5.isEmpty()) {
            img5.setVisibility(View.VISIBLE);
            imageLoader.displayImage(imgU5, img5,
                    new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            progressBar05.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view,
                                                    FailReason failReason) {
                            progressBar05.setVisibility(View.GONE);
                            imageLoader.displayImage(imgU5, img5);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri,
                                                      View view, Bitmap loadedImage) {
                            progressBar05.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri,
                                                       View view) {
                            progressBar05.setVisibility(View.GONE);
                        }
                    });
        } else
            img5.setVisibility(View.INVISIBLE);

        if (imgU6 != null && !imgU6.isEmpty()) {
            img6.setVisibility(View.VISIBLE);
            imageLoader.displayImage(imgU6, img6,
                    new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            progressBar06.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view,
                                                    FailReason failReason) {
                            progressBar06.setVisibility(View.GONE);
                            imageLoader.displayImage(imgU6, img6);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri,
                                                      View view, Bitmap loadedImage) {
                            progressBar06.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri,
                                                       View view) {
                            progressBar06.setVisibility(View.GONE);
                        }
                    });
        } else
            img6.setVisibility(View.INVISIBLE);

    }

    @Override
    protected void onResume() {
        // Nothing is reloaded on resume. The grid keeps whatever page it last displayed.
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        // Clears both the disk and memory caches of the image loader before finishing. Tiles are
        // therefore downloaded again the next time this screen opens, and the same happens when an
        // empty reply triggers this method.
        imageLoader.clearDiskCache();
        imageLoader.clearMemoryCache();
        getActivity().finish();
    }


}
