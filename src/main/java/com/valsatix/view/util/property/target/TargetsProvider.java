/*
 * Supplies the list of targets that a MultiTargetProperty reads from and writes to.
 */
package com.valsatix.view.util.property.target;

import java.util.List;

public interface TargetsProvider<T> {

    List<T> getTargets();
}
