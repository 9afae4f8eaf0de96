/*
 * Conversation participant copied from a Sender and displayed by its name.
 */
package com.valsatix.ui.messages.list.model;

import com.valsatix.data.api.model.response.messages.inbox.Sender;

public final class Participant {

    public final long id;
    private final String name;

    public Participant(Sender sender) {
        id = sender.id;
        name = sender.name;
    }

    @Override
    public String toString() {
        // Lets string conversion display the participant's name.
        return name;
    }
}
