/*
 * Binds a topic row holder's logo, name, follow text and row layout to views found in the row.
 * Clicks on both the follow text and the row layout go to the holder's single onViewClicked, which
 * tells them apart by the view passed in. Each clickable view is also kept in a field of its own
 * so unbind can detach its listener after the holder's fields are cleared; unbind works only once.
 */
package com.es.ohcartoon.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.es.ohcartoon.view.CircleImageView;
import com.eszzapp.hocartoon.R;

public class CommunityAdapter$HotListHolder_ViewBinding implements Unbinder {
  private CommunityAdapter.HotListHolder target;

  private View etView;

  private View hotCommunityView;

  public CommunityAdapter$HotListHolder_ViewBinding(final CommunityAdapter.HotListHolder target, View source) {
    this.target = target;

    // One local holds each looked-up clickable view in turn, and it is copied into its field right
    // after each assignment, before the next lookup reuses it.
    View view;
    target.topicLogo = Utils.findRequiredViewAsType(source, R.id.topic_logo, "field 'topicLogo'", CircleImageView.class);
    target.topicNameEt = Utils.findRequiredViewAsType(source, R.id.topic_name_et, "field 'topicNameEt'", AppCompatTextView.class);
    target.et = Utils.castView(view = Utils.findRequiredView(source, R.id.et_, "field 'et' and method 'onViewClicked'"), R.id.et_, "field 'et'", AppCompatTextView.class);
    this.etView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hotCommunity = Utils.castView(view = Utils.findRequiredView(source, R.id.hot_community, "field 'hotCommunity' and method 'onViewClicked'"), R.id.hot_community, "field 'hotCommunity'", LinearLayout.class);
    this.hotCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityAdapter.HotListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicLogo = null;
    target.topicNameEt = null;
    target.et = null;
    target.hotCommunity = null;

    // Listeners are removed through the stored views, because the holder's fields were already
    // nulled just above.
    etView.setOnClickListener(null);
    etView = null;
    hotCommunityView.setOnClickListener(null);
    hotCommunityView = null;
  }
}
