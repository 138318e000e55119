package com.es.ohcartoon.ui;

import android.view.View;

/**
 * Reloads topics without setting refreshing, so the swipe spinner is not touched.
 */
class CommunityDetailsClickListener implements View.OnClickListener {
    final CommunityDetailsActivity activity;
    CommunityDetailsClickListener(CommunityDetailsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.loadTopics();
    }
}
