/*
 * Empty final class with no fields or methods, so its instances carry no configuration state.
 */
package com.valsatix.manager;

public final class ConfigModule {
}
