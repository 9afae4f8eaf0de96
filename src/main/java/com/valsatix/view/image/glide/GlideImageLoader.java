/*
 * ImageLoader backed by Glide. A single request manager is obtained from the context given at
 * construction and shared by both load methods.
 */
package com.valsatix.view.image.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valsatix.view.image.ImageLoader;

import java.io.File;

public final class GlideImageLoader implements ImageLoader {

    private final RequestManager requestManager;

    public GlideImageLoader(final Context context) {
        // Glide ties requests from this manager to the lifecycle of the given context.
        this.requestManager = Glide.with(context);
    }

    @Override
    public final void loadImage(final String url, final ImageView targetView) {
        this.requestManager.load(url)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop().fitCenter().into(targetView);
    }

    @Override
    public final void loadImage(final File file, final ImageView targetView) {
        this.requestManager.load(file)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(targetView);
    }
}
