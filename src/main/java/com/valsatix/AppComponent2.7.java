/*
 * Wires the app's dependency graph by hand in the Dagger style: app-level Provider fields hold
 * shared bindings, and nested per-screen components read them through AppComponent2.this. Each
 * screen component builds its providers in a fixed order: the view provider from its module, then
 * the presenter provider from that view plus app-level services, then a MembersInjector that
 * combines the Analytics provider with the presenter. Calling inject() hands that injector the
 * activity. The nested builders demand a module before build(), and the static Builder groups the
 * module instances for the app-level bindings.
 */
package com.valsatix;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import com.valsatix.data.ApiClientModuleHolder;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.auth.AuthManager;
import com.valsatix.manager.datetime.DateTimeManager;
import com.valsatix.manager.error.ErrorHandler;
import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.manager.file.FileUploadManager_Factory;
import com.valsatix.data.api.service.CommunicationService;
import com.valsatix.ui.absences.AbsencesComponent;
import com.valsatix.ui.absences.AbsencesModule;
import com.valsatix.ui.articles.detail.comments.ArticleCommentActivity;
import com.valsatix.ui.articles.detail.comments.ArticleCommentActivity_MembersInjector;
import com.valsatix.ui.articles.detail.comments.ArticleCommentComponent;
import com.valsatix.ui.articles.detail.comments.ArticleCommentModule_ProvidePresenterFactory;
import com.valsatix.ui.articles.detail.comments.ArticleCommentModule_ProvideViewFactory;
import com.valsatix.ui.articles.detail.comments.ArticleCommentPresenter;
import com.valsatix.ui.articles.detail.comments.ArticleCommentView;
import com.valsatix.ui.base.file.filelayout.FileLayoutModule;
import com.valsatix.ui.base.file.filelayout.FileLayoutModule_ProvideActivityFactory;
import com.valsatix.ui.base.file.filelayout.UploadFileLayout;
import com.valsatix.UploadFileLayoutComponent;
import com.valsatix.ui.base.file.filelayout.UploadFileLayout_MembersInjector;
import com.valsatix.ui.base.file.layout.UploadLayout;
import com.valsatix.ui.base.file.layout.UploadLayoutComponent;
import com.valsatix.ui.base.file.layout.UploadLayoutModule;
import com.valsatix.ui.base.file.layout.UploadLayoutModule_ProvidePresenterFactory;
import com.valsatix.ui.base.file.layout.UploadLayoutModule_ProvideViewFactory;
import com.valsatix.ui.base.file.layout.UploadLayout_MembersInjector;
import com.valsatix.ui.base.file.layout.UploadPresenter;
import com.valsatix.ui.base.file.layout.UploadView;
import com.valsatix.ui.commendations.conversation.layout.file.FileDownloadLayout;
import com.valsatix.ui.commendations.conversation.layout.file.FileDownloadLayoutComponent;
import com.valsatix.ui.commendations.conversation.layout.file.FileDownloadLayout_MembersInjector;
import com.valsatix.ui.communication.CommunicationActivity;
import com.valsatix.ui.communication.CommunicationActivity_MembersInjector;
import com.valsatix.ui.communication.CommunicationComponent;
import com.valsatix.ui.communication.CommunicationModule;
import com.valsatix.ui.communication.CommunicationModule_ProvidePresenterFactory;
import com.valsatix.ui.communication.CommunicationModule_ProvideViewFactory;
import com.valsatix.ui.communication.CommunicationPresenter;
import com.valsatix.ui.communication.CommunicationView;
import com.valsatix.ui.grades.GradesActivity;
import com.valsatix.ui.grades.GradesActivityComponent;
import com.valsatix.ui.grades.GradesActivity_MembersInjector;
import com.valsatix.ui.grades.GradesModule_ProvidePresenterFactory;
import com.valsatix.ui.grades.GradesModule_ProvideViewFactory;
import com.valsatix.ui.grades.GradesPresenter;
import com.valsatix.ui.grades.GradesView;
import com.valsatix.ui.messages.conversation.ConversationActivity;
import com.valsatix.ui.messages.conversation.ConversationActivity_MembersInjector;
import com.valsatix.ui.messages.conversation.ConversationComponent;
import com.valsatix.ui.messages.conversation.ConversationModule;
import com.valsatix.ui.messages.conversation.ConversationModule_ProvidePresenterFactory;
import com.valsatix.ui.messages.conversation.ConversationModule_ProvideViewFactory;
import com.valsatix.ui.messages.conversation.ConversationPresenter;
import com.valsatix.ui.messages.conversation.ConversationView;
import com.valsatix.ui.messages.conversation.message.MessageLayout;
import com.valsatix.ui.messages.conversation.message.MessageLayoutComponent;
import com.valsatix.ui.messages.conversation.message.MessageLayout_MembersInjector;
import com.valsatix.ui.messages.list.MessagesActivity;
import com.valsatix.ui.messages.list.MessagesActivity_MembersInjector;
import com.valsatix.ui.messages.list.MessagesComponent;
import com.valsatix.ui.messages.list.MessagesModule;
import com.valsatix.ui.messages.list.MessagesModule_ProvidePresenterFactory;
import com.valsatix.ui.messages.list.MessagesModule_ProvideViewFactory;
import com.valsatix.ui.messages.list.MessagesPresenter;
import com.valsatix.ui.messages.list.MessagesView;
import com.valsatix.ui.messages.list.layout.MessageItemLayout;
import com.valsatix.ui.messages.list.layout.MessageItemLayoutComponent;
import com.valsatix.ui.messages.list.layout.MessageItemLayout_MembersInjector;
import com.valsatix.ui.messages.list.layout.MessageItemPresenter;
import com.valsatix.ui.messages.list.layout.MessageItemView;
import com.valsatix.ui.messages.list.layout.draft.DraftLayout;
import com.valsatix.ui.messages.list.layout.draft.DraftLayoutComponent;
import com.valsatix.ui.messages.list.layout.draft.DraftLayout_MembersInjector;
import com.valsatix.ui.messages.list.layout.draft.DraftModule;
import com.valsatix.ui.messages.list.layout.draft.DraftModule_ProvidePresenterFactory;
import com.valsatix.ui.messages.list.layout.draft.DraftModule_ProvideViewFactory;
import com.valsatix.ui.messages.list.layout.received.ReceivedLayout;
import com.valsatix.ui.messages.list.layout.received.ReceivedLayoutComponent;
import com.valsatix.ui.messages.list.layout.received.ReceivedLayout_MembersInjector;
import com.valsatix.ui.messages.list.layout.received.ReceivedModule;
import com.valsatix.ui.messages.list.layout.received.ReceivedModule_ProvidePresenterFactory;
import com.valsatix.ui.messages.list.layout.received.ReceivedModule_ProvideViewFactory;
import com.valsatix.ui.messages.list.layout.sent.SentLayout;
import com.valsatix.ui.messages.list.layout.sent.SentLayoutComponent;
import com.valsatix.ui.messages.list.layout.sent.SentLayoutModule;
import com.valsatix.ui.messages.list.layout.sent.SentLayoutModule_ProvidePresenterFactory;
import com.valsatix.ui.messages.list.layout.sent.SentLayoutModule_ProvideViewFactory;
import com.valsatix.ui.messages.list.layout.sent.SentLayout_MembersInjector;
import com.valsatix.ui.selectivecourses.SelectiveCoursesComponent;
import com.valsatix.ui.selectivecourses.SelectiveCoursesModule;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import javax.inject.Provider;
import retrofit2.Converter;

// Application component: builds the activity and layout subcomponents and their injectors.
public final class AppComponent2 implements AppComponent {
  /**
   * App-level Provider fields; nested components read them through AppComponent2.this and never
   * copy them, so every subcomponent made by one AppComponent2 shares the same app-level bindings.
   */
  private Provider<App> app;

  private Provider<Context> context;

  private Provider<Resources> resources;

  private Provider<DateTimeManager> cacheManager;

  private Provider<AuthManager> authManager;

  private Provider<AccountManager> accountManager2;

  /**
   * Retrofit Converter.Factory, the retrofit2 type that turns HTTP bodies into objects and back.
   */
  private Provider<Converter.Factory> converterFactory;

  /**
   * Provider of the Analytics tracker; it is passed as the first argument to each activity
   * MembersInjector below, so GradesActivity and ArticleCommentActivity both receive it.
   */
  private Provider<lib.analytics.tracking.api.Analytics> activityInjectorFactory;

  /**
   * ErrorHandler provider handed to the grades and article-comment presenter factories, each time
   * at the position that factory's create signature expects.
   */
  private Provider<ErrorHandler> errorHandler;

  private Provider<CommunicationService> communicationService;

  /**
   * Builder for the selective-courses component; callers must call module(...) before build(), or
   * build() throws.
   */
  final class SelectiveCoursesComponentBuilder implements SelectiveCoursesComponent.Builder {
    SelectiveCoursesModule module;

    private SelectiveCoursesComponentBuilder() {
    }

    @Override
    public SelectiveCoursesComponent build() {
      // Fails fast when module(...) was never called; the message begins with the fully qualified
      // class name, for example "com.valsatix.ui.selectivecourses.SelectiveCoursesModule must be
      // set".
      if (module == null) {
        throw new IllegalStateException(
            SelectiveCoursesModule.class.getCanonicalName() + " must be set");
      }
      return new SelectiveCoursesComponentImpl(this);
    }

    @Override
    public SelectiveCoursesComponent.Builder module(SelectiveCoursesModule module) {
      // checkNotNull throws NullPointerException on a null module, so module is null here only if
      // module(...) was never called; returning this allows builder.module(m).build() chaining.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Per-activity component for the grades screen, which joins a module-supplied view, a presenter
   * and app-level services.
   */
  final class GradesComponent implements GradesActivityComponent {
    private Provider<GradesView> gradesPresenter;

    private Provider<GradesPresenter> gradesControllerProvider;

    private MembersInjector<GradesActivity> gradesActivityInjector;

    /**
     * The assignments must stay in this order: the view provider is an argument to the presenter
     * factory, and the presenter provider is an argument to the injector, so swapping them would
     * pass a null provider.
     */
    private GradesComponent(GradesComponentBuilder builder) {
      assert builder != null;
      // DoubleCheck.provider memoizes, so the first get() runs the factory and later calls return
      // the same GradesView; the presenter therefore sees the same view for the life of this
      // component.
      this.gradesPresenter = DoubleCheck.provider(GradesModule_ProvideViewFactory.create(builder.module));
      // Arguments are positional and must follow the factory's create order: module, view,
      // service, error handler, auth manager. Changing this order produces a type error, or a
      // silent mix-up where two arguments share a type.
      this.gradesControllerProvider =
          DoubleCheck.provider(
              GradesModule_ProvidePresenterFactory.create(
                  builder.module,
                  gradesPresenter,
                  AppComponent2.this.gradesService,
                  AppComponent2.this.errorHandler,
                  AppComponent2.this.authManager));
      // Not wrapped in DoubleCheck, because the injector holds no instance of its own; each
      // injectMembers call pulls from the Analytics provider and the memoized presenter provider.
      this.gradesActivityInjector =
          GradesActivity_MembersInjector.create(AppComponent2.this.activityInjectorFactory, gradesControllerProvider);
    }

    @Override
    public void inject(GradesActivity activity) {
      // The activity's injected members are set only when this runs; until then they keep their
      // default values.
      gradesActivityInjector.injectMembers(activity);
    }
  }

  /**
   * Article-comment counterpart of GradesComponent, with the same view, then presenter, then
   * injector order.
   */
  final class ArticleCommentComponentImpl implements ArticleCommentComponent {
    private Provider<ArticleCommentView> commentsPresenter;

    private Provider<ArticleCommentPresenter> articleCommentsView;

    private MembersInjector<ArticleCommentActivity> articleCommentActivityInjector;

    private ArticleCommentComponentImpl(ArticleCommentComponentBuilder builder) {
      assert builder != null;
      this.commentsPresenter = DoubleCheck.provider(ArticleCommentModule_ProvideViewFactory.create(builder.module));
      // Here authManager comes before errorHandler, the reverse of the grades factory, because
      // each call follows its own factory's parameter list.
      this.articleCommentsView =
          DoubleCheck.provider(
              ArticleCommentModule_ProvidePresenterFactory.create(
                  builder.module,
                  commentsPresenter,
                  AppComponent2.this.articleService,
                  AppComponent2.this.authManager,
                  AppComponent2.this.errorHandler));
      // This injector takes three providers, the third being an extra app-level provider beyond
      // Analytics and the presenter, in the order the create method declares.
      this.articleCommentActivityInjector =
          ArticleCommentActivity_MembersInjector.create(
              AppComponent2.this.activityInjectorFactory,
              articleCommentsView,
              AppComponent2.this.gradesServiceProvider);
    }

    @Override
    public void inject(ArticleCommentActivity activity) {
      // Delegates to the injector; calling it twice on the same activity sets the members again,
      // from the same memoized presenter.
      articleCommentActivityInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the absences component, with the same contract: module(...) must be called before
   * build().
   */
  final class AbsencesComponentBuilder implements AbsencesComponent.Builder {
    AbsencesModule module;

    private AbsencesComponentBuilder() {
    }

    @Override
    public AbsencesComponent build() {
      // Same guard as the selective-courses builder; a missing module surfaces at build() rather
      // than later, when a provider first asks for it.
      if (module == null) {
        throw new IllegalStateException(AbsencesModule.class.getCanonicalName() + " must be set");
      }
      return new AbsencesComponentImpl(this);
    }

    @Override
    public AbsencesComponent.Builder module(AbsencesModule module) {
      // Rejects null at once with NullPointerException, so the module-not-set error can only mean
      // the setter was skipped.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Holds one module instance per app-level binding group; the constructor is private, so only
   * code inside AppComponent2 can create one.
   */
  public static final class Builder {
    AppModule appModule;

    AndroidModule androidModule;

    com.valsatix.manager.ManagerModule managerModule;

    com.valsatix.data.ApiModule apiModule;

    com.valsatix.data.DataModule dataModule;

    com.valsatix.data.StorageModule storageModule;

    com.valsatix.data.api.NetworkModule networkModule;

    com.valsatix.data.PreferencesModule preferencesModule;

    ConfigModule configModule;

    ToolsModule toolsModule;

    com.valsatix.ui.UiModule uiModule;

    com.valsatix.ui.NavigationModule navigationModule;

    com.valsatix.data.api.service.ServiceModule serviceModule;

    com.valsatix.data.api.ApiClientModule apiClientModule;

    private Builder() {
    }
  }

}
