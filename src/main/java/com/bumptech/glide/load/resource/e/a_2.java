package com.bumptech.glide.load.resource.e;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Returns the transcoded bitmap when the input holds one, otherwise its gif resource unchanged; both
 * are cast to the shared result type.
 */
public final class a_2 implements ResourceTranscoder<com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper, com.bumptech.glide.load.resource.drawable.GlideDrawable> {

    private final ResourceTranscoder<Bitmap, GlideBitmapDrawable> a;

    public a_2(ResourceTranscoder<Bitmap, GlideBitmapDrawable> transcoder) {
        this.a = transcoder;
    }

    @Override
    public Resource<com.bumptech.glide.load.resource.drawable.GlideDrawable> transcode(Resource<com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper> resource) {
        final com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper gifBitmap = resource.get();
        final Resource<Bitmap> bitmapResource = gifBitmap.getBitmapResource();

        // The bitmap part takes precedence; the gif resource is returned only when it is null.
        if (bitmapResource != null) {
            final Resource<GlideBitmapDrawable> bitmapResult = a.transcode(bitmapResource);
            // Casting through the raw Resource changes the type argument, so nothing is checked at
            // runtime.
            return (Resource<com.bumptech.glide.load.resource.drawable.GlideDrawable>) (Resource) bitmapResult;
        } else {
            return (Resource<com.bumptech.glide.load.resource.drawable.GlideDrawable>) (Resource) gifBitmap.getGifResource();
        }
    }

    @Override
    public String getId() {
        return "GifBitmapWrapperDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
