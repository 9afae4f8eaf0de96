/*
 * Holds one PickerModule in a static field visible within the package.
 */
package com.valsatix.ui.messages.add.picker;

public final class PickerStateHolder {
  static PickerModule current;
}
