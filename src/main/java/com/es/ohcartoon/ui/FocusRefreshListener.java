/*
 * On a swipe-to-refresh gesture, starts another load of followed communities and marks
 * FocusActivity as refreshing so FocusHandler reports the result as a refresh.
 */
package com.es.ohcartoon.ui;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Refresh listener for FocusActivity
 */
class FocusRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    
    private final FocusActivity activity;
    
    FocusRefreshListener(FocusActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onRefresh() {
        activity.loadFocusedCommunities();
        activity.refreshing = true;
    }
}
