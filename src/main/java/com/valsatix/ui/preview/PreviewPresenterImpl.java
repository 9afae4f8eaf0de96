/*
 * Drives the preview screen. loadFile accepts only images: it shows the file's metadata, downloads
 * the file through FileUploadManager with the schedulers' single transformer, and reports the
 * outcome to the view. share acts only after an image has been accepted, and uses the file
 * remembered at that point.
 */
package com.valsatix.ui.preview;

import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.messages.conversation.model.UiApiFile;

import java.io.File;

import rx.SingleSubscriber;

public final class PreviewPresenterImpl implements PreviewPresenter {

    final PreviewView view;
    private final FileUploadManager fileUploadManager;
    private final SchedulerTransformers schedulers;
    final ErrorMessages errorMessageMapper;

    public PreviewPresenterImpl(PreviewView view, FileUploadManager fileUploadManager, SchedulerTransformers schedulers, ErrorMessages errorMessageMapper) {
        this.view = view;
        this.fileUploadManager = fileUploadManager;
        this.schedulers = schedulers;
        this.errorMessageMapper = errorMessageMapper;
    }

    /**
     * This is set only for image files, so share does nothing before loadFile or after a non-image
     * file.
     */
    private UiApiFile currentFile;

    @Override public void loadFile(UiApiFile file) {
        if (FileUploadManager.isImage(file)) {
            view.setLoading(true);
            // The file is remembered before the download completes, so a share request made while
            // loading still reaches the view.
            currentFile = file;
            view.showFileInfo(file.getCreator(), file.getName());
            fileUploadManager.downloadFile(file)
                    .compose(schedulers.singleTransformer)
                    .subscribe(new SingleSubscriber<File>() {
                        // This parameter shadows the outer UiApiFile; it is the downloaded local
                        // File.
                        @Override public void onSuccess(File file) {
                            view.setLoading(false);
                            view.showImage(file);
                        }

                        @Override public void onError(Throwable error) {
                            view.setLoading(false);
                            // ErrorMessages turns the throwable into text the user can read.
                            view.showMessage(errorMessageMapper.getErrorMessage(error));
                        }
                    });
        } else {
            // A non-image file closes the screen and leaves currentFile untouched.
            view.closeScreen();
        }
    }

    @Override public void share() {
        UiApiFile file = currentFile;
        if (file != null) {
            view.shareFile(file);
        }
    }
}
