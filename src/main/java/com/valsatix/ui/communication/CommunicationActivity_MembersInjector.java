/*
 * Dagger members injector for CommunicationActivity. It first passes the target and the analytics
 * provider to BaseActivityMembersInjector.injectPresenter, then sets the presenter field from its
 * own provider. Each injection asks the presenter provider for an instance, so the activity gets
 * whatever that provider's scoping yields. Instances come only from create, because the
 * constructor is private.
 */
package com.valsatix.ui.communication;

import dagger.MembersInjector;

import com.valsatix.ui.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class CommunicationActivity_MembersInjector implements MembersInjector {
   private final Provider<lib.analytics.tracking.api.Analytics> androidInjector;
   private final Provider<CommunicationPresenter> presenter;

   @Override
   public final void injectMembers(Object instance) {
      if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
      CommunicationActivity target0 = (CommunicationActivity) instance;
      BaseActivityMembersInjector.injectPresenter(target0, androidInjector);
      target0.presenter = presenter.get();
   }

   private CommunicationActivity_MembersInjector(Provider<lib.analytics.tracking.api.Analytics> androidInjector, Provider<CommunicationPresenter> presenter) {
      assert androidInjector != null;
      this.androidInjector = androidInjector;
      assert presenter != null;
      this.presenter = presenter;
   }

   public static MembersInjector<CommunicationActivity> create(Provider<lib.analytics.tracking.api.Analytics> androidInjector, Provider<CommunicationPresenter> presenter) {
      return new CommunicationActivity_MembersInjector(androidInjector, presenter);
   }
}
