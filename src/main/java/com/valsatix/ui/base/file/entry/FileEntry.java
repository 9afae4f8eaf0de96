package com.valsatix.ui.base.file.entry;

import java.io.File;

/**
 * A file together with information about its usage.
 */
public final class FileEntry {

  public final File file;
  public final String name;

  public int hits;
  public long lastUsed;

  /**
   * Hits start at 0, and lastUsed stays 0 until set.
   */
  public FileEntry(String name, File file) {
    this.name = name;
    this.file = file;
    this.hits = 0;
  }

  public final long getLastUsed() {
    return lastUsed;
  }

  /**
   * Only the file decides equality. Two entries for the same file with different names or counts
   * are equal.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    FileEntry entry = (FileEntry) o;

    return file != null ? file.equals(entry.file) : entry.file == null;
  }

  @Override
  public final int hashCode() {
    return file != null ? file.hashCode() : 0;
  }
}
