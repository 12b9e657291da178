package com.android.utils;

import android.os.Environment;

public class Constant {

    /**
     * The app's folder on external storage. Paths are built by appending to it, so it ends with
     * a separator.
     */
    public static String RootDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhotoSuit/";

    public static final String ACTION_DASH = "com.pelvavex.photosuit.ACTION_DASH";

    public static final int READ_WRITE_PERMISSION = 101;

    /**
     * Hosts of the network jobs. A run can point them at another host.
     */
    public static String FRAMES_PACK_URL = "https://resources.example/data/uploads/tma_resources/snow_frame.zip";
    public static String PHOTO_SERVICE_URL = "https://api.flickr.com/services/rest/?method=flickr.photosets.getPhotos";
}
