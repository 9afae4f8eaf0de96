/*
 * Fills the fields of a HomeworkClassesActivity from two providers. The base activity's members
 * come from the analytics provider through BaseActivityMembersInjector, and then the presenter
 * comes from presenterProvider. Instances are only made through create, because the constructor is
 * private.
 */
package com.valsatix.ui.homework.classes;

import com.valsatix.ui.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeworkClassesActivity_MembersInjector implements MembersInjector {
  private final Provider<lib.analytics.tracking.api.Analytics> androidInjectorProvider;
  private final Provider<HomeworkClassesPresenter> presenterProvider;

  @Override
  public final void injectMembers(Object instance) {
    // A null target fails at once with a clear message, before the cast below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HomeworkClassesActivity target = (HomeworkClassesActivity) instance;
    // Base class members are set first, then this class's presenter, and each call takes a fresh
    // get() from the provider.
    BaseActivityMembersInjector.injectPresenter(target, androidInjectorProvider);
    target.presenter = presenterProvider.get();
  }
  
  private HomeworkClassesActivity_MembersInjector(Provider<lib.analytics.tracking.api.Analytics> androidInjectorProvider, Provider<HomeworkClassesPresenter> presenterProvider) {
    // These asserts check for null providers only when assertions are enabled.
    assert androidInjectorProvider != null;
    this.androidInjectorProvider = androidInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeworkClassesActivity> create(Provider<lib.analytics.tracking.api.Analytics> androidInjectorProvider, Provider<HomeworkClassesPresenter> presenterProvider) {
    return new HomeworkClassesActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }
}
