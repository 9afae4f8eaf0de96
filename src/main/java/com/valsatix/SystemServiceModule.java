/*
 * Empty module type that the system service factories take when created.
 */
package com.valsatix;

public final class SystemServiceModule {}
