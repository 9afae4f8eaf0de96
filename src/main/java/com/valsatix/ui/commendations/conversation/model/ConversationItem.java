/*
 * Gives each conversation entry an int type code through getType.
 */
package com.valsatix.ui.commendations.conversation.model;

public interface ConversationItem {
    int getType();
}
