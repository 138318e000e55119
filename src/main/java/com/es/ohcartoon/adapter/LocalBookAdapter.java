/*
 * Shows the books stored by OHApplication as a numbered list: name, a cover loaded by Glide, and a
 * delete button. The list is read once when the adapter is built and again on reload.
 * DeleteClickListener edits the same books field and the application store, then asks for a
 * redraw. Rows reuse inflated views through a LocalBookHolder kept in each view's tag.
 */
package com.es.ohcartoon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.bean.RankBean;
import com.eszzapp.hocartoon.R;

import java.util.List;

public class LocalBookAdapter extends BaseAdapter {

    private Context context;

    /**
     * Package-visible so DeleteClickListener can remove entries from it directly.
     */
    List<RankBean> books = OHApplication.getInstance().getRankBooks();

    public LocalBookAdapter(Context context) {
        this.context = context;
    }

    public RankBean getBook(int position) {
        return books.get(position);
    }

    /**
     * Call after the stored books change elsewhere, so the adapter sees the application's current
     * list.
     */
    public void reload() {
        books = OHApplication.getInstance().getRankBooks();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return books.size();
    }

    @Override
    public Object getItem(int position) {
        return getBook(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when an earlier row is deleted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LocalBookHolder holder;
        if (convertView == null) {
            holder = new LocalBookHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_local_book, parent, false);
            holder.cover = convertView.findViewById(R.id.book_reconver);
            holder.deleteButton = convertView.findViewById(R.id.btn_del);
            holder.nameText = convertView.findViewById(R.id.tv_oder_name);
            convertView.setTag(holder);
        } else {
            holder = (LocalBookHolder) convertView.getTag();
        }
        // Numbers rows from 1: position 0 with name X shows "1、X".
        holder.nameText.setText(position + 1 + "、" + books.get(position).getCartoonName());
        // Reset on every bind, since a recycled view still carries the position of the row it
        // showed before.
        holder.deleteButton.setTag(position);
        Glide.with(context)
                .load(books.get(position).getCartoonIcon())
                .placeholder(R.mipmap.ic_launcher)
                .into(holder.cover);
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this));
        return convertView;
    }
}
