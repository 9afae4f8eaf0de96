/*
 * Common type for commendation list rows; Identifiable makes each row carry an id.
 */
package com.valsatix.ui.commendations.list.model;

import com.valsatix.manager.selection.Identifiable;

public interface CommendationListItem extends Identifiable {
}
