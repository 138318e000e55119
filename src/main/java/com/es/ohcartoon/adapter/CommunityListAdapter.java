/*
 * Feeds a plain list of community topics to an AdapterView, one topic row per CommunityBean, each
 * with an optional follow button. getView reuses rows through a ViewHolder kept in the row's tag
 * and stores the position on the follow button. The holder's click handler reads that tag to pick
 * the bean to follow. Following shows a loading dialog and calls the API with the logged-in user's
 * id, handing the adapter and the button to CommunityListFollowCallback.
 */
package com.es.ohcartoon.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.bean.CommunityBean;
import com.es.ohcartoon.net.ApiClient;
import com.es.ohcartoon.view.CircleImageView;
import com.es.ohcartoon.view.LoadingDialog;
import com.eszzapp.hocartoon.R;

import java.util.ArrayList;
import java.util.List;

public class CommunityListAdapter extends BaseAdapter {
    private Context context;
    List<CommunityBean> beans;
    /**
     * Set once in the constructor; when true, no row offers the follow button.
     */
    private boolean hideFollow;

    public CommunityListAdapter(Context context, List<CommunityBean> list, boolean hideFollow) {
        this.context = context;
        beans = list;
        this.hideFollow = hideFollow;
    }

    /*关注圈子*/
    final void followCommunity(int id, final AppCompatTextView view) {
        LoadingDialog.showLoading(context, "关注提交中，请稍等...");
        // getLoginBean() is used without a check here, so callers must make sure it is non-null,
        // as ViewHolder.onClick does.
        ApiClient.followCommunity(OHApplication.getInstance().getLoginBean().getId() + "", id + "", new CommunityListFollowCallback(this, view));
    }

    void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void prependItem(CommunityBean bean) {
        // A null or empty list is replaced by a new list holding just this bean, so afterwards
        // beans may no longer be the list the caller passed in.
        if (beans != null && beans.size() > 0)
            beans.add(0, bean);
        else {
            beans = new ArrayList<>();
            beans.add(bean);
        }
        notifyDataSetChanged();
    }

    public void appendItems(List<CommunityBean> list) {
        // Requires beans to be non-null, because unlike prependItem this method never creates a
        // list.
        beans.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so every id shifts whenever an item is prepended.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_community_topic, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // Rows are recycled, so the position tag and the follow button's visibility and text are
        // reset on every call. INVISIBLE keeps the button's space in the row.
        holder.et.setTag(position);
        holder.et.setText("+ 关注");
        CommunityBean bean = beans.get(position);
        holder.topicNameEt.setText(bean.getCircleName());
        if (hideFollow)
            holder.et.setVisibility(View.INVISIBLE);
        else
            holder.et.setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(bean.getCircleIcon())
                .error(R.mipmap.ic_community_logo)
                .into(holder.topicLogo);

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.topic_name_et)
        AppCompatTextView topicNameEt;
        @BindView(R.id.topic_logo)
        CircleImageView topicLogo;
        @BindView(R.id.et_)
        AppCompatTextView et;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.et_)
        public void onClick(View view) {
            if (OHApplication.getInstance().getLoginBean() == null) {
                showToast("请先登录!");
            } else {
                // The position tag set in getView locates the bean, and this row's own et is
                // passed on so the callback gets the button that was clicked.
                int position = (int) et.getTag();
                CommunityBean communityBean = beans.get(position);
                followCommunity(communityBean.getId(), et);
            }
        }
    }
}
