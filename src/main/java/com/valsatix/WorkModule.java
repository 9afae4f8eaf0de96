/*
 * Empty module type passed to the factory that supplies the WorkerFactory.
 */
package com.valsatix;

public final class WorkModule {}
