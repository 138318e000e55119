/*
 * Binds a RecommendFragment's views and click handlers to its fields. The constructor looks up
 * each view in the source layout and stores it in the fragment's fields. It also attaches a click
 * listener to each clickable container and keeps its own reference to that container. The bound
 * set is six "four" tiles and six "like" tiles, each with an image, a text and a LinearLayout
 * container, plus one banner image. unbind must come after the constructor and may run only once:
 * it clears the fragment's fields, detaches every listener, and throws if called again.
 */
package com.es.ohcartoon.ui.fragment;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

public class RecommendFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and a null here is how a repeated unbind is
   * detected.
   */
  private RecommendFragment target;

  /**
   * The binding keeps the clickable views in these fields as well as in the fragment. unbind nulls
   * the fragment's fields first and still needs these references to remove the listeners.
   */
  private View viewShowFour1;

  private View viewShowFour2;

  private View viewShowFour3;

  private View viewShowFour4;

  private View viewRecommendBanner1;

  private View viewShowLike1;

  private View viewShowLike2;

  private View viewShowLike3;

  private View viewShowLike4;

  private View viewShowLike5;

  private View viewShowLike6;

  private View viewShowFour5;

  private View viewShowFour6;

  /**
   * Each lookup fails with an exception that carries the quoted description if the id is absent or
   * the view has the wrong type. Lookups run in order, so the first failure stops binding of every
   * view after it.
   */
  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    View view;
    // For views that get no listener, findRequiredViewAsType finds the view and casts it in one
    // step.
    target.showFour1Img = Utils.findRequiredViewAsType(source, R.id.show_four_1_img, "field 'showFour1Img'", AppCompatImageView.class);
    target.showFour1Text = Utils.findRequiredViewAsType(source, R.id.show_four_1_text, "field 'showFour1Text'", AppCompatTextView.class);
    // Clickable views are found untyped first because the same View object is used three ways:
    // cast into the typed fragment field, kept in the binding's own field, and given the listener.
    view = Utils.findRequiredView(source, R.id.show_four_1, "field 'showFour1' and method 'onViewClicked'");
    target.showFour1 = Utils.castView(view, R.id.show_four_1, "field 'showFour1'", LinearLayout.class);
    viewShowFour1 = view;
    // Each listener receives this binding and the fragment. Listener classes are shared between
    // views: RecommendClickListener1 also serves showFour4, 2 serves the banner and showLike5, 3
    // serves showLike1 and showLike6, 4 serves showLike2 and showFour5, and 5 serves showLike3 and
    // showFour6.
    view.setOnClickListener(new RecommendClickListener1(this, target));
    target.showFour2Img = Utils.findRequiredViewAsType(source, R.id.show_four_2_img, "field 'showFour2Img'", AppCompatImageView.class);
    target.showFour2Text = Utils.findRequiredViewAsType(source, R.id.show_four_2_text, "field 'showFour2Text'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.show_four_2, "field 'showFour2' and method 'onViewClicked'");
    target.showFour2 = Utils.castView(view, R.id.show_four_2, "field 'showFour2'", LinearLayout.class);
    viewShowFour2 = view;
    view.setOnClickListener(new RecommendClickListener6(this, target));
    target.showFour3Img = Utils.findRequiredViewAsType(source, R.id.show_four_3_img, "field 'showFour3Img'", AppCompatImageView.class);
    target.showFour3Text = Utils.findRequiredViewAsType(source, R.id.show_four_3_text, "field 'showFour3Text'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.show_four_3, "field 'showFour3' and method 'onViewClicked'");
    target.showFour3 = Utils.castView(view, R.id.show_four_3, "field 'showFour3'", LinearLayout.class);
    viewShowFour3 = view;
    view.setOnClickListener(new RecommendClickListener7(this, target));
    target.showFour4Img = Utils.findRequiredViewAsType(source, R.id.show_four_4_img, "field 'showFour4Img'", AppCompatImageView.class);
    target.showFour4Text = Utils.findRequiredViewAsType(source, R.id.show_four_4_text, "field 'showFour4Text'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.show_four_4, "field 'showFour4' and method 'onViewClicked'");
    target.showFour4 = Utils.castView(view, R.id.show_four_4, "field 'showFour4'", LinearLayout.class);
    viewShowFour4 = view;
    view.setOnClickListener(new RecommendClickListener1(this, target));
    // The banner has no separate image and text children; the clickable view is itself the
    // AppCompatImageView, so castView targets that type.
    view = Utils.findRequiredView(source, R.id.recommend_banner1, "field 'recommendBanner1' and method 'onViewClicked'");
    target.recommendBanner1 = Utils.castView(view, R.id.recommend_banner1, "field 'recommendBanner1'", AppCompatImageView.class);
    viewRecommendBanner1 = view;
    view.setOnClickListener(new RecommendClickListener2(this, target));
    target.showLike1Img = Utils.findRequiredViewAsType(source, R.id.show_like_1_img, "field 'showLike1Img'", AppCompatImageView.class);
    target.showLike1Text = Utils.findRequiredViewAsType(source, R.id.show_like_1_text, "field 'showLike1Text'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.show_like_1, "field 'showLike1' and method 'onViewClicked'");
    target.showLike1 = Utils.castView(view, R.id.show_like_1, "field 'showLike1'", LinearLayout.class);
    viewShowLike1 = view;
    view.setOnClickListener(new RecommendClickListener3(this, target));
    target.showLike2Img = Utils.findRequiredViewAsType(source, R.id.show_like_2_img, "field 'showLike2Img'", AppCompatImageView.class);
    target.showLike2Text = Utils.findRequiredViewAsType(source, R.id.show_like_2_text, "field 'showLike2Text'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.show_like_2, "field 'showLike2' and method 'onViewClicked'");
    target.showLike2 = Utils.castView(view, R.id.show_like_2, "field 'showLike2'", LinearLayout.class);
    viewShowLike2 = view;
    view.setOnClickListener(new RecommendClickListener4(this, target));
    target.showLike3Img = Utils.findRequiredViewAsType(source, R.id.show_like_3_img, "field 'showLike3Img'", AppCompatImageView.class);
    target.showLike3Text = Utils.findRequiredViewAsType(source, R.id.show_like_3_text, "field 'showLike3Text'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.show_like_3, "field 'showLike3' and method 'onViewClicked'");
    target.showLike3 = Utils.castView(view, R.id.show_like_3, "field 'showLike3'", LinearLayout.class);
    viewShowLike3 = view;
    view.setOnClickListener(new RecommendClickListener5(this, target));
    target.showLike4Img = Utils.findRequiredViewAsType(source, R.id.show_like_4_img, "field 'showLike4Img'", AppCompatImageView.class);
    target.showLike4Text = Utils.findRequiredViewAsType(source, R.id.show_like_4_text, "field 'showLike4Text'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.show_like_4, "field 'showLike4' and method 'onViewClicked'");
    target.showLike4 = Utils.castView(view, R.id.show_like_4, "field 'showLike4'", LinearLayout.class);
    viewShowLike4 = view;
    // ShowLike4ClickListener forwards the clicked view to the fragment's onViewClicked after
    // debouncing.
    view.setOnClickListener(new ShowLike4ClickListener(this, target));
    target.showLike5Img = Utils.findRequiredViewAsType(source, R.id.show_like_5_img, "field 'showLike5Img'", AppCompatImageView.class);
    target.showLike5Text = Utils.findRequiredViewAsType(source, R.id.show_like_5_text, "field 'showLike5Text'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.show_like_5, "field 'showLike5' and method 'onViewClicked'");
    target.showLike5 = Utils.castView(view, R.id.show_like_5, "field 'showLike5'", LinearLayout.class);
    viewShowLike5 = view;
    view.setOnClickListener(new RecommendClickListener2(this, target));
    target.showLike6Img = Utils.findRequiredViewAsType(source, R.id.show_like_6_img, "field 'showLike6Img'", AppCompatImageView.class);
    target.showLike6Text = Utils.findRequiredViewAsType(source, R.id.show_like_6_text, "field 'showLike6Text'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.show_like_6, "field 'showLike6' and method 'onViewClicked'");
    target.showLike6 = Utils.castView(view, R.id.show_like_6, "field 'showLike6'", LinearLayout.class);
    viewShowLike6 = view;
    view.setOnClickListener(new RecommendClickListener3(this, target));
    // The last two "four" tiles are bound after the like row. They follow the same find, cast,
    // store and listener steps as the first four.
    target.showFour5Img = Utils.findRequiredViewAsType(source, R.id.show_four_5_img, "field 'showFour5Img'", AppCompatImageView.class);
    target.showFour5Text = Utils.findRequiredViewAsType(source, R.id.show_four_5_text, "field 'showFour5Text'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.show_four_5, "field 'showFour5' and method 'onViewClicked'");
    target.showFour5 = Utils.castView(view, R.id.show_four_5, "field 'showFour5'", LinearLayout.class);
    viewShowFour5 = view;
    view.setOnClickListener(new RecommendClickListener4(this, target));
    target.showFour6Img = Utils.findRequiredViewAsType(source, R.id.show_four_6_img, "field 'showFour6Img'", AppCompatImageView.class);
    target.showFour6Text = Utils.findRequiredViewAsType(source, R.id.show_four_6_text, "field 'showFour6Text'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.show_four_6, "field 'showFour6' and method 'onViewClicked'");
    target.showFour6 = Utils.castView(view, R.id.show_four_6, "field 'showFour6'", LinearLayout.class);
    viewShowFour6 = view;
    view.setOnClickListener(new RecommendClickListener5(this, target));
  }

  @Override
  public void unbind() {
    RecommendFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field is touched, so even a call that fails partway leaves the
    // binding marked as unbound.
    this.target = null;

    // After this block, every view field of the fragment is null. Fragment code that runs after
    // unbind must not use them.
    target.showFour1Img = null;
    target.showFour1Text = null;
    target.showFour1 = null;
    target.showFour2Img = null;
    target.showFour2Text = null;
    target.showFour2 = null;
    target.showFour3Img = null;
    target.showFour3Text = null;
    target.showFour3 = null;
    target.showFour4Img = null;
    target.showFour4Text = null;
    target.showFour4 = null;
    target.recommendBanner1 = null;
    target.showLike1Img = null;
    target.showLike1Text = null;
    target.showLike1 = null;
    target.showLike2Img = null;
    target.showLike2Text = null;
    target.showLike2 = null;
    target.showLike3Img = null;
    target.showLike3Text = null;
    target.showLike3 = null;
    target.showLike4Img = null;
    target.showLike4Text = null;
    target.showLike4 = null;
    target.showLike5Img = null;
    target.showLike5Text = null;
    target.showLike5 = null;
    target.showLike6Img = null;
    target.showLike6Text = null;
    target.showLike6 = null;
    target.showFour5Img = null;
    target.showFour5Text = null;
    target.showFour5 = null;
    target.showFour6Img = null;
    target.showFour6Text = null;
    target.showFour6 = null;

    // Listeners are removed through the binding's own fields because the fragment's fields are
    // already null at this point. Passing null also drops each view's reference to its listener,
    // and with it the listener's references to the binding and the fragment.
    viewShowFour1.setOnClickListener(null);
    viewShowFour1 = null;
    viewShowFour2.setOnClickListener(null);
    viewShowFour2 = null;
    viewShowFour3.setOnClickListener(null);
    viewShowFour3 = null;
    viewShowFour4.setOnClickListener(null);
    viewShowFour4 = null;
    viewRecommendBanner1.setOnClickListener(null);
    viewRecommendBanner1 = null;
    viewShowLike1.setOnClickListener(null);
    viewShowLike1 = null;
    viewShowLike2.setOnClickListener(null);
    viewShowLike2 = null;
    viewShowLike3.setOnClickListener(null);
    viewShowLike3 = null;
    viewShowLike4.setOnClickListener(null);
    viewShowLike4 = null;
    viewShowLike5.setOnClickListener(null);
    viewShowLike5 = null;
    viewShowLike6.setOnClickListener(null);
    viewShowLike6 = null;
    viewShowFour5.setOnClickListener(null);
    viewShowFour5 = null;
    viewShowFour6.setOnClickListener(null);
    viewShowFour6 = null;
  }
}
