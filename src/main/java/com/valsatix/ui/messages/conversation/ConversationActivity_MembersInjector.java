/*
 * Fills a ConversationActivity's injected fields from four providers. The first provider goes to
 * BaseActivityMembersInjector.injectPresenter, and the other three set presenter,
 * inputMethodManager and fileUploadManager directly. Instances come only from create, and
 * injectMembers must run before the activity uses any of those fields.
 */
package com.valsatix.ui.messages.conversation;

import android.view.inputmethod.InputMethodManager;

import lib.analytics.tracking.api.Analytics;
import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.ui.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {
  private final Provider<Analytics> mvpPresenterProvider;

  private final Provider<ConversationPresenter> presenterProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<FileUploadManager> fileUploadManagerProvider;

  private ConversationActivity_MembersInjector(
      Provider<Analytics> mvpPresenterProvider,
      Provider<ConversationPresenter> presenterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<FileUploadManager> fileUploadManagerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise null providers are
    // stored and fail later, on get.
    assert mvpPresenterProvider != null;
    this.mvpPresenterProvider = mvpPresenterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert inputMethodManagerProvider != null;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    assert fileUploadManagerProvider != null;
    this.fileUploadManagerProvider = fileUploadManagerProvider;
  }

  public static MembersInjector<ConversationActivity> create(
      Provider<Analytics> mvpPresenterProvider,
      Provider<ConversationPresenter> presenterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<FileUploadManager> fileUploadManagerProvider) {
    return new ConversationActivity_MembersInjector(
        mvpPresenterProvider, presenterProvider, inputMethodManagerProvider, fileUploadManagerProvider);
  }

  @Override
  public void injectMembers(ConversationActivity instance) {
    // A null activity is rejected at the start with a NullPointerException that carries this
    // message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are filled before the subclass fields, and each get call takes whatever
    // instance the provider returns at that moment.
    BaseActivityMembersInjector.injectPresenter(instance, mvpPresenterProvider);
    instance.presenter = presenterProvider.get();
    instance.inputMethodManager = inputMethodManagerProvider.get();
    instance.fileUploadManager = fileUploadManagerProvider.get();
  }
}
