/*
 * Looks up UserBooksActivity's back button and list in the inflated layout, assigns them to the
 * activity's fields and sends back-button clicks through a UserBooksClickListener. unbind reverses
 * this and can run only once.
 */
package com.es.ohcartoon.ui;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

public class UserBooksActivity_ViewBinding implements Unbinder {
    private UserBooksActivity target;

    private View btnBackView;

    public UserBooksActivity_ViewBinding(final UserBooksActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the layout lacks the id.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", AppCompatImageView.class);
        btnBackView = view;
        view.setOnClickListener(new UserBooksClickListener(this, target));
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    }

    @Override
    public void unbind() {
        UserBooksActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.list = null;

        // The listener is detached so the view no longer calls into this binding.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
