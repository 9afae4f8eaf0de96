/*
 * Dagger component that injects MenuLayout; its Builder needs a MenuModule before build().
 */
package com.valsatix.ui.main.menu;

public interface MenuComponent extends di.base.component.BaseComponent {
    void inject(MenuLayout target);

    interface Builder {
        MenuComponent build();

        Builder module(MenuModule module);
    }
}
