/*
 * Forwards clicks to CommunityDetailsActivity.onViewClicked, passing the clicked view along.
 * DebouncingOnClickListener ignores repeat taps that arrive before its re-enable step runs.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommunityDetailsClickTwo extends DebouncingOnClickListener {
    final CommunityDetailsActivity_ViewBinding binding;
    final CommunityDetailsActivity activity;

    CommunityDetailsClickTwo(CommunityDetailsActivity_ViewBinding binding, CommunityDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
