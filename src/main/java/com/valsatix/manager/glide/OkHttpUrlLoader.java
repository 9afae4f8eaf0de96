package com.valsatix.manager.glide;

import android.content.Context;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpUrlLoader implements ModelLoader {

    private final Call.Factory callFactory;

    public OkHttpUrlLoader(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    @Override
    public final DataFetcher getResourceFetcher(Object model, int width, int height) {
        // The cast assumes this loader is only registered for GlideUrl models. Any other model type
        // throws ClassCastException.
        GlideUrl url = (GlideUrl) model;
        return new com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher(callFactory, url);
    }

    public static final class OkHttpUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

        private final Call.Factory callFactory;

        public OkHttpUrlLoaderFactory(OkHttpClient callFactory) {
            this.callFactory = callFactory;

        }

        @Override
        public final ModelLoader<GlideUrl, InputStream> build(Context context, com.bumptech.glide.load.model.GenericLoaderFactory multiFactory) {
            // Each call builds a new loader, but all of them share the one call factory.
            return new OkHttpUrlLoader(callFactory);
        }

        @Override
        public final void teardown() {
            // Nothing to release: the call factory is shared and owned by whoever provided it.
        }
    }
}
