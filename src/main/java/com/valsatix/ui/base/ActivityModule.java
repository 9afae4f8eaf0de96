/*
 * Holds the Activity for the factories in this package, and turns an ImageLoaderProvider plus a
 * Context into an ImageLoader.
 */
package com.valsatix.ui.base;

import android.app.Activity;
import android.content.Context;

import com.valsatix.view.image.ImageLoader;
import com.valsatix.view.image.ImageLoaderProvider;

public class ActivityModule {

  final Activity activity;

  public ActivityModule(Activity activity) {
    this.activity = activity;
  }

  public static ImageLoader provideImageLoader(ImageLoaderProvider provider, Context context) {
    return provider.provideImageLoader(context);
  }
}
