package com.es.ohcartoon.ui;

import android.support.v4.widget.SwipeRefreshLayout;

// Pull-to-refresh reloads from the first page
class AllCommunityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final AllCommunityActivity activity;

    AllCommunityRefreshListener(AllCommunityActivity allCommunityActivity) {
        this.activity = allCommunityActivity;
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1. refreshing marks the coming reply as a refresh for
        // AllCommunityHandler.
        activity.page = 1;
        activity.loadCommunities();
        activity.refreshing = true;
    }
}
