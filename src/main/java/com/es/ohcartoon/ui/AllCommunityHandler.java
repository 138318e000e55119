/*
 * Receives the results posted by AllCommunityRequestCallback and applies them to
 * AllCommunityActivity on the handler's looper thread. It shares the activity's refreshing flag
 * with the refresh listener. That flag decides which message is shown and whether updateList gets
 * true or false. The flag is cleared once a reply is handled.
 */
package com.es.ohcartoon.ui;

import android.os.Handler;
import android.os.Message;

import java.util.List;

/**
 * Turns request results into UI updates on the handler's thread. refreshing tells a pull-to-refresh
 * reply from a first load.
 */
class AllCommunityHandler extends Handler {

    final AllCommunityActivity activity;

    AllCommunityHandler(AllCommunityActivity activity) {
        this.activity = activity;
    }

    // 1000: community list loaded, 1001: request failed
    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // The spinner stops before the message type is checked, so both success and failure end
        // the refresh animation.
        if (activity.refreshing) {
            activity.refresh.setRefreshing(false);
        }
        switch (message.what) {
            case 1000:
                List list = (List) message.obj;
                // An empty page is not treated as an error. A refresh says the data is already up
                // to date, and a first load invites the user to create a community.
                if (list == null || list.size() <= 0) {
                    if (activity.refreshing) {
                        activity.showMessage("已经是最新的数据了！");
                    } else {
                        activity.showMessage("暂时没有数据，快去新建一个吧！");
                    }
                } else if (activity.refreshing) {
                    activity.showMessage("刷新成功");
                    // Passes true for a refresh reply and false for a first load or a load-more
                    // page.
                    activity.updateList(list, true);
                } else {
                    activity.updateList(list, false);
                }
                activity.refreshing = false;
                return;
            case 1001:
                if (activity.refreshing) {
                    activity.refreshing = false;
                    activity.showMessage("刷新数据失败，请稍后再试！");
                    return;
                }
                activity.showMessage("获取数据失败，请稍后再试！");
                return;
            default:
        }
    }
}
