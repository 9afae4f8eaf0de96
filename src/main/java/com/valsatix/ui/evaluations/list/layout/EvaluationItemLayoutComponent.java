/*
 * Child component that injects a row layout; its builder takes no module.
 */
package com.valsatix.ui.evaluations.list.layout;

public interface EvaluationItemLayoutComponent extends di.base.component.BaseComponent {

    void inject(EvaluationItemLayout layout);

    interface Builder {

        EvaluationItemLayoutComponent build();
    }
}
