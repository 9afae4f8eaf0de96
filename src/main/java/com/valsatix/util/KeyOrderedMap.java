package com.valsatix.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Map that keeps track of key insertion order
 */
public final class KeyOrderedMap<K, V> extends LinkedHashMap<K, V> {
  public ArrayList<K> keys = new ArrayList<>();

  @Override
  public V put(K key, V value) {
    // Every put appends, including one that replaces an existing key, so keyIndex reports the
    // first position.
    keys.add(key);
    return super.put(key, value);
  }

  /**
   * Index of the key in the map.
   */
  public int keyIndex(K key) {
    return keys.indexOf(key);
  }
}
