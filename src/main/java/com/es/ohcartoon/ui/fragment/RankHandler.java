package com.es.ohcartoon.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.es.ohcartoon.bean.RankBean;

import java.util.ArrayList;

/**
 * 消息
 *
 */
class RankHandler extends Handler {

    final RankFragment fragment;

    RankHandler(RankFragment rf) {
        this.fragment = rf;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Every message stops the spinner, but only while refreshing is set.
        if (fragment.refreshing) fragment.refreshLayout.setRefreshing(false);
        switch (msg.what) {
            case 10001:
                // The list is rebuilt from scratch: an optional top item, a title row of type 2,
                // then every rankList item marked type 1.
                fragment.beans = new ArrayList<>();
                //顶部数据
                if (fragment.topBean != null) {
                    fragment.beans.add(fragment.topBean);
                }
                //列表标题
                RankBean rankInfo = new RankBean();
                rankInfo.setCartoonName("动画排行：");
                rankInfo.setCartoonType(2);
                fragment.beans.add(rankInfo);
                //列表 list
                if (fragment.rankList != null) {
                    for (RankBean bean : fragment.rankList) {
                        bean.setCartoonType(1);
                        fragment.beans.add(bean);
                    }
                }
                //reload
                fragment.reload();
                // Once a refresh's answer is shown, refreshing is cleared so the next swipe starts a
                // load.
                fragment.refreshing = false;
                break;
            case 1002:
                // A failure leaves the list unchanged and clears refreshing too.
                if (fragment.refreshing) fragment.showMessage("刷新失败！");
                else fragment.showMessage("获取数据失败！");
                fragment.refreshing = false;
                break;
        }
    }
}
