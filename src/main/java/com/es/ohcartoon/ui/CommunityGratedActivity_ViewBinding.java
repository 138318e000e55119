/*
 * Binds CommunityGratedActivity's views by id and routes clicks on the back button, the logo image
 * and the create button to their own listener classes. The constructor looks up each view in the
 * source view and fails with the given field name if it is missing or of the wrong type. It keeps
 * the three clickable views so that unbind can later detach their listeners. unbind clears the
 * activity's fields and those listeners, and it can run only once.
 */
package com.es.ohcartoon.ui;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

public class CommunityGratedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is what marks the bindings as cleared.
   */
  private CommunityGratedActivity target;

  private View viewBtnBack;

  private View viewCommunityLogo;

  private View viewBtnGrated;

  public CommunityGratedActivity_ViewBinding(final CommunityGratedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", AppCompatImageView.class);
    viewBtnBack = view;
    // Each listener receives both this binding and the activity, so the click can reach
    // onViewClicked.
    view.setOnClickListener(new CommunityGratedBackClickListener(this,target));
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", AppCompatEditText.class);
    target.edTags = Utils.findRequiredViewAsType(source, R.id.ed_tags, "field 'edTags'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.community_logo, "field 'communityLogo' and method 'onViewClicked'");
    target.communityLogo = Utils.castView(view, R.id.community_logo, "field 'communityLogo'", AppCompatImageView.class);
    viewCommunityLogo = view;
    view.setOnClickListener(new CommunityGratedLogoClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_grated, "field 'btnGrated' and method 'onViewClicked'");
    target.btnGrated = Utils.castView(view, R.id.btn_grated, "field 'btnGrated'", Button.class);
    viewBtnGrated = view;
    view.setOnClickListener(new CommunityGratedButtonClickListener(this,target));
    target.rgTypes = Utils.findRequiredViewAsType(source, R.id.rg_types, "field 'rgTypes'", RadioGroup.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'tvType'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CommunityGratedActivity target = this.target;
    // A second unbind throws here instead of failing on the already-null view fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.edName = null;
    target.edTags = null;
    target.communityLogo = null;
    target.btnGrated = null;
    target.rgTypes = null;
    target.tvType = null;

    // Listeners are removed through the kept view references, because the activity's fields were
    // nulled just above.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewCommunityLogo.setOnClickListener(null);
    viewCommunityLogo = null;
    viewBtnGrated.setOnClickListener(null);
    viewBtnGrated = null;
  }
}
