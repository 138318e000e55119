/*
 * Connects CommunityDetailsActivity's annotated fields to its layout and routes clicks on the back
 * arrow, the follow label and the add-topic icon to onViewClicked(View). The constructor looks up
 * every id in the source view and casts it to the field's type. The three clickable views are also
 * kept in fields with a debouncing listener attached. unbind clears all nine activity fields and
 * detaches the three listeners, and throws if called a second time.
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

import com.es.ohcartoon.view.CircleImageView;
import com.eszzapp.hocartoon.R;

public class CommunityDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark the binding as cleared.
   */
  private CommunityDetailsActivity target;

  private View btnBackView;

  private View communityFocusView;

  private View moreCommunityView;

  public CommunityDetailsActivity_ViewBinding(final CommunityDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", AppCompatImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Header texts take no click handlers, so they are only looked up and cast.
    target.communityName = Utils.findRequiredViewAsType(source, R.id.community_name, "field 'communityName'", AppCompatTextView.class);
    target.communityTag = Utils.findRequiredViewAsType(source, R.id.community_tag, "field 'communityTag'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.community_focus, "field 'communityFocus' and method 'onViewClicked'");
    target.communityFocus = Utils.castView(view, R.id.community_focus, "field 'communityFocus'", AppCompatTextView.class);
    communityFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.more_community, "field 'moreCommunity' and method 'onViewClicked'");
    target.moreCommunity = Utils.castView(view, R.id.more_community, "field 'moreCommunity'", AppCompatImageView.class);
    moreCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, refresh layout and logo get no listeners here; the activity attaches its own
    // refresh and item listeners later in showCommunityInfo.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'logoImg'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    CommunityDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.communityName = null;
    target.communityTag = null;
    target.communityFocus = null;
    target.etName = null;
    target.moreCommunity = null;
    target.list = null;
    target.refresh = null;
    target.logoImg = null;

    // Removing the listeners drops their references to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    communityFocusView.setOnClickListener(null);
    communityFocusView = null;
    moreCommunityView.setOnClickListener(null);
    moreCommunityView = null;
  }
}
