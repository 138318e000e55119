/*
 * Drives ADActivity's ad countdown: each tick stores the remaining whole seconds in the activity's
 * adDurationMillis, and when time runs out it calls goToMain(false).
 */
package com.es.ohcartoon.ui;

import android.os.CountDownTimer;

/**
 * Countdown timer for ADActivity
 */
class AdCountdownTimer extends CountDownTimer {
    
    private final ADActivity activity;
    
    AdCountdownTimer(ADActivity activity, long millisInFuture, long interval) {
        super(millisInFuture, interval);
        this.activity = activity;
    }
    
    @Override
    public void onFinish() {
        activity.goToMain(false);
    }
    
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division keeps whole seconds only, so 2999 ms left stores 2.
        activity.adDurationMillis = millisUntilFinished / 1000;
    }
}
