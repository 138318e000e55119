/*
 * Switches MainActivity's visible fragment when the bottom tab selection changes, mapping each of
 * the four radio buttons to its fragment. The transaction is kept in the activity's
 * fragmentTransaction field, and every change hides all four fragments before showing one.
 */
package com.es.ohcartoon.ui;

import android.widget.RadioGroup;

import com.eszzapp.hocartoon.R;

/**
 * Bottom navigation tab check listener
 */
    class MainTabCheckListener implements RadioGroup.OnCheckedChangeListener {
        
        private final MainActivity activity;
        
        MainTabCheckListener(MainActivity activity) {
            this.activity = activity;
        }
        
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            // Each check change builds a fresh chain over all four fragments, then shows the
            // checked tab's fragment and commits.
            activity.fragmentTransaction = activity.fragmentManager.beginTransaction()
                    .hide(activity.recommendFragment)
                    .hide(activity.rankFragment)
                    .hide(activity.shelfFragment)
                    .hide(activity.communityFragment);
            // An id outside the four tabs leaves the transaction uncommitted, so nothing is hidden
            // or shown.
            switch (checkedId) {
                case R.id.rb_community:
                    // commit schedules the change on the main thread rather than applying it at
                    // once.
                    activity.fragmentTransaction.show(activity.communityFragment).commit();
                    break;
                case R.id.rb_rank:
                    activity.fragmentTransaction.show(activity.rankFragment).commit();
                    break;
                case R.id.rb_recommend:
                    activity.fragmentTransaction.show(activity.recommendFragment).commit();
                    break;
                case R.id.rb_shelf:
                    activity.fragmentTransaction.show(activity.shelfFragment).commit();
                    break;
            }
        }
    }
