/*
 * Keeps one message module and one file-layout module in package-visible static fields.
 */
package com.valsatix.ui.messages.add;

import com.valsatix.ui.base.file.filelayout.FileLayoutModule;

public final class CreateMessageHolder {

    static CreateMessageModule pickerBuilder;
    static FileLayoutModule filelayoutDelegate;
}
