/*
 * Injector that sets an ImageLayout's imageLoader field from a provider. create builds it, and
 * every injectMembers call asks the provider again.
 */
package com.valsatix.ui.articles.detail.layout;

import com.valsatix.view.image.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImageLayout_MembersInjector implements MembersInjector {
  private final Provider<ImageLoader> imageLoaderProvider;

  @Override
  public final void injectMembers(Object instance) {
    ImageLayout instance_ = (ImageLayout) instance;
    // The cast lets null pass through, so this explicit check turns a null target into a
    // NullPointerException with a clear message.
    if (instance_ == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance_.imageLoader = imageLoaderProvider.get();
    }
  }

  private ImageLayout_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider) {
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ImageLayout> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new ImageLayout_MembersInjector(imageLoaderProvider);
  }
}
