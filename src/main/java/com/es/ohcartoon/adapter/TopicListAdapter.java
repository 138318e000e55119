/*
 * Numbered list of topic titles for an AdapterView, built on BaseAdapter with the view-holder
 * pattern. A row is inflated only when no recycled view is offered, and its TopicListHolder is
 * kept in the row's tag so later calls skip findViewById.
 */
package com.es.ohcartoon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.es.ohcartoon.bean.TopicBean;
import com.eszzapp.hocartoon.R;

import java.util.List;

public class TopicListAdapter extends BaseAdapter {

    private Context context;
    private List<TopicBean> topics;

    public TopicListAdapter(Context context, List<TopicBean> topics) {
        this.context = context;
        this.topics = topics;
    }

    public void addTopic(TopicBean topic) {
        // Appends at the end and notifies, so the attached list redraws with the new numbered row.
        topics.add(topic);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return topics.size();
    }

    @Override
    public Object getItem(int position) {
        return topics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TopicListHolder holder;
        if (convertView == null) {
            holder = new TopicListHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_topic_list, parent, false);
            holder.nameView = convertView.findViewById(R.id.item_name);
            convertView.setTag(holder);
        } else {
            holder = (TopicListHolder) convertView.getTag();
        }
        // Numbering starts at 1, so position 0 shows "1、" before its title.
        holder.nameView.setText((position + 1) + "、" + topics.get(position).getTitle());
        return convertView;
    }

}
