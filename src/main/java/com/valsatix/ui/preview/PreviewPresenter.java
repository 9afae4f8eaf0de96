/*
 * The presenter contract for the preview screen: load a file, then share the file that was loaded.
 */
package com.valsatix.ui.preview;

import com.valsatix.ui.messages.conversation.model.UiApiFile;

public interface PreviewPresenter {

    void loadFile(UiApiFile file);

    void share();
}
