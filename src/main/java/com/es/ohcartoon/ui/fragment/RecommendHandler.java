package com.es.ohcartoon.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.es.ohcartoon.bean.RankBean;

import java.util.ArrayList;

class RecommendHandler extends Handler {

    final RecommendFragmentNew fragment;

    RecommendHandler(RecommendFragmentNew recommendFragmentNew) {
        this.fragment = recommendFragmentNew;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Every message stops the spinner, but only while refreshing is set.
        if (fragment.refreshing) fragment.refreshLayout.setRefreshing(false);
        switch (msg.what) {
            case 1002:
                if (fragment.refreshing) fragment.showMessage("刷新失败！");
                else fragment.showMessage("获取数据失败！");
                //继续执行，用已有数据重新组装列表
            case 10001:
                // The list is rebuilt from scratch: an optional top item, then a title row of type
                // 2.
                fragment.beans = new ArrayList<>();
                //顶部数据
                if (fragment.adBean != null) {
                    fragment.beans.add(fragment.adBean);
                }
                //列表标题
                RankBean rankInfo = new RankBean();
                rankInfo.setCartoonName("猜你喜欢：");
                rankInfo.setCartoonType(2);
                fragment.beans.add(rankInfo);
                //列表 list
                if (fragment.rankList != null) {
                    for (RankBean bean : fragment.rankList) {
                        // RecommendSpanSizeLookup gives type 4 a full row of 6 spans.
                        bean.setCartoonType(4);
                        fragment.beans.add(bean);
                    }
                }
                //reload
                fragment.reload();
                // Once an answer or a failure is shown, refreshing is cleared so the next swipe starts
                // a load.
                fragment.refreshing = false;
                break;
        }
    }
}
