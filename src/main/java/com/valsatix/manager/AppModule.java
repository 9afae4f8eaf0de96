/*
 * Empty module type; the manager providers only assert that a non-null instance is passed to them.
 */
package com.valsatix.manager;

public final class AppModule {
}
