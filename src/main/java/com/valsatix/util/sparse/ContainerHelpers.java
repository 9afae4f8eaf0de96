/*
 * Helpers for containers with sorted long keys: a binary search over a prefix of an array, a
 * default capacity, and shared empty arrays.
 */
package com.valsatix.util.sparse;

public final class ContainerHelpers {
  // This is Arrays.binarySearch(), but doesn't do any argument validation.
  public static int binarySearch(long[] array, int size, long value) {
    int lo = 0;
    // Only the first size entries are searched, and they must be in ascending order.
    int hi = size - 1;
    while (lo <= hi) {
      // The unsigned shift keeps the midpoint non-negative even if lo + hi overflows int.
      final int mid = (lo + hi) >>> 1;
      final long midVal = array[mid];

      if (midVal < value) {
        lo = mid + 1;
      } else if (midVal > value) {
        hi = mid - 1;
      } else {
        return mid;  // value found
      }
    }
    // When the value is absent, this returns the insertion point complemented. For [10, 20, 30]
    // and 25, lo ends at 2 and ~2 is -3; callers recover 2 by applying ~ again.
    return ~lo;  // value not present
  }

  public static int initialCapacity() {
    return 14;
  }

  static final int[] EMPTY_INTS = new int[0];
  static final long[] EMPTY_LONGS = new long[0];

  static final Object[] EMPTY_OBJECTS = new Object[0];
}
