package com.valsatix.ui.messages.list.layout.draft;

/**
 * Module that {@link DraftLayout} uses instead of a new one when set.
 */
public final class DraftModuleHolder {
    /**
     * Static and package-private. Once set, it is used by every later DraftLayout.
     */
    static DraftModule module;
}
