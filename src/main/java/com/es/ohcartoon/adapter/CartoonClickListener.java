package com.es.ohcartoon.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to the cartoon holder. DebouncingOnClickListener drops clicks that arrive in
 * quick succession.
 */
class CartoonClickListener extends DebouncingOnClickListener {
    final RankAdapter$CartoonHolder_ViewBinding binding;
    final RankAdapter$CartoonHolder holder;

    CartoonClickListener(RankAdapter$CartoonHolder_ViewBinding cartoonHolder_viewBinding, RankAdapter$CartoonHolder cartoonHolder) {
        this.binding = cartoonHolder_viewBinding;
        this.holder = cartoonHolder;
    }

    @Override
    public void doClick(View v) {
        this.holder.onClick(v);
    }
}
