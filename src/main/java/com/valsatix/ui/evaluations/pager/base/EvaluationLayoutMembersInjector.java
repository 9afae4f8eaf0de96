/*
 * Sets a BaseEvaluationLayout's presenter field from a Provider, either through injectMembers on a
 * plain object or through the static injectLayout.
 */
package com.valsatix.ui.evaluations.pager.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationLayoutMembersInjector implements MembersInjector {
    private Provider<EvaluationPresenter> provider;

    @Override
    public final void injectMembers(Object obj) {
        // The null check runs before the cast, and a non-layout object throws ClassCastException.
        if (obj == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ((BaseEvaluationLayout) obj).presenter = this.provider.get();
    }

    public static void injectLayout(BaseEvaluationLayout instance,
                                    Provider<EvaluationPresenter> provider) {
        instance.presenter = provider.get();
    }
}
