/*
 * Contract for items that expose a LocalDate; GradeItem builds on it.
 */
package com.valsatix.ui.classgrades.adapter.model;

import org.threeten.bp.LocalDate;

public interface Dated {
    LocalDate getDate();
}
