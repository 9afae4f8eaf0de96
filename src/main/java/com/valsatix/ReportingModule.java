/*
 * Empty module type taken by the crash-reporting factories.
 */
package com.valsatix;

public final class ReportingModule {}
