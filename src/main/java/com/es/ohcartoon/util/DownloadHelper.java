/*
 * Downloads a file through the system DownloadManager into the public Downloads directory and
 * offers to open it afterwards. download is the entry point: it rejects short URLs and takes the
 * file name from the last path segment. If a file with that name already exists it opens that
 * file; otherwise it enqueues right away on Wi-Fi, or after a confirmation dialog on other
 * networks. The downloadManager field is set only by download, so getDownloadedFile and
 * showOpenDialog rely on download having run first on this singleton.
 */
package com.es.ohcartoon.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;

/**
 * 下载界面帮助类
 *
 */
public class DownloadHelper {
    /**
     * Assigned in download; it is null before the first download call.
     */
    private DownloadManager downloadManager;
    private static DownloadHelper instance;


    private DownloadHelper() {
    }

    /**
     * Lazily creates the shared instance on the first call.
     */
    public static DownloadHelper getInstance() {
        if (instance == null) {
            instance = new DownloadHelper();
        }
        return instance;
    }


    /**
     * 通过downLoadId查询下载的文件
     */
    final File getDownloadedFile(long downLoadId) {
        String filePath = null;
        DownloadManager.Query query = new DownloadManager.Query();
        // Filtering by id returns at most one row. An unknown or removed id gives an empty cursor,
        // and the method then returns null.
        Cursor myDownload = downloadManager.query(query.setFilterById(downLoadId));
        if (myDownload != null && myDownload.moveToFirst()) {
            String fileUri = myDownload.getString(myDownload.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            // Up to API 23 the local filename column is read directly; newer releases deprecate
            // that column, so the path component of the local URI is used instead.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                filePath = myDownload.getString(myDownload.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
            }else {
                if (fileUri != null) {
                    Uri uri=Uri.parse(fileUri);
                    filePath=uri.getPath();
                }
            }
        }
        // Closed whether or not a row was found.
        if (myDownload != null) {
            myDownload.close();
        }

        if (filePath != null) {
            return new File(filePath);
        }
        return null;
    }

    /**
     * Enqueue failures are caught and reported with a toast, so the exception never reaches
     * callers.
     */
    private void enqueueDownload(Activity activity, DownloadManager.Request request) {
        try {
            downloadManager.enqueue(request);
            Toast.makeText(activity, "开始下载！请注意查看任务栏下载状态！!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "下载失败！", Toast.LENGTH_SHORT).show();
        }
    }

    public void showOpenDialog(final Activity activity, final long downloadId) {

        new AlertDialog.Builder(activity)
                .setTitle("提示：")
                .setMessage("下载完毕！\n是否打开文件?")
                .setPositiveButton("打开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The file is looked up only when the button is pressed, so a file deleted
                        // after the download completed produces the not-found toast.
                        if (getDownloadedFile(downloadId) != null) {
                            AppInfo.openFile(activity, getDownloadedFile(downloadId));
                        } else {
                            Toast.makeText(activity, "没有找到此文件!", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton("不了", null)
                .create()
                .show();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void download(final Activity activity, String url) {
        if (TextUtils.isEmpty(url) || url.length() < 8) {
            throw new NullPointerException("url为空了，请检查下载的url正确性");
        }
        String downloadFileName = url.substring(url.lastIndexOf("/") + 1);
        downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        // 1 检测该文件是否已经下载
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(file, downloadFileName);
        // Only the name is compared, so any existing file with the same name is opened instead of
        // being downloaded.
        if (file.exists()) { // 说明该文件已经存在了
            Toast.makeText(activity, "该文件已存在", Toast.LENGTH_SHORT).show();
            AppInfo.openFile(activity, file);
            return;
        }

        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, downloadFileName);
        // Keeps the notification visible while the download runs and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(downloadFileName);
        request.setDescription("下载完毕后请点击开启");
        // On Wi-Fi the request is also restricted to Wi-Fi. When the user confirms through the
        // dialog, no network restriction is set.
        if (NetworkUtils.isWifi(activity)) {
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
            enqueueDownload(activity, request);
        } else {
            new AlertDialog.Builder(activity)
                    .setTitle("提示：")
                    .setMessage("检测到您未处于WIFI网络，可能会造成高额流量费，是否下载？")
                    .setPositiveButton("土豪下载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            enqueueDownload(activity, request);
                        }
                    })
                    .setNegativeButton("算了", null)
                    .create()
                    .show();
        }
    }
}
