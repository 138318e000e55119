/*
 * Passes each accepted click on its view to CommunityGratedActivity.onViewClicked. The listener
 * keeps the activity, so the activity stays reachable while the listener is attached.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same as CommunityGratedBackClickListener. The clicked view's id decides the action in onViewClicked.
 */
class CommunityGratedLogoClickListener extends DebouncingOnClickListener {
    final CommunityGratedActivity_ViewBinding binding;
    final CommunityGratedActivity activity;

    CommunityGratedLogoClickListener(CommunityGratedActivity_ViewBinding binding, CommunityGratedActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
