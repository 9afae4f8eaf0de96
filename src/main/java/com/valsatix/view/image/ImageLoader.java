/*
 * Loads an image from a URL string or a local file into an ImageView.
 */
package com.valsatix.view.image;

import android.widget.ImageView;

import java.io.File;

public interface ImageLoader {
    void loadImage(final String url, final ImageView targetView);
    
    void loadImage(final File file, final ImageView targetView);
}
