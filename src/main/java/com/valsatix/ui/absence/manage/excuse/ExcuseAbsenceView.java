/*
 * View type for the excuse screen; it adds nothing to ManageAbsenceView.
 */
package com.valsatix.ui.absence.manage.excuse;

import com.valsatix.ui.absence.manage.base.ManageAbsenceView;

public interface ExcuseAbsenceView extends ManageAbsenceView{
}
