package com.valsatix.manager.glide;

import android.content.Context;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.b.d_2;
import com.valsatix.App;

import java.io.InputStream;

public class SignedGlideModule implements com.bumptech.glide.e.a_2 {

    OkHttpUrlLoader.OkHttpUrlLoaderFactory okHttpUrlLoaderFactory;

    @Override
    public final void a(Context context, g_2 registry) {
        ((App) context.getApplicationContext()).component.inject(this);
        registry.a(d_2.class, InputStream.class, okHttpUrlLoaderFactory);
    }
}
