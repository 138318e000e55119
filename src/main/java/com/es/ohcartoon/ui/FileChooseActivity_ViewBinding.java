/*
 * Looks up FileChooseActivity's four views in the source view, each one required and cast to its
 * field type. It keeps the three clickable views so that unbind can later detach their listeners.
 * unbind nulls the activity's fields and removes those listeners, and it works only once.
 */
package com.es.ohcartoon.ui;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

/**
 * Binds FileChooseActivity's views. Each of the three buttons reaches onViewClicked through its
 * own listener class.
 */
public class FileChooseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here means the bindings were already released.
   */
  private FileChooseActivity target;

  private View viewBtnBack;

  private View viewFileShow;

  private View viewComplete;

  public FileChooseActivity_ViewBinding(final FileChooseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", AppCompatImageView.class);
    viewBtnBack = view;
    view.setOnClickListener(new FileChooseBackClickListener(this,target));
    // The grid gets no click listener here; FileChooseActivity sets its item listener itself in
    // initView.
    target.fileListView = Utils.findRequiredViewAsType(source, R.id.file_list, "field 'fileListView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.file_show, "field 'fileShow' and method 'onViewClicked'");
    target.fileShow = Utils.castView(view, R.id.file_show, "field 'fileShow'", AppCompatButton.class);
    viewFileShow = view;
    view.setOnClickListener(new FileChooseFileShowClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'onViewClicked'");
    target.complete = Utils.castView(view, R.id.complete, "field 'complete'", AppCompatButton.class);
    viewComplete = view;
    view.setOnClickListener(new FileChooseCompleteClickListener(this,target));
  }

  @Override
  public void unbind() {
    FileChooseActivity target = this.target;
    // A second unbind throws rather than touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.fileListView = null;
    target.fileShow = null;
    target.complete = null;

    // Listeners are removed through the kept view references, because the activity's fields are
    // already null.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewFileShow.setOnClickListener(null);
    viewFileShow = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;
  }
}
