package com.es.ohcartoon.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 刷新事件
 *
 */
class CommunityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final CommunityFragment fragment;

    CommunityRefreshListener(CommunityFragment cf) {
        this.fragment = cf;
    }

    @Override
    public void onRefresh() {
        // refreshing is set before loadData(true) runs, so that call already sees it as true.
        fragment.refreshing = true;
        fragment.loadData(true);
    }
}
