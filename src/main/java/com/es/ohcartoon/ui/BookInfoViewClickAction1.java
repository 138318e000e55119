/*
 * Forwards a debounced click to the activity's onViewClicked(View), passing the clicked view so
 * one handler can tell which view fired.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookInfoViewClickAction1 extends DebouncingOnClickListener {
	final BookInfoActivity_ViewBinding binding;
	final BookInfoActivity activity;

	BookInfoViewClickAction1(BookInfoActivity_ViewBinding binding, BookInfoActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
