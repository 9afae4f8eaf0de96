/*
 * Dagger-style injector that fills BaseSelectActivity's fields. It first sets the base activity's
 * analytics dependency through BaseActivityMembersInjector, then sets the presenter field from its
 * provider. The static injectPresenter lets subclass injectors set only the presenter.
 */
package com.valsatix.ui.select;

import dagger.MembersInjector;
import com.valsatix.ui.BaseActivityMembersInjector;
import com.valsatix.view.itemscroll.HasItemId;

public final class BaseSelectActivityMembersInjector<T extends di.base.component.BaseComponent, VT extends HasItemId> implements MembersInjector {
  private javax.inject.Provider<lib.analytics.tracking.api.Analytics> activityDependency;
  private javax.inject.Provider<SelectPresenter> presenterProvider;

  public BaseSelectActivityMembersInjector(javax.inject.Provider<lib.analytics.tracking.api.Analytics> activityDependency, javax.inject.Provider<SelectPresenter> presenterProvider) {
    this.activityDependency = activityDependency;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final void injectMembers(Object instance) {
    // The cast runs before the null check. A null instance casts to null and is then rejected with
    // NullPointerException; an object of another class fails the cast with ClassCastException.
    BaseSelectActivity activity = (BaseSelectActivity) instance;
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseActivityMembersInjector.injectPresenter(activity, activityDependency);
      activity.presenter = presenterProvider.get();
    }
  }

  public static <T extends di.base.component.BaseComponent, VT extends HasItemId> void injectPresenter(BaseSelectActivity<T, VT> instance, javax.inject.Provider<SelectPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
