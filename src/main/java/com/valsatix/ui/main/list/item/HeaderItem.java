/*
 * Subtype of KeyedItem. Because KeyedItem.equals compares classes, a HeaderItem never equals a
 * plain KeyedItem.
 */
package com.valsatix.ui.main.list.item;

public final class HeaderItem extends KeyedItem
{
}
