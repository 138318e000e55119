/*
 * Lists the replies to a topic. Each row shows a floor number, the replier's name (masked when
 * NameUtils reports it anonymous), the message, and the creation time formatted by DateUtils. An
 * owner icon appears when the reply's user id matches the current user. Replies can be appended
 * one at a time or replaced as a whole, and both redraw the list. Rows reuse views through a
 * TopicReplyHolder in the view tag.
 */
package com.es.ohcartoon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.es.ohcartoon.bean.TopicReplyBean;
import com.es.ohcartoon.util.DateUtils;
import com.es.ohcartoon.util.NameUtils;
import com.eszzapp.hocartoon.R;

import java.util.List;

public class TopicReplyAdapter extends BaseAdapter {

    private Context context;
    private List<TopicReplyBean> replies;
    /**
     * Compared as a string with each reply's user id; it must not be null, since equals is called
     * on it.
     */
    private String currentUserId;

    public TopicReplyAdapter(Context context, List<TopicReplyBean> replies, String currentUserId) {
        this.context = context;
        this.replies = replies;
        this.currentUserId = currentUserId;
    }

    /**
     * Appends to the very list the caller passed in, so that list must be modifiable and grows
     * with the adapter.
     */
    public void addReply(TopicReplyBean reply) {
        replies.add(reply);
        notifyDataSetChanged();
    }

    public void setReplies(List<TopicReplyBean> replies) {
        this.replies = replies;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return replies.size();
    }

    @Override
    public Object getItem(int position) {
        return replies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TopicReplyHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_topic_reply, parent, false);
            holder = new TopicReplyHolder();
            holder.ownerIcon = convertView.findViewById(R.id.owner);
            holder.content = convertView.findViewById(R.id.tv_content);
            holder.userName = convertView.findViewById(R.id.tv_user);
            holder.time = convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (TopicReplyHolder) convertView.getTag();
        }
        TopicReplyBean reply = replies.get(position);
        // Prefixing "" turns the user id into text: id 42 becomes "42" and matches a currentUserId
        // of "42".
        if (currentUserId.equals("" + reply.getUserId())) {
            holder.ownerIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the rows line up whoever wrote
            // them.
            holder.ownerIcon.setVisibility(View.INVISIBLE);
        }
        String userName = reply.getUserName();
        if (NameUtils.isAnonymous(userName)) {
            // Floor label: position 0 gives "1楼  " followed by the masked name.
            holder.userName.setText(position + 1 + "楼  " + NameUtils.maskName(userName));
        } else {
            holder.userName.setText(position + 1 + "楼  " + userName);
        }
        holder.content.setText(reply.getMessageContent());
        holder.time.setText(DateUtils.formatDateTime(reply.getCreateDateTime()));
        return convertView;
    }
}
