/*
 * Holds an optional MessagesModule that MessagesActivity uses, when set, instead of building its
 * own.
 */
package com.valsatix.ui.messages.list;

public final class MessagesModuleHolder {

    static MessagesModule module;
}
