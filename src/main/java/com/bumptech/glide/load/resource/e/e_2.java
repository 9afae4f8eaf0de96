package com.bumptech.glide.load.resource.e;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * A transcoder that returns every resource unchanged.
 *
 * @param <Z> The type of the resource to convert.
 */
public final class e_2<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * A single shared instance serves every type because the transcoder holds no state; get() casts
     * it to the caller's type.
     */
    private static final e_2<?> a = new e_2<Object>();

    @SuppressWarnings("unchecked")
    public static <Z> ResourceTranscoder<Z, Z> get() {
        return (ResourceTranscoder<Z, Z>) a;
    }

    @Override
    public Resource<Z> transcode(Resource<Z> toTranscode) {
        return toTranscode;
    }

    @Override
    public String getId() {
        return "";
    }
}
