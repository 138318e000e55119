/*
 * Opens CommunityDetailsActivity for a tapped community row and passes the row's CommunityBean
 * under the data extra.
 */
package com.es.ohcartoon.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.es.ohcartoon.bean.CommunityBean;

class AllCommunityItemClickListener implements AdapterView.OnItemClickListener {
    final AllCommunityActivity activity;

    AllCommunityItemClickListener(AllCommunityActivity allCommunityActivity) {
        this.activity = allCommunityActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Without an adapter there is nothing to look up, so the tap is ignored. The position is
        // used directly as the adapter index.
        if (activity.communityAdapter != null) {
            CommunityBean item = (CommunityBean) activity.communityAdapter.getItem(position);
            Intent intent = new Intent(activity, CommunityDetailsActivity.class);
            intent.putExtra("data", item);
            activity.startActivity(intent);
        }
    }
}
