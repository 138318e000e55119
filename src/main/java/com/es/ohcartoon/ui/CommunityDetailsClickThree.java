/*
 * Sends each click that passes the ButterKnife debounce to CommunityDetailsActivity.onViewClicked.
 * The view argument lets that one method work out which of the bound controls fired.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommunityDetailsClickThree extends DebouncingOnClickListener {
    final CommunityDetailsActivity_ViewBinding binding;
    final CommunityDetailsActivity activity;

    CommunityDetailsClickThree(CommunityDetailsActivity_ViewBinding binding, CommunityDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
