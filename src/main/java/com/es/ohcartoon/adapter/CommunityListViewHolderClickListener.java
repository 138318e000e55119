/*
 * Debounced click listener for CommunityListAdapter rows. ButterKnife's base class filters rapid
 * repeat clicks, and each click it lets through reaches the view holder's onClick with the clicked
 * view.
 */
package com.es.ohcartoon.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommunityListViewHolderClickListener extends DebouncingOnClickListener {

    final CommunityListAdapter.ViewHolder holder;

    final CommunityListAdapter$ViewHolder_ViewBinding binding;

    CommunityListViewHolderClickListener(CommunityListAdapter$ViewHolder_ViewBinding viewHolderViewBinding, CommunityListAdapter.ViewHolder viewHolder) {
        super();
        binding = viewHolderViewBinding;
        holder = viewHolder;
    }

    @Override
    public void doClick(View view) {
        holder.onClick(view);
    }
}
