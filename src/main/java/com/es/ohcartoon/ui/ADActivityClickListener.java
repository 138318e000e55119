/*
 * Forwards a debounced click on a view bound by ADActivity_ViewBinding to
 * ADActivity.onViewClicked, passing the view so the activity can tell which control was pressed.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ADActivityClickListener extends DebouncingOnClickListener {
        final ADActivity_ViewBinding binding;
        final ADActivity activity;

    ADActivityClickListener(ADActivity_ViewBinding binding, ADActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
