/*
 * Declares an empty package-private final class with no fields or methods.
 */
package com.valsatix.data.api.rx;

final class CompletableAdapters {
}
