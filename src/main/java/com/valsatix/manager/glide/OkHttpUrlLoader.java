package com.valsatix.manager.glide;

import android.content.Context;

import com.bumptech.glide.load.a.c_2;
import com.bumptech.glide.load.b.d_2;
import com.bumptech.glide.load.b.l;
import com.bumptech.glide.load.b.m;

import java.io.InputStream;

import okhttp3.e_2;
import okhttp3.w;

public class OkHttpUrlLoader implements l {

    private final e_2.a_2 callFactory;

    public OkHttpUrlLoader(e_2.a_2 callFactory) {
        this.callFactory = callFactory;
    }

    @Override
    public final c_2 a(Object model, int width, int height) {
        // The cast assumes this loader is only registered for d_2 models. Any other model type
        // throws ClassCastException.
        d_2 url = (d_2) model;
        return new com.bumptech.glide.integration.okhttp3.a_2(callFactory, url);
    }

    public static final class OkHttpUrlLoaderFactory implements m<d_2, InputStream> {

        private final e_2.a_2 callFactory;

        public OkHttpUrlLoaderFactory(w callFactory) {
            this.callFactory = callFactory;

        }

        @Override
        public final l<d_2, InputStream> a(Context context, com.bumptech.glide.load.b.c_2 multiFactory) {
            // Each call builds a new loader, but all of them share the one call factory.
            return new OkHttpUrlLoader(callFactory);
        }
    }
}
