/*
 * Empty class whose instances are handed to FacultyAuthenticatedApiServiceProvider.
 */
package com.valsatix.data.api;

public final class FacultyAuthServiceModule {
}
