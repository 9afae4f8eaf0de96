/*
 * Reports whether a ReplaySubject has ended, either by completing or by an error.
 */
package com.valsatix.util.rx;

public final class SubjectUtils {
  public static boolean isTerminated(rx.subjects.ReplaySubject<?> subject) {
    return subject.hasCompleted() || subject.hasThrowable();
  }
}
