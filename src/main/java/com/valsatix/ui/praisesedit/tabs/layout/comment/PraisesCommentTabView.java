package com.valsatix.ui.praisesedit.tabs.layout.comment;

import com.valsatix.ui.praisesedit.tabs.layout.PraisesTabView;

/**
 * Interface, that defines a Model-View-Presenter communication for comment tab.
 */
public interface PraisesCommentTabView extends PraisesTabView{
}
