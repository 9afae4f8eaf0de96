package com.valsatix.ui.messages.list.layout.received;

/**
 * Module that {@link ReceivedLayout} uses instead of a new one when set.
 */
public final class ReceivedModuleHolder {
    /**
     * Static and package-private. Once set, it is used by every later ReceivedLayout.
     */
    static ReceivedModule module;
}
