/*
 * Carries out shelf actions on handler messages. 1003 refreshes the fragment. 1012 and 1013 open
 * VipInfoActivity with level 1 or 2 and wait for a result under request code 1003.
 */
package com.es.ohcartoon.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.es.ohcartoon.ui.VipInfoActivity;

/**
 * 消息处对象
 *
 */

class ShelfHandler extends Handler {

    final ShelfFragment fragment;

    ShelfHandler(ShelfFragment sf) {
        this.fragment = sf;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The intent is built for every message, with getActivity() read at that moment; only 1012
        // and 1013 start it.
        Intent intent = new Intent(fragment.getActivity(), VipInfoActivity.class);
        switch (msg.what) {
            case 1003:
                //刷新界面
                fragment.refresh();
                break;
            case 1012:
                //点开会员权益，会员
                intent.putExtra("level", 1);
                fragment.startActivityForResult(intent, 1003);
                break;
            case 1013:
                //点开会员权益，会员
                intent.putExtra("level", 2);
                fragment.startActivityForResult(intent, 1003);
                break;
        }
    }
}
