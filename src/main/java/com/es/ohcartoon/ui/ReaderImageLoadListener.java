/*
 * Glide request listener for ReaderActivity's comic image: a load error shows a failure message,
 * and a ready image gets a fresh PhotoViewAttacher on cartoonImg with a ReaderPhotoTapListener.
 * Both methods return false, so Glide still handles the result itself, including placing the image
 * in the view.
 */
package com.es.ohcartoon.ui;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Image loading listener for ReaderActivity
 */
class ReaderImageLoadListener implements RequestListener {
    
    private final ReaderActivity activity;
    
    ReaderImageLoadListener(ReaderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
        activity.showMessage("加载漫画失败！");
        return false;
    }
    
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target,
                                   boolean isFromMemoryCache, boolean isFirstResource) {
        // A new attacher is built for every ready image; the one the activity held is cleaned up.
        if (activity.photoViewAttacher != null) {
            activity.photoViewAttacher.cleanup();
        }
        activity.photoViewAttacher = new PhotoViewAttacher(activity.cartoonImg);
        activity.photoViewAttacher.setOnPhotoTapListener(new ReaderPhotoTapListener(activity));
        return false;
    }
}
