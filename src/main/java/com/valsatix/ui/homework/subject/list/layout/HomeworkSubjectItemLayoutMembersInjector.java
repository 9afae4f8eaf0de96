/*
 * Fills a HomeworkSubjectItemLayout's presenter and repository fields from two providers. create
 * wraps the providers, and each injectMembers call asks both providers again. That call pattern
 * gives a new presenter per layout when the presenter provider builds a fresh one each time.
 */
package com.valsatix.ui.homework.subject.list.layout;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.valsatix.manager.datetime.DateFormatter;

public final class HomeworkSubjectItemLayoutMembersInjector implements MembersInjector<HomeworkSubjectItemLayout> {

    public static MembersInjector<HomeworkSubjectItemLayout> create(Provider<HomeworkSubjectPresenter> presenterProvider, Provider<DateFormatter> repositoryProvider) {
        return new HomeworkSubjectItemLayoutMembersInjector(presenterProvider, repositoryProvider);
    }

    @Override
    public final void injectMembers(HomeworkSubjectItemLayout subject_item_layout) {
        // A null target is rejected up front with a NullPointerException. Neither provider is
        // asked for anything in that case.
        if (subject_item_layout == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is assigned before the repository. Both are plain field writes, so calling
        // this twice on one layout replaces the first values.
        subject_item_layout.presenter = presenterProvider.get();
        subject_item_layout.repository = repositoryProvider.get();
    }

    private final Provider<HomeworkSubjectPresenter> presenterProvider;
    private final Provider<DateFormatter> repositoryProvider;
    private HomeworkSubjectItemLayoutMembersInjector(Provider<HomeworkSubjectPresenter> presenterProvider, Provider<DateFormatter> repositoryProvider) {
        // These checks run only when Java assertions are enabled. Otherwise a null provider is
        // stored and fails later inside injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }
}
