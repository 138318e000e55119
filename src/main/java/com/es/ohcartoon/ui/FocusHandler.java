/*
 * Applies results from FocusListCallback to FocusActivity on the handler's thread, where what 1000
 * carries a loaded list and 1001 a failure. The activity's refreshing flag, set by
 * FocusRefreshListener, chooses between refresh and first-load texts and the second updateList
 * argument, and each handled code clears it afterwards.
 */
package com.es.ohcartoon.ui;

import android.os.Handler;
import android.os.Message;

import com.es.ohcartoon.bean.CommunityBean;

import java.util.List;

/**
 * Handler for processing messages in FocusActivity
 */
class FocusHandler extends Handler {
    
    private final FocusActivity activity;
    
    FocusHandler(FocusActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The swipe spinner is stopped for every message, before the code is read, so it also
        // stops on codes the switch ignores.
        if (activity.refreshing) {
            activity.refresh.setRefreshing(false);
        }
        // 1000: list loaded, 1001: loading failed
        switch (msg.what) {
            case 1000: {
                List<CommunityBean> communities = (List<CommunityBean>) msg.obj;
                // A null or empty list never reaches updateList; only a message is shown.
                if (communities != null && communities.size() > 0) {
                    if (activity.refreshing) {
                        activity.showMessage("刷新成功");
                        activity.updateList(communities, true);
                    } else {
                        activity.updateList(communities, false);
                    }
                } else {
                    if (activity.refreshing) {
                        activity.showMessage("已经是最新的数据了！");
                    } else {
                        activity.showMessage("暂时没有数据，快去新建一个吧！");
                    }
                }
                // Cleared only after the branches above have read it; clearing it earlier would
                // make a refresh look like a first load.
                activity.refreshing = false;
                break;
            }
            case 1001:
                if (activity.refreshing) {
                    activity.showMessage("刷新数据失败，请稍后再试！");
                } else {
                    activity.showMessage("获取数据失败，请稍后再试！");
                }
                activity.refreshing = false;
                break;
        }
    }
}
