// Stand-in for the GPreview library: receives the progress of one image load.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget<T> {
    void onLoadStarted();

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(T resource);
}
