/*
 * Operations the communication screen calls on its presenter, from the first load to teardown.
 */
package com.valsatix.ui.communication;

public interface CommunicationPresenter {
   void loadUrl(String messageId);

   void dispose();

   void showError();

   void onPageLoaded();

   void onRefresh();

   boolean shouldOverrideUrl(String url);
}
