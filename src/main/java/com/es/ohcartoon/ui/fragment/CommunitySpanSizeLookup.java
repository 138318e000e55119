/*
 * Sets the grid span of each community cell from its item's circle type. The item is read from the
 * fragment's beans list by adapter position.
 */
package com.es.ohcartoon.ui.fragment;

import android.support.v7.widget.GridLayoutManager;

import com.es.ohcartoon.bean.CommunityBean;

/**
 * 网格布局
 *
 */
class CommunitySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {


    final CommunityFragment fragment;

    CommunitySpanSizeLookup(CommunityFragment cf) {
        this.fragment = cf;
    }

    @Override
    public int getSpanSize(int position) {
        CommunityBean communityBean = fragment.beans.get(position);
        switch (communityBean.getCircleType()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
                return 2;
            // Only type 7 takes one span; cases 1 to 4 and 6 return the same two spans as the
            // default.
            case 7:
                return 1;
            default:
                return 2;
        }
    }
}
