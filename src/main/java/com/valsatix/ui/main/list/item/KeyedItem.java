/*
 * List item identified by id and key; name plays no part in equals or hashCode.
 */
package com.valsatix.ui.main.list.item;

public class KeyedItem
{
    private long id;

    public String key;

    public String name;

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Comparing exact classes rather than using instanceof keeps subclasses apart even when
        // their id and key match.
        if (o == null || getClass() != o.getClass()) return false;

        KeyedItem keyedItem = (KeyedItem) o;

        if (id != keyedItem.id) return false;
        return key != null ? key.equals(keyedItem.key) : keyedItem.key == null;

    }

    @Override
    public int hashCode()
    {
        // The long id is folded into an int by xoring its two halves. For example, id 0x100000005
        // gives 5 ^ 1 = 4, and with a null key the hash is 31 * 4 = 124.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (key != null ? key.hashCode() : 0);
        return result;
    }
}
