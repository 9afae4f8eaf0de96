package com.valsatix.util.rx;

public final class SubjectUtils {
  public static boolean isTerminated(rx.h.c_2<?> subject) {
    return subject.i() || subject.h();
  }
}
