/*
 * Dispatches download events for BigImgActivity. Message 10 opens a fresh DownloadDialog for the
 * activity's rankBean. The dialog reports back through this handler with ready or failed messages,
 * which load the local book, load a single image, or show an error.
 */
package com.es.ohcartoon.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.es.ohcartoon.view.DownloadDialog;

import java.util.WeakHashMap;

class BigImgHandler extends Handler {

    final BigImgActivity activity;
    /**
     * Holds the activity used to build DownloadDialog, stored under a fixed key. It may be a
     * different object from the BigImgActivity reference above.
     */
    private WeakHashMap<String, Activity> activities = new WeakHashMap<>();

    public BigImgHandler(BigImgActivity activity, Activity hostActivity) {
        this.activity = activity;
        this.activities.put("key", hostActivity);
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 10:
                // Any earlier dialog is dismissed and cleared first, so only one download dialog
                // is shown at a time.
                if (activity.downloadDialog != null) {
                    activity.downloadDialog.dismissDialog();
                    activity.downloadDialog = null;
                }
                // Passing this handler lets the dialog post MSG_BOOK_READY, MSG_IMAGE_READY or
                // MSG_FAILED back here.
                activity.downloadDialog = new DownloadDialog(this.activities.get("key"), this);
                activity.downloadDialog.showDownload(activity.rankBean);
                return;
            case DownloadDialog.MSG_BOOK_READY:
                activity.loadLocalBook();
                return;
            case DownloadDialog.MSG_IMAGE_READY:
                activity.loadSingleImage();
                return;
            case DownloadDialog.MSG_FAILED:
                activity.showDownloadError();
                activity.showMessage("下载漫画失败，请稍后重试...");
                return;
            default:
                return;
        }
    }
}
