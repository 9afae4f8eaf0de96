/*
 * Extends FileLayoutComponent with factories for the excuse input row and the add-attachment row;
 * BaseManageAbsenceActivity requires its component type to implement it.
 */
package com.valsatix.ui.absence.manage.base;

import com.valsatix.ui.absence.manage.base.list.layout.addattachment.AddAttachmentLayoutInjector;
import com.valsatix.ui.absence.manage.base.list.layout.input.AbsenceInputLayoutInjector;
import com.valsatix.ui.base.file.filelayout.FileLayoutComponent;

public interface ManageAbsenceLayouts extends FileLayoutComponent {

	AbsenceInputLayoutInjector.AbsenceInputLayoutInjectorFactory getInputLayout();

	AddAttachmentLayoutInjector.AddAttachmentLayoutInjectorFactory getAddAttachmentLayout();
}
