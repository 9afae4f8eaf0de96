package com.valsatix.ui.main.menu;

/**
 * inject fills MenuLayout.presenter. MenuLayout always supplies a module before build.
 */
public interface MenuComponent extends d.a.a.a_2 {
    void inject(MenuLayout target);

    interface Builder {
        MenuComponent build();

        Builder module(MenuModule module);
    }
}
