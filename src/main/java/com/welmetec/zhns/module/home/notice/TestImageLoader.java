/*
 * Loads preview images for the image-preview library through Glide. displayImage decodes the path
 * as a center-cropped bitmap, caches the source data on disk, and relays Glide's start, failure
 * and ready callbacks to the library's target. clearMemory and onStop pass straight through to
 * Glide for the given context or fragment.
 */
package com.welmetec.zhns.module.home.notice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.welmetec.zhns.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class TestImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(@NonNull Fragment context, @NonNull String path, @NonNull final MySimpleTarget<Bitmap> target) {
        // The request is tied to the fragment, so Glide pauses or clears it with the fragment's
        // lifecycle.
        Glide.with(context)
                .load(path)
                .asBitmap()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.mipmap.ic_default_image)
                .placeholder(R.mipmap.ic_iamge_zhanwei)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // The super calls run first. The library's target receives only the error
                        // drawable, not the exception.
                        super.onLoadFailed(e, errorDrawable);
                        target.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        target.onLoadStarted();
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // The animation argument is ignored, so the bitmap is handed over without
                        // a transition.
                        target.onResourceReady(resource);
                    }

                });
    }

    @Override
    public void clearMemory(@NonNull Context c) {
        Glide.get(c).clearMemory();
    }

    @Override
    public void onStop(@NonNull Fragment fragment) {
        Glide.with(fragment).onStop();
    }

}
