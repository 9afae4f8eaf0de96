/*
 * Supplies an ImageLoaderProvider that is a constructor reference, so each use of it builds a new
 * GlideImageLoader.
 */
package com.valsatix.ui;

import com.valsatix.view.image.ImageLoaderProvider;
import com.valsatix.view.image.glide.GlideImageLoader;

public final class ViewModule {

	static ImageLoaderProvider provideViewFactory() {
		return GlideImageLoader::new;
	}
}
