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
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // Each check change builds a fresh chain over all four fragments, then applies c to
            // the checked tab's fragment and calls b.
            activity.fragmentTransaction = activity.fragmentManager.a()
                    .b(activity.recommendFragment)
                    .b(activity.rankFragment)
                    .b(activity.shelfFragment)
                    .b(activity.communityFragment);
            // An id outside these four cases leaves fragmentTransaction assigned with no further
            // call.
            switch (i) {
                case R.id.rb_community:
                    activity.fragmentTransaction.c(activity.communityFragment).b();
                    break;
                case R.id.rb_rank:
                    activity.fragmentTransaction.c(activity.rankFragment).b();
                    break;
                case R.id.rb_recommend:
                    activity.fragmentTransaction.c(activity.recommendFragment).b();
                    break;
                case R.id.rb_shelf:
                    activity.fragmentTransaction.c(activity.shelfFragment).b();
                    break;
            }
        }
    }
