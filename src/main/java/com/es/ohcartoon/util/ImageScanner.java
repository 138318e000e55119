/*
 * Queries the media store for image paths, newest modified first, and keeps only those that end
 * with a wanted suffix and are still regular files, wrapping each in a FileInfo.
 */
package com.es.ohcartoon.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.es.ohcartoon.bean.FileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds the device's images whose names end with one of the given suffixes.
 */
public class ImageScanner {

    /**
     * Asks the media store, newest first.
     */
    public static List<FileInfo> scanImages(Context context, String[] suffixes) {
        List<FileInfo> images = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // The resolver may return no cursor, and the caller then gets an empty list, never null.
        if (cursor == null) {
            return images;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // The isFile check drops rows whose path is no longer a regular file.
                if (path != null && matches(path, suffixes) && new File(path).isFile()) {
                    images.add(new FileInfo(path));
                }
            }
        } finally {
            cursor.close();
        }
        return images;
    }

    private static boolean matches(String name, String[] suffixes) {
        // Only the path is lowered, so suffixes must be given in lower case: ".jpg" matches
        // "A.JPG", but ".JPG" matches nothing. An empty suffix array matches nothing.
        String lower = name.toLowerCase(Locale.US);
        for (String suffix : suffixes) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
