/*
 * Runs on its looper and turns topic-load results into UI changes on CommunityDetailsActivity.
 * TopicsLoadCallback posts them as what 1000 with the topic list, or 1001 for a failure. Before
 * either case, the handler hides the swipe spinner if a pull-to-refresh set the refreshing flag.
 */
package com.es.ohcartoon.ui;

import android.os.Handler;
import android.os.Message;

import com.es.ohcartoon.adapter.TopicListAdapter;
import com.es.ohcartoon.bean.TopicBean;

import java.util.List;

class CommunityDetailsHandler extends Handler {
    final CommunityDetailsActivity activity;
    CommunityDetailsHandler(CommunityDetailsActivity activity){
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The flag is cleared here, so the next load from a button, which leaves it false, does
        // not touch the spinner.
        if(activity.refreshing) {
            activity.refreshing = false;
            activity.refresh.setRefreshing(false);
        }
        switch (msg.what) {
            case 1000:
                activity.showMessage("刷新成功！");
                @SuppressWarnings("unchecked")
                List<TopicBean> topicBeans = (List<TopicBean>) msg.obj;
                // A null or empty list keeps any earlier adapter and only sets an empty view. A
                // ListView shows that view only while its adapter has no items.
                if (topicBeans != null && topicBeans.size() > 0) {
                    activity.topicAdapter = new TopicListAdapter(activity,topicBeans);
                    activity.list.setAdapter(activity.topicAdapter);
                }else{
                    activity.list.setEmptyView(activity.createEmptyView());
                }
                break;
            case 1001:
                activity.showMessage("刷新失败！");
                break;
        }
    }
}
