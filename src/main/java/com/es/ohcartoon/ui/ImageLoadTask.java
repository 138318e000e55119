/*
 * Finds .jpg, .jpeg and .png images on the device away from the main thread and lists them in
 * FileChooseActivity. onPreExecute opens the loading dialog on the UI thread. doInBackground calls
 * loadImages on a worker thread. onPostExecute then hands the list to showImages back on the UI
 * thread, which dismisses the dialog and fills or reports the list.
 */
package com.es.ohcartoon.ui;

import android.content.Context;
import android.os.AsyncTask;

import com.es.ohcartoon.adapter.LocalImageAdapter;
import com.es.ohcartoon.bean.FileInfo;
import com.es.ohcartoon.util.ImageScanner;
import com.es.ohcartoon.view.LoadingDialog;

import java.util.List;

class ImageLoadTask extends AsyncTask {
    final FileChooseActivity activity;
    Context context=null;
    int type = 1;
    List<FileInfo> images=null;
    public ImageLoadTask(FileChooseActivity activity,Context context,int type){
        this.activity = activity;
        this.context = context;
        this.type = type;
    }
    protected List loadImages(String... params) {
        String[] suffixes = {".jpg",".jpeg",".png"};
        // fileInfos is set on the worker thread before the adapter is built, so item clicks index
        // the same list the adapter later shows.
        images = ImageScanner.scanImages(context, suffixes);
        activity.fileInfos = images;
        return images;
    }
    protected void showImages(List<FileInfo> images){
        LoadingDialog.dismissLoading();
        if(images!=null&&images.size()>0){
            activity.imageAdapter = new LocalImageAdapter(context,images);
            activity.fileListView.setAdapter(activity.imageAdapter);
        }
        else{
            // A null or empty scan keeps any earlier adapter in place and only shows a toast.
            activity.showToast("没有图片！");
        }
    }
    @Override
    protected Object doInBackground(Object[] params) {
        return loadImages();
    }
    @Override
    protected void onPostExecute(Object o) {
        showImages((List<FileInfo>) o);
    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        LoadingDialog.showLoading(activity,"正在加载图片....");
    }
}
