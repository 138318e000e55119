/*
 * Returns the tapped image's file path to the starting activity under the "images" extra with
 * RESULT_OK, then finishes FileChooseActivity.
 */
package com.es.ohcartoon.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.es.ohcartoon.bean.FileInfo;

class FileChooseItemClickListener implements AdapterView.OnItemClickListener {
    final FileChooseActivity activity;
    FileChooseItemClickListener(FileChooseActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position indexes fileInfos directly. This works because ImageLoadTask fills fileInfos
        // and the adapter from the same scan result.
        FileInfo info = activity.fileInfos.get(position);
        Intent intent = new Intent();
        intent.putExtra("images",info.getFilePath());
        activity.setResult(Activity.RESULT_OK,intent);
        activity.finish();
    }
}
