package com.valsatix.ui;

public final class BaseActivityMembersInjector<T extends d.a.a.a_2> implements a.a_2 {
  private javax.a.a_2<c.a.a.a.a_2> appContainerProvider;

  @Override
  public final void a(Object instance) {
    PresenterActivity<T> activity = (PresenterActivity<T>) instance;
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    activity.appContainer = appContainerProvider.a();
  }

  /**
   * Lets subclass injectors fill the inherited field, as ManageAbsenceMembersInjector does before
   * setting its own.
   */
  public static <T extends d.a.a.a_2> void injectAppContainer(
      PresenterActivity<T> instance, javax.a.a_2<c.a.a.a.a_2> appContainerProvider) {
    instance.appContainer = appContainerProvider.a();
  }
}
