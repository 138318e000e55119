/*
 * Connects BookInfoActivity's annotated fields to its layout and wires four clickable views to the
 * activity's two onViewClicked overloads. The back arrow calls the no-argument overload, while the
 * three content views pass the clicked view so the activity can tell which entry was chosen. Each
 * clickable view is stored so unbind can detach its listener after clearing the activity's fields.
 * unbind works once and throws on a second call.
 */
package com.es.ohcartoon.ui;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

public class BookInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark the binding as cleared.
   */
  private BookInfoActivity target;

  private View btnBackView;

  private View content1View;

  private View content2View;

  private View content3View;

  public BookInfoActivity_ViewBinding(final BookInfoActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", AppCompatImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back clicks take the no-argument overload, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
    // The cover image has no listener and is only looked up and cast.
    target.bookImg = Utils.findRequiredViewAsType(source, R.id.book_img, "field 'bookImg'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.content1, "field 'content1' and method 'onViewClicked'");
    target.content1 = Utils.castView(view, R.id.content1, "field 'content1'", AppCompatTextView.class);
    content1View = view;
    // Content clicks pass the clicked view on, and the activity switches on its id to choose the
    // entry number.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content2, "field 'content2' and method 'onViewClicked'");
    target.content2 = Utils.castView(view, R.id.content2, "field 'content2'", AppCompatTextView.class);
    content2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content3, "field 'content3' and method 'onViewClicked'");
    target.content3 = Utils.castView(view, R.id.content3, "field 'content3'", AppCompatTextView.class);
    content3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.bookImg = null;
    target.content1 = null;
    target.content2 = null;
    target.content3 = null;

    // Detaching the listeners drops their references to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    content1View.setOnClickListener(null);
    content1View = null;
    content2View.setOnClickListener(null);
    content2View = null;
    content3View.setOnClickListener(null);
    content3View = null;
  }
}
