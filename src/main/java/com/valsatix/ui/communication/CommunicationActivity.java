/*
 * Screen that shows a web-based messaging page in a WebView and lets the page attach files through
 * the system chooser. onCreate binds the views and configures the WebView so that link navigation,
 * main-frame load errors and finished loads all go to the presenter. It then asks the presenter to
 * load the optional message URL from the intent, and the presenter answers through the
 * CommunicationView methods below. File picks leave through startActivityForResult and come back
 * in onActivityResult, which hands the chosen URIs to the stored WebView callback and clears it,
 * so each callback is answered at most once.
 */
package com.valsatix.ui.communication;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity;
import com.valsatix.view.DefaultSwipeRefreshLayout;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;

import java.util.Map;

public class CommunicationActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, CommunicationView {
   /**
    * Request codes for the two file-pick flows; they must stay distinct so onActivityResult can
    * route a result to the matching callback.
    */
   private static final int REQ_CODE_FILE_ATTACHMENT = 1001;
   private static final int REQ_CODE_FROM_FILE_LIST = 1002;
   /**
    * Intent extra key for the message URL, prefixed with the full class name so it cannot clash
    * with other extras.
    */
   private static final String KEY_MESSAGE_URL = "com.valsatix.ui.communication.CommunicationActivity.messageUrl";
   CommunicationPresenter presenter;
   /**
    * Pending WebView file-chooser callbacks. Each holds a request the page is waiting on until a
    * result is delivered and the field is reset to null.
    */
   private ValueCallback<Uri[]> filePathCallback = null;
   private ValueCallback<Uri> fileCallback = null;

   @BindView(R.id.communication_page)
   WebView communicationPage;
   @BindView(R.id.swipe_refresh_layout)
   DefaultSwipeRefreshLayout swipeRefreshLayout;
   @BindView(R.id.layout_info_message)
   InfoMessageLayout infoMessageLayout;
   @BindView(R.id.layout_loading)
   LoadingLayout loadingLayout;
   @BindView(R.id.toolbar)
   Toolbar toolbar;

   public static Intent createIntent(Context context) {
      return new Intent(context, CommunicationActivity.class);
   }

   /**
    * The value is read back in onCreate under the URL key and handed to presenter.loadUrl, which
    * treats it as a URL.
    */
   public static Intent createIntent(Context context, String messageId) {
      Intent i = createIntent(context);
      i.putExtra(KEY_MESSAGE_URL, messageId);

      return i;
   }

   @SuppressLint("SetJavaScriptEnabled")
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      ButterKnife.bind(this);
      setSupportActionBar(toolbar);

      // Stays null when the activity was started without extras; the presenter then loads the
      // login URL it fetches from the service.
      String messageUrl = null;
      Bundle data = getIntent().getExtras();

      if (data != null) {
         messageUrl = data.getString(KEY_MESSAGE_URL);
      }

      swipeRefreshLayout.setOnRefreshListener(this);
      // WebView turns both of these off by default, so the page gets scripting and DOM storage
      // only through these two calls.
      communicationPage.getSettings().setJavaScriptEnabled(true);
      communicationPage.getSettings().setDomStorageEnabled(true);
      communicationPage.setWebViewClient(new WebViewClient() {
         // Both overloads delegate to the same presenter check. Newer WebView versions call this
         // request-based one and older ones call the string version, so the rule lives in one
         // place. Returning true stops the WebView from loading the URL itself.
         @Override
         @TargetApi(Build.VERSION_CODES.LOLLIPOP)
         public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return presenter.shouldOverrideUrl(request.getUrl().toString());
         }

         @Override
         public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return presenter.shouldOverrideUrl(url);
         }

         @Override
         public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only a failure of the page itself counts as a screen error; a failed sub-resource
            // such as an image or script inside the page is ignored.
            if (request.isForMainFrame()) {
               presenter.showError();
            }
         }

         @Override
         public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Each finished load tells the presenter to show the page and stop both loading
            // indicators.
            presenter.onPageLoaded();
         }
      });

      communicationPage.setWebChromeClient(new WebChromeClient() {
         @SuppressLint("NewApi")
         @Override
         public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // If the page opens a new chooser while one is still pending, the older callback is
            // answered with null, meaning a cancel, before it is replaced, so no request is left
            // hanging.
            if (CommunicationActivity.this.filePathCallback != null) {
               CommunicationActivity.this.filePathCallback.onReceiveValue(null);
               CommunicationActivity.this.filePathCallback = null;
            }
            CommunicationActivity.this.filePathCallback = filePathCallback;

            // The chooser intent comes from the page's own file input parameters, such as the
            // accepted types.
            Intent chooserIntent = fileChooserParams.createIntent();

            try {
               startActivityForResult(chooserIntent, REQ_CODE_FILE_ATTACHMENT);
            } catch (ActivityNotFoundException e) {
               // With no app to handle the intent, the callback is dropped and false is returned,
               // which tells the WebView this callback will not be invoked.
               CommunicationActivity.this.filePathCallback = null;
               Toast.makeText(getApplicationContext(), CommunicationActivity.this.getString(R.string.file_can_not_open), Toast.LENGTH_LONG).show();
               return false;
            }

            // Returning true promises the WebView that filePathCallback will be invoked later,
            // from onActivityResult.
            return true;
         }
      });

      // Called last so that both WebView clients are already in place when the first load starts.
      presenter.loadUrl(messageUrl);
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();

      // Runs the base activity's back transition after the default back handling.
      transitionBack();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();

      // Cancels the presenter's pending login request so it cannot call into the destroyed screen.
      presenter.dispose();
   }

   @Override
   public final int getLayoutId() {
      return R.layout.activity_communication;
   }

   /**
    * Builds the screen's component from the app-wide one and injects this activity, which is how
    * the presenter field is set. When ModuleHolder.module is set, whatever view that module holds,
    * not this activity, receives the presenter's callbacks.
    */
   @Override
   public di.base.component.BaseComponent createPresenter() {
      CommunicationComponent component = ((App) getApplicationContext()).component.getCommunicationComponent()

          .presenterModule(
              ModuleHolder.module != null
                  ? ModuleHolder.module
                  : new CommunicationModule(this))
          .build();

      component.inject(this);

      return component;
   }

   @Override
   public final void onRefresh() {
      // Pull-to-refresh asks the presenter for a fresh login URL; the spinner keeps running until
      // the page finishes loading or the request fails.
      presenter.onRefresh();
   }

   @Override
   public final void showLoading() {
      loadingLayout.show();
   }

   @Override
   public final void setPageVisible(boolean visible) {
      // GONE rather than INVISIBLE, so the hidden page takes no layout space while the loader or
      // the error message shows.
      communicationPage.setVisibility(visible ? View.VISIBLE : View.GONE);
   }

   @Override
   public final void hideLoading() {
      loadingLayout.hide();
   }

   @Override
   public final void showError(String errorMessage) {
      infoMessageLayout.showText(errorMessage, true);
   }

   @Override
   public final void loadUrl(String url) {
      communicationPage.loadUrl(url);
   }

   @Override
   public final void loadUrlWithHeaders(String url, Map<String, String> headers) {
      // Used for a direct message link, so the authorization and client headers go out with the
      // first request.
      communicationPage.loadUrl(url, headers);
   }

   @Override
   public final void hideInfoMessage() {
      infoMessageLayout.dismiss();
   }

   @Override
   public final void stopRefreshing() {
      swipeRefreshLayout.setRefreshing(false);
   }

   @Override
   public final void setRefreshEnabled(boolean enabled) {
      swipeRefreshLayout.setEnabled(enabled);
   }

   @Override
   public final void openExternal(String downloadUrl) {
      // File links open outside the WebView, in whatever app handles VIEW for that URI.
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
   }

   @SuppressLint("NewApi")
   @Override
   public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
      super.onActivityResult(requestCode, resultCode, intent);
      // Each branch answers the callback for its own request code once and then clears it; a
      // result with no waiting callback only shows a toast.
      if (requestCode == REQ_CODE_FROM_FILE_LIST) {
         if (fileCallback == null) {
            Toast.makeText(getApplicationContext(), getString(R.string.file_can_not_open), Toast.LENGTH_LONG).show();
            return;
         }
         // A cancelled pick or a result without data is passed on as null, so the page sees the
         // selection as cancelled.
         Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
         fileCallback.onReceiveValue(result);
         fileCallback = null;
      } else if (requestCode == REQ_CODE_FILE_ATTACHMENT) {
         if (filePathCallback == null) {
            Toast.makeText(getApplicationContext(), getString(R.string.file_can_not_open), Toast.LENGTH_LONG).show();
            return;
         }

         // parseResult turns the result code and intent into the URI array the WebView expects,
         // and gives null when the pick was cancelled.
         Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);

         filePathCallback.onReceiveValue(results);
         filePathCallback = null;
      }
   }
}
