/*
 * Declares the injection graph for the praises edit screen: it injects PraisesEditActivity and
 * hands out builders for the four tab and select subcomponents. Its Builder takes the
 * ActivityModule and the PraisesEditModule that createPresenter supplies, default or overridden,
 * before build.
 */
package com.valsatix.ui.praisesedit;

import com.valsatix.ui.base.ActivityModule;
import com.valsatix.ui.praisesedit.tabs.layout.comment.PraisesCommentTabComponent;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsTabComponent;
import com.valsatix.ui.praisesedit.tabs.layout.praises.PraisesTabComponent;
import com.valsatix.ui.praisesedit.tabs.list.layout.select.PraiseSelectSubcomponent;

public interface PraisesEditComponent extends di.base.component.BaseComponent {

    void inject(PraisesEditActivity activity);

    PraisesTabComponent.Builder praisesBuilder();

    ImprovementsTabComponent.Builder improvementsBuilder();

    PraisesCommentTabComponent.Builder commentBuilder();

    PraiseSelectSubcomponent.Builder selectBuilder();

    interface Builder {

        Builder baseModule(ActivityModule activityModule);

        Builder praisesModule(PraisesEditModule extraModule);

        PraisesEditComponent build();
    }
}
