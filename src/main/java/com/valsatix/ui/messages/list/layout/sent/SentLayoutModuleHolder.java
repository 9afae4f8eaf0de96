/*
 * Static slot for a SentLayoutModule that SentLayout uses instead of creating its own.
 */
package com.valsatix.ui.messages.list.layout.sent;

public final class SentLayoutModuleHolder {

    static SentLayoutModule module;
}
