/*
 * Binds AllCommunityActivity's back button, title, create button, list and refresh layout. Clicks
 * on the two buttons go to onViewClicked. The constructor looks up each view, stores it on the
 * target, and keeps the two clickable views so unbind can detach their listeners. unbind may run
 * only once. It clears the target first, nulls all five fields, and then removes the listeners.
 */
package com.es.ohcartoon.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

public class AllCommunityActivity_ViewBinding implements Unbinder {
  private AllCommunityActivity target;

  private View btnBackView;

  private View moreCommunityView;

  public AllCommunityActivity_ViewBinding(final AllCommunityActivity target, View source) {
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
    // The title, list and refresh layout are only looked up and cast, with no listener. Their
    // listeners are set by the activity itself.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatTextView.class);
    // The create button is stored in the field addCommunity, although its id is more_community.
    view = Utils.findRequiredView(source, R.id.more_community, "field 'addCommunity' and method 'onViewClicked'");
    target.addCommunity = Utils.castView(view, R.id.more_community, "field 'addCommunity'", AppCompatImageView.class);
    moreCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllCommunityActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.etName = null;
    target.addCommunity = null;
    target.list = null;
    target.refresh = null;

    // Only the two views with listeners were kept, so only they are detached here.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    moreCommunityView.setOnClickListener(null);
    moreCommunityView = null;
  }
}
