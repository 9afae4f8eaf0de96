/*
 * Sets UploadFileLayout's fileUploadManager from a provider when the view's injector runs.
 */
package com.valsatix.ui.base.file.filelayout;

import com.valsatix.manager.file.FileUploadManager;

public final class UploadFileLayout_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider<FileUploadManager> fileUploadManagerProvider;

  private UploadFileLayout_MembersInjector(javax.inject.Provider<FileUploadManager> fileUploadManagerProvider) {
    assert fileUploadManagerProvider != null;
    this.fileUploadManagerProvider = fileUploadManagerProvider;
  }

  public static dagger.MembersInjector<UploadFileLayout> create(javax.inject.Provider<FileUploadManager> fileUploadManagerProvider) {
    return new UploadFileLayout_MembersInjector(fileUploadManagerProvider);
  }

  @Override
  public final void injectMembers(Object instance) {
    // The raw MembersInjector type passes Object, so any other type fails the cast with
    // ClassCastException before the null check is reached.
    UploadFileLayout target = (UploadFileLayout) instance;
    if (target == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call; whether views share one manager depends on how that
    // provider is bound.
    target.fileUploadManager = fileUploadManagerProvider.get();
  }
}
