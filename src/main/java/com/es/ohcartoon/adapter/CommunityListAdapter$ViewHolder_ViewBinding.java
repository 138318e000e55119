/*
 * Binds the list row holder's logo, name and follow text to views in an inflated row, sending
 * clicks on the follow text to the holder's onClick through a debouncing listener. unbind clears
 * the three fields and the listener, and throws IllegalStateException if the bindings were already
 * cleared.
 */
package com.es.ohcartoon.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.es.ohcartoon.view.CircleImageView;
import com.eszzapp.hocartoon.R;

public class CommunityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommunityListAdapter.ViewHolder target;

  private View followView;

  public CommunityListAdapter$ViewHolder_ViewBinding(final CommunityListAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.topicLogo = Utils.findRequiredViewAsType(source, R.id.topic_logo, "field 'topicLogo'", CircleImageView.class);
    target.topicNameEt = Utils.findRequiredViewAsType(source, R.id.topic_name_et, "field 'topicNameEt'", AppCompatTextView.class);
    // The follow text view is also kept in followView because unbind must remove its listener
    // after target.et has been nulled.
    target.et = Utils.castView(view = Utils.findRequiredView(source, R.id.et_, "field 'et' and method 'onClick'"), R.id.et_, "field 'et'", AppCompatTextView.class);
    this.followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicLogo = null;
    target.topicNameEt = null;
    target.et = null;

    followView.setOnClickListener(null);
    followView = null;
  }
}
