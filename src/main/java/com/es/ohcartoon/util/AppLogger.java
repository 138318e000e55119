/*
 * Sends debug and info lines to logcat under the single tag in TAG.
 */
package com.es.ohcartoon.util;

import android.util.Log;

/**
 * Writes to logcat under one tag.
 */
public class AppLogger {

    private static final String TAG = "OHCartoon";

    public static void log(String message) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(message));
    }

    public static void logInfo(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
