/*
 * Decides what the communication WebView loads and keeps the screen's loading, error and refresh
 * state in step. A valid message URL is loaded directly with bearer-token and client headers.
 * Otherwise, or when building those headers fails, it fetches a pair of login and token-expired
 * URLs and loads the first. A navigation to the stored token-expired URL repeats that fetch, only
 * one fetch runs at a time, and dispose cancels it.
 */
package com.valsatix.ui.communication;

import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.util.Patterns;

import com.valsatix.data.api.model.response.urls.ServiceUrls;
import com.valsatix.data.api.service.CommunicationService;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.communication.model.ValuePair;
import com.valsatix.util.AppVersion;
import com.valsatix.util.rx.SubscriptionUtils;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import rx.SingleSubscriber;
import rx.Subscription;

public final class CommunicationPresenterImpl implements CommunicationPresenter {

   final CommunicationView view;
   /**
    * Last fetched URL pair: first is the page to load, second is the token-expired URL watched in
    * shouldOverrideUrl; it stays null until the first fetch succeeds.
    */
   ValuePair urlInfo;
   private final CommunicationService service;
   private final SchedulerTransformers scheduler;
   private final AccountManager accountManager;
   private Subscription subscription;
   ErrorMessages errorMapper;
   private String url = null;
   private final Context context;

   public CommunicationPresenterImpl(
         CommunicationView view, CommunicationService service,
         ErrorMessages errorMapper,
         SchedulerTransformers scheduler, AccountManager accountManager, Context context) {
      this.view = view;
      this.service = service;
      this.errorMapper = errorMapper;
      this.scheduler = scheduler;
      this.accountManager = accountManager;
      this.context = context;
   }

   @Override
   public final void loadUrl(final String messageUrl) {
      url = messageUrl;
      // Pull-to-refresh stays off while loading and is switched back on only on the error paths.
      view.setRefreshEnabled(false);

      // Only strings that match a web URL take the direct path; a null or malformed string goes
      // straight to the login fetch.
      if (messageUrl != null && Patterns.WEB_URL.matcher(messageUrl).matches()) {
         try {
            Map<String, String> requestHeaders = new HashMap<>();
            // Reading the token can throw any of the caught exceptions; each one abandons the
            // direct load and falls through to the login fetch below.
            requestHeaders.put("Authorization", String.format("Bearer %s", accountManager.getFacultyToken()));
            requestHeaders.put("X-App-Name", "faculty");
            requestHeaders.put("X-Client-Version", AppVersion.getVersionName(context));
            requestHeaders.put("X-Client-Platform", "android");

            view.loadUrlWithHeaders(messageUrl, requestHeaders);

            return;
         } catch (CryptoInitializationException | AuthenticatorException | OperationCanceledException | KeyChainException | IOException e) {
            // no-op
         }
      }

      loadUrlInfo(false);
   }

   @Override
   public final void dispose() {
      SubscriptionUtils.unsubscribeQuietly(subscription);
   }

   @Override
   public final void showError() {
      // Called for main-frame WebView errors, which carry no Throwable, so null is passed to
      // ErrorMessages. Refresh is then enabled so the user can retry.
      view.showError(errorMapper.getErrorMessage(null));
      view.setPageVisible(false);
      view.setRefreshEnabled(true);
   }

   @Override
   public final void onPageLoaded() {
      view.setPageVisible(true);
      view.hideLoading();
      view.stopRefreshing();
   }

   @Override
   public final void onRefresh() {
      loadUrlInfo(true);
   }

   @Override
   public final boolean shouldOverrideUrl(final String url) {
      // Matching is exact string equality. For example, a redirect to the stored token-expired URL
      // starts a new login fetch, and the WebView does not follow it.
      if (urlInfo != null && url.equals(urlInfo.second)) {
         loadUrlInfo(false);

         return true;
      } else if (url.contains("/files/") && !url.contains("/files/all")) {

         view.openExternal(url);
         return true;
      }

      return false;
   }

   private void loadUrlInfo(boolean fromRefresh) {
      // A refresh already shows the swipe spinner, so the full-screen loader is skipped.
      if (!fromRefresh) {
         view.showLoading();
      }
      view.hideInfoMessage();
      view.setPageVisible(false);

      // Cancels the previous fetch so an older response cannot replace urlInfo after a newer one.
      SubscriptionUtils.unsubscribeQuietly(subscription);

      subscription = service.getCommunicationLogin()
            .map(CommunicationPresenterImpl::toUrlInfo)
            .compose(scheduler.singleTransformer)
            .subscribe(new SingleSubscriber<ValuePair>() {
               @Override
               public final void onSuccess(ValuePair valuePair) {
                  urlInfo = valuePair;
                  view.loadUrl(urlInfo.first);
                  view.setRefreshEnabled(false);
               }

               @Override
               public final void onError(Throwable e) {
                  view.hideLoading();
                  view.stopRefreshing();
                  view.setRefreshEnabled(true);
                  view.showError(errorMapper.getErrorMessage(e));
               }
            });
   }

   private static ValuePair toUrlInfo(ServiceUrls i) {
      return new ValuePair(i.url, i.tokenExpiredUrl);
   }

}
