/*
 * Reads the installed app's versionCode through the package manager and hands file opening to
 * FileOpener; both methods are static and keep no state.
 */
package com.es.ohcartoon.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.download.FileOpener;

import java.io.File;

/**
 * Facts about the installed app.
 */
public class AppInfo {

    /**
     * The installed versionCode, or 0 when it cannot be read.
     */
    public static int getVersionCode() {
        OHApplication app = OHApplication.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Only NameNotFoundException is caught, and 0 then stands for an unknown version.
            return 0;
        }
    }

    /**
     * Opens a downloaded file; see FileOpener.
     */
    public static void openFile(Activity activity, File file) {
        FileOpener.open(activity, file);
    }
}
