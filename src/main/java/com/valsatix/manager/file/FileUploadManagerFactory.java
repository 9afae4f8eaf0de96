/*
 * Creates FileUploadManager instances: each get() pulls an Activity, a FileUploadRepository,
 * scheduler transformers and a MimeTypeMap from their providers and passes them to the constructor
 * in that order. No instance is kept, so every call yields a separate manager with its own
 * attachment list, listeners and upload pipeline.
 */
package com.valsatix.manager.file;

import android.app.Activity;
import android.webkit.MimeTypeMap;

import com.valsatix.data.api.service.FileUploadRepository;
import com.valsatix.manager.schedulers.SchedulerTransformers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileUploadManagerFactory implements Factory<FileUploadManager> {
  private final Provider<Activity> activityProvider;
  private final Provider<FileUploadRepository> apiProvider;
  private final Provider<SchedulerTransformers> schedulersProvider;
  private final Provider<MimeTypeMap> mimeTypesProvider;

  private FileUploadManagerFactory(
      Provider<Activity> activityProvider, 
      Provider<FileUploadRepository> apiProvider, 
      Provider<SchedulerTransformers> schedulersProvider, 
      Provider<MimeTypeMap> mimeTypesProvider) {  
    // These null checks run only when assertions are enabled at runtime.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert mimeTypesProvider != null;
    this.mimeTypesProvider = mimeTypesProvider;
  }

  @Override
  public FileUploadManager get() {  
    return new FileUploadManager(
        activityProvider.get(), apiProvider.get(), schedulersProvider.get(), mimeTypesProvider.get());  
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static Factory<FileUploadManager> create(
      Provider<Activity> activityProvider, 
      Provider<FileUploadRepository> apiProvider, 
      Provider<SchedulerTransformers> schedulersProvider, 
      Provider<MimeTypeMap> mimeTypesProvider) {  
    return new FileUploadManagerFactory(activityProvider, apiProvider, schedulersProvider, mimeTypesProvider);  
  }
}
