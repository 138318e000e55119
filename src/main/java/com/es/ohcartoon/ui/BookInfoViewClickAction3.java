/*
 * Forwards a debounced click to the activity's onViewClicked(View), passing along the view that
 * was clicked so the handler can tell the views apart.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookInfoViewClickAction3 extends DebouncingOnClickListener {
	final BookInfoActivity_ViewBinding binding;
	final BookInfoActivity activity;

	BookInfoViewClickAction3(BookInfoActivity_ViewBinding binding, BookInfoActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
