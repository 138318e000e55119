/*
 * Debounced listener for a CommunityAdapter title holder. Each click the ButterKnife base class
 * accepts calls the holder's no-argument onViewClicked, so the clicked view itself is not passed
 * on.
 */
package com.es.ohcartoon.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TitleHolderClickListener extends DebouncingOnClickListener {

    final CommunityAdapter.TitleHolder holder;

    final CommunityAdapter$TitleHolder_ViewBinding binding;

    TitleHolderClickListener(CommunityAdapter$TitleHolder_ViewBinding titleHolderViewBinding, CommunityAdapter.TitleHolder titleHolder) {
        super();
        binding = titleHolderViewBinding;
        holder = titleHolder;
    }

    @Override
    public void doClick(View view) {
        holder.onViewClicked();
    }
}
