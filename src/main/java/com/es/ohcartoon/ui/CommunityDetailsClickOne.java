/*
 * Passes a debounced click on to CommunityDetailsActivity.onViewClicked with the view, so that
 * method can tell which control was pressed. The ButterKnife base class drops repeat clicks until
 * it re-enables itself.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommunityDetailsClickOne extends DebouncingOnClickListener {
    final CommunityDetailsActivity_ViewBinding binding;
    final CommunityDetailsActivity activity;

    CommunityDetailsClickOne(CommunityDetailsActivity_ViewBinding binding, CommunityDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
