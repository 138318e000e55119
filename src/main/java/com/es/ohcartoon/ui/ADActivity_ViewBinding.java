/*
 * Binds ADActivity's two image views to its fields and sends clicks on both to onViewClicked.
 * unbind undoes this. The constructor looks up each view, casts it, stores it on the target, and
 * keeps the raw View so its listener can be removed later.
 */
package com.es.ohcartoon.ui;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

public class ADActivity_ViewBinding implements Unbinder {
  private ADActivity target;

  private View adImgView;

  private View imgAdCloseView;

  public ADActivity_ViewBinding(final ADActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the layout lacks this id. The description text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.ad_img, "field 'adImg' and method 'onViewClicked'");
    target.adImg = Utils.castView(view, R.id.ad_img, "field 'adImg'", AppCompatImageView.class);
    adImgView = view;
    // DebouncingOnClickListener wraps the click before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ad_close, "field 'imgAdClose' and method 'onViewClicked'");
    target.imgAdClose = Utils.castView(view, R.id.img_ad_close, "field 'imgAdClose'", AppCompatImageView.class);
    imgAdCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ADActivity target = this.target;
    // target is cleared before anything else, so unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adImg = null;
    target.imgAdClose = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    adImgView.setOnClickListener(null);
    adImgView = null;
    imgAdCloseView.setOnClickListener(null);
    imgAdCloseView = null;
  }
}
