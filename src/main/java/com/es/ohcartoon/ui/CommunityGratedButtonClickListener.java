/*
 * Relays clicks on one CommunityGratedActivity view to onViewClicked. Both fields are set once in
 * the constructor, and the activity remains referenced while the view holds this listener.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same as the other two click classes. onViewClicked looks at the view id to pick the action.
 */
class CommunityGratedButtonClickListener extends DebouncingOnClickListener {
    final CommunityGratedActivity_ViewBinding binding;
    final CommunityGratedActivity activity;

    CommunityGratedButtonClickListener(CommunityGratedActivity_ViewBinding binding, CommunityGratedActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
