/*
 * Binds AddTopicActivity's back button, two text fields and submit button, and routes clicks on
 * the two buttons to onViewClicked. The constructor stores each view on the target. It keeps only
 * the clickable views, because unbind must remove their listeners. unbind clears the target first,
 * nulls all four fields, then detaches the listeners.
 */
package com.es.ohcartoon.ui;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

public class AddTopicActivity_ViewBinding implements Unbinder {
  private AddTopicActivity target;

  private View btnBackView;

  private View btnLoginView;

  public AddTopicActivity_ViewBinding(final AddTopicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", AppCompatImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The text fields get no click listener, so their views are not kept for unbind.
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", AppCompatEditText.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddTopicActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.edName = null;
    target.edContent = null;
    target.btnLogin = null;

    // Only the two views that were given listeners need them removed.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
