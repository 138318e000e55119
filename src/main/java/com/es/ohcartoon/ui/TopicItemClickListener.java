/*
 * Opens TopicActivity for the tapped row, passing its TopicBean under the "data" extra.
 */
package com.es.ohcartoon.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.es.ohcartoon.bean.TopicBean;

class TopicItemClickListener implements AdapterView.OnItemClickListener {
    final CommunityDetailsActivity activity;

    TopicItemClickListener(CommunityDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // topicAdapter stays null until a load returns a non-empty list, so taps before then do
        // nothing. The item is read from the adapter, so it matches the row shown.
        if (activity.topicAdapter != null) {
            TopicBean topicBean = (TopicBean) activity.topicAdapter.getItem(position);
            if (topicBean != null) {
                Intent intent = new Intent(activity, TopicActivity.class);
                intent.putExtra("data",topicBean);
                activity.startActivity(intent);
            }
        }
    }
}
