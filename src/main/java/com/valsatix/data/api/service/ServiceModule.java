/*
 * Empty module type; the service factories only require that a non-null instance is passed in.
 */
package com.valsatix.data.api.service;

public final class ServiceModule {
}
