/*
 * Injection contract for PushReceivedService; its Builder takes a PushReceiverModule before build,
 * which PushReceivedService always supplies.
 */
package com.valsatix.service.push.receive;

import di.base.component.BaseComponent;

public interface PushReceivedServiceSubcomponent extends BaseComponent {

    void inject(PushReceivedService service);

    interface Builder {

        Builder setModule(PushReceiverModule module);

        PushReceivedServiceSubcomponent build();
    }
}
