/*
 * Opens CommunityDetailsActivity for a tapped row of FocusActivity's list, passing the adapter's
 * item at that position as extra "data" and "focus" as extra "type".
 */
package com.es.ohcartoon.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.es.ohcartoon.bean.CommunityBean;

/**
 * ItemClick listener for FocusActivity
 */
class FocusItemClickListener implements AdapterView.OnItemClickListener {
    
    private final FocusActivity activity;
    
    FocusItemClickListener(FocusActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps before the adapter is set are ignored. The item is cast to CommunityBean, so the
        // adapter must hold those, and putExtra needs the bean to be Serializable or Parcelable.
        if (activity.adapter != null) {
            CommunityBean detailsBean = (CommunityBean) activity.adapter.getItem(position);
            Intent intent = new Intent(activity, CommunityDetailsActivity.class);
            intent.putExtra("type", "focus");
            intent.putExtra("data", detailsBean);
            activity.startActivity(intent);
        }
    }
}
