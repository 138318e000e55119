package com.es.ohcartoon.adapter;

import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.es.ohcartoon.bean.RankBean;
import com.es.ohcartoon.ui.WebActivity;
import com.eszzapp.hocartoon.R;

/**
 * Full-width image row. A tap opens its URL as an ad page.
 */
class RankAdapter$BannerHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_banner)
    AppCompatImageView cartoonImg;
    final RankAdapter rankAdapter;

    public RankAdapter$BannerHolder(RankAdapter adapter, View itemView) {
        super(itemView);
        rankAdapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @OnClick({ 2131493092 })
    public void onClick(View view) {
        // The position comes from the tag set at bind time.
        int position = ((Integer) itemView.getTag()).intValue();
        RankBean bean = (RankBean) rankAdapter.beans.get(position);
        // Only non-empty URLs starting with "http" (which includes "https") open. For anything
        // else the tap does nothing.
        if ((!TextUtils.isEmpty(bean.getCartoonUrl())) && (bean.getCartoonUrl().startsWith("http"))) {
            Intent intent = new Intent(rankAdapter.context, WebActivity.class);
            intent.putExtra("isAd", true);
            intent.putExtra("originalUrl", ((RankBean) rankAdapter.beans.get(position)).getCartoonUrl());
            rankAdapter.context.startActivity(intent);
        }
    }
}
