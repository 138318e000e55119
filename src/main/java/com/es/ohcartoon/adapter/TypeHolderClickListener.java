/*
 * Forwards each click that ButterKnife's debouncing base class lets through to the
 * CommunityAdapter type holder's onViewClicked. That method takes no arguments, so the clicked
 * view is dropped.
 */
package com.es.ohcartoon.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TypeHolderClickListener extends DebouncingOnClickListener {

    final CommunityAdapter.TypeHolder holder;

    final CommunityAdapter$TypeHolder_ViewBinding binding;

    TypeHolderClickListener(CommunityAdapter$TypeHolder_ViewBinding typeHolderViewBinding, CommunityAdapter.TypeHolder typeHolder) {
        super();
        binding = typeHolderViewBinding;
        holder = typeHolder;
    }

    @Override
    public void doClick(View view) {
        holder.onViewClicked();
    }
}
