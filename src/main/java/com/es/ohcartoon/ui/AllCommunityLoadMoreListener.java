/*
 * Load-more button handler. While AllCommunityActivity.page is below totalPages it advances the
 * page and requests it. Otherwise it tells the user there is no more data.
 */
package com.es.ohcartoon.ui;

import android.view.View;

class AllCommunityLoadMoreListener implements View.OnClickListener {

    final AllCommunityActivity activity;

    AllCommunityLoadMoreListener(AllCommunityActivity allCommunityActivity) {
        this.activity = allCommunityActivity;
    }

    @Override
    public void onClick(View view) {
        // Example: with totalPages 3, clicks at pages 1 and 2 load pages 2 and 3, and the next
        // click only shows the message.
        if (activity.page < activity.totalPages) {
            activity.page++;
            activity.showLoading();
            activity.loadCommunities();
            return;
        }
        activity.showMessage("暂时没有更多数据！");
    }
}
