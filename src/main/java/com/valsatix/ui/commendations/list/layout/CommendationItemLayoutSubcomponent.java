/*
 * Injector for a single CommendationItemLayout, obtained through its Builder's createInjector from
 * the commendations component.
 */
package com.valsatix.ui.commendations.list.layout;

public interface CommendationItemLayoutSubcomponent extends di.base.component.BaseComponent {
   void inject(CommendationItemLayout layout);

   interface Builder {
      CommendationItemLayoutSubcomponent createInjector();
   }
}
