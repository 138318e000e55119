package com.es.ohcartoon.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class RecommendRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RecommendFragmentNew fragment;

    RecommendRefreshListener(RecommendFragmentNew recommendFragmentNew) {
        this.fragment=recommendFragmentNew;
    }
    
    @Override
    public void onRefresh() {
        // While refreshing is set, another swipe only hides the spinner and starts no new load.
        if (fragment.refreshing) fragment.refreshLayout.setRefreshing(false);
        else {
            fragment.page = 1;
            fragment.requestData(true, false);
            fragment.refreshing = true;
            fragment.refreshLayout.setRefreshing(true);
        }
    }
}
