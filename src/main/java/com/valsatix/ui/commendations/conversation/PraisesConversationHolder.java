/*
 * Static slot for a module that lives for the whole process. When it is set, createPresenter uses
 * it instead of building a module around the activity.
 */
package com.valsatix.ui.commendations.conversation;

final public class PraisesConversationHolder {

    static PraisesConversationModule module;

}
