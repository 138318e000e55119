/*
 * Passes taps on a bound local-cartoon row view to its holder's onClick. Because it extends
 * ButterKnife's debouncing listener, a quick second tap is ignored rather than handled twice.
 */
package com.es.ohcartoon.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CartoonLocalClickListener extends DebouncingOnClickListener {
    final RankAdapter$CartoonLocalHolder_ViewBinding binding;
    final RankAdapter.CartoonLocalHolder holder;

    CartoonLocalClickListener(RankAdapter$CartoonLocalHolder_ViewBinding binding, RankAdapter.CartoonLocalHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        this.holder.onClick(v);
    }
}
