/*
 * Base type for picker rows; getViewType tells folder rows (0) from leaf rows (1).
 */
package com.valsatix.ui.messages.add.picker.model;

@SuppressWarnings("UnusedDeclaration")
public abstract class PickerItem {
  public abstract int getViewType();
}
