/*
 * Builds an ImageLoader on demand. Each get() asks both providers for their current values, hands
 * them to ActivityModule.provideImageLoader, and rejects a null result. Nothing is cached here, so
 * each call may yield a new loader.
 */
package com.valsatix.ui.base;

import android.content.Context;

import com.valsatix.view.image.ImageLoader;
import com.valsatix.view.image.ImageLoaderProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final ActivityModule module;
  private final Provider<ImageLoaderProvider> imageLoaderProvider;
  private final Provider<Context> contextProvider;

  private ActivityModule_ProvideImageLoaderFactory(
      ActivityModule module,
      Provider<ImageLoaderProvider> imageLoaderProvider,
      Provider<Context> contextProvider) {
    // These asserts guard the three dependencies only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<ImageLoader> create(
    ActivityModule module,
    Provider<ImageLoaderProvider> imageLoaderProvider,
    Provider<Context> contextProvider) {
    return new ActivityModule_ProvideImageLoaderFactory(
      module,
      imageLoaderProvider,
      contextProvider
    );
  }

  @Override
  public final ImageLoader get() {
    // A null loader throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
      ActivityModule.provideImageLoader(imageLoaderProvider.get(), contextProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method"
    );
  }
}
