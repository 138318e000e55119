/*
 * Turns a File into a view intent. FileUtils.getFileUri builds the Uri, getMimeType picks the type
 * from the extension, and the intent grants read permission on that Uri so the receiving app can
 * read it. Every failure ends in a toast rather than an exception.
 */
package com.es.ohcartoon.download;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.es.ohcartoon.util.FileUtils;
import com.es.ohcartoon.view.ToastHelper;

import java.io.File;
import java.util.Locale;

/**
 * Opens a local file in another app, through the FileProvider from Android N on.
 */
public class FileOpener {

    /**
     * A null or missing file, or no app for its type, only shows a toast.
     */
    public static void open(Context context, File file) {
        if (file == null || !file.exists()) {
            new ToastHelper(context).showToast("没有找到此文件!");
            return;
        }
        Uri uri = FileUtils.getFileUri(context, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, getMimeType(file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Starting an activity from a non-activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            new ToastHelper(context).showToast("没有可以打开此文件的应用!");
        }
    }

    private static String getMimeType(File file) {
        String name = file.getName();
        // A name without a dot gives lastIndexOf -1, so the whole name becomes the extension. For
        // example, "Comic.PDF" gives "pdf", and "readme" gives "readme".
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        // MimeTypeMap may not know the apk extension, so apk files get the package archive type,
        // which package installers handle.
        if (type == null && "apk".equals(ext)) {
            type = "application/vnd.android.package-archive";
        }
        return type == null ? "*/*" : type;
    }
}
