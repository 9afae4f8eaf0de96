/*
 * A Dagger module that holds the screen's PreviewView and provides the presenter. providePresenter
 * is static, and it builds a new PreviewPresenterImpl from its four arguments on every call.
 */
package com.valsatix.ui.preview;

import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

import dagger.Module;
import dagger.Provides;

@Module
public class PreviewModule {

    /**
     * ViewFactory reads this field directly to supply PreviewView to the graph.
     */
    final PreviewView view;

    public PreviewModule(PreviewView view) {
        this.view = view;
    }

    @Provides
    public static PreviewPresenter providePresenter(PreviewView view, FileUploadManager fileUploadManager, SchedulerTransformers schedulers, ErrorMessages errorMessageMapper) {
        return new PreviewPresenterImpl(view, fileUploadManager, schedulers, errorMessageMapper);
    }
}
