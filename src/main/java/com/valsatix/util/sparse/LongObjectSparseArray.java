package com.valsatix.util.sparse;

/**
 * LongObjectSparseArray maps longs to Objects. Unlike a normal array of Objects,
 * there can be gaps in the indices.
 * <p/>
 * <p>Keys and values are kept in parallel arrays; entries marked as {@link #DELETED}
 * are compacted lazily.</p>
 */
public class LongObjectSparseArray<E> implements Cloneable {
  /**
   * Sentinel for removed slots; gc() drops entries holding it.
   */
  public static final Object DELETED = new Object();
  /**
   * When true, accessors compact before indexing so positions stay dense.
   */
  private boolean mGarbage = false;

  /**
   * Creates a new {@link LongObjectSparseArray} containing no mappings.
   */
  public LongObjectSparseArray() {
    this(ContainerHelpers.initialCapacity());
  }

  /**
   * Creates a new {@link LongObjectSparseArray} containing no mappings, with room
   * for the given number of mappings.
   */
  private LongObjectSparseArray(int initialCapacity) {
    mKeys = new long[initialCapacity];
    mValues = new Object[initialCapacity];
    mSize = 0;
  }

  @Override
  @SuppressWarnings("unchecked")
  public LongObjectSparseArray<E> clone() {
    LongObjectSparseArray<E> clone = null;
    try {
      clone = (LongObjectSparseArray<E>) super.clone();
      // The arrays are copied so the clone's slots are independent, but the value objects
      // themselves are shared.
      clone.mKeys = mKeys.clone();
      clone.mValues = mValues.clone();
    } catch (CloneNotSupportedException cnse) {
        /* ignore */
    }
    return clone;
  }

  // Compacts the arrays, dropping entries marked as DELETED.
  private void gc() {
    // Stable compaction: surviving entries keep their relative order. Vacated value slots are
    // nulled to release references.
    final int n = mSize;
    int o = 0;
    long[] keys = mKeys;
    final Object[] values = mValues;

    for (int i = 0; i < n; i++) {
      Object val = values[i];
      if (val != DELETED) {
        if (i != o) {
          keys[o] = keys[i];
          values[o] = val;
          values[i] = null;
        }

        o++;
      }
    }
    mGarbage = false;
    mSize = o;
  }

  /**
   * Parallel arrays: mValues[i] belongs to mKeys[i] for i below mSize. Code writing these public
   * fields must keep that pairing.
   */
  public long[] mKeys;
  public Object[] mValues;
  public int mSize;

  /**
   * Returns the number of key-value mappings that this LongObjectSparseArray
   * currently stores.
   */
  public final int size() {
    if (mGarbage) {
      gc();
    }

    return mSize;
  }

  /**
   * Given an index in the range <code>0...size()-1</code>, returns
   * the key from the <code>index</code>th key-value mapping that this
   * LongObjectSparseArray stores.
   */
  public final long keyAt(int index) {
    if (mGarbage) {
      gc();
    }

    // There is no bounds check against mSize, so an index past size() but within capacity returns
    // a leftover key.
    return mKeys[index];
  }

  /**
   * Given an index in the range <code>0...size()-1</code>, returns
   * the value from the <code>index</code>th key-value mapping that this
   * LongObjectSparseArray stores.
   */
  private E valueAt(int index) {
    if (mGarbage) {
      gc();
    }

    return (E) mValues[index];
  }

  /**
   * Returns an Object representation of the contents of the LongObjectSparseArray,
   * in the format "{1=one, 2=two, 3=three}".
   */
  @Override
  public String toString() {
    // size() compacts first, so mSize below counts only live entries.
    if (size() <= 0) {
      return "{}";
    }

    // Assumes about 28 chars per entry; the builder grows if that is exceeded.
    StringBuilder buffer = new StringBuilder(mSize * 28);
    buffer.append('{');
    for (int i = 0; i < mSize; i++) {
      if (i > 0) {
        buffer.append(", ");
      }

      long key = keyAt(i);
      buffer.append(key);
      buffer.append('=');
      Object value = valueAt(i);
      // Guards against an array containing itself, which would recurse without end.
      if (value != this) {
        buffer.append(value);
      } else {
        buffer.append("(this Map)");
      }
    }

    buffer.append('}');
    return buffer.toString();
  }
}
