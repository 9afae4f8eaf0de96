/*
 * Subcomponent that injects a settings menu row; InjectorFactory creates a new injector for each
 * row.
 */
package com.valsatix.ui.settings.menu.list.layout;

/**
 * Injector of one settings menu row; the row has nothing injected yet.
 */
public interface SettingsMenuItemComponent extends di.base.component.BaseComponent {

    void inject(SettingsMenuItemLayout layout);

    interface InjectorFactory {
        SettingsMenuItemComponent createInjector();
    }
}
