/*
 * Dependency-injection component contract for the commendations list screen. It injects the
 * activity, hands out the builder for the per-item layout subcomponent, and is built from a
 * CommendationsModule.
 */
package com.valsatix.ui.commendations.list;

import com.valsatix.ui.commendations.list.layout.CommendationItemLayoutSubcomponent;

public interface CommendationsComponent extends di.base.component.BaseComponent {
   void inject(CommendationsActivity activity);

   CommendationItemLayoutSubcomponent.Builder build();

   interface Builder {
      Builder setModule(CommendationsModule module);

      CommendationsComponent build();
   }
}
