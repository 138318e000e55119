/*
 * Pairs a MainActivity with a url so that a dialog button can start a download. onClick hands both
 * to the DownloadHelper singleton and does nothing with the dialog argument.
 */
package com.es.ohcartoon.ui;

import android.content.DialogInterface;

import com.es.ohcartoon.util.DownloadHelper;

/**
 * Dialog listener that starts downloading the given url
 */
class UrlDownloadDialogListener implements DialogInterface.OnClickListener {
    private final String url;
    private final MainActivity activity;
    
    UrlDownloadDialogListener(MainActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The url is fixed at construction; any button using this listener starts the download,
        // whatever which is.
        DownloadHelper.getInstance().download(activity, url);
    }
}
