/*
 * Lets a unit's list of labels be read and replaced in place.
 */
package com.valsatix.manager.base;

import java.util.List;

public interface Labelled {
    void setLabels(List<String> labels);

    List<String> getLabels();
}
