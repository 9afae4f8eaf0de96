package com.valsatix.manager.connectivity;

import a.a.c_2;

import android.net.ConnectivityManager;

/**
 * Builds a new ConnectivityHolder per call, so two calls give two holders even when the provider
 * returns the same manager.
 */
public final class ConnectivityHolderProvider implements c_2 {
    private final javax.a.a_2<ConnectivityManager> connectivityManagerProvider;

    private ConnectivityHolderProvider(javax.a.a_2<ConnectivityManager> connectivityManagerProvider) {
        assert (connectivityManagerProvider != null);
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    public static c_2<ConnectivityHolder> create(
            javax.a.a_2<ConnectivityManager> connectivityManagerProvider) {
        return new ConnectivityHolderProvider(connectivityManagerProvider);
    }

    @Override
    public final Object a() {
        return new ConnectivityHolder(connectivityManagerProvider.a());
    }
}
