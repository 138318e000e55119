/*
 * Long-pressing a reply appends a reply-to-floor prefix to the input. Position is zero-based, so
 * position 0 gives floor 1, and returning false leaves the long click unconsumed.
 */
package com.es.ohcartoon.ui;

import android.view.View;
import android.widget.AdapterView;

class TopicReplyLongClickListener implements AdapterView.OnItemLongClickListener {

  final TopicActivity activity;

  TopicReplyLongClickListener(final TopicActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    activity.enContent.append(String.format("回复 %s 楼:", position + 1));
    return false;
  }
}
