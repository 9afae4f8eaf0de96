/*
 * Holds a conversation module and a file layout module in package-visible static fields.
 */
package com.valsatix.ui.messages.conversation;

import com.valsatix.ui.base.file.filelayout.FileLayoutModule;

public final class ConversationHolder {

    static ConversationModule conversationComponent;
    static FileLayoutModule fileLayoutComponent;
}
