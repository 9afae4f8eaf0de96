/*
 * Fills an EvaluationItemLayout's formatter from its provider and nothing else; views and colour
 * are bound separately by the view binding. A null layout is rejected with a NullPointerException.
 * The constructor is private, so instances come from create.
 */
package com.valsatix.ui.evaluations.list.layout;

import com.valsatix.manager.datetime.DateFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationItemLayout_MembersInjector
        implements MembersInjector<EvaluationItemLayout> {
    private final Provider<DateFormatter> formatterProvider;

    private EvaluationItemLayout_MembersInjector(
        Provider<DateFormatter> formatterProvider) {
        assert formatterProvider != null;
        this.formatterProvider = formatterProvider;
    }

    @Override
    public void injectMembers(EvaluationItemLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get once per injection; whether the layout gets a shared formatter depends on the
        // provider.
        instance.formatter = formatterProvider.get();
    }

    public static MembersInjector<EvaluationItemLayout> create(
        Provider<DateFormatter> formatterProvider) {
        return new EvaluationItemLayout_MembersInjector(formatterProvider);
    }
}
