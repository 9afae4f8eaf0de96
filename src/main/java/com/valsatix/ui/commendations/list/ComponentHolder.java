/*
 * Package-private static slot holding a CommendationsModule instance.
 */
package com.valsatix.ui.commendations.list;

public final class ComponentHolder {
   static CommendationsModule component;
}
