/*
 * Listens to a category RadioGroup on CommunityGratedActivity and stores the chosen category as a
 * small integer in its circleType field, updating it on every check change.
 */
package com.es.ohcartoon.ui;

import android.widget.RadioGroup;

import com.eszzapp.hocartoon.R;

/**
 * Maps the checked radio button to circleType 1 to 4. Any other id leaves the previous value.
 */
class CommunityTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    final CommunityGratedActivity activity;
    CommunityTypeCheckListener(CommunityGratedActivity activity){
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // clearCheck reports checkedId -1, which matches no case. So, for example, after the game
        // button sets 3, clearing the group keeps circleType at 3.
        switch (checkedId) {
            case R.id.manghua:
                activity.circleType = 1;
                break;
            case R.id.donghua:
                activity.circleType = 2;
                break;
            case R.id.game:
                activity.circleType = 3;
                break;
            case R.id.other:
                activity.circleType = 4;
                break;
        }
    }
}
