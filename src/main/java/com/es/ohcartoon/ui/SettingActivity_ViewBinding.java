/*
 * Binds SettingActivity's back view as a field and puts a debounced listener on the back,
 * check-update and clear-cache views, each forwarding to onViewClicked. unbind may run once, and
 * it nulls the target, the back field and every listener it installed.
 */
package com.es.ohcartoon.ui;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

/**
 * Binds one view and three click targets of SettingActivity. Every click reaches onViewClicked,
 * which switches on the view id.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the second-call check tests.
   */
  private SettingActivity target;

  private View btnBackView;

  private View checkUpdateView;

  private View clearCacheView;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with the quoted description rather than later as a null view.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", AppCompatImageView.class);
    btnBackView = view;
    view.setOnClickListener(new SettingBackClickListener(this, target));
    // The two rows have no fields in the activity; their views are held here only so that
    // unbind can detach them.
    view = Utils.findRequiredView(source, R.id.check_update, "method 'onViewClicked'");
    checkUpdateView = view;
    view.setOnClickListener(new SettingCheckUpdateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.clear_cache, "method 'onViewClicked'");
    clearCacheView = view;
    view.setOnClickListener(new SettingClearCacheClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Kept locally so this.target can be cleared before the activity's field is.
    SettingActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;

    // Clearing the listeners drops their references to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
  }
}
