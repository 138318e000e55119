/*
 * Lazily created singleton that wraps one private SharedPreferences file obtained from the
 * application instance. getInstance must run before getString or putString, because it is also
 * what initializes the static prefs field. The KEY_ constants name the entries that callers store
 * and read.
 */
package com.es.ohcartoon.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.es.ohcartoon.OHApplication;

public class AppPrefs {
    private static AppPrefs instance;
    /**
     * Static and assigned only inside getInstance, so it stays null until getInstance has been
     * called at least once.
     */
    private static SharedPreferences prefs;

    public static String KEY_IS_LOGIN = "isLogin";
    public static String KEY_VIP_TYPE = "vipType";
    public static String KEY_PIC_ID = "pic_id";
    public static String KEY_MOBILE = "mobile";
    public static String KEY_COOKIE = "cookie";

    private AppPrefs() {
    }

    public static AppPrefs getInstance() {
        if (instance == null) {
            synchronized (AppPrefs.class) {
                instance = new AppPrefs();
                prefs = OHApplication.getInstance().getSharedPreferences("easou", Context.MODE_PRIVATE);
            }
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply writes to disk asynchronously, but getString sees the new value immediately
        // through the in-memory copy.
        prefs.edit().putString(key, value).apply();
    }


}
