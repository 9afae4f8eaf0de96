/*
 * Callback that takes one value of type T and returns nothing.
 */
package com.valsatix.view.adapter.callback;

public interface ValueCallback2<T> {
    void accept(T value);
}
