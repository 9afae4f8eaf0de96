/*
 * An immutable optional holder. of wraps a non-null value in a new instance and maps null to the
 * shared EMPTY instance, as empty does, so every empty holder is the same object. Equality and
 * hash code follow the held value.
 */
package com.valsatix.util;

public final class SafeOptional<T> {
  private static final SafeOptional<?> EMPTY = new SafeOptional<>();
  /**
   * Nullable
   */
  public final T value;

  private SafeOptional() {
    this.value = null;
  }

  public static <T> SafeOptional<T> empty() {
    @SuppressWarnings("unchecked")
    SafeOptional<T> t = (SafeOptional<T>) EMPTY;
    return t;
  }

  private SafeOptional(T value) {
    // Only of calls this constructor, and it has already sent null to EMPTY, so this throw guards
    // misuse within the class.
    if (value == null) throw new NullPointerException();
    this.value = value;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof SafeOptional)) {
      return false;
    }

    SafeOptional other = (SafeOptional) obj;
    // The reference check first covers two null values; for example, of("a").equals(of("a")) is
    // true through value.equals.
    return value == other.value || (value != null && value.equals(other.value));
  }

  @Override
  public int hashCode() {
    return value != null ? value.hashCode() : 0;
  }

  @Override
  public String toString() {
    return value != null
        ? String.format("Optional[%s]", value)
        : "Optional.empty";
  }

  public static <T> SafeOptional<T> of(T value) {
    if (value == null) {
      @SuppressWarnings("unchecked")
      SafeOptional<T> t = (SafeOptional<T>) EMPTY;
      return t;
    }

    return new SafeOptional<>(value);
  }
}
