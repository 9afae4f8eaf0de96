/*
 * Factory that supplies an ImageLoader for a given Context.
 */
package com.valsatix.view.image;

import android.content.Context;

public interface ImageLoaderProvider {
    ImageLoader provideImageLoader(final Context context);
}
