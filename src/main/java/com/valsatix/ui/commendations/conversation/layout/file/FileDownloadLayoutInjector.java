/*
 * Sets a FileDownloadLayout's presenter from a ConversationPresenter provider; it can be built
 * only through create.
 */
package com.valsatix.ui.commendations.conversation.layout.file;

import com.valsatix.ui.messages.conversation.ConversationPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FileDownloadLayoutInjector implements MembersInjector<FileDownloadLayout> {

    private final Provider<ConversationPresenter> presenterProvider;

    private FileDownloadLayoutInjector(Provider<ConversationPresenter> provider) {
        // The assert guards only when assertions are enabled; otherwise a null provider surfaces
        // later in injectMembers.
        assert provider != null;
        presenterProvider = provider;
    }

    public static MembersInjector<FileDownloadLayout> create(
                                                                            Provider<ConversationPresenter> provider) {
        return new FileDownloadLayoutInjector(provider);
    }

    @Override
    public final void injectMembers(FileDownloadLayout instance) {
        // A null target throws NullPointerException before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The presenter field is package-private, which lets this injector in the same package
            // assign it directly.
            instance.presenter = presenterProvider.get();
        }
    }
}
