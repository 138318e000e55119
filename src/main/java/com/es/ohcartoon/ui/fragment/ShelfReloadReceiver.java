/*
 * For any broadcast it receives, posts empty message 1003 to the fragment's refreshHandler and
 * ignores the intent's contents, so the refresh runs through that handler.
 */
package com.es.ohcartoon.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ShelfReloadReceiver extends BroadcastReceiver {

    final ShelfFragment fragment;

    ShelfReloadReceiver(ShelfFragment sf) {
        this.fragment = sf;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.refreshHandler.sendEmptyMessage(1003);
    }
}
