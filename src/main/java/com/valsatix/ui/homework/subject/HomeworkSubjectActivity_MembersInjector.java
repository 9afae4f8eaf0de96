/*
 * Fills the injected fields of HomeworkSubjectActivity. Base-class injection runs first with
 * androidInjector, then presenter gets a value from presenterProvider. Instances come only from
 * create, and a null activity is rejected with NullPointerException.
 */
package com.valsatix.ui.homework.subject;

import com.valsatix.ui.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkSubjectActivity_MembersInjector implements MembersInjector<HomeworkSubjectActivity> {
  private final Provider<lib.analytics.tracking.api.Analytics> androidInjector;
  private final Provider<HomeworkSubjectPresenter> presenterProvider;

  @Override
  public final void injectMembers(HomeworkSubjectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, androidInjector);
    // Each call asks the provider again, so whether the same presenter is reused depends on that
    // provider.
    instance.presenter = presenterProvider.get();
  }

  private HomeworkSubjectActivity_MembersInjector(Provider<lib.analytics.tracking.api.Analytics> androidInjector, Provider<HomeworkSubjectPresenter> presenterProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert androidInjector != null;
    this.androidInjector = androidInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeworkSubjectActivity> create(Provider<lib.analytics.tracking.api.Analytics> androidInjector, Provider<HomeworkSubjectPresenter> presenterProvider) {  
      return new HomeworkSubjectActivity_MembersInjector(androidInjector, presenterProvider);
  }
}
