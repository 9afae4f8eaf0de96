/*
 * Fills the appContainer field that PresenterActivity declares, taking a fresh value from the
 * Provider on each injection. injectMembers takes the instance as a plain Object, while the static
 * helpers let other injectors fill the same field on a typed activity without holding an instance
 * of this class.
 */
package com.valsatix.ui;

public final class BaseActivityMembersInjector<T extends di.base.component.BaseComponent> implements dagger.MembersInjector {
  private javax.inject.Provider<lib.analytics.tracking.api.Analytics> appContainerProvider;

  public BaseActivityMembersInjector(javax.inject.Provider<lib.analytics.tracking.api.Analytics> appContainerProvider) {
    this.appContainerProvider = appContainerProvider;
  }

  @Override
  public final void injectMembers(Object instance) {
    // The cast runs before the null check, so a null instance gets through the cast and is then
    // rejected with a NullPointerException.
    PresenterActivity<T> activity = (PresenterActivity<T>) instance;
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    activity.appContainer = appContainerProvider.get();
  }

  public static <T extends di.base.component.BaseComponent> void injectAppContainer(
      PresenterActivity<T> instance, javax.inject.Provider<lib.analytics.tracking.api.Analytics> appContainerProvider) {
    instance.appContainer = appContainerProvider.get();
  }

  /**
   * The name the screens' injectors call; fills the same inherited field.
   */
  public static <T extends di.base.component.BaseComponent> void injectPresenter(
      PresenterActivity<T> instance, javax.inject.Provider<lib.analytics.tracking.api.Analytics> appContainerProvider) {
    injectAppContainer(instance, appContainerProvider);
  }
}
