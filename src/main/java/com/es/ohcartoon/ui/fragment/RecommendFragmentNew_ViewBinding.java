/*
 * Binds and clears the two views of RecommendFragmentNew: the constructor looks them up in the
 * inflated layout and assigns the fragment's fields, and unbind sets them back to null.
 */
package com.es.ohcartoon.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

public class RecommendFragmentNew_ViewBinding implements Unbinder {
  private RecommendFragmentNew target;

  public RecommendFragmentNew_ViewBinding(RecommendFragmentNew target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in its message.
    target.fourShowGrid = Utils.findRequiredViewAsType(source, R.id.four_show_grid, "field 'fourShowGrid'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecommendFragmentNew target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fourShowGrid = null;
    target.refreshLayout = null;
  }
}
