/*
 * Dialog button handler that publishes the topic by calling AddTopicActivity.publishTopic when the
 * user confirms.
 */
package com.es.ohcartoon.ui;

import android.content.DialogInterface;

class AddTopicConfirmListener implements DialogInterface.OnClickListener {
        final AddTopicActivity activity;

    AddTopicConfirmListener(AddTopicActivity addTopicActivity) {
        this.activity = addTopicActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.publishTopic();
    }
}
