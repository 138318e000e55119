package com.es.ohcartoon.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 刷新数据
 *
 */
class RankRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final RankFragment fragment;

    RankRefreshListener(RankFragment rf) {
        this.fragment = rf;
    }

    @Override
    public void onRefresh() {
        // While refreshing is set, another swipe only hides the spinner and starts no load.
        if (fragment.refreshing) fragment.refreshLayout.setRefreshing(false);
        else {
            fragment.page = 1;
            fragment.loadPage(true, false);
            fragment.refreshing = true;
            fragment.refreshLayout.setRefreshing(true);
        }
    }
}
