/*
 * Entry point for pull-to-refresh. It sets refreshing before calling loadTopics, so
 * CommunityDetailsHandler knows to stop the spinner when the result message arrives.
 */
package com.es.ohcartoon.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class CommunityDetailsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CommunityDetailsActivity activity;

    CommunityDetailsRefreshListener(CommunityDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refreshing = true;
        activity.loadTopics();
    }
}
