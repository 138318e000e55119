/*
 * Dialog button handler that closes AddTopicActivity without publishing, whichever button index it
 * receives.
 */
package com.es.ohcartoon.ui;

import android.content.DialogInterface;

class AddTopicCancelListener implements DialogInterface.OnClickListener {
        final AddTopicActivity activity;

    AddTopicCancelListener(AddTopicActivity addTopicActivity) {
        this.activity = addTopicActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
