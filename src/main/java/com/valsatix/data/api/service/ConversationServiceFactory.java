package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;

import a.a.c_2;
import javax.a.a_2;

public final class ConversationServiceFactory implements c_2<ConversationService> {
    private final a_2<AuthenticatedApiService> provider;

    private ConversationServiceFactory(a_2<AuthenticatedApiService> provider) {
        // Runs only with assertions enabled; a null provider otherwise surfaces as a
        // NullPointerException in a().
        assert provider != null;
        this.provider = provider;
    }

    public static c_2<ConversationService> create(
            a_2<AuthenticatedApiService> provider) {
        return new ConversationServiceFactory(provider);
    }

    @Override
    public final ConversationService a() {
        // A new ConversationService is made on each call.
        return new ConversationService(this.provider.a());
    }
}
