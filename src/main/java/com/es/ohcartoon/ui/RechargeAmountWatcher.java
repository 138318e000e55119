/*
 * Keeps RechargeActivity's price label and coin input error in step with the typed coin amount.
 * onTextChanged sets the price: a whole multiple of 100 coins shows coins/100, anything else shows
 * a dash. afterTextChanged then puts an error on the input for fewer than three characters, a
 * non-multiple of 100 or text that does not parse.
 */
package com.es.ohcartoon.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.eszzapp.hocartoon.R;

class RechargeAmountWatcher implements TextWatcher {
  final RechargeActivity activity;

  RechargeAmountWatcher(final RechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    if (text.length() >= 3) {
      try {
        int coins = Integer.parseInt(text.toString());
        if (coins % 100 == 0) {
          // Example: 1200 coins passes 1200 % 100 == 0, so the label shows 12; 1250 coins shows a
          // dash instead.
          activity.priceText.setText(activity.getString(R.string.recharge_rmb_value, coins / 100));
        } else {
          activity.priceText.setText(activity.getString(R.string.recharge_rmb_value, "-"));
        }
      } catch (Exception e) {
        // ignore
      }
    } else {
      activity.priceText.setText(activity.getString(R.string.recharge_rmb_value, "-"));
    }
  }

  @Override
  public void afterTextChanged(Editable text) {
    if (text.toString().length() >= 3) {
      try {
        int coins = Integer.parseInt(text.toString());
        if (coins % 100 != 0) {
          activity.coinInput.setError("请正确输入漫币个数！");
        }
      } catch (Exception e) {
        // Reached for non-numeric text or values beyond int range, where onTextChanged swallowed
        // the same failure and left the label unchanged.
        activity.coinInput.setError("请正确输入漫币个数！");
        activity.priceText.setText(activity.getString(R.string.recharge_rmb_value, "-"));
      }
    } else {
      activity.coinInput.setError("最少充值100个漫币！");
      activity.priceText.setText(activity.getString(R.string.recharge_rmb_value, "-"));
    }
  }
}
