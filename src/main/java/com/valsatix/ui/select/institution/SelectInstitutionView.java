/*
 * The institution screen's view contract: a SelectView whose items are InstitutionItem.
 */
package com.valsatix.ui.select.institution;

import com.valsatix.ui.select.SelectView;
import com.valsatix.ui.select.institution.layout.model.InstitutionItem;

public interface SelectInstitutionView extends SelectView<InstitutionItem> {
}
