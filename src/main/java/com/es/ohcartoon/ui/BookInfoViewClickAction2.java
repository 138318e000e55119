/*
 * Forwards a debounced click to the activity's onViewClicked(View), handing over the clicked view
 * so the shared handler can branch on it.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookInfoViewClickAction2 extends DebouncingOnClickListener {
	final BookInfoActivity_ViewBinding binding;
	final BookInfoActivity activity;

	BookInfoViewClickAction2(BookInfoActivity_ViewBinding binding, BookInfoActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
