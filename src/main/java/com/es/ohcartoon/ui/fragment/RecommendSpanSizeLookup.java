/*
 * Sets the grid span of each recommend cell from the adapter item's cartoon type. Only type 1
 * takes two spans. Types 2 to 4, any other type, a null item and any exception take six, a full
 * row.
 */
package com.es.ohcartoon.ui.fragment;

import android.support.v7.widget.GridLayoutManager;

import com.es.ohcartoon.bean.RankBean;

class RecommendSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    
    final RecommendFragmentNew fragment;
    
    RecommendSpanSizeLookup(RecommendFragmentNew recommendFragmentNew) {
        this.fragment = recommendFragmentNew;
    }
    
    @Override
    public int getSpanSize(int position) {
        try {
            RankBean rankBean = fragment.adapter.getData().get(position);
            if (rankBean == null) return 6;
            switch (rankBean.getCartoonType()) {
                case 1:
                    return 2;
                case 2:
                    return 6;
                case 3:
                    return 6;
                case 4:
                    return 6;
                default:
                    return 6;
            }
        } catch (Exception e) {
            // An exception such as a null adapter gives a six-span row without logging anything.
            return 6;
        }
    }
}
