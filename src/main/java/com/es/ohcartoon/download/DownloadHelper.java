/*
 * Opens a file the system DownloadManager has finished downloading. It looks up the download's
 * local path by id, then passes the resulting File to FileOpener. The single shared instance
 * fetches the manager on the first openDownloadedFile, so getFileById must only run after that.
 */
package com.es.ohcartoon.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import java.io.File;

public class DownloadHelper {

    private DownloadManager manager;
    private static DownloadHelper instance;

    private DownloadHelper() {

    }

    /**
     * Created lazily without locking; call it from one thread, such as the main thread.
     */
    public static DownloadHelper getInstance() {
        if (instance == null) {
            instance = new DownloadHelper();
        }
        return instance;
    }

    /**
     * Returns null when the id matches no row or no local path is recorded.
     */
    private File getFileById(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query();
        Cursor cursor = manager.query(query.setFilterById(downloadId));
        String filePath = null;
        if (cursor != null && cursor.moveToFirst()) {
            int fileUriIdx = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
            String fileUri = cursor.getString(fileUriIdx);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                filePath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
            } else if (fileUri != null) {
                filePath = Uri.parse(fileUri).getPath();
            }
        }
        // Closed whether or not a row was found.
        if (cursor != null) {
            cursor.close();
        }
        return filePath != null ? new File(filePath) : null;
    }

    public void openDownloadedFile(Context context, long downloadId) {
        if (manager == null) {
            manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        // The File may be null when the lookup failed, and it is passed on as is.
        FileOpener.open(context, getFileById(downloadId));
    }
}
