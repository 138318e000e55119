/*
 * Types coin counts into the recharge screen's field and checks, after each change, the price
 * label and the field error that the watcher sets.
 */
package com.es.ohcartoon.ui;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.es.ohcartoon.AppTest;
import com.eszzapp.hocartoon.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * RechargeAmountWatcher: the price label and the field error for what is typed as the coin count.
 */
public class RechargeAmountWatcherTest extends AppTest {

    @Test
    public void labelAndErrorFollowTheTypedCoins() {
        RechargeActivity recharge = open(RechargeActivity.class, new Intent());
        EditText coins = recharge.findViewById(R.id.user_login_phone);
        TextView price = recharge.findViewById(R.id.get_code);

        // 300 coins cost 3 yuan, at 100 coins per yuan.
        coins.setText("300");
        assertEquals("需支付：3 元", price.getText().toString());
        assertNull(coins.getError());

        // Below the minimum of 100 the price shows - and the error names the minimum.
        coins.setText("50");
        assertEquals("需支付：- 元", price.getText().toString());
        assertEquals("最少充值100个漫币！", coins.getError().toString());

        coins.setText("1200");
        assertEquals("需支付：12 元", price.getText().toString());
        // 250 is above the minimum but not a multiple of 100, so it is rejected like non-digits.
        coins.setText("250");
        assertEquals("需支付：- 元", price.getText().toString());
        assertEquals("请正确输入漫币个数！", coins.getError().toString());

        // Setting 1200 first clears the earlier error, so the error seen next comes from 1a0
        // alone.
        coins.setText("1200");
        coins.setText("1a0");
        assertEquals("需支付：- 元", price.getText().toString());
        assertEquals("请正确输入漫币个数！", coins.getError().toString());
    }
}
