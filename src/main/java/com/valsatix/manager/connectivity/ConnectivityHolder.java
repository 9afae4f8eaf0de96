/*
 * Holds a ConnectivityManager in a public final field that is set once in the constructor; the
 * class has no other behavior.
 */
package com.valsatix.manager.connectivity;

import android.net.ConnectivityManager;

public final class ConnectivityHolder {
    public final ConnectivityManager connectivityManager;

    public ConnectivityHolder(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }
}
