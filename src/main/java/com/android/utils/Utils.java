/*
 * Static helpers shared across screens: a connectivity check, int and string preferences kept in a
 * private file named after the package, a view-to-bitmap snapshot, PNG saving under
 * Constant.RootDirPath, the dialog host lookup, an asset font and an in-place shuffle. After
 * writing a file, saving calls refreshdeleteGallery so the media store scans it.
 */
package com.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.pelvavex.Object.FontModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class Utils {

    public static boolean isInternetConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the manager gives null, which counts as offline.
        return info != null && info.isConnected();
    }

    private static SharedPreferences getPrefs(Context context) {
        // Every getter and setter goes through this one file, so a key read here sees any value
        // setPref wrote.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static int getPref(Context context, String key, int defValue) {
        return getPrefs(context).getInt(key, defValue);
    }

    public static String getPref(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    public static void setPref(Context context, String key, int value) {
        // apply writes to disk in the background, but the next getPref already sees the new value.
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static void incrementCommonCounter(Context context) {
        // This reads and then writes, so a missing key counts from 0 and becomes 1.
        setPref(context, "Common_Counter", getPref(context, "Common_Counter", 0) + 1);
    }

    /**
     * The view drawn into a new bitmap of its own size.
     */
    public static Bitmap getCacheBitMap(View view) {
        // A view not yet laid out has width or height 0, and createBitmap rejects that size.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap as a PNG into RootDirPath/folder and returns the file's path.
     */
    public static String SaveFinalEffectImage(Context context, Bitmap bitmap, String folder) {
        File dir = new File(Constant.RootDirPath + folder);
        dir.mkdirs();
        // With folder Text the file is RootDirPath/Text/Text_<millis>.png. Plain concatenation
        // works because RootDirPath ends with a separator.
        File file = new File(dir, folder + "_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Debug.PrintException(e);
        }
        refreshdeleteGallery(context, file);
        return file.getAbsolutePath();
    }

    /**
     * A screen inside another one shows its dialogs through the outer one.
     */
    public static Context GetDialogContext(Activity activity) {
        return activity.getParent() != null ? activity.getParent() : activity;
    }

    public static Typeface getBold(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSerif-Bold.ttf");
    }

    public static ArrayList<FontModel> shuffleListFont(ArrayList<FontModel> fonts) {
        // Shuffles the list passed in and returns that same list, not a copy.
        Collections.shuffle(fonts);
        return fonts;
    }

    /**
     * Tells the media store that the file changed.
     */
    public static void refreshdeleteGallery(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
