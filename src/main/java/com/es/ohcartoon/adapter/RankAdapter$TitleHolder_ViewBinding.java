/*
 * Binds the title text view of RankAdapter.TitleHolder. Title rows have no click handling, so
 * unbind only clears the target and that one field, and it throws if the bindings were already
 * cleared.
 */
package com.es.ohcartoon.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

public class RankAdapter$TitleHolder_ViewBinding implements Unbinder {
    private RankAdapter.TitleHolder target;

    public RankAdapter$TitleHolder_ViewBinding(RankAdapter.TitleHolder titleHolder, View source) {
        target = titleHolder;
        // Throws at bind time if the row has no tv_title text view of this type.
        titleHolder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        RankAdapter.TitleHolder titleHolder = target;
        if (titleHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        titleHolder.tvTitle = null;
    }
}
