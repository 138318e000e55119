/*
 * Connects ReaderActivity's fields to its layout views and installs a separate debounced listener
 * on each clickable view, all forwarding to onViewClicked. The constructor needs a source view
 * that already holds every id, because it looks each one up. unbind undoes both steps, clearing
 * the activity's fields and the listeners it set. It may run only once.
 */
package com.es.ohcartoon.ui;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

/**
 * Binds six views and four click targets of ReaderActivity. Every click reaches onViewClicked,
 * which switches on the view id.
 */
public class ReaderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ReaderActivity target;

  /**
   * The clickable views are kept apart from the activity's fields, so unbind can still reach them
   * after those fields are nulled.
   */
  private View btnBackView;

  private View perView;

  private View nextView;

  private View tvTitleRightView;

  public ReaderActivity_ViewBinding(final ReaderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout,
    // and castView checks the view's type.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", AppCompatImageView.class);
    btnBackView = view;
    // Each listener receives this binding and the activity, and the activity's onViewClicked
    // routes by id.
    view.setOnClickListener(new ReaderBackClickListener(this, target));
    // cartoonImg has no click handler; PhotoViewAttacher takes its touches.
    target.cartoonImg = Utils.findRequiredViewAsType(source, R.id.cartoon_img, "field 'cartoonImg'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.per, "field 'per' and method 'onViewClicked'");
    target.per = Utils.castView(view, R.id.per, "field 'per'", AppCompatTextView.class);
    perView = view;
    view.setOnClickListener(new ReaderPreviousClickListener(this, target));
    target.currentReader = Utils.findRequiredViewAsType(source, R.id.current_reader, "field 'currentReader'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", AppCompatTextView.class);
    nextView = view;
    view.setOnClickListener(new ReaderNextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", AppCompatTextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new ReaderNextChapterClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Read into a local so the field can be nulled first while the activity's fields are still
    // cleared through it.
    ReaderActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no views, so later access to these fields sees null.
    target.btnBack = null;
    target.cartoonImg = null;
    target.per = null;
    target.currentReader = null;
    target.next = null;
    target.tvTitleRight = null;

    // Clearing the listeners drops their references to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    perView.setOnClickListener(null);
    perView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
