package com.bumptech.glide.load.resource.e;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.k;
import com.bumptech.glide.load.resource.bitmap.j;

/**
 * Keeps Resources and a pool for wrapping each bitmap.
 */
public final class b_2 implements c_2<Bitmap, j> {
    private final Resources a;
    private final com.bumptech.glide.load.engine.a.c_2 b;

    public b_2(Resources resources, com.bumptech.glide.load.engine.a.c_2 bitmapPool) {
        this.a = resources;
        this.b = bitmapPool;
    }

    /**
     * Every call builds a new j from the stored Resources and the bitmap, and passes the pool b
     * along with it.
     */
    @Override
    public k<j> a(k<Bitmap> toTranscode) {
        final j drawable = new j(a, toTranscode.a());
        return new com.bumptech.glide.load.resource.bitmap.k(drawable, b);
    }

    @Override
    public String a() {
        return "GlideBitmapDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
