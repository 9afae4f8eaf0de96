/*
 * Wraps a decoded Bitmap resource in a GlideBitmapDrawable built against the stored Resources, and
 * returns it as a resource that also carries the bitmap pool given at construction.
 */
package com.bumptech.glide.load.resource.e;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class b_2 implements ResourceTranscoder<Bitmap, GlideBitmapDrawable> {
    private final Resources a;
    private final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool b;

    public b_2(Resources resources, com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool) {
        this.a = resources;
        this.b = bitmapPool;
    }

    /**
     * Every call builds a new GlideBitmapDrawable from the stored Resources and the bitmap, and passes the pool b
     * along with it.
     */
    @Override
    public Resource<GlideBitmapDrawable> transcode(Resource<Bitmap> toTranscode) {
        final GlideBitmapDrawable drawable = new GlideBitmapDrawable(a, toTranscode.get());
        return new com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawableResource(drawable, b);
    }

    @Override
    public String getId() {
        // The id is a fixed string, so every instance reports the same id whatever Resources or
        // pool it holds.
        return "GlideBitmapDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
