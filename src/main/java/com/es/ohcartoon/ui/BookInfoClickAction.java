/*
 * Forwards a click on its bound view to the activity's no-argument onViewClicked, with
 * ButterKnife's debouncing listener dropping repeated clicks that come too quickly.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookInfoClickAction extends DebouncingOnClickListener {
	final BookInfoActivity_ViewBinding binding;
	final BookInfoActivity activity;

	BookInfoClickAction(BookInfoActivity_ViewBinding binding, BookInfoActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked();
	}
}
