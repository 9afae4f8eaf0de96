package com.valsatix.ui.communication;

public interface CommunicationComponent extends d.a.a.a_2 {
   void inject(CommunicationActivity activity);

   interface Builder {
      Builder presenterModule(CommunicationModule module);

      CommunicationComponent build();
   }
}
