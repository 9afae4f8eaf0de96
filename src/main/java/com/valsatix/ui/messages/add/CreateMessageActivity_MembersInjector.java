/*
 * Injects the dependencies of a CreateMessageActivity. injectMembers rejects a null target, hands
 * the analytics provider to BaseActivityMembersInjector for the base class fields, then sets
 * presenter and inputMethodManager from their providers. create is the only way to build one.
 */
package com.valsatix.ui.messages.add;

import android.view.inputmethod.InputMethodManager;

import com.valsatix.ui.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateMessageActivity_MembersInjector implements MembersInjector<CreateMessageActivity> {
    private final Provider<lib.analytics.tracking.api.Analytics> androidInjector;

    private final Provider<CreateMessagePresenter> presenterProvider;

    private final Provider<InputMethodManager> inputMethodManagerProvider;

    @Override
    public void injectMembers(CreateMessageActivity instance) {
        if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");

        BaseActivityMembersInjector.injectPresenter(instance, androidInjector);

        // Each injection asks both providers for a value again rather than reusing an earlier one.
        instance.presenter = presenterProvider.get();
        instance.inputMethodManager = inputMethodManagerProvider.get();
    }

    private CreateMessageActivity_MembersInjector(Provider<lib.analytics.tracking.api.Analytics> androidInjector, Provider<CreateMessagePresenter> presenterProvider,
        Provider<InputMethodManager> inputMethodManagerProvider) {
        // These null checks run only when Java assertions are enabled.
        assert androidInjector != null;

        this.androidInjector = androidInjector;

        assert presenterProvider != null;

        this.presenterProvider = presenterProvider;

        assert inputMethodManagerProvider != null;

        this.inputMethodManagerProvider = inputMethodManagerProvider;
    }

    public static MembersInjector<CreateMessageActivity> create(
        Provider<lib.analytics.tracking.api.Analytics> androidInjector, Provider<CreateMessagePresenter> presenterProvider,
        Provider<InputMethodManager> inputMethodManagerProvider) {
         return new CreateMessageActivity_MembersInjector(androidInjector, presenterProvider, inputMethodManagerProvider);
    }

}
