/*
 * Opens BigImgActivity for the tapped book in UserBooksActivity, passing the RankBean as the
 * "data" extra.
 */
package com.es.ohcartoon.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.es.ohcartoon.bean.RankBean;

class UserBooksItemClickListener implements AdapterView.OnItemClickListener {
  final UserBooksActivity activity;

  UserBooksItemClickListener(final UserBooksActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Nothing opens unless checkVipValid returns true.
    if (!activity.checkVipValid()) {
      return;
    }
    RankBean bean = activity.adapter.getBook(position);
    // A position for which the adapter returns no book is ignored rather than opening an empty
    // screen.
    if (bean == null) {
      return;
    }
    Intent i = new Intent(activity, BigImgActivity.class);
    i.putExtra("data", bean);
    activity.startActivity(i);
  }
}
