/*
 * Component for the communication screen, built from a CommunicationModule and used to inject
 * CommunicationActivity.
 */
package com.valsatix.ui.communication;

public interface CommunicationComponent extends di.base.component.BaseComponent {
   void inject(CommunicationActivity activity);

   interface Builder {
      Builder presenterModule(CommunicationModule module);

      CommunicationComponent build();
   }
}
