package com.valsatix;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import com.valsatix.data.api.service.ArticleService;
import com.valsatix.data.api.service.ConversationService;
import com.valsatix.data.api.service.FileUploadRepository;
import com.valsatix.data.api.service.SessionApiHolder;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.crypto.StringEncryptor;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.datetime.DayChecker;
import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.manager.file.FileUploadManagerFactory;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.absences.AbsencesActivity;
import com.valsatix.ui.absences.AbsencesActivityMembersInjector;
import com.valsatix.ui.absences.AbsencesModule;
import com.valsatix.ui.absences.AbsencesPresenter;
import com.valsatix.ui.absences.AbsencesPresenterFactory;
import com.valsatix.ui.absences.AbsencesView;
import com.valsatix.ui.absences.AbsencesViewFactory;
import com.valsatix.ui.absences.list.layout.AbsencesButtonsLayout;
import com.valsatix.ui.absences.list.layout.AbsencesButtonsLayoutComponent;
import com.valsatix.ui.absences.list.layout.AbsencesButtonsLayout_MembersInjector;
import com.valsatix.ui.absences.list.layout.absence.AbsenceUnmanagedLayout;
import com.valsatix.ui.absences.list.layout.absence.AbsenceUnmanagedLayoutComponent;
import com.valsatix.ui.absences.list.layout.absence.AbsenceUnmanagedLayout_MembersInjector;
import com.valsatix.ui.absences.loader.AbsenceListLoader;
import com.valsatix.ui.absences.loader.AbsenceListLoaderFactory;
import com.valsatix.ui.articles.detail.ArticleActivity;
import com.valsatix.ui.articles.detail.ArticleActivityMembersInjector;
import com.valsatix.ui.articles.detail.ArticleModule;
import com.valsatix.ui.articles.detail.ArticlePresenter;
import com.valsatix.ui.articles.detail.ArticlePresenterFactory;
import com.valsatix.ui.articles.detail.ArticleView;
import com.valsatix.ui.articles.detail.ArticleViewFactory;
import com.valsatix.ui.articles.detail.comments.ArticleCommentActivity;
import com.valsatix.ui.articles.detail.comments.ArticleCommentActivity_MembersInjector;
import com.valsatix.ui.articles.detail.comments.ArticleCommentModule;
import com.valsatix.ui.articles.detail.comments.ArticleCommentModule_ProvidePresenterFactory;
import com.valsatix.ui.articles.detail.comments.ArticleCommentModule_ProvideViewFactory;
import com.valsatix.ui.articles.detail.comments.ArticleCommentPresenter;
import com.valsatix.ui.articles.detail.comments.ArticleCommentView;
import com.valsatix.ui.articles.detail.layout.ImageLayout;
import com.valsatix.ui.articles.detail.layout.ImageLayoutSubcomponent;
import com.valsatix.ui.articles.detail.layout.ImageLayout_MembersInjector;
import com.valsatix.ui.articles.list.ArticleListActivity;
import com.valsatix.ui.articles.list.ArticleListActivity_MembersInjector;
import com.valsatix.ui.articles.list.ArticleListModule;
import com.valsatix.ui.articles.list.ArticleListModule_ProvidePresenterFactory;
import com.valsatix.ui.articles.list.ArticleListModule_ProvideViewFactory;
import com.valsatix.ui.articles.list.ArticleListPresenter;
import com.valsatix.ui.articles.list.ArticleListView;
import com.valsatix.ui.articles.list.layout.ArticleItemLayout;
import com.valsatix.ui.articles.list.layout.ArticleItemLayoutComponent;
import com.valsatix.ui.articles.list.layout.ArticleItemLayout_MembersInjector;
import com.valsatix.ui.base.ActivityModule;
import com.valsatix.ui.base.ActivityModule_ProvideContextFactory;
import com.valsatix.ui.base.ActivityModule_ProvideImageLoaderFactory;
import com.valsatix.ui.base.file.filelayout.FileLayoutModule;
import com.valsatix.ui.base.file.filelayout.FileLayoutModule_ProvideActivityFactory;
import com.valsatix.ui.base.file.filelayout.UploadFileLayout;
import com.valsatix.ui.base.file.filelayout.UploadFileLayoutInjector;
import com.valsatix.ui.base.file.filelayout.UploadFileLayout_MembersInjector;
import com.valsatix.ui.base.file.layout.UploadLayout;
import com.valsatix.ui.base.file.layout.UploadLayout_MembersInjector;
import com.valsatix.ui.base.file.layout.UploadLayoutModule;
import com.valsatix.ui.base.file.layout.UploadLayoutModule_ProvidePresenterFactory;
import com.valsatix.ui.base.file.layout.UploadLayoutModule_ProvideViewFactory;
import com.valsatix.ui.base.file.layout.UploadPresenter;
import com.valsatix.ui.base.file.layout.UploadView;
import com.valsatix.ui.classgrades.ClassGradesComponent;
import com.valsatix.ui.classgrades.ClassGradesModule;
import com.valsatix.ui.grades.GradesActivity;
import com.valsatix.ui.grades.GradesActivityComponent;
import com.valsatix.ui.grades.GradesActivity_MembersInjector;
import com.valsatix.ui.grades.GradesPresenter;
import com.valsatix.ui.grades.GradesPresenterModule_ProvidePresenterFactory;
import com.valsatix.ui.grades.GradesPresenterModule_ProvideViewFactory;
import com.valsatix.ui.grades.GradesView;
import com.valsatix.ui.messages.add.CreateMessageActivity;
import com.valsatix.ui.messages.add.CreateMessageActivity_MembersInjector;
import com.valsatix.ui.messages.add.CreateMessageComponent;
import com.valsatix.ui.messages.add.CreateMessageModule;
import com.valsatix.ui.messages.add.CreateMessagePresenter;
import com.valsatix.ui.messages.add.CreateMessageView;
import com.valsatix.ui.messages.add.ProvidePresenterFactory;
import com.valsatix.ui.messages.add.ProvideViewFactory;
import com.valsatix.ui.messages.add.picker.PickerLayout;
import com.valsatix.ui.messages.add.picker.PickerLayoutMembersInjector;
import com.valsatix.ui.messages.add.picker.PickerModule;
import com.valsatix.ui.messages.add.picker.PickerModule_ProvidePresenterFactory;
import com.valsatix.ui.messages.add.picker.PickerModule_ProvideViewFactory;
import com.valsatix.ui.messages.add.picker.PickerPresenter;
import com.valsatix.ui.messages.add.picker.PickerScreen;
import com.valsatix.ui.messages.add.picker.PickerView;
import com.valsatix.view.image.ImageLoader;
import com.valsatix.view.image.ImageLoaderProvider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import javax.inject.Provider;
import retrofit2.Converter;

/**
 * Holds the app-level providers and builds each screen's subcomponent as an inner class. Inner
 * classes read these fields through AppComponent2.this rather than copying them, so whatever
 * caching those providers apply carries over to every screen.
 */
public final class AppComponent2 implements AppComponent3 {
    private Provider<App> app;
    private Provider<Context> context;
    private Provider<Resources> resources;
    private Provider<DayChecker> cacheManager;
    private Provider<DateFormatter> settingsProvider;
    private Provider<SchedulerTransformers> authManager;
    private Provider<StringEncryptor> cryptoManager;
    private Provider<AccountManager> accountManager2;
    private Provider<Converter.Factory> converterFactory;
    private Provider<lib.analytics.tracking.api.Analytics> activityInjectorFactory;
    private Provider<ErrorMessages> errorHandler;
    private Provider<FileUploadRepository> gradesServiceProvider;
    private Provider<MimeTypeMap> mimeTypeMapProvider;

    private Provider<ConversationService> homeworkServiceProvider;
    private Provider<InputMethodManager> inputMethodManager;
    private Provider<ImageLoaderProvider> imageLoader;

    private Provider<SessionApiHolder> absenceService;
    private Provider<ArticleService> articleService;

    /**
     * One instance per GradesComponentBuilder build. The view and presenter are cached for the
     * life of this component only, so a new build gets a new pair.
     */
    final class GradesComponent implements GradesActivityComponent {
        private MembersInjector<GradesActivity> gradesActivityInjector;
        private Provider<GradesView> gradesPresenter;
        private Provider<GradesPresenter> gradesControllerProvider;

        private GradesComponent(GradesComponentBuilder builder) {
            assert builder != null;
            // The view provider must be assigned before the presenter line below reads it.
            // Reordering would hand the presenter factory a null provider.
            this.gradesPresenter = DoubleCheck.provider(GradesPresenterModule_ProvideViewFactory.create(builder.module));
            // The presenter receives the cached view provider, so it always talks to the same
            // GradesView instance as any other holder of this component.
            this.gradesControllerProvider = DoubleCheck.provider(GradesPresenterModule_ProvidePresenterFactory.create(builder.module, this.gradesPresenter, AppComponent2.this.gradesService, AppComponent2.this.errorHandler, AppComponent2.this.authManager));
            // Built last because it needs the presenter provider. Since the presenter is behind
            // DoubleCheck, injecting the activity again reuses the same presenter.
            this.gradesActivityInjector = GradesActivity_MembersInjector.create(AppComponent2.this.activityInjectorFactory, this.gradesControllerProvider);
        }

        @Override
        public void inject(GradesActivity activity) {
            this.gradesActivityInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for the class-grades subcomponent. The module is the only required input.
     */
    final class ClassGradesBuilder implements ClassGradesComponent.Builder {

        ClassGradesModule module;

        private ClassGradesBuilder()
        {

        }

        @Override
        public ClassGradesComponent build() {
            // Building without a module fails immediately with the module's class name in the
            // message, instead of failing later inside a factory.
            if (this.module == null) {
                throw new IllegalStateException(ClassGradesModule.class.getCanonicalName() + " must be set");
            } else {
                return new AppComponent2.ClassGradesSubcomponent(this);
            }
        }

        @Override
        public ClassGradesComponent.Builder setModule(ClassGradesModule module) {
            // checkNotNull throws NullPointerException on null, so a null module never reaches
            // build. Calling this again replaces the earlier module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Subcomponent for the create-message screen. It also hands out builders for the picker and
     * upload layouts, and those layouts share this component's presenter and FileUploadManager.
     */
    final class MessageComponent implements CreateMessageComponent {
        private MembersInjector<CreateMessageActivity> activityInjector;
        private Provider<CreateMessageView> messagePresenter;
        private Provider<UploadFileLayoutInjector.Builder> uploadFileBuilderProvider;
        private Provider<com.valsatix.ui.base.file.layout.UploadLayoutComponent.Builder> uploadLayoutBuilderProvider;
        private Provider<Activity> activity;
        private Provider<FileUploadManager> fileUploadManager;
        private Provider<PickerScreen.Builder> pickerBuilderProvider;
        private Provider<CreateMessagePresenter> messageInteractor;

        private MessageComponent(MessageComponentBuilder builder) {
            assert builder != null;
            // Each get creates a new builder, with no caching. Every call to builder() therefore
            // starts from an empty builder.
            this.uploadFileBuilderProvider = new Factory<UploadFileLayoutInjector.Builder>() {
                @Override
                public UploadFileLayoutInjector.Builder get() {
                    return new UploadFileBuilder();
                }
            };
            this.uploadLayoutBuilderProvider = new Factory<com.valsatix.ui.base.file.layout.UploadLayoutComponent.Builder>() {
                @Override
                public com.valsatix.ui.base.file.layout.UploadLayoutComponent.Builder get() {
                    return new UploadLayoutBuilder();
                }
            };
            this.pickerBuilderProvider = new Factory<PickerScreen.Builder>() {
                @Override
                public PickerScreen.Builder get() {
                    return new PickerBuilder();
                }
            };
            // The view and activity providers are created before the file manager and presenter,
            // because those factories take them as arguments.
            this.messagePresenter = DoubleCheck.provider(ProvideViewFactory.create(builder.module));
            // DoubleCheck keeps one Activity per component, created on first get under a lock.
            this.activity = DoubleCheck.provider(FileLayoutModule_ProvideActivityFactory.create(builder.fileLayoutModule));
            // SingleCheck caches without locking. The presenter, every UploadFileComponent and
            // every UploadLayoutComponent built here get the same FileUploadManager, except when
            // two threads race on the first get.
            this.fileUploadManager = SingleCheck.provider(FileUploadManagerFactory.create(this.activity, AppComponent2.this.gradesServiceProvider, AppComponent2.this.authManager, AppComponent2.this.mimeTypeMapProvider));
            // Must come after fileUploadManager and messagePresenter are assigned, since the
            // factory receives both providers.
            this.messageInteractor = DoubleCheck.provider(ProvidePresenterFactory.create(builder.module, this.messagePresenter, AppComponent2.this.homeworkServiceProvider, AppComponent2.this.authManager, AppComponent2.this.errorHandler, this.fileUploadManager));
            // The activity gets the cached presenter plus the app-level InputMethodManager
            // provider.
            this.activityInjector = CreateMessageActivity_MembersInjector.create(AppComponent2.this.activityInjectorFactory, this.messageInteractor, AppComponent2.this.inputMethodManager);
        }

        @Override
        public UploadFileLayoutInjector.Builder builder() {
            return this.uploadFileBuilderProvider.get();
        }

        @Override
        public com.valsatix.ui.base.file.layout.UploadLayoutComponent.Builder componentBuilder() {
            return this.uploadLayoutBuilderProvider.get();
        }

        @Override
        public PickerScreen.Builder pickerBuilder() {
            return this.pickerBuilderProvider.get();
        }

        @Override
        public void inject(CreateMessageActivity activity) {
            this.activityInjector.injectMembers(activity);
        }

        /**
         * Injector for a PickerLayout opened from this message screen. Its presenter depends on
         * the parent's presenter.
         */
        final class PickerComponent implements PickerScreen {
            private MembersInjector<PickerLayout> activityInjector;
            private Provider<PickerView> pickerPresenter;
            private Provider<PickerPresenter> pickerInteractor;

            private PickerComponent(PickerBuilder builder) {
                assert builder != null;
                this.pickerPresenter = DoubleCheck.provider(PickerModule_ProvideViewFactory.create(builder.module));
                // Passes MessageComponent's own messageInteractor provider, so the picker
                // presenter is wired to the same CreateMessagePresenter instance the activity
                // holds.
                this.pickerInteractor = DoubleCheck.provider(PickerModule_ProvidePresenterFactory.create(builder.module, this.pickerPresenter, AppComponent2.this.homeworkServiceProvider, AppComponent2.this.authManager, MessageComponent.this.messageInteractor));
                // Only the picker presenter is injected into the layout. The view is reached
                // through the presenter.
                this.activityInjector = PickerLayoutMembersInjector.create(this.pickerInteractor);
            }

            @Override
            public void setLayout(PickerLayout layout) {
                this.activityInjector.injectMembers(layout);
            }
        }

        /**
         * A new PickerBuilder comes from each pickerBuilder() call. The module must be set before
         * createInjector.
         */
        final class PickerBuilder implements PickerScreen.Builder {
            PickerModule module;


            private PickerBuilder() {}

            @Override
            public PickerScreen createInjector() {
                // Without a module the picker view and presenter factories have nothing to build
                // from, so this fails early.
                if (this.module == null) {
                    throw new IllegalStateException(PickerModule.class.getCanonicalName() + " must be set");
                } else {
                    return new PickerComponent(this);
                }
            }

            @Override
            public PickerScreen.Builder module(PickerModule module) {
                this.module = Preconditions.checkNotNull(module);
                return this;
            }
        }

        /**
         * Needs no module, so createInjector never throws. Each call yields a separate
         * UploadFileComponent.
         */
        final class UploadFileBuilder implements UploadFileLayoutInjector.Builder {
            private UploadFileBuilder(){

            }
            @Override
            public UploadFileLayoutInjector createInjector() {
                return new UploadFileComponent(this);
            }
        }

        final class UploadFileComponent implements UploadFileLayoutInjector {
            private MembersInjector<UploadFileLayout> activityInjector;

            private UploadFileComponent(UploadFileBuilder uploadFileBuilder) {
                assert uploadFileBuilder != null;
                // Reads MessageComponent.this.fileUploadManager when the component is created.
                // That field is already set, because builders are only reachable after
                // MessageComponent's constructor returns.
                this.activityInjector = UploadFileLayout_MembersInjector.create(MessageComponent.this.fileUploadManager);
            }

            @Override
            public void inject(UploadFileLayout layout) {
                this.activityInjector.injectMembers(layout);
            }
        }

        /**
         * Builder for the upload layout. The module is required.
         */
        final class UploadLayoutBuilder implements com.valsatix.ui.base.file.layout.UploadLayoutComponent.Builder {
            UploadLayoutModule module;

            private UploadLayoutBuilder() {
            }

            @Override
            public com.valsatix.ui.base.file.layout.UploadLayoutComponent createInjector() {
                if (this.module == null) {
                    throw new IllegalStateException(UploadLayoutModule.class.getCanonicalName() + " must be set");
                } else {
                    return new UploadLayoutComponent(this);
                }
            }

            @Override
            public com.valsatix.ui.base.file.layout.UploadLayoutComponent.Builder module(UploadLayoutModule module) {
                this.module = Preconditions.checkNotNull(module);
                return this;
            }
        }

        /**
         * Each instance owns its view and presenter. Only the FileUploadManager is shared with the
         * rest of the message screen.
         */
        final class UploadLayoutComponent implements com.valsatix.ui.base.file.layout.UploadLayoutComponent {
            private MembersInjector<UploadLayout> activityInjector;
            private Provider<UploadView> layoutPresenter;
            private Provider<UploadPresenter> layoutInteractor;

            private UploadLayoutComponent(UploadLayoutBuilder builder) {
                assert builder != null;

                // SingleCheck here caches per UploadLayoutComponent. Two uploads built through two
                // createInjector calls get two view/presenter pairs.
                this.layoutPresenter = SingleCheck.provider(UploadLayoutModule_ProvideViewFactory.create(builder.module));
                // The presenter factory takes the cached view and the parent's shared file
                // manager, in that order.
                this.layoutInteractor = SingleCheck.provider(UploadLayoutModule_ProvidePresenterFactory.create(builder.module, this.layoutPresenter, MessageComponent.this.fileUploadManager));
                this.activityInjector = UploadLayout_MembersInjector.create(this.layoutInteractor);
            }

            @Override
            public void inject(UploadLayout layout) {
                this.activityInjector.injectMembers(layout);
            }
        }
    }

    /**
     * Both modules are required. Either setter may be called first, and a second call replaces the
     * value.
     */
    final class MessageComponentBuilder implements CreateMessageComponent.Builder {
        CreateMessageModule module;
        FileLayoutModule fileLayoutModule;

        private MessageComponentBuilder() {

        }

        @Override
        public CreateMessageComponent build() {
            // The module is checked before the file layout module, so when both are missing the
            // message names CreateMessageModule.
            if (this.module == null) {
                throw new IllegalStateException(CreateMessageModule.class.getCanonicalName() + " must be set");
            } else if (this.fileLayoutModule == null) {
                throw new IllegalStateException(FileLayoutModule.class.getCanonicalName() + " must be set");
            } else {
                return new MessageComponent(this);
            }
        }

        @Override
        public CreateMessageComponent.Builder setFileModule(FileLayoutModule fileLayoutModule) {
            this.fileLayoutModule = Preconditions.checkNotNull(fileLayoutModule);
            return this;
        }

        @Override
        public CreateMessageComponent.Builder setModule(CreateMessageModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Subcomponent for the article list. It keeps the ActivityModule so that item layouts built
     * later can derive a Context and ImageLoader from it.
     */
    final class ArticleListComponent implements com.valsatix.ui.articles.list.ArticleListComponent {
        private MembersInjector<ArticleListActivity> activityInjector;
        private Provider<ArticleListView> articleListPresenter;
        private Provider<ArticleItemLayoutComponent.Builder> itemBuilderProvider;
        private Provider<ArticleListPresenter> articleListInteractor;
        private final ActivityModule baseModule;

        private ArticleListComponent(ArticleListComponentBuilder builder) {
            assert builder != null;
            // Copied into a final field because the builder is not kept. ArticleItemComponent
            // reads this field long after construction.
            this.baseModule = builder.baseModule;
            // A new item builder is made on every getComponent() call, with no caching.
            this.itemBuilderProvider = new Factory<ArticleItemLayoutComponent.Builder>() {
                @Override
                public ArticleItemLayoutComponent.Builder get() {
                    return new ArticleItemBuilder();
                }
            };
            // View before presenter, because the presenter factory reads this provider.
            this.articleListPresenter = DoubleCheck.provider(ArticleListModule_ProvideViewFactory.create(builder.module));
            // Both the list presenter and the app-level ArticleService, auth and error providers
            // are fixed at construction time.
            this.articleListInteractor = DoubleCheck.provider(ArticleListModule_ProvidePresenterFactory.create(builder.module, this.articleListPresenter, AppComponent2.this.articleService, AppComponent2.this.authManager, AppComponent2.this.errorHandler));
            this.activityInjector = ArticleListActivity_MembersInjector.create(AppComponent2.this.activityInjectorFactory, this.articleListInteractor);
        }

        @Override
        public ArticleItemLayoutComponent.Builder getComponent() {
            return this.itemBuilderProvider.get();
        }

        @Override
        public void inject(ArticleListActivity activity) {
            this.activityInjector.injectMembers(activity);
        }

        final class ArticleItemBuilder implements ArticleItemLayoutComponent.Builder {
            private ArticleItemBuilder() {
            }

            @Override
            public ArticleItemLayoutComponent createInjector() {
                return new ArticleItemComponent(this);
            }
        }

        /**
         * One per list item injection. Its Context and ImageLoader are cached per instance, not
         * per list.
         */
        final class ArticleItemComponent implements com.valsatix.ui.articles.list.layout.ArticleItemLayoutComponent {
            private MembersInjector<ArticleItemLayout> activityInjector;
            private Provider<Context> context;
            private Provider<ImageLoader> viewFactory;

            private ArticleItemComponent(ArticleItemBuilder builder) {
                assert builder != null;
                // The context provider must exist before the image loader line, which takes it as
                // an argument.
                this.context = SingleCheck.provider(ActivityModule_ProvideContextFactory.create(ArticleListComponent.this.baseModule));
                // SingleCheck caches the loader for this item component only. Each createInjector
                // call builds a new loader from the same ActivityModule.
                this.viewFactory = SingleCheck.provider(ActivityModule_ProvideImageLoaderFactory.create(ArticleListComponent.this.baseModule, AppComponent2.this.imageLoader, this.context));

                this.activityInjector = ArticleItemLayout_MembersInjector.create(this.viewFactory);
            }

            @Override
            public void inject(ArticleItemLayout layout) {
                this.activityInjector.injectMembers(layout);
            }
        }
    }

    final class ArticleListComponentBuilder implements com.valsatix.ui.articles.list.ArticleListComponent.Builder {

        ArticleListModule module;
        ActivityModule baseModule;

        private ArticleListComponentBuilder()
        {

        }

        @Override
        public com.valsatix.ui.articles.list.ArticleListComponent build() {
            // Each missing module is reported separately. The list module is checked first.
            if(module == null) {
                throw new IllegalStateException(ArticleListModule.class.getCanonicalName() + " must be set");
            }
            if(baseModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            return new AppComponent2.ArticleListComponent(this);
        }

        @Override
        public com.valsatix.ui.articles.list.ArticleListComponent.Builder activityModule(ActivityModule baseModule) {
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }

        @Override
        public com.valsatix.ui.articles.list.ArticleListComponent.Builder setModule(ArticleListModule module)
        {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Subcomponent for article comments. The view and presenter are cached for its lifetime.
     */
    final class ArticleCommentComponent
            implements com.valsatix.ui.articles.detail.comments.ArticleCommentComponent {
        private MembersInjector<ArticleCommentActivity> articleCommentActivityInjector;
        private Provider<ArticleCommentView> commentsPresenter;
        private Provider<ArticleCommentPresenter> articleCommentsView;

        private ArticleCommentComponent(ArticleCommentComponentBuilder builder) {
            assert builder != null;
            // View first, because the presenter factory below needs this provider.
            this.commentsPresenter = DoubleCheck.provider(ArticleCommentModule_ProvideViewFactory.create(builder.module));
            this.articleCommentsView = DoubleCheck.provider(ArticleCommentModule_ProvidePresenterFactory.create(builder.module, this.commentsPresenter, AppComponent2.this.articleService, AppComponent2.this.authManager, AppComponent2.this.errorHandler));
            // Besides the presenter, the activity receives the app-level InputMethodManager
            // provider.
            this.articleCommentActivityInjector = ArticleCommentActivity_MembersInjector.create(AppComponent2.this.activityInjectorFactory, this.articleCommentsView, AppComponent2.this.inputMethodManager);
        }

        @Override
        public void inject(ArticleCommentActivity activity) {
            this.articleCommentActivityInjector.injectMembers(activity);
        }
    }


    /**
     * A second setModule call replaces the first. build fails if none was set.
     */
    final class ArticleCommentComponentBuilder
            implements com.valsatix.ui.articles.detail.comments.ArticleCommentComponent.Builder {

        ArticleCommentModule module;

        private ArticleCommentComponentBuilder() {
        }

        @Override
        public com.valsatix.ui.articles.detail.comments.ArticleCommentComponent.Builder setModule(ArticleCommentModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public com.valsatix.ui.articles.detail.comments.ArticleCommentComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(ArticleCommentModule.class.getCanonicalName() + " must be set");
            } else {
                return new ArticleCommentComponent(this);
            }
        }
    }

    /**
     * Subcomponent for one article. It keeps the ActivityModule so that image layouts created
     * later can build their own Context and ImageLoader.
     */
    final class ArticleComponent implements com.valsatix.ui.articles.detail.ArticleComponent {
        private MembersInjector<ArticleActivity> activityInjector;
        private Provider<ArticleView> articlePresenter;
        private Provider<ImageLayoutSubcomponent.Builder> layoutBuilderProvider;
        private Provider<ArticlePresenter> articleInteractor;
        private final ActivityModule baseModule;

        private ArticleComponent(ArticleComponentBuilder builder) {
            assert builder != null;

            // Stored in a final field because ArticleImageComponent reads it after the builder is
            // gone.
            this.baseModule = builder.baseModule;

            // Each createInjector call returns a fresh ArticleImageBuilder.
            this.layoutBuilderProvider = new Factory<ImageLayoutSubcomponent.Builder>() {
                @Override
                public ImageLayoutSubcomponent.Builder get() {
                    return new ArticleImageBuilder();
                }
            };
            // View before presenter, for the same dependency reason as the other screens.
            this.articlePresenter = DoubleCheck.provider(ArticleViewFactory.create(builder.module));
            this.articleInteractor = DoubleCheck.provider(ArticlePresenterFactory.create(builder.module, this.articlePresenter, AppComponent2.this.articleService, AppComponent2.this.authManager, AppComponent2.this.errorHandler));
            this.activityInjector = ArticleActivityMembersInjector.create(AppComponent2.this.activityInjectorFactory, this.articleInteractor, AppComponent2.this.inputMethodManager);
        }

        @Override
        public ImageLayoutSubcomponent.Builder createInjector() {
            return this.layoutBuilderProvider.get();
        }

        @Override
        public void inject(ArticleActivity activity) {
            this.activityInjector.injectMembers(activity);
        }

        final class ArticleImageBuilder implements ImageLayoutSubcomponent.Builder {


            private ArticleImageBuilder() {
            }

            @Override
            public ImageLayoutSubcomponent createInjector() {
                return new ArticleImageComponent(this);
            }
        }

        /**
         * One per ImageLayout injection. The Context and ImageLoader are cached per instance.
         */
        final class ArticleImageComponent implements com.valsatix.ui.articles.detail.layout.ImageLayoutSubcomponent {
            private MembersInjector<ImageLayout> layoutInjector;
            private Provider<Context> context;
            private Provider<ImageLoader> viewFactory;

            private ArticleImageComponent(ArticleImageBuilder builder) {
                assert builder != null;

                // Context comes first because the loader factory on the next line takes it.
                this.context = SingleCheck.provider(ActivityModule_ProvideContextFactory.create(ArticleComponent.this.baseModule));
                // Each image component gets its own loader, built from the article's
                // ActivityModule and the app-level ImageLoaderProvider.
                this.viewFactory = SingleCheck.provider(ActivityModule_ProvideImageLoaderFactory.create(ArticleComponent.this.baseModule, AppComponent2.this.imageLoader, this.context));
                this.layoutInjector = ImageLayout_MembersInjector.create(this.viewFactory);
            }

            @Override
            public void inject(ImageLayout layout) {
                this.layoutInjector.injectMembers(layout);
            }
        }

    }

    /**
     * Both modules are required. The setters reject null and may be called in any order.
     */
    final class ArticleComponentBuilder implements com.valsatix.ui.articles.detail.ArticleComponent.Builder {
        ArticleModule module;
        ActivityModule baseModule;

        private ArticleComponentBuilder() {
        }

        @Override
        public com.valsatix.ui.articles.detail.ArticleComponent.Builder baseComponent(ActivityModule activityModule) {
            this.baseModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        @Override
        public com.valsatix.ui.articles.detail.ArticleComponent.Builder articleModule(ArticleModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public com.valsatix.ui.articles.detail.ArticleComponent build() {
            // The article module is checked before the activity module, so when both are missing
            // only ArticleModule is named.
            if (this.module == null) {
                throw new IllegalStateException(ArticleModule.class.getCanonicalName() + " must be set");
            }
            if (this.baseModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }

            return new ArticleComponent(this);
        }
    }

    /**
     * Subcomponent for absences. The activity, the button layout and every unmanaged-absence
     * layout share one presenter.
     */
    final class AbsencesComponent implements com.valsatix.ui.absences.AbsencesComponent {
        private MembersInjector<AbsencesActivity> activityInjector;
        private Provider<AbsenceUnmanagedLayoutComponent.Builder> absenceBuilderProvider;
        private Provider<AbsencesButtonsLayoutComponent.Builder> buttonsBuilderProvider;
        private Provider<AbsencesView> absencePresenter;
        private Provider<AbsencesPresenter> absenceInteractor;
        private Provider<AbsenceListLoader> absenceDataSource;

        private AbsencesComponent(AbsencesComponentBuilder builder) {
            assert builder != null;
            // No caching, so each createInjector() call returns a new AbsenceBuilder.
            this.absenceBuilderProvider = new Factory<AbsenceUnmanagedLayoutComponent.Builder>() {
                @Override
                public AbsenceUnmanagedLayoutComponent.Builder get() {
                    return new AbsenceBuilder();
                }
            };
            this.buttonsBuilderProvider = new Factory<AbsencesButtonsLayoutComponent.Builder>() {
                @Override
                public AbsencesButtonsLayoutComponent.Builder get() {
                    return new AbsencesButtonsBuilder();
                }
            };
            // View first, because the presenter factory below takes this provider.
            this.absencePresenter = DoubleCheck.provider(AbsencesViewFactory.create(builder.absencesModule));
            // Not wrapped in DoubleCheck or SingleCheck. The presenter gets the factory's provider
            // as-is, with no caching added here.
            this.absenceDataSource = AbsenceListLoaderFactory.create(AppComponent2.this.absenceService, AppComponent2.this.settingsProvider, AppComponent2.this.resources, AppComponent2.this.accountManager2);
            // Cached with DoubleCheck, so the activity and both layout injectors below resolve to
            // the same AbsencesPresenter.
            this.absenceInteractor = DoubleCheck.provider(AbsencesPresenterFactory.create(builder.absencesModule, this.absencePresenter, this.absenceDataSource, AppComponent2.this.errorHandler, AppComponent2.this.authManager));
            this.activityInjector = AbsencesActivityMembersInjector.create(AppComponent2.this.activityInjectorFactory, this.absenceInteractor);
        }

        @Override
        public AbsenceUnmanagedLayoutComponent.Builder createInjector() {
            return this.absenceBuilderProvider.get();
        }

        @Override
        public AbsencesButtonsLayoutComponent.Builder listBuilder() {
            return this.buttonsBuilderProvider.get();
        }

        @Override
        public void injectActivity(AbsencesActivity activity) {
            this.activityInjector.injectMembers(activity);
        }

        final class AbsencesButtonsBuilder implements AbsencesButtonsLayoutComponent.Builder {

            private AbsencesButtonsBuilder() {
            }

            @Override
            public AbsencesButtonsLayoutComponent build() {
                return new AbsencesButtonsComponent(this);
            }
        }

        final class AbsencesButtonsComponent implements com.valsatix.ui.absences.list.layout.AbsencesButtonsLayoutComponent {
            private MembersInjector<AbsencesButtonsLayout> buttonsInjector;

            private AbsencesButtonsComponent(AbsencesButtonsBuilder builder) {
                assert builder != null;
                // Reads the parent's cached presenter, so button actions reach the same presenter
                // as the activity.
                this.buttonsInjector = AbsencesButtonsLayout_MembersInjector.create(AbsencesComponent.this.absenceInteractor);
            }

            @Override
            public void injectMembers(AbsencesButtonsLayout layout) {
                this.buttonsInjector.injectMembers(layout);
            }
        }

        final class AbsenceBuilder implements AbsenceUnmanagedLayoutComponent.Builder {
            private AbsenceBuilder() {
            }

            @Override
            public AbsenceUnmanagedLayoutComponent createInjector() {
                return new AbsenceComponent(this);
            }
        }

        final class AbsenceComponent implements com.valsatix.ui.absences.list.layout.absence.AbsenceUnmanagedLayoutComponent {
            private MembersInjector<AbsenceUnmanagedLayout> absenceInjector;

            private AbsenceComponent(AbsenceBuilder builder) {
                assert builder != null;
                // Each absence layout is injected with the parent's single presenter, not a
                // per-item one.
                this.absenceInjector = AbsenceUnmanagedLayout_MembersInjector.create(AbsencesComponent.this.absenceInteractor);
            }

            @Override
            public void injectMembers(AbsenceUnmanagedLayout layout) {
                this.absenceInjector.injectMembers(layout);
            }
        }

    }

    final class AbsencesComponentBuilder implements com.valsatix.ui.absences.AbsencesComponent.Builder {
        AbsencesModule absencesModule;

        private AbsencesComponentBuilder() {
        }

        @Override
        public com.valsatix.ui.absences.AbsencesComponent.Builder module(AbsencesModule module) {
            // Null is rejected here, and build rejects a builder whose module was never set.
            this.absencesModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public com.valsatix.ui.absences.AbsencesComponent build() {
            if (this.absencesModule == null) {
                throw new IllegalStateException(AbsencesModule.class.getCanonicalName() + " must be set");
            } else {
                return new AbsencesComponent(this);
            }
        }
    }
}
