/*
 * Screen operations the communication presenter drives: the loader, the info message, the refresh
 * control, page visibility, and loading URLs in the WebView or outside it.
 */
package com.valsatix.ui.communication;

import java.util.Map;

public interface CommunicationView {
   void showLoading();

   void hideLoading();

   void hideInfoMessage();

   void showError(String errorMessage);

   void loadUrl(String url);

   void loadUrlWithHeaders(String s, Map<String, String> headers);

   void stopRefreshing();

   void setRefreshEnabled(boolean enabled);

   void openExternal(String downloadUrl);

   void setPageVisible(boolean visible);
}
