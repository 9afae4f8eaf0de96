package com.valsatix.ui.commendations.list.layout;

public interface CommendationItemLayoutSubcomponent extends d.a.a.a_2 {
   void inject(CommendationItemLayout layout);

   interface Builder {
      CommendationItemLayoutSubcomponent createInjector();
   }
}
