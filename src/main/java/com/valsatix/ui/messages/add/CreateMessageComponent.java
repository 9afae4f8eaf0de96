/*
 * Component contract for the message composer: it injects the activity and hands out the builder
 * for the picker screen. Its nested Builder takes both modules before build() returns an instance.
 */
package com.valsatix.ui.messages.add;

import com.valsatix.ui.base.file.filelayout.FileLayoutComponent;
import com.valsatix.ui.base.file.filelayout.FileLayoutModule;
import com.valsatix.ui.base.file.layout.UploadLayoutComponentHolder;
import com.valsatix.ui.messages.add.picker.PickerScreen;

public interface CreateMessageComponent extends di.base.component.BaseComponent, FileLayoutComponent, UploadLayoutComponentHolder {

    void inject(CreateMessageActivity activity);

    PickerScreen.Builder pickerBuilder();

    interface Builder {

        Builder module(CreateMessageModule module);

        Builder filelayoutModule(FileLayoutModule module);

        CreateMessageComponent build();
    }

}
