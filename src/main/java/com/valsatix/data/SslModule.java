/*
 * Empty marker class that SslSocketFactoryProvider receives as its module.
 */
package com.valsatix.data;

public final class SslModule {
}
