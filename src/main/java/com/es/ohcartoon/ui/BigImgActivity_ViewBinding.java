/*
 * Connects BigImgActivity's annotated fields to the views in its layout and routes four views'
 * clicks to onViewClicked(View). The constructor looks up each id in the source view and casts it
 * to the field's type. For the clickable views it also stores the view and attaches a debouncing
 * listener. unbind reverses this once: it clears the activity's view fields and detaches each
 * stored listener, and a second call throws.
 */
package com.es.ohcartoon.ui;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.eszzapp.hocartoon.R;

public class BigImgActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private BigImgActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View btnBackView;

  private View perView;

  private View nextView;

  private View tvTitleRightView;

  public BigImgActivity_ViewBinding(final BigImgActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout has no view with this id, naming the field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", AppCompatImageView.class);
    btnBackView = view;
    // The debouncing listener ignores a second click that arrives before the first one's dispatch
    // has finished, then passes the clicked view on so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image view takes no click handler, so it is only looked up and cast.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SubsamplingScaleImageView.class);
    view = Utils.findRequiredView(source, R.id.per, "field 'per' and method 'onViewClicked'");
    target.per = Utils.castView(view, R.id.per, "field 'per'", AppCompatTextView.class);
    perView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.currentReader = Utils.findRequiredViewAsType(source, R.id.current_reader, "field 'currentReader'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", AppCompatTextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oLayout = Utils.findRequiredViewAsType(source, R.id.o_layout, "field 'oLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", AppCompatTextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BigImgActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.imageView = null;
    target.per = null;
    target.currentReader = null;
    target.next = null;
    target.oLayout = null;
    target.tvTitleRight = null;

    // Removing the listeners drops their references to the activity.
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
