package com.es.ohcartoon.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class RecommendRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RecommendFragmentNew fragment;

    RecommendRefreshListener(RecommendFragmentNew recommendFragmentNew) {
        this.fragment=recommendFragmentNew;
    }
    
    @Override
    public void onRefresh() {
        // While isInit is set, another swipe only hides the spinner and starts no new load.
        if (fragment.isInit) fragment.refreshLayout.setRefreshing(false);
        else {
            fragment.page = 1;
            fragment.requestData(true, false);
            fragment.isInit = true;
            fragment.refreshLayout.setRefreshing(true);
        }
    }
}
