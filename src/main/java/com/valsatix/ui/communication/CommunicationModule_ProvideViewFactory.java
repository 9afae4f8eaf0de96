/*
 * Dagger factory that returns the view stored in a CommunicationModule, and fails with a
 * precondition error when the module was built with a null view.
 */
package com.valsatix.ui.communication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunicationModule_ProvideViewFactory implements Factory<CommunicationView> {
   private final CommunicationModule module;

   private CommunicationModule_ProvideViewFactory(CommunicationModule module) {
      super();
      assert module != null;
      this.module = module;
   }

   @Override
   public final CommunicationView get() {
      // Returns the module's single stored instance on every call.
      return Preconditions.checkNotNull(module.view, "Cannot return null from a non-@Nullable @Provides method");
   }

   public static Factory<CommunicationView> create(CommunicationModule module) {
      return new CommunicationModule_ProvideViewFactory(module);
   }
}
