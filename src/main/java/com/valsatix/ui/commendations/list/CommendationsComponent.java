package com.valsatix.ui.commendations.list;

import com.valsatix.ui.commendations.list.layout.CommendationItemLayoutSubcomponent;

public interface CommendationsComponent extends d.a.a.a_2 {
   void inject(CommendationsActivity activity);

   CommendationItemLayoutSubcomponent.Builder build();

   interface Builder {
      Builder setModule(CommendationsModule module);

      CommendationsComponent build();
   }
}
