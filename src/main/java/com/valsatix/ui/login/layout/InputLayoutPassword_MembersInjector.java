/*
 * Fills the layout's loginManager field from a provider. create builds the injector, and
 * injectMembers rejects a null instance and takes a value from the provider on each call. The
 * constructor's assert only runs when JVM assertions are enabled.
 */
package com.valsatix.ui.login.layout;

import com.valsatix.manager.schedulers.SchedulerTransformers;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InputLayoutPassword_MembersInjector implements MembersInjector<InputLayoutPassword> {
  private final Provider<SchedulerTransformers> loginManagerProvider;

  private InputLayoutPassword_MembersInjector(Provider<SchedulerTransformers> loginManagerProvider) {
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public void injectMembers(InputLayoutPassword instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginManager = loginManagerProvider.get();
  }

  public static MembersInjector<InputLayoutPassword> create(Provider<SchedulerTransformers> loginManagerProvider) {
      return new InputLayoutPassword_MembersInjector(loginManagerProvider);
  }
}
