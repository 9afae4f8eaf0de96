/*
 * Dagger factory that creates a new ConnectivityHolder on each get(), wrapping whatever
 * ConnectivityManager the provider yields at that moment.
 */
package com.valsatix.manager.connectivity;

import dagger.internal.Factory;

import android.net.ConnectivityManager;

public final class ConnectivityHolderProvider implements Factory {
    private final javax.inject.Provider<ConnectivityManager> connectivityManagerProvider;

    private ConnectivityHolderProvider(javax.inject.Provider<ConnectivityManager> connectivityManagerProvider) {
        assert (connectivityManagerProvider != null);
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    public static Factory<ConnectivityHolder> create(
            javax.inject.Provider<ConnectivityManager> connectivityManagerProvider) {
        return new ConnectivityHolderProvider(connectivityManagerProvider);
    }

    @Override
    public final Object get() {
        // No checkNotNull is applied: the new holder itself is never null, but it wraps a null
        // manager if the provider returns one.
        return new ConnectivityHolder(connectivityManagerProvider.get());
    }
}
