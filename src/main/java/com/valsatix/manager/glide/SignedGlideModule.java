/*
 * Registers an injected OkHttp-backed loader factory with Glide for GlideUrl-to-InputStream loads,
 * taking the injector from the App component.
 */
package com.valsatix.manager.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.valsatix.App;

import java.io.InputStream;

public class SignedGlideModule implements com.bumptech.glide.module.GlideModule {

    OkHttpUrlLoader.OkHttpUrlLoaderFactory okHttpUrlLoaderFactory;

    @Override
    public final void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {
        // Glide's default options are kept.
    }

    @Override
    public final void registerComponents(Context context, Glide registry) {
        ((App) context.getApplicationContext()).component.inject(this);
        // This runs after inject(this) so the field is set; registering first would hand Glide a
        // null factory.
        registry.register(GlideUrl.class, InputStream.class, okHttpUrlLoaderFactory);
    }
}
