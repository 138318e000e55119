/*
 * Connects a finished DownloadManager download back to the activity that created this receiver.
 * onReceive takes the download id from the intent and passes it, together with that activity, to
 * DownloadHelper.showOpenDialog.
 */
package com.es.ohcartoon.broadcast;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.es.ohcartoon.util.DownloadHelper;

/**
 * Receives DownloadManager.ACTION_DOWNLOAD_COMPLETE and offers to open the finished file.
 */
public class DownLoadBroadCast extends BroadcastReceiver {

    private final Activity activity;

    public DownLoadBroadCast(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 is the default when the extra is absent. Skipping that case, and skipping an activity
        // that is finishing, avoids opening a dialog for no download or on a closing window.
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        if (downloadId != -1 && !activity.isFinishing()) {
            DownloadHelper.getInstance().showOpenDialog(activity, downloadId);
        }
    }
}
