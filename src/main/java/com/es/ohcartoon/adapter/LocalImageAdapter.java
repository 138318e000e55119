/*
 * Shows a list of image files as centre-cropped Glide thumbnails, with a placeholder and a
 * cross-fade. Any file whose path is in the selection list gets a tick. Cells reuse their views
 * through an ImageHolder kept in the view tag.
 */
package com.es.ohcartoon.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.es.ohcartoon.bean.FileInfo;
import com.eszzapp.hocartoon.R;

import java.util.ArrayList;
import java.util.List;

public class LocalImageAdapter extends BaseAdapter {

    private List<FileInfo> files;
    private Context context;
    /**
     * Matched against FileInfo.getFilePath with equals, so a file is ticked only when its path
     * string is exactly equal.
     */
    private List<String> selectedPaths;

    public LocalImageAdapter(Context context, List<FileInfo> files) {
        this.files = files;
        this.context = context;
        selectedPaths = new ArrayList<>();

    }

    @Override
    public int getCount() {
        // The list given to the constructor must not be null, since its size is read here
        // directly.
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the parent does not apply the item root's layout
            // attributes.
            convertView = View.inflate(context, R.layout.item_list_imgs, null);
            holder = new ImageHolder();

            holder.tickIcon = convertView.findViewById(R.id.iv_ok_tick);
            holder.shortcutIcon = convertView.findViewById(R.id.iv_shortcut);
            convertView.setTag(holder);
        } else {
            holder = (ImageHolder) convertView.getTag();
        }
        // A null entry skips the binding, so a recycled view keeps the previous file's image and
        // tick.
        if (files != null && files.get(position) != null) {
            FileInfo imgInfo = files.get(position);
            Glide.with(context)
                    .load(imgInfo.getFilePath())
                    .centerCrop()
                    .placeholder(R.mipmap.ic_launcher)
                    .crossFade()
                    .into(holder.shortcutIcon);

            // Visibility is set in both branches because a recycled cell keeps its earlier tick
            // state.
            if (selectedPaths.contains(imgInfo.getFilePath())) {
                holder.tickIcon.setVisibility(View.VISIBLE);
            } else {
                holder.tickIcon.setVisibility(View.GONE);
            }

        }

        return convertView;
    }

}
