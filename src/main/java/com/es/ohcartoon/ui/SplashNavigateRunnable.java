/*
 * Runnable that opens ADActivity from SplashActivity and then finishes the splash so it leaves the
 * back stack.
 */
package com.es.ohcartoon.ui;

class SplashNavigateRunnable implements Runnable {
  final SplashActivity activity;

  SplashNavigateRunnable(final SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.navigateTo(ADActivity.class);
    activity.finish();
  }
}
