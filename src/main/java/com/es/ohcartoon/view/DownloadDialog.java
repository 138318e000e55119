/*
 * Shows a progress dialog that an outside touch doesn't close, downloads the book's URL on a
 * background thread with a shared OkHttpClient, and reports the outcome to the caller's Handler. A
 * page zip is streamed straight into FileUtils.unzipStream, and any other type is copied into one
 * file. The dialog is dismissed through the same handler just before the result message is sent.
 */
package com.es.ohcartoon.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;

import com.es.ohcartoon.bean.RankBean;
import com.es.ohcartoon.util.AppLogger;
import com.es.ohcartoon.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a missing book into filesDir/&lt;cartoonName&gt;/ while showing a progress dialog, then
 * tells the handler: 100 when a page zip (bookType 1) was unpacked, 101 when the single image
 * was saved under the URL's last segment, 102 on failure.
 */
public class DownloadDialog {

    public static final int MSG_BOOK_READY = 100;
    public static final int MSG_IMAGE_READY = 101;
    public static final int MSG_FAILED = 102;

    /**
     * One client serves every instance, so all calls share its connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();

    private final Activity activity;
    private final Handler handler;
    /**
     * Set by showDownload and null until then, which dismissDialog allows for.
     */
    private ProgressDialog dialog;

    public DownloadDialog(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public void showDownload(final RankBean book) {
        dialog = new ProgressDialog(activity);
        dialog.setMessage("正在下载漫画，请稍等....");
        dialog.setCanceledOnTouchOutside(false);
        // A finishing activity gets no dialog, but the download still runs and the message is
        // still sent.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        final File bookDir = new File(activity.getFilesDir(), book.getCartoonName());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int result = download(book, bookDir);
                // Both the dismiss and the result are queued on the handler's looper in this
                // order, so the dialog is gone before the result is handled.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
                handler.sendEmptyMessage(result);
            }
        }, "book-download").start();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The window was already gone with its activity.
            }
        }
    }

    /**
     * Runs off the main thread; returns the message code to send.
     */
    private int download(RankBean book, File bookDir) {
        String url = book.getCartoonUrl();
        if (url == null || url.length() == 0) {
            return MSG_FAILED;
        }
        boolean zip = book.getBookType() == 1;
        // The last path segment names the saved file: ".../one/cover.png" gives "cover.png", and a
        // URL without "/" is used whole.
        String localName = url.substring(url.lastIndexOf("/") + 1);
        File target = new File(bookDir, localName);
        try {
            Response response = client.newCall(new Request.Builder().url(url).build()).execute();
            try {
                // A non-2xx status, such as a 404 for a file the server lacks, fails after the
                // code is logged.
                if (!response.isSuccessful() || response.body() == null) {
                    AppLogger.log("book download failed: " + response.code() + " " + url);
                    return MSG_FAILED;
                }
                InputStream in = response.body().byteStream();
                if (zip) {
                    // Unzipping gets the raw stream and the directory with a trailing separator,
                    // and no target file is written in this branch.
                    boolean ok = FileUtils.unzipStream(in, bookDir.getAbsolutePath() + File.separator);
                    return ok ? MSG_BOOK_READY : MSG_FAILED;
                }
                if (!bookDir.exists()) {
                    bookDir.mkdirs();
                }
                OutputStream out = new FileOutputStream(target);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    out.close();
                }
                return MSG_IMAGE_READY;
            } finally {
                // Closing the response releases the connection on every return path, including the
                // failure returns above.
                response.close();
            }
        } catch (Exception e) {
            AppLogger.log("book download failed: " + e);
            // A partly written single image is removed, so a failed copy leaves no file behind.
            // Unpacked zip pages are left as they are.
            if (!zip && target.exists()) {
                target.delete();
            }
            return MSG_FAILED;
        }
    }
}
