/*
 * Shows the page opened from VipNewActivity's title button, using layout_vip_dialog as a full
 * activity, with a visible back button that closes it.
 */
package com.es.ohcartoon.ui;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eszzapp.hocartoon.R;

public class VipRightActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    AppCompatImageView btnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_vip_dialog);
        ButterKnife.bind(this);
        // The back button is made visible here in code.
        btnBack.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        this.onBackPressed();
    }
}
