/*
 * Dagger component contract for this screen. Its builder takes a PraisesConversationModule and
 * build yields the component. inject fills the activity's fields, and the two getters expose
 * builders for the row layout components.
 */
package com.valsatix.ui.commendations.conversation;

import com.valsatix.ui.commendations.conversation.layout.PraisesConversationInLayoutComponent;
import com.valsatix.ui.commendations.conversation.layout.PraisesConversationLayoutComponent;

public interface PraisesConversationComponent extends di.base.component.BaseComponent {

    void inject(PraisesConversationActivity activity);

    PraisesConversationLayoutComponent.Builder getInBuilder();
    PraisesConversationInLayoutComponent.Builder getOutBuilder();

    interface Builder {
        Builder module(PraisesConversationModule module);

        PraisesConversationComponent build();
    }
}
