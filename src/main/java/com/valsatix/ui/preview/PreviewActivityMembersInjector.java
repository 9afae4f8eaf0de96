/*
 * Fills PreviewActivity's injected fields from four providers. injectMembers first passes the
 * analytics provider to BaseActivityMembersInjector for the base class's member. It then assigns
 * the presenter, the file upload manager and the image loader, each from its own provider call.
 * Instances are built only through create.
 */
package com.valsatix.ui.preview;

import lib.analytics.tracking.api.Analytics;

import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.ui.BaseActivityMembersInjector;
import com.valsatix.view.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewActivityMembersInjector
    implements MembersInjector<PreviewActivity> {
  private final Provider<Analytics> baseDependencyProvider;
  private final Provider<PreviewPresenter> presenterProvider;
  private final Provider<FileUploadManager> fileUploadManagerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  @Override
  public void injectMembers(PreviewActivity instance) {
    // Null is rejected before any field is assigned, so an activity is never left half injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set before this class's own fields.
    BaseActivityMembersInjector.injectPresenter(instance, baseDependencyProvider);
    instance.presenter = presenterProvider.get();
    instance.fileUploadManager = fileUploadManagerProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  private PreviewActivityMembersInjector(
      Provider<Analytics> baseDependencyProvider,
      Provider<PreviewPresenter> presenterProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // These null checks run only with assertions enabled; a null provider otherwise surfaces at
    // injectMembers.
    assert baseDependencyProvider != null;
    this.baseDependencyProvider = baseDependencyProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert fileUploadManagerProvider != null;
    this.fileUploadManagerProvider = fileUploadManagerProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PreviewActivity> create(
      Provider<Analytics> baseDependencyProvider,
      Provider<PreviewPresenter> presenterProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new PreviewActivityMembersInjector(
        baseDependencyProvider, presenterProvider, fileUploadManagerProvider, imageLoaderProvider);
  }
}
