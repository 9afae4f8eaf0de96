package com.valsatix.ui.base.file.entry;

import java.io.File;

/**
 * A file together with information about its usage.
 */
public final class FileEntry {

  public final File file;
  public final String name;

  public int state;
  public long attachmentId;

  /**
   * The state starts at 0, and attachmentId stays 0 until set.
   */
  public FileEntry(String name, File file) {
    this.name = name;
    this.file = file;
    this.state = 0;
  }

  public final long getAttachmentId() {
    return attachmentId;
  }

  /**
   * Only the file decides equality. Two entries for the same file with different names or states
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
