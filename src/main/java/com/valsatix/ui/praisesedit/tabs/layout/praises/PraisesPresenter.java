/*
 * Marks the praises tab presenter, adding nothing to PraisesTabView.
 */
package com.valsatix.ui.praisesedit.tabs.layout.praises;

import com.valsatix.ui.praisesedit.tabs.layout.PraisesTabView;

public interface PraisesPresenter extends PraisesTabView {
}
