/*
 * Thin wrappers over the platform log, both writing at error level.
 */
package com.android.utils;

import android.util.Log;

public class Debug {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void PrintException(Exception e) {
        Log.e("Debug", "exception", e);
    }
}
