package com.bumptech.glide.load.resource.e;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.k;
import com.bumptech.glide.load.resource.bitmap.j;

/**
 * Returns the transcoded bitmap when the input holds one, otherwise its field a unchanged; both
 * are cast to the shared result type.
 */
public final class a_2 implements c_2<com.bumptech.glide.load.resource.d.a_2, com.bumptech.glide.load.resource.a.b_2> {

    private final c_2<Bitmap, j> a;

    public a_2(c_2<Bitmap, j> transcoder) {
        this.a = transcoder;
    }

    @Override
    public k<com.bumptech.glide.load.resource.a.b_2> a(k<com.bumptech.glide.load.resource.d.a_2> resource) {
        final com.bumptech.glide.load.resource.d.a_2 gifBitmap = resource.a();
        final k<Bitmap> bitmapResource = gifBitmap.b;

        // The bitmap part takes precedence; field a is returned only when b is null.
        if (bitmapResource != null) {
            final k<j> bitmapResult = a.a(bitmapResource);
            // Casting through the raw k changes the type argument, so nothing is checked at
            // runtime.
            return (k<com.bumptech.glide.load.resource.a.b_2>) (k) bitmapResult;
        } else {
            return (k<com.bumptech.glide.load.resource.a.b_2>) (k) gifBitmap.a;
        }
    }

    @Override
    public String a() {
        return "GifBitmapWrapperDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
