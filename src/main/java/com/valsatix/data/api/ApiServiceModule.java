/*
 * Empty class whose instances are handed to the API service provider factories.
 */
package com.valsatix.data.api;

public final class ApiServiceModule {
}
