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
   * These application-level providers are read through AppComponent2.this by every subcomponent
   * constructor below. Each one must already be assigned when a subcomponent is built, because the
   * factories store whatever provider they are handed at that moment.
   */
  private Provider<App> app;

  private Provider<Context> context;

  private Provider<Resources> resources;

  private Provider<DateTimeManager> cacheManager;

  private Provider<AuthManager> authManager;

  private Provider<AccountManager> accountManager2;

  private Provider<Converter.Factory> converterFactory;

  /**
   * Activity injectors in this class take this provider as their first argument.
   */
  private Provider<lib.analytics.tracking.api.Analytics> activityInjectorFactory;

  private Provider<ErrorHandler> errorHandler;

  private Provider<CommunicationService> communicationService;

  /**
   * Collects the SelectiveCoursesModule. build() refuses to run until it is set, so a missing
   * module fails here with IllegalStateException rather than later as a null inside a module
   * factory.
   */
  final class SelectiveCoursesComponentBuilder implements SelectiveCoursesComponent.Builder {
    SelectiveCoursesModule module;

    private SelectiveCoursesComponentBuilder() {
    }

    @Override
    public SelectiveCoursesComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            SelectiveCoursesModule.class.getCanonicalName() + " must be set");
      }
      return new SelectiveCoursesComponentImpl(this);
    }

    @Override
    public SelectiveCoursesComponent.Builder module(SelectiveCoursesModule module) {
      // checkNotNull throws NullPointerException on null, so the field is either unset or
      // non-null, never explicitly null. Calling this again replaces the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * One instance per built grades component. The view and presenter are scoped to this instance,
   * not to the application, so each new component gets its own pair.
   */
  final class GradesComponent implements GradesActivityComponent {
    private Provider<GradesView> gradesPresenter;

    private Provider<GradesPresenter> gradesControllerProvider;

    private MembersInjector<GradesActivity> gradesActivityInjector;

    private GradesComponent(GradesComponentBuilder builder) {
      // Checked only when assertions are enabled. Otherwise a null builder fails at builder.module
      // with NullPointerException.
      assert builder != null;
      // Assigned before the presenter provider because the presenter factory takes it as an
      // argument. Swapping the two statements would hand that factory a null provider.
      this.gradesPresenter = DoubleCheck.provider(GradesModule_ProvideViewFactory.create(builder.module));
      // DoubleCheck memoizes with locking, so even concurrent get() calls return a single
      // presenter for this component.
      this.gradesControllerProvider =
          DoubleCheck.provider(
              GradesModule_ProvidePresenterFactory.create(
                  builder.module,
                  gradesPresenter,
                  AppComponent2.this.gradesService,
                  AppComponent2.this.errorHandler,
                  AppComponent2.this.authManager));
      // Every activity injected through this component receives the same scoped presenter.
      this.gradesActivityInjector =
          GradesActivity_MembersInjector.create(AppComponent2.this.activityInjectorFactory, gradesControllerProvider);
    }

    @Override
    public void inject(GradesActivity activity) {
      gradesActivityInjector.injectMembers(activity);
    }
  }

  final class ArticleCommentComponentImpl implements ArticleCommentComponent {
    private Provider<ArticleCommentView> commentsPresenter;

    private Provider<ArticleCommentPresenter> articleCommentsView;

    private MembersInjector<ArticleCommentActivity> articleCommentActivityInjector;

    private ArticleCommentComponentImpl(ArticleCommentComponentBuilder builder) {
      assert builder != null;
      // Same ordering rule as the grades component: the view provider must exist before the
      // presenter factory is created.
      this.commentsPresenter = DoubleCheck.provider(ArticleCommentModule_ProvideViewFactory.create(builder.module));
      this.articleCommentsView =
          DoubleCheck.provider(
              ArticleCommentModule_ProvidePresenterFactory.create(
                  builder.module,
                  commentsPresenter,
                  AppComponent2.this.articleService,
                  AppComponent2.this.authManager,
                  AppComponent2.this.errorHandler));
      // This injector takes three providers: the activity injector factory, the scoped comment
      // presenter and an application-level provider.
      this.articleCommentActivityInjector =
          ArticleCommentActivity_MembersInjector.create(
              AppComponent2.this.activityInjectorFactory,
              articleCommentsView,
              AppComponent2.this.gradesServiceProvider);
    }

    @Override
    public void inject(ArticleCommentActivity activity) {
      articleCommentActivityInjector.injectMembers(activity);
    }
  }

  /**
   * Same contract as the other builders: build() throws IllegalStateException until an
   * AbsencesModule is set.
   */
  final class AbsencesComponentBuilder implements AbsencesComponent.Builder {
    AbsencesModule module;

    private AbsencesComponentBuilder() {
    }

    @Override
    public AbsencesComponent build() {
      if (module == null) {
        throw new IllegalStateException(AbsencesModule.class.getCanonicalName() + " must be set");
      }
      return new AbsencesComponentImpl(this);
    }

    @Override
    public AbsencesComponent.Builder module(AbsencesModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Holds one instance per application module. The constructor is private, so only code inside
   * AppComponent2 can create a Builder. The fields are package-private so this class can read
   * them.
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

  /**
   * The presenter needs the most application-level dependencies of the activity components here:
   * the communication service, error handler, auth and account managers, and the context.
   */
  final class CommunicationComponentImpl implements CommunicationComponent {
    private Provider<CommunicationView> communicationPresenter;

    private Provider<CommunicationPresenter> communicationViewModel;

    private MembersInjector<CommunicationActivity> communicationActivityInjector;

    private CommunicationComponentImpl(CommunicationComponentBuilder builder) {
      assert builder != null;
      // Assigned first because the presenter factory below reads it.
      this.communicationPresenter = DoubleCheck.provider(CommunicationModule_ProvideViewFactory.create(builder.module));
      this.communicationViewModel =
          DoubleCheck.provider(
              CommunicationModule_ProvidePresenterFactory.create(
                  builder.module,
                  communicationPresenter,
                  AppComponent2.this.communicationService,
                  AppComponent2.this.errorHandler,
                  AppComponent2.this.authManager,
                  AppComponent2.this.accountManager2,
                  AppComponent2.this.context));
      this.communicationActivityInjector =
          CommunicationActivity_MembersInjector.create(AppComponent2.this.activityInjectorFactory, communicationViewModel);
    }

    @Override
    public void inject(CommunicationActivity activity) {
      communicationActivityInjector.injectMembers(activity);
    }
  }

  final class CommunicationComponentBuilder implements CommunicationComponent.Builder {
    CommunicationModule module;

    private CommunicationComponentBuilder() {
    }

    @Override
    public CommunicationComponent build() {
      if (module == null) {
        throw new IllegalStateException(CommunicationModule.class.getCanonicalName() + " must be set");
      }
      return new CommunicationComponentImpl(this);
    }

    /**
     * The setter is named setModule here because that is the name CommunicationComponent.Builder
     * declares. Most other builders in this class use module(...).
     */
    @Override
    public CommunicationComponent.Builder setModule(CommunicationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Parent for the sent, draft, received and item layout components. Those are inner classes, so
   * they read this component's messagesViewModel directly.
   */
  final class MessagesListComponent implements MessagesComponent {
    private Provider<SentLayoutComponent.Builder> sentBuilderProvider;

    private Provider<DraftLayoutComponent.Builder> draftBuilderProvider;

    private Provider<ReceivedLayoutComponent.Builder> receivedBuilderProvider;

    private Provider<MessageItemLayoutComponent.Builder> itemLayoutBuilderProvider;

    private Provider<MessagesView> messagesPresenter;

    private Provider<MessagesPresenter> messagesViewModel;

    private MembersInjector<MessagesActivity> messagesActivityInjector;

    private MessagesListComponent(MessagesListComponentBuilder builder) {
      assert builder != null;
      // Not cached: each get() returns a fresh builder. A caller must set a module on every
      // builder before calling build(), or build() throws.
      this.sentBuilderProvider = new Factory<SentLayoutComponent.Builder>() {
        @Override
        public SentLayoutComponent.Builder get() {
          return new SentLayoutComponentBuilder();
        }
      };
      this.draftBuilderProvider = new Factory<DraftLayoutComponent.Builder>() {
        @Override
        public DraftLayoutComponent.Builder get() {
          return new DraftLayoutComponentBuilder();
        }
      };
      this.receivedBuilderProvider = new Factory<ReceivedLayoutComponent.Builder>() {
        @Override
        public ReceivedLayoutComponent.Builder get() {
          return new ReceivedLayoutComponentBuilder();
        }
      };
      this.itemLayoutBuilderProvider = new Factory<MessageItemLayoutComponent.Builder>() {
        @Override
        public MessageItemLayoutComponent.Builder get() {
          return new MessageItemLayoutComponentBuilder();
        }
      };
      // Must precede messagesViewModel, which is built from it.
      this.messagesPresenter = DoubleCheck.provider(MessagesModule_ProvideViewFactory.create(builder.module));
      // Scoped to this MessagesListComponent. The activity and every sent, draft and received
      // layout presenter created from this component all receive this same MessagesPresenter
      // instance.
      this.messagesViewModel =
          DoubleCheck.provider(
              MessagesModule_ProvidePresenterFactory.create(
                  builder.module,
                  messagesPresenter,
                  AppComponent2.this.context));
      this.messagesActivityInjector =
          MessagesActivity_MembersInjector.create(AppComponent2.this.activityInjectorFactory, messagesViewModel);
    }

    /**
     * Each call yields a new, empty builder. Components built from separate builders each get
     * their own layout presenter but share the parent presenter.
     */
    @Override
    public SentLayoutComponent.Builder sentComponent() {
      return sentBuilderProvider.get();
    }

    @Override
    public DraftLayoutComponent.Builder draftComponent() {
      return draftBuilderProvider.get();
    }

    @Override
    public ReceivedLayoutComponent.Builder receivedComponent() {
      return receivedBuilderProvider.get();
    }

    @Override
    public MessageItemLayoutComponent.Builder layoutComponent() {
      return itemLayoutBuilderProvider.get();
    }

    @Override
    public void inject(MessagesActivity activity) {
      messagesActivityInjector.injectMembers(activity);
    }

    /**
     * build() throws IllegalStateException until a SentLayoutModule is set.
     */
    final class SentLayoutComponentBuilder implements SentLayoutComponent.Builder {
      SentLayoutModule module;

      private SentLayoutComponentBuilder() {
      }

      @Override
      public SentLayoutComponent build() {
        if (module == null) {
          throw new IllegalStateException(SentLayoutModule.class.getCanonicalName() + " must be set");
        }
        return new SentLayoutComponentImpl(this);
      }

      @Override
      public SentLayoutComponent.Builder module(SentLayoutModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }
    }

    /**
     * One sent layout component. Its view and presenter are scoped to this instance.
     */
    final class SentLayoutComponentImpl implements SentLayoutComponent {
      private Provider<MessageItemView> sentPresenter;

      private Provider<MessageItemPresenter> sentViewModel;

      private MembersInjector<SentLayout> sentActivityInjector;

      private SentLayoutComponentImpl(SentLayoutComponentBuilder builder) {
        assert builder != null;
        this.sentPresenter = DoubleCheck.provider(SentLayoutModule_ProvideViewFactory.create(builder.module));
        // Receives the parent's scoped presenter provider, so the sent layout presenter always
        // talks to the same MessagesPresenter the activity holds.
        this.sentViewModel =
            DoubleCheck.provider(
                SentLayoutModule_ProvidePresenterFactory.create(
                    builder.module,
                    sentPresenter,
                    AppComponent2.this.messageService,
                    AppComponent2.this.errorHandler,
                    AppComponent2.this.authManager,
                    AppComponent2.this.accountManager2,
                    MessagesListComponent.this.messagesViewModel));
        // Only the layout presenter is injected; the activity injector factory is not used for
        // layouts.
        this.sentActivityInjector = SentLayout_MembersInjector.create(sentViewModel);
      }

      @Override
      public void injectLayout(SentLayout sentLayout) {
        sentActivityInjector.injectMembers(sentLayout);
      }
    }

    /**
     * The build method is named createInjector here, as DraftLayoutComponent.Builder declares. It
     * still throws IllegalStateException until a DraftModule is set.
     */
    final class DraftLayoutComponentBuilder implements DraftLayoutComponent.Builder {
      DraftModule module;

      private DraftLayoutComponentBuilder() {
      }

      @Override
      public DraftLayoutComponent createInjector() {
        if (module == null) {
          throw new IllegalStateException(DraftModule.class.getCanonicalName() + " must be set");
        }
        return new DraftLayoutComponentImpl(this);
      }

      @Override
      public DraftLayoutComponent.Builder module(DraftModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }
    }

    final class DraftLayoutComponentImpl implements DraftLayoutComponent {
      private Provider<MessageItemView> draftPresenter;

      private Provider<MessageItemPresenter> draftViewModel;

      private MembersInjector<DraftLayout> draftActivityInjector;

      private DraftLayoutComponentImpl(DraftLayoutComponentBuilder builder) {
        assert builder != null;
        this.draftPresenter = DoubleCheck.provider(DraftModule_ProvideViewFactory.create(builder.module));
        // Like the sent layout, this is linked to the parent's single MessagesPresenter through
        // MessagesListComponent.this.messagesViewModel.
        this.draftViewModel =
            DoubleCheck.provider(
                DraftModule_ProvidePresenterFactory.create(
                    builder.module,
                    draftPresenter,
                    AppComponent2.this.messageService,
                    AppComponent2.this.errorHandler,
                    AppComponent2.this.authManager,
                    AppComponent2.this.accountManager2,
                    MessagesListComponent.this.messagesViewModel));
        this.draftActivityInjector = DraftLayout_MembersInjector.create(draftViewModel);
      }

      @Override
      public void inject(DraftLayout layout) {
        draftActivityInjector.injectMembers(layout);
      }
    }

    /**
     * build() is createInjector(). It throws IllegalStateException until a ReceivedModule is set.
     */
    final class ReceivedLayoutComponentBuilder implements ReceivedLayoutComponent.Builder {
      ReceivedModule module;

      private ReceivedLayoutComponentBuilder() {
      }

      @Override
      public ReceivedLayoutComponent createInjector() {
        if (module == null) {
          throw new IllegalStateException(ReceivedModule.class.getCanonicalName() + " must be set");
        }
        return new ReceivedLayoutComponentImpl(this);
      }

      @Override
      public ReceivedLayoutComponent.Builder module(ReceivedModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }
    }

    final class ReceivedLayoutComponentImpl implements ReceivedLayoutComponent {
      private Provider<MessageItemView> receivedPresenter;

      private Provider<MessageItemPresenter> receivedViewModel;

      private MembersInjector<ReceivedLayout> receivedActivityInjector;

      private ReceivedLayoutComponentImpl(ReceivedLayoutComponentBuilder builder) {
        assert builder != null;
        this.receivedPresenter = DoubleCheck.provider(ReceivedModule_ProvideViewFactory.create(builder.module));
        // This is the third layout presenter tied to the same parent MessagesPresenter instance.
        this.receivedViewModel =
            DoubleCheck.provider(
                ReceivedModule_ProvidePresenterFactory.create(
                    builder.module,
                    receivedPresenter,
                    AppComponent2.this.messageService,
                    AppComponent2.this.errorHandler,
                    AppComponent2.this.authManager,
                    AppComponent2.this.accountManager2,
                    MessagesListComponent.this.messagesViewModel));
        this.receivedActivityInjector = ReceivedLayout_MembersInjector.create(receivedViewModel);
      }

      @Override
      public void inject(ReceivedLayout layout) {
        receivedActivityInjector.injectMembers(layout);
      }
    }

    /**
     * Has no module, so createInjector() never throws. Each call builds a separate component.
     */
    final class MessageItemLayoutComponentBuilder implements MessageItemLayoutComponent.Builder {
      private MessageItemLayoutComponentBuilder() {
      }

      @Override
      public MessageItemLayoutComponent createInjector() {
        return new MessageItemLayoutComponentImpl(this);
      }
    }

    final class MessageItemLayoutComponentImpl implements MessageItemLayoutComponent {
      private MembersInjector<MessageItemLayout> messageItemLayoutInjector;

      private MessageItemLayoutComponentImpl(MessageItemLayoutComponentBuilder builder) {
        assert builder != null;
        // Item layouts take only an application-level provider and no presenter.
        this.messageItemLayoutInjector = MessageItemLayout_MembersInjector.create(AppComponent2.this.settingsProvider);
      }

      @Override
      public void inject(MessageItemLayout layout) {
        messageItemLayoutInjector.injectMembers(layout);
      }
    }
  }

  final class MessagesListComponentBuilder implements MessagesComponent.Builder {
    MessagesModule module;

    private MessagesListComponentBuilder() {
    }

    @Override
    public MessagesComponent build() {
      if (module == null) {
        throw new IllegalStateException(MessagesModule.class.getCanonicalName() + " must be set");
      }
      return new MessagesListComponent(this);
    }

    @Override
    public MessagesComponent.Builder module(MessagesModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Requires both ConversationModule and FileLayoutModule. The FileLayoutModule supplies the
   * Activity that FileUploadManager is built with.
   */
  final class ConversationComponentImpl implements ConversationComponent {
    private Provider<UploadFileLayoutComponent.Builder> attachmentBuilderProvider;

    private Provider<UploadLayoutComponent.Builder> uploadBuilderProvider;

    private Provider<FileDownloadLayoutComponent.Builder> downloadBuilderProvider;

    private Provider<ConversationView> conversationPresenter;

    private Provider<Activity> conversationActivity;

    private Provider<FileUploadManager> fileUploadManager;

    private Provider<ConversationPresenter> conversationViewModel;

    private MembersInjector<ConversationActivity> conversationActivityInjector;

    private ConversationComponentImpl(ConversationComponentBuilder builder) {
      assert builder != null;
      // Each of these three providers returns a new builder on every get(), and none is cached.
      this.attachmentBuilderProvider = new Factory<UploadFileLayoutComponent.Builder>() {
        @Override
        public UploadFileLayoutComponent.Builder get() {
          return new UploadFileLayoutComponentBuilder();
        }
      };
      this.uploadBuilderProvider = new Factory<UploadLayoutComponent.Builder>() {
        @Override
        public UploadLayoutComponent.Builder get() {
          return new UploadLayoutComponentBuilder();
        }
      };
      this.downloadBuilderProvider = new Factory<FileDownloadLayoutComponent.Builder>() {
        @Override
        public FileDownloadLayoutComponent.Builder get() {
          return new FileDownloadLayoutComponentBuilder();
        }
      };
      this.conversationPresenter = DoubleCheck.provider(ConversationModule_ProvideViewFactory.create(builder.module));
      // Scoped so that FileUploadManager always receives the same Activity for this component. It
      // is assigned before fileUploadManager because that factory takes it.
      this.conversationActivity =
          DoubleCheck.provider(FileLayoutModule_ProvideActivityFactory.create(builder.fileLayoutModule));
      // SingleCheck caches the first instance without locking, so single-threaded access gets
      // exactly one manager. This one manager is shared by the activity, its presenter,
      // UploadFileLayout and every UploadLayout presenter built here. All of them therefore see
      // the same uploads.
      this.fileUploadManager =
          SingleCheck.provider(
              FileUploadManager_Factory.create(
                  conversationActivity,
                  AppComponent2.this.uploadService,
                  AppComponent2.this.authManager,
                  AppComponent2.this.mimeTypeMapProvider));
      // Built after fileUploadManager because it depends on it. A different order would pass a
      // null provider into the presenter factory.
      this.conversationViewModel =
          DoubleCheck.provider(
              ConversationModule_ProvidePresenterFactory.create(
                  builder.module,
                  conversationPresenter,
                  AppComponent2.this.messageService,
                  AppComponent2.this.authManager,
                  AppComponent2.this.errorHandler,
                  AppComponent2.this.accountManager2,
                  fileUploadManager,
                  AppComponent2.this.context));
      // The activity receives fileUploadManager directly as well. It is the same cached instance
      // its presenter uses.
      this.conversationActivityInjector =
          ConversationActivity_MembersInjector.create(
              AppComponent2.this.activityInjectorFactory,
              conversationViewModel,
              AppComponent2.this.gradesServiceProvider,
              fileUploadManager);
    }

    /**
     * A new builder per call, with no module required.
     */
    @Override
    public UploadFileLayoutComponent.Builder uploadFileComponent() {
      return attachmentBuilderProvider.get();
    }

    @Override
    public UploadLayoutComponent.Builder uploadComponent() {
      return uploadBuilderProvider.get();
    }

    @Override
    public FileDownloadLayoutComponent.Builder fileComponent() {
      return downloadBuilderProvider.get();
    }

    @Override
    public void inject(ConversationActivity activity) {
      conversationActivityInjector.injectMembers(activity);
    }

    final class UploadFileLayoutComponentBuilder implements UploadFileLayoutComponent.Builder {
      private UploadFileLayoutComponentBuilder() {
      }

      @Override
      public UploadFileLayoutComponent createInjector() {
        return new UploadFileLayoutComponentImpl(this);
      }
    }

    final class UploadFileLayoutComponentImpl implements UploadFileLayoutComponent {
      private MembersInjector<UploadFileLayout> uploadFileInjector;

      /**
       * Uses the enclosing conversation's manager, so files added in this layout are visible to
       * the activity and presenter.
       */
      private UploadFileLayoutComponentImpl(UploadFileLayoutComponentBuilder builder) {
        assert builder != null;
        this.uploadFileInjector = UploadFileLayout_MembersInjector.create(ConversationComponentImpl.this.fileUploadManager);
      }

      @Override
      public void inject(UploadFileLayout layout) {
        uploadFileInjector.injectMembers(layout);
      }
    }

    final class UploadLayoutComponentImpl implements UploadLayoutComponent {
      private Provider<UploadView> uploadPresenter;

      private Provider<UploadPresenter> uploadViewModel;

      private MembersInjector<UploadLayout> uploadActivityInjector;

      /**
       * SingleCheck scopes this view and presenter to one UploadLayout component. Each layout
       * built from a fresh builder gets its own pair while sharing the conversation's
       * FileUploadManager.
       */
      private UploadLayoutComponentImpl(UploadLayoutComponentBuilder builder) {
        assert builder != null;
        this.uploadPresenter = SingleCheck.provider(UploadLayoutModule_ProvideViewFactory.create(builder.module));
        this.uploadViewModel = SingleCheck.provider(
            UploadLayoutModule_ProvidePresenterFactory.create(builder.module, uploadPresenter, fileUploadManager));
        this.uploadActivityInjector = UploadLayout_MembersInjector.create(uploadViewModel);
      }

      @Override
      public void inject(UploadLayout upload) {
        uploadActivityInjector.injectMembers(upload);
      }
    }

    /**
     * createInjector() throws IllegalStateException until an UploadLayoutModule is set.
     */
    final class UploadLayoutComponentBuilder implements UploadLayoutComponent.Builder {
      UploadLayoutModule module;

      private UploadLayoutComponentBuilder() {
      }

      @Override
      public UploadLayoutComponent createInjector() {
        if (module == null) {
          throw new IllegalStateException(UploadLayoutModule.class.getCanonicalName() + " must be set");
        }
        return new UploadLayoutComponentImpl(this);
      }

      @Override
      public UploadLayoutComponent.Builder module(UploadLayoutModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }
    }

    final class FileDownloadLayoutComponentBuilder implements FileDownloadLayoutComponent.Builder {
      private FileDownloadLayoutComponentBuilder() {
      }

      @Override
      public FileDownloadLayoutComponent createInjector() {
        return new FileDownloadLayoutComponentImpl(this);
      }
    }

    final class FileDownloadLayoutComponentImpl implements FileDownloadLayoutComponent {
      private MembersInjector<FileDownloadLayout> fileDownloadInjector;

      private FileDownloadLayoutComponentImpl(FileDownloadLayoutComponentBuilder builder) {
        assert builder != null;
        // Download layouts receive the conversation's scoped presenter, the same instance injected
        // into ConversationActivity.
        this.fileDownloadInjector =
            FileDownloadLayout_MembersInjector.create(ConversationComponentImpl.this.conversationViewModel);
      }

      @Override
      public void inject(FileDownloadLayout layout) {
        fileDownloadInjector.injectMembers(layout);
      }
    }
  }

  final class ConversationComponentBuilder implements ConversationComponent.Builder {
    ConversationModule module;

    FileLayoutModule fileLayoutModule;

    private ConversationComponentBuilder() {
    }

    @Override
    public ConversationComponent build() {
      // module is checked before fileLayoutModule. When both are missing, the exception names
      // ConversationModule.
      if (module == null) {
        throw new IllegalStateException(ConversationModule.class.getCanonicalName() + " must be set");
      }
      if (fileLayoutModule == null) {
        throw new IllegalStateException(FileLayoutModule.class.getCanonicalName() + " must be set");
      }
      return new ConversationComponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException. A second call replaces the earlier module.
     */
    @Override
    public ConversationComponent.Builder setFileLayoutModule(FileLayoutModule module) {
      this.fileLayoutModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public ConversationComponent.Builder setModule(ConversationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Has no module and no scoped state. Each injection draws only on an application-level provider.
   */
  final class MessageLayoutComponentImpl implements MessageLayoutComponent {
    private MembersInjector<MessageLayout> messageLayoutInjector;

    private MessageLayoutComponentImpl(MessageLayoutComponentBuilder builder) {
      assert builder != null;
      this.messageLayoutInjector = MessageLayout_MembersInjector.create(AppComponent2.this.settingsProvider);
    }

    @Override
    public void inject(MessageLayout layout) {
      messageLayoutInjector.injectMembers(layout);
    }
  }

  final class MessageLayoutComponentBuilder implements MessageLayoutComponent.Builder {
    private MessageLayoutComponentBuilder() {
    }

    /**
     * There is nothing to validate, so build() never throws.
     */
    @Override
    public MessageLayoutComponent build() {
      return new MessageLayoutComponentImpl(this);
    }
  }

}
