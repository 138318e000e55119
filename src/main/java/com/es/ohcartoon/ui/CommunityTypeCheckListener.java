package com.es.ohcartoon.ui;

import android.widget.RadioGroup;

import com.eszzapp.hocartoon.R;

/**
 * Maps the checked radio button to communityType 1 to 4. Any other id leaves the previous value.
 */
class CommunityTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    final CommunityGratedActivity activity;
    CommunityTypeCheckListener(CommunityGratedActivity activity){
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.manghua:
                activity.communityType = 1;
                break;
            case R.id.donghua:
                activity.communityType = 2;
                break;
            case R.id.game:
                activity.communityType = 3;
                break;
            case R.id.other:
                activity.communityType = 4;
                break;
        }
    }
}
