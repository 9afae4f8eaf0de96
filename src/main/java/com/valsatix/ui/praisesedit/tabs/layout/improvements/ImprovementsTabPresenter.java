/*
 * Marks the improvements tab presenter, adding nothing to PraisesTabView.
 */
package com.valsatix.ui.praisesedit.tabs.layout.improvements;

import com.valsatix.ui.praisesedit.tabs.layout.PraisesTabView;

public interface ImprovementsTabPresenter extends PraisesTabView {
}
