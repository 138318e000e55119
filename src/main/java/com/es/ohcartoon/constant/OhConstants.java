/*
 * Holds fixed values shared across the app and builds the server base address that ApiClient reads
 * on every request.
 */
package com.es.ohcartoon.constant;

import android.os.Environment;

import java.io.File;

/**
 * App-wide constants and the server address setting.
 */
public class OhConstants {

    /**
     * Folder for cropped images and unpacked assets.
     */
    public static final String CACHE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "ohcartoon";

    /**
     * EventMessage code posted when a book was added to or removed from the shelf.
     */
    public static final int EVENT_SHELF_CHANGED = 1000;

    /**
     * Key that signs the pay page parameters (see PayUrlBuilder).
     */
    public static final String PAY_SIGN_KEY = "ohcartoon-pay-key";

    /**
     * The server address, from the system property "ohcartoon.server"; loopback by default.
     * Always ends with '/'.
     */
    public static String serverUrl() {
        // The property is read on every call. Changing it at run time therefore makes ApiClient
        // build a new service for the new address on its next request.
        String url = System.getProperty("ohcartoon.server", "http://127.0.0.1:8866/");
        return url.endsWith("/") ? url : url + "/";
    }
}
