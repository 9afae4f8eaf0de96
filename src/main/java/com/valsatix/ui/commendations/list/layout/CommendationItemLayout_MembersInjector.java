/*
 * Dagger members injector that sets CommendationItemLayout's DateFormatter field from a provider.
 * Instances come only from create, because the constructor is private.
 */
package com.valsatix.ui.commendations.list.layout;

import dagger.MembersInjector;

import com.valsatix.manager.datetime.DateFormatter;

import javax.inject.Provider;

public final class CommendationItemLayout_MembersInjector implements MembersInjector {
   private final Provider<DateFormatter> provider;

   @Override
   public final void injectMembers(Object instance) {
      // A null target is rejected with an explicit message rather than failing later inside the
      // cast and assignment.
      if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
      ((CommendationItemLayout) instance).manager = provider.get();
   }

   private CommendationItemLayout_MembersInjector(Provider<DateFormatter> provider) {
      assert provider != null;

      this.provider = provider;
   }

   public static MembersInjector<CommendationItemLayout> create(Provider<DateFormatter> provider) {
      return new CommendationItemLayout_MembersInjector(provider);
   }
}
