/*
 * Wires TopicActivity's layout to its fields. The constructor looks up each id in source, casts
 * the view to the field's type, stores it on the target and attaches debounced listeners to the
 * two clickable views. Required lookups throw when an id is absent, so the layout must contain
 * every id. unbind reverses all of this once, nulling the fields and detaching the listeners.
 */
package com.es.ohcartoon.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

/**
 * Binds six views and two click targets of TopicActivity. Both clicks reach onViewClicked, which
 * switches on the view id.
 */
public class TopicActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and used as the marker that unbind has already run.
   */
  private TopicActivity target;

  private View btnBackView;

  private View btnSendView;

  public TopicActivity_ViewBinding(final TopicActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is missing, naming the
    // field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // castView also throws, naming the field, if the view is not an AppCompatImageView.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", AppCompatImageView.class);
    btnBackView = view;
    view.setOnClickListener(new TopicBackClickListener(this, target));
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", AppCompatTextView.class);
    target.topicContent = Utils.findRequiredViewAsType(source, R.id.topic_content, "field 'topicContent'", AppCompatTextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.enContent = Utils.findRequiredViewAsType(source, R.id.en_content, "field 'enContent'", AppCompatEditText.class);
    // btn_send has no field in the activity; its view is held here only so that unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
    btnSendView = view;
    view.setOnClickListener(new TopicSendClickListener(this, target));
  }

  @Override
  public void unbind() {
    TopicActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding on to the views after unbind.
    target.btnBack = null;
    target.topicTitle = null;
    target.topicContent = null;
    target.list = null;
    target.refresh = null;
    target.enContent = null;

    // Clearing the listeners drops their references to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
