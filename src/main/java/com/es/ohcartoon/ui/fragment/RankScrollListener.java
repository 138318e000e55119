/*
 * Starts a rank load-more when a scroll comes to rest at the bottom of the list. On idle, if the
 * RecyclerView can no longer scroll down, it calls loadPage(false, true) as long as page times
 * BOOK_ROWS has not passed totalCount. The other scroll states do nothing.
 */
package com.es.ohcartoon.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.es.ohcartoon.net.ApiClient;
import com.es.ohcartoon.util.AppLogger;

/**
 * 下滑滑动事件
 *
 */
class RankScrollListener extends RecyclerView.OnScrollListener {

    final RankFragment fragment;

    RankScrollListener(RankFragment rf) {
        this.fragment = rf;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // canScrollVertically(1) tests downward scrolling, so false means the bottom has
                // been reached.
                if (recyclerView.canScrollVertically(1))
                    AppLogger.log("能向下移动.....");
                else {
                    AppLogger.log("不能下移动.....");
                    // Pages hold BOOK_ROWS (10) items. With totalCount 25, page 2 loads more (20 <=
                    // 25), but page 3 stops (30 > 25).
                    if (fragment.page * ApiClient.BOOK_ROWS <= fragment.totalCount)
                        fragment.loadPage(false, true);
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
        }
    }
}
