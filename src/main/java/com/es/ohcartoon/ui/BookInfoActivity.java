/*
 * Shows a book's cover and three content entries; tapping an entry opens ReaderActivity with that
 * entry's number (1 to 3) under the key "content", and the back arrow closes the screen.
 */
package com.es.ohcartoon.ui;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.eszzapp.hocartoon.R;

/**
 * 图书信息
 */

public class BookInfoActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    AppCompatImageView btnBack;
    @BindView(R.id.book_img)
    AppCompatImageView bookImg;
    @BindView(R.id.content1)
    AppCompatTextView content1;
    @BindView(R.id.content2)
    AppCompatTextView content2;
    @BindView(R.id.content3)
    AppCompatTextView content3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_info);
        ButterKnife.bind(this);
        btnBack.setVisibility(View.VISIBLE);
        // The cover is always the same bundled asset image, whatever intent started the screen.
        Glide.with(this).load("file:///android_asset/book/1/001.jpg").into(bookImg);
    }

    /**
     * Each of the three ids sets its own number, so the bundle always carries one before
     * navigateTo runs.
     */
    @OnClick({R.id.content1, R.id.content2, R.id.content3})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.content1:
                bundle.putInt("content",1);
                break;
            case R.id.content2:
                bundle.putInt("content",2);
                break;
            case R.id.content3:
                bundle.putInt("content",3);
                break;
        }
        navigateTo(ReaderActivity.class,bundle);
    }

    /**
     * The back arrow uses this no-argument overload instead of the View one.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
