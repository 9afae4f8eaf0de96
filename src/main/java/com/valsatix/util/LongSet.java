/*
 * A set of long values kept as the keys of a LongSparseArray. Every key maps to the same non-null
 * marker, so contains tests for a non-null lookup, and adding a duplicate leaves the size
 * unchanged.
 */
package com.valsatix.util;

import android.support.v4.util.LongSparseArray;

public final class LongSet {
  private static final Integer VALUE = 42;
  public final LongSparseArray<Integer> values = new LongSparseArray<>();

  public int size() {
    return values.size();
  }

  public boolean contains(long value) {
    return values.get(value, null) != null;
  }

  public void add(long value) {
    values.put(value, VALUE);
  }

  /**
   * Members are reached by index from 0 to size()-1, in ascending key order.
   */
  public long keyAt(int index) {
    return values.keyAt(index);
  }
}
