/*
 * Sets the grid span of each rank cell from the adapter item's cartoon type. Types 2 and 3 take
 * six spans; type 2 is the one RankHandler gives its title row. Types 1 and 4, any other type and
 * a null item take three.
 */
package com.es.ohcartoon.ui.fragment;

import android.support.v7.widget.GridLayoutManager;

import com.es.ohcartoon.bean.RankBean;

/**
 * 网格布局
 *
 */
class RankSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final RankFragment fragment;

    RankSpanSizeLookup(RankFragment rf) {
        this.fragment = rf;
    }

    @Override
    public int getSpanSize(int position) {
        try {
            RankBean rankBean = fragment.adapter.getData().get(position);
            if (rankBean == null) return 3;
            switch (rankBean.getCartoonType()) {
                case 1:
                    return 3;
                case 2:
                    return 6;
                case 3:
                    return 6;
                case 4:
                    return 3;
                default:
                    return 3;
            }
        } catch (Exception e) {
            // Any exception, such as a null adapter or an index out of range, is printed and
            // answered with three spans so that layout can continue.
            e.printStackTrace(System.err);
            return 3;
        }
    }
}
