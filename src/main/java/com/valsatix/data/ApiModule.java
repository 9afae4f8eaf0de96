/*
 * Empty final class with no members; TokenInterceptorProvider takes an instance as its module.
 */
package com.valsatix.data;

public final class ApiModule {
}
