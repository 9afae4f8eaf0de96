/*
 * Supplies the communication screen's view and presenter to the dependency graph.
 */
package com.valsatix.ui.communication;

import android.content.Context;

import com.valsatix.data.api.service.CommunicationService;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

public class CommunicationModule {

   final CommunicationView view;

   /**
    * Holds the view that the generated view factory returns, so the presenter talks to whichever
    * view this module was built with.
    */
   public CommunicationModule(CommunicationView view) {
      this.view = view;
   }

   /**
    * Static and stateless: every call makes a new CommunicationPresenterImpl from the given
    * collaborators.
    */
   static CommunicationPresenter providePresenter(CommunicationView view, CommunicationService service,
                                                  ErrorMessages errorMapper, SchedulerTransformers scheduler, AccountManager accountManager, Context context) {


      return new CommunicationPresenterImpl(view, service, errorMapper, scheduler, accountManager, context);
   }
}
