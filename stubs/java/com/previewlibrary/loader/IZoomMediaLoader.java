// Stand-in for the GPreview library: the image loader the app supplies to the preview screen.
package com.previewlibrary.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;

public interface IZoomMediaLoader {
    /**
     * Loads the image at path for the page fragment and reports to target.
     */
    void displayImage(Fragment context, String path, MySimpleTarget<Bitmap> target);

    void clearMemory(Context c);

    void onStop(Fragment fragment);
}
