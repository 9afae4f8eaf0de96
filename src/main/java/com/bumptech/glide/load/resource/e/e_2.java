package com.bumptech.glide.load.resource.e;

import com.bumptech.glide.load.engine.k;

/**
 * A transcoder that returns every resource unchanged.
 *
 * @param <Z> The type of the resource to convert.
 */
public final class e_2<Z> implements c_2<Z, Z> {
    /**
     * A single shared instance serves every type because the transcoder holds no state; b() casts
     * it to the caller's type.
     */
    private static final e_2<?> a = new e_2<Object>();

    @SuppressWarnings("unchecked")
    public static <Z> c_2<Z, Z> b() {
        return (c_2<Z, Z>) a;
    }

    @Override
    public k<Z> a(k<Z> toTranscode) {
        return toTranscode;
    }

    @Override
    public String a() {
        return "";
    }
}
