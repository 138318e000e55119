/*
 * Binds the ranking grid and refresh layout from the inflated view, throwing if either id is
 * missing, and nulls both fields when unbound.
 */
package com.es.ohcartoon.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

public class RankFragment_ViewBinding implements Unbinder {
  private RankFragment target;

  public RankFragment_ViewBinding(RankFragment target, View source) {
    this.target = target;

    target.fourShowGrid = Utils.findRequiredViewAsType(source, R.id.four_show_grid, "field 'fourShowGrid'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RankFragment target = this.target;
    // The target is cleared on the first unbind, so a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fourShowGrid = null;
    target.refreshLayout = null;
  }
}
