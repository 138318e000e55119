/*
 * Forwards a click on one CommunityGratedActivity view to onViewClicked, passing the view itself
 * so that the activity can branch. The activity stays reachable for as long as the view keeps this
 * listener.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debouncing base ignores repeat clicks. onViewClicked picks the action by view id. binding is
 * not read here.
 */
class CommunityGratedBackClickListener extends DebouncingOnClickListener {
    final CommunityGratedActivity_ViewBinding binding;
    final CommunityGratedActivity activity;

    CommunityGratedBackClickListener(CommunityGratedActivity_ViewBinding binding, CommunityGratedActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
