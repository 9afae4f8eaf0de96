/*
 * Callbacks through which the presenter drives the preview screen: the loading state, the
 * metadata, the downloaded image, error text, sharing and closing.
 */
package com.valsatix.ui.preview;

import com.valsatix.ui.messages.conversation.model.UiApiFile;

import java.io.File;

public interface PreviewView {

    void showImage(File file);
    void showFileInfo(String creator, String fileName);

    void shareFile(UiApiFile file);

    void setLoading(boolean isLoading);

    void closeScreen();
    void showMessage(String message);
}
