/*
 * Injection contract for InstanceIdService; the nested Builder takes no modules and only builds
 * it.
 */
package com.valsatix.service.push;

import di.base.component.BaseComponent;

public interface InstanceIdServiceSubcomponent extends BaseComponent {

    void inject(InstanceIdService service);

    interface Builder {

        InstanceIdServiceSubcomponent build();
    }
}
