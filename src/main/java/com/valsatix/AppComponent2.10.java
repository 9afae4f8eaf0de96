package com.valsatix;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.webkit.MimeTypeMap;
import com.valsatix.data.DataModule;
import com.valsatix.data.DatabaseModule;
import com.valsatix.data.StorageModule;
import com.valsatix.data.ApiModule;
import com.valsatix.data.api.ConverterModule;
import com.valsatix.data.api.NetworkModule;
import com.valsatix.data.api.service.CommendationService;
import com.valsatix.data.api.service.FileUploadRepository;
import com.valsatix.data.api.service.ServiceModule;
import com.valsatix.data.api.service.SessionApiHolder;
import com.valsatix.manager.ManagerModule;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.datetime.DayChecker;
import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.manager.file.FileUploadManagerFactory;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.NavigationModule;
import com.valsatix.ui.UiModule;
import com.valsatix.ui.absence.manage.base.BaseAbsencePresenter;
import com.valsatix.ui.absence.manage.base.list.layout.addattachment.AbsenceAddAttachmentLayout;
import com.valsatix.ui.absence.manage.base.list.layout.addattachment.AddAttachmentLayoutInjector;
import com.valsatix.ui.absence.manage.base.list.layout.addattachment.AddAttachmentLayout_MembersInjector;
import com.valsatix.ui.absence.manage.base.list.layout.input.AbsenceInputLayout;
import com.valsatix.ui.absence.manage.base.list.layout.input.AbsenceInputLayoutInjector;
import com.valsatix.ui.absence.manage.base.list.layout.input.AbsenceInputLayout_MembersInjector;
import com.valsatix.ui.absence.manage.plan.PlanAbsenceActivity;
import com.valsatix.ui.absence.manage.plan.PlanAbsenceActivityMembersInjector;
import com.valsatix.ui.absence.manage.plan.PlanAbsenceComponent;
import com.valsatix.ui.absence.manage.plan.PlanAbsenceModule;
import com.valsatix.ui.absence.manage.plan.PlanAbsencePresenter;
import com.valsatix.ui.absence.manage.plan.PlanAbsencePresenterFactory;
import com.valsatix.ui.absence.manage.plan.PlanAbsenceView;
import com.valsatix.ui.absence.manage.plan.PlanActivityFactory;
import com.valsatix.ui.absence.manage.plan.PlanPresenterBindingFactory;
import com.valsatix.ui.absence.manage.plan.PlanViewFactory;
import com.valsatix.ui.absences.AbsencesComponent;
import com.valsatix.ui.absences.AbsencesModule;
import com.valsatix.ui.articles.detail.comments.ArticleCommentActivity;
import com.valsatix.ui.articles.detail.comments.ArticleCommentActivity_MembersInjector;
import com.valsatix.ui.articles.detail.comments.ArticleCommentComponent;
import com.valsatix.ui.articles.detail.comments.ArticleCommentModule;
import com.valsatix.ui.articles.detail.comments.ArticleCommentModule_ProvidePresenterFactory;
import com.valsatix.ui.articles.detail.comments.ArticleCommentModule_ProvideViewFactory;
import com.valsatix.ui.articles.detail.comments.ArticleCommentPresenter;
import com.valsatix.ui.articles.detail.comments.ArticleCommentView;
import com.valsatix.ui.base.file.filelayout.UploadFileLayout;
import com.valsatix.ui.base.file.filelayout.UploadFileLayoutInjector;
import com.valsatix.ui.base.file.filelayout.UploadFileLayout_MembersInjector;
import com.valsatix.ui.classgrades.ClassGradesComponent;
import com.valsatix.ui.classgrades.ClassGradesModule;
import com.valsatix.ui.commendations.conversation.PraisesConversationActivity;
import com.valsatix.ui.commendations.conversation.PraisesConversationActivity_MembersInjector;
import com.valsatix.ui.commendations.conversation.PraisesConversationComponent;
import com.valsatix.ui.commendations.conversation.PraisesConversationModule;
import com.valsatix.ui.commendations.conversation.PraisesConversationModule_ProvidePresenterFactory;
import com.valsatix.ui.commendations.conversation.PraisesConversationModule_ProvideViewFactory;
import com.valsatix.ui.commendations.conversation.PraisesConversationPresenter;
import com.valsatix.ui.commendations.conversation.PraisesConversationView;
import com.valsatix.ui.commendations.conversation.layout.PraisesConversationInLayout;
import com.valsatix.ui.commendations.conversation.layout.PraisesConversationInLayoutComponent;
import com.valsatix.ui.commendations.conversation.layout.PraisesConversationInLayoutInjector;
import com.valsatix.ui.commendations.conversation.layout.PraisesConversationLayout;
import com.valsatix.ui.commendations.conversation.layout.PraisesConversationLayoutComponent;
import com.valsatix.ui.commendations.conversation.layout.PraisesConversationLayoutInjector;
import com.valsatix.ui.commendations.list.CommendationsActivity;
import com.valsatix.ui.commendations.list.CommendationsActivityInjector;
import com.valsatix.ui.commendations.list.CommendationsComponent;
import com.valsatix.ui.commendations.list.CommendationsModule;
import com.valsatix.ui.commendations.list.CommendationsPresenter;
import com.valsatix.ui.commendations.list.CommendationsPresenterFactory;
import com.valsatix.ui.commendations.list.CommendationsViewFactory;
import com.valsatix.ui.commendations.list.ListView;
import com.valsatix.ui.commendations.list.layout.CommendationItemLayout;
import com.valsatix.ui.commendations.list.layout.CommendationItemLayoutComponent;
import com.valsatix.ui.commendations.list.layout.CommendationItemLayout_MembersInjector;
import com.valsatix.ui.grades.GradesActivity;
import com.valsatix.ui.grades.GradesActivityComponent;
import com.valsatix.ui.grades.GradesActivity_MembersInjector;
import com.valsatix.ui.grades.GradesPresenter;
import com.valsatix.ui.grades.GradesPresenterModule_ProvidePresenterFactory;
import com.valsatix.ui.grades.GradesPresenterModule_ProvideViewFactory;
import com.valsatix.ui.grades.GradesView;
import com.valsatix.ui.messages.add.CreateMessageComponent;
import javax.inject.Provider;
import retrofit2.Converter;

/**
 * The anonymous dagger.internal.Factory instances below are created without type arguments and stored in typed
 * Provider fields.
 */
@SuppressWarnings("unchecked")
public final class AppComponent2 implements AppComponent3 {
    /**
     * These providers are shared by every nested component below. Several field names do not
     * follow their types: authManager supplies SchedulerTransformers, settingsProvider a
     * DateFormatter, absenceService a SessionApiHolder. The declared type decides what each
     * component receives.
     */
    private  Provider<App> app;
    private  Provider<DayChecker> cacheManager;
    private  Provider<lib.analytics.tracking.api.Analytics> activityInjectorFactory;
    private  Provider<Context> context;
    private  Provider<ErrorMessages> errorHandler;
    private  Provider<SchedulerTransformers> authManager;
    private  Provider<Resources> resources;
    private  Provider<SessionApiHolder> absenceService;
    /**
     * The DateFormatter provider is the only dependency of the three layout injectors:
     * PraisesConversationLayout, PraisesConversationInLayout and CommendationItemLayout.
     */
    private  Provider<DateFormatter> settingsProvider;
    private  Provider<CreateMessageComponent.Builder> addMessageComponentBuilderProvider;
    private  Provider<Converter.Factory> converterFactory;
    private  Provider<MimeTypeMap> mimeTypeMapProvider;
    private  Provider<CommendationService> commendationsServiceProvider;
    /**
     * This holds a FileUploadRepository, not a grades service. It is passed only to
     * FileUploadManagerFactory in the plan-absence component.
     */
    private  Provider<FileUploadRepository> gradesServiceProvider;

    /**
     * Wires GradesActivity. Each provider is built from fields assigned earlier in the
     * constructor, so the assignment order below must be kept.
     */
    final class GradesComponent implements GradesActivityComponent {
        /**
         * gradesPresenter supplies the GradesView; gradesControllerProvider supplies the
         * GradesPresenter.
         */
        private Provider<GradesView> gradesPresenter;
        private Provider<GradesPresenter> gradesControllerProvider;
        private dagger.MembersInjector<GradesActivity> gradesActivityInjector;

        private GradesComponent(GradesComponentBuilder builder) {
            // This is only checked when assertions are enabled. With them off, a null builder
            // fails at the first builder.module read with a NullPointerException.
            assert builder != null;
            this.gradesPresenter = dagger.internal.DoubleCheck.provider(GradesPresenterModule_ProvideViewFactory.create(builder.module));

            // gradesPresenter must already be assigned here. Java passes the field's current
            // value, so moving this above it would hand the factory null.
            this.gradesControllerProvider =
                    dagger.internal.DoubleCheck.provider(
                            GradesPresenterModule_ProvidePresenterFactory.create(
                                    builder.module,
                                    gradesPresenter,
                                    gradesService,
                                    errorHandler,
                                    authManager));

            // The activity injector takes the presenter provider itself. Each inject call asks
            // that provider, not a value fixed at construction.
            this.gradesActivityInjector =
                    GradesActivity_MembersInjector.create(activityInjectorFactory, gradesControllerProvider);
        }

        @Override
        public void inject(GradesActivity activity) {
            gradesActivityInjector.injectMembers(activity);
        }
    }

    /**
     * build() throws IllegalStateException naming the module class unless module() was called
     * first. The same rule holds for every builder in this class.
     */
    final class ArticleCommentComponentBuilder implements ArticleCommentComponent.Builder {
        ArticleCommentModule module;

        private ArticleCommentComponentBuilder() {}

        @Override
        public ArticleCommentComponent build() {
            if (module == null) {
                throw new IllegalStateException(ArticleCommentModule.class.getCanonicalName() + " must be set");
            }
            return new ArticleCommentComponentImpl(this);
        }

        @Override
        public ArticleCommentComponent.Builder module(ArticleCommentModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Names are swapped against types here: commentsPresenter supplies the ArticleCommentView, and
     * articleCommentsView supplies the ArticleCommentPresenter.
     */
    final class ArticleCommentComponentImpl implements ArticleCommentComponent {
        private Provider<ArticleCommentView> commentsPresenter;
        private Provider<ArticleCommentPresenter> articleCommentsView;
        private dagger.MembersInjector<ArticleCommentActivity> articleCommentActivityInjector;

        private ArticleCommentComponentImpl(ArticleCommentComponentBuilder builder) {
            assert builder != null;
            this.commentsPresenter =
                    dagger.internal.DoubleCheck.provider(ArticleCommentModule_ProvideViewFactory.create(builder.module));

            // The view provider must be assigned before this line, because the presenter factory
            // takes it as an argument.
            this.articleCommentsView =
                    dagger.internal.DoubleCheck.provider(
                            ArticleCommentModule_ProvidePresenterFactory.create(
                                    builder.module,
                                    commentsPresenter,
                                    articleService,
                                    authManager,
                                    errorHandler));

            // Unlike the other activity injectors, this one also receives inputMethodManager.
            this.articleCommentActivityInjector =
                    ArticleCommentActivity_MembersInjector.create(activityInjectorFactory, articleCommentsView, inputMethodManager);
        }

        @Override
        public void inject(ArticleCommentActivity activity) {
            articleCommentActivityInjector.injectMembers(activity);
        }
    }

    final class PraisesConversationComponentBuilder implements PraisesConversationComponent.Builder {
        PraisesConversationModule module;

        private PraisesConversationComponentBuilder() {}

        @Override
        public PraisesConversationComponent build() {
            if (module == null) {
                throw new IllegalStateException(PraisesConversationModule.class.getCanonicalName() + " must be set");
            }
            return new PraisesConversationComponentImpl(this);
        }

        @Override
        public PraisesConversationComponent.Builder module(PraisesConversationModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Wires PraisesConversationActivity and hands out builders for its two layout kinds.
     */
    final class PraisesConversationComponentImpl implements PraisesConversationComponent {
        /**
         * inBuilderProvider yields the PraisesConversationLayout builder, returned by
         * getInBuilder. outBuilderProvider yields the PraisesConversationInLayout builder,
         * returned by getOutBuilder.
         */
        private Provider<PraisesConversationLayoutComponent.Builder> inBuilderProvider;
        private Provider<PraisesConversationInLayoutComponent.Builder> outBuilderProvider;
        private Provider<PraisesConversationView> praisesConversationView;
        private Provider<PraisesConversationPresenter> praisesConversationPresenter;
        private dagger.MembersInjector<PraisesConversationActivity> activityInjector;

        private PraisesConversationComponentImpl(PraisesConversationComponentBuilder builder) {
            assert builder != null;
            // Every get() returns a new factory instance. Nothing is cached, so callers never
            // share a builder.
            inBuilderProvider = new dagger.internal.Factory() {
                @Override
                public PraisesConversationLayoutComponent.Builder get() {
                    return new PraisesConversationLayoutFactory();
                }
            };

            outBuilderProvider = new dagger.internal.Factory() {
                @Override
                public PraisesConversationInLayoutComponent.Builder get() {
                    return new PraisesConversationInLayoutFactory();
                }
            };

            this.praisesConversationView =
                    dagger.internal.DoubleCheck.provider(PraisesConversationModule_ProvideViewFactory.create(builder.module));

            // This presenter is built from the module and view only, with no service, error or
            // scheduler provider, unlike the other presenters here.
            this.praisesConversationPresenter =
                    dagger.internal.DoubleCheck.provider(
                            PraisesConversationModule_ProvidePresenterFactory.create(
                                    builder.module,
                                    praisesConversationView));

            this.activityInjector =
                    PraisesConversationActivity_MembersInjector.create(activityInjectorFactory, praisesConversationPresenter);
        }

        @Override
        public PraisesConversationLayoutComponent.Builder getInBuilder() {
            return inBuilderProvider.get();
        }

        @Override
        public PraisesConversationInLayoutComponent.Builder getOutBuilder() {
            return outBuilderProvider.get();
        }

        @Override
        public void inject(PraisesConversationActivity activity) {
            activityInjector.injectMembers(activity);
        }

        /**
         * Each createInjector call makes a new subcomponent. The factory carries no state, so the
         * subcomponent ignores it apart from the assertion.
         */
        final class PraisesConversationLayoutFactory implements PraisesConversationLayoutComponent.Builder {
            private PraisesConversationLayoutFactory() {}

            @Override
            public PraisesConversationLayoutComponent createInjector() {
                return new PraisesConversationLayoutSubcomponent(this);
            }
        }

        final class PraisesConversationLayoutSubcomponent implements PraisesConversationLayoutComponent {
            private dagger.MembersInjector<PraisesConversationLayout> praisesConversationLayoutInjector;

            private PraisesConversationLayoutSubcomponent(PraisesConversationLayoutFactory factory) {
                assert factory != null;
                this.praisesConversationLayoutInjector = PraisesConversationLayoutInjector.create(settingsProvider);
            }

            @Override
            public void inject(PraisesConversationLayout layout) {
                praisesConversationLayoutInjector.injectMembers(layout);
            }
        }

        final class PraisesConversationInLayoutFactory implements PraisesConversationInLayoutComponent.Builder {
            private PraisesConversationInLayoutFactory() {}

            @Override
            public PraisesConversationInLayoutComponent createInjector() {
                return new PraisesConversationInLayoutSubcomponent(this);
            }
        }

        final class PraisesConversationInLayoutSubcomponent implements PraisesConversationInLayoutComponent {
            private dagger.MembersInjector<PraisesConversationInLayout> praisesConversationInLayoutInjector;

            private PraisesConversationInLayoutSubcomponent(PraisesConversationInLayoutFactory factory) {
                assert factory != null;
                this.praisesConversationInLayoutInjector = PraisesConversationInLayoutInjector.create(settingsProvider);
            }

            @Override
            public void inject(PraisesConversationInLayout praisesConversationInLayout) {
                praisesConversationInLayoutInjector.injectMembers(praisesConversationInLayout);
            }
        }
    }

    /**
     * This builder names its setter setModule rather than module. The same must-be-set check
     * applies in build().
     */
    final class ClassGradesBuilder implements ClassGradesComponent.ClassGradesComponentBuilder {
        ClassGradesModule module;

        private ClassGradesBuilder() {}

        @Override
        public ClassGradesComponent build() {
            if (module == null) {
                throw new IllegalStateException(ClassGradesModule.class.getCanonicalName() + " must be set");
            }
            return new ClassGradesSubcomponent(this);
        }

        @Override
        public ClassGradesComponent.ClassGradesComponentBuilder setModule(ClassGradesModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }
    }

    final class CommendationsComponentBuilder implements CommendationsComponent.Builder {
        CommendationsModule module;

        private CommendationsComponentBuilder() {}

        @Override
        public CommendationsComponent build() {
            if (module == null) {
                throw new IllegalStateException(CommendationsModule.class.getCanonicalName() + " must be set");
            }
            return new CommendationsComponentImpl(this);
        }

        @Override
        public CommendationsComponent.Builder setModule(CommendationsModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Wires CommendationsActivity and hands out builders for its list item layouts.
     */
    final class CommendationsComponentImpl implements CommendationsComponent {
        private  Provider<CommendationItemLayoutComponent.Builder> itemBuilderProvider;
        private  Provider<ListView> listView;
        private  Provider<CommendationsPresenter> presenter;
        private  dagger.MembersInjector<CommendationsActivity> activityInjector;

        private CommendationsComponentImpl(CommendationsComponentBuilder builder) {
            assert builder != null;

            this.itemBuilderProvider = new dagger.internal.Factory() {
                @Override
                public CommendationItemLayoutComponent.Builder get() {
                    return new CommendationItemLayoutFactory();
                }
            };
            // The view provider is assigned before the presenter because the presenter factory
            // takes it as an argument.
            this.listView = dagger.internal.DoubleCheck.provider(CommendationsViewFactory.create(builder.module));

            this.presenter =
                    dagger.internal.DoubleCheck.provider(
                            CommendationsPresenterFactory.create(
                                    builder.module,
                                    listView,
                                    commendationsServiceProvider,
                                    errorHandler,
                                    authManager));

            this.activityInjector =
                    CommendationsActivityInjector.create(activityInjectorFactory, presenter);
        }

        /**
         * Despite its name, build() returns a fresh item-layout builder on every call, not this
         * component.
         */
        @Override
        public CommendationItemLayoutComponent.Builder build() {
            return itemBuilderProvider.get();
        }

        @Override
        public void inject(CommendationsActivity activity) {
            activityInjector.injectMembers(activity);
        }

        final class CommendationItemLayoutFactory implements CommendationItemLayoutComponent.Builder {
            private CommendationItemLayoutFactory() {}

            @Override
            public CommendationItemLayoutComponent createInjector() {
                return new CommendationItemLayoutSubcomponent(this);
            }
        }

        final class CommendationItemLayoutSubcomponent implements CommendationItemLayoutComponent {
            private dagger.MembersInjector<CommendationItemLayout>
                    commendationItemLayoutInjector;

            /**
             * Every item-layout subcomponent built here injects only the shared DateFormatter
             * provider. No per-item state is kept.
             */
            private CommendationItemLayoutSubcomponent(CommendationItemLayoutFactory factory) {
                assert factory != null;
                this.commendationItemLayoutInjector =
                        CommendationItemLayout_MembersInjector.create(
                                settingsProvider);
            }

            @Override
            public void inject(CommendationItemLayout layout) {
                commendationItemLayoutInjector.injectMembers(layout);
            }
        }
    }

    final class PlanAbsenceComponentBuilder implements PlanAbsenceComponent.Builder {
        PlanAbsenceModule module;

        private PlanAbsenceComponentBuilder() {}

        @Override
        public PlanAbsenceComponent build() {
            if (module == null) {
                throw new IllegalStateException(PlanAbsenceModule.class.getCanonicalName() + " must be set");
            }
            return new PlanAbsenceComponentImpl(this);
        }

        @Override
        public PlanAbsenceComponent.Builder module(PlanAbsenceModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Wires PlanAbsenceActivity and three layout kinds. This is the longest chain of dependent
     * providers in the class.
     */
    final class PlanAbsenceComponentImpl implements PlanAbsenceComponent {
        private  Provider<UploadFileLayoutInjector.Builder> uploadFileLayoutBuilderProvider;
        private  Provider<AbsenceInputLayoutInjector.Factory> inputLayoutBuilderProvider;
        private  Provider<AddAttachmentLayoutInjector.Factory> addAttachmentBuilderProvider;
        private  Provider<PlanAbsenceView> planView;
        private  Provider<Activity> activity;
        private  Provider<FileUploadManager> fileUploadManager;
        private  Provider<PlanAbsencePresenter> planPresenter;
        private  Provider<BaseAbsencePresenter> presenterBinding;
        private  dagger.MembersInjector<PlanAbsenceActivity> activityInjector;

        /**
         * Assignment order is fixed by data flow. planView and activity come before
         * fileUploadManager. fileUploadManager comes before planPresenter, planPresenter before
         * presenterBinding, and presenterBinding before activityInjector. Any field read before
         * its assignment would be passed as null.
         */
        private PlanAbsenceComponentImpl(PlanAbsenceComponentBuilder builder) {
            assert builder != null;

            // These three providers only create factories. The layout subcomponents read
            // presenterBinding and fileUploadManager when createInjector is called, which is after
            // this constructor has finished.
            this.uploadFileLayoutBuilderProvider = new dagger.internal.Factory() {
                @Override
                public UploadFileLayoutInjector.Builder get() {
                    return new UploadFileFactory();
                }
            };

            this.inputLayoutBuilderProvider = new dagger.internal.Factory() {
                @Override
                public AbsenceInputLayoutInjector.Factory get() {
                    return new InputLayoutFactory();
                }
            };

            this.addAttachmentBuilderProvider = new dagger.internal.Factory() {
                @Override
                public AddAttachmentLayoutInjector.Factory get() {
                    return new AddAttachmentFactory();
                }
            };

            this.planView = dagger.internal.DoubleCheck.provider(PlanViewFactory.create(builder.module));

            this.activity = dagger.internal.DoubleCheck.provider(PlanActivityFactory.create(builder.module));

            // This provider is wrapped with SingleCheck.provider, while the other providers here use DoubleCheck.provider.
            // The same provider object is shared by the presenter factory and by every
            // UploadFileLayout injector.
            this.fileUploadManager =
                    dagger.internal.SingleCheck.provider(FileUploadManagerFactory.create(activity, gradesServiceProvider, authManager,mimeTypeMapProvider));

            // The presenter receives fileUploadManager, so that field must be assigned above this
            // line.
            this.planPresenter =
                    dagger.internal.DoubleCheck.provider(
                            PlanAbsencePresenterFactory.create(
                                    builder.module,
                                    planView,
                                    fileUploadManager,
                                    absenceService,
                                    authManager,
                                    errorHandler,
                                    resources));

            // Exposes the plan presenter as BaseAbsencePresenter. It is built from planPresenter,
            // so both draw on the same source.
            this.presenterBinding =
                    dagger.internal.DoubleCheck.provider(PlanPresenterBindingFactory.create(builder.module, planPresenter));

            // The activity receives both the BaseAbsencePresenter binding and the concrete
            // PlanAbsencePresenter provider.
            this.activityInjector =
                    PlanAbsenceActivityMembersInjector.create(activityInjectorFactory, presenterBinding, planPresenter);
        }

        /**
         * Each call returns a new UploadFileFactory. The same holds for getInputLayout and
         * getAddAttachmentLayout.
         */
        @Override
        public UploadFileLayoutInjector.Builder builder() {
            return uploadFileLayoutBuilderProvider.get();
        }

        @Override
        public AbsenceInputLayoutInjector.Factory getInputLayout() {
            return inputLayoutBuilderProvider.get();
        }

        @Override
        public AddAttachmentLayoutInjector.Factory getAddAttachmentLayout() {
            return addAttachmentBuilderProvider.get();
        }

        @Override
        public void injectActivity(PlanAbsenceActivity activity) {
            activityInjector.injectMembers(activity);
        }

        final class InputLayoutFactory implements AbsenceInputLayoutInjector.Factory {
            private InputLayoutFactory() {}

            @Override
            public AbsenceInputLayoutInjector createInjector() {
                return new InputLayoutSubcomponent(this);
            }
        }

        final class InputLayoutSubcomponent implements AbsenceInputLayoutInjector {
            private dagger.MembersInjector<AbsenceInputLayout> injector;

            private InputLayoutSubcomponent(InputLayoutFactory factory) {
                assert factory != null;
                // Input layouts receive only the BaseAbsencePresenter binding, never the concrete
                // PlanAbsencePresenter.
                this.injector = AbsenceInputLayout_MembersInjector.create(presenterBinding);
            }

            @Override
            public void inject(AbsenceInputLayout layout) {
                injector.injectMembers(layout);
            }
        }

        final class AddAttachmentFactory implements AddAttachmentLayoutInjector.Factory {
            private AddAttachmentFactory() {}

            @Override
            public AddAttachmentLayoutInjector createInjector() {
                return new AddAttachmentLayoutSubcomponent(this);
            }
        }

        final class AddAttachmentLayoutSubcomponent implements AddAttachmentLayoutInjector {
            private dagger.MembersInjector<AbsenceAddAttachmentLayout>
                    injector;

            private AddAttachmentLayoutSubcomponent(AddAttachmentFactory factory) {
                assert factory != null;
                // Attachment layouts use the same BaseAbsencePresenter provider as input layouts
                // and the activity.
                this.injector = AddAttachmentLayout_MembersInjector.create(presenterBinding);
            }

            @Override
            public void inject(AbsenceAddAttachmentLayout layout) {
                injector.injectMembers(layout);
            }
        }

        final class UploadFileFactory implements UploadFileLayoutInjector.Builder {
            private UploadFileFactory() {}

            @Override
            public UploadFileLayoutInjector createInjector() {

                return new UploadFileLayoutSubcomponent(this);
            }
        }

        final class UploadFileLayoutSubcomponent implements UploadFileLayoutInjector {
            private dagger.MembersInjector<UploadFileLayout> injector;

            private UploadFileLayoutSubcomponent(UploadFileFactory factory) {
                assert factory != null;
                // Upload-file layouts share the fileUploadManager provider with the plan
                // presenter, not a separate one.
                this.injector = UploadFileLayout_MembersInjector.create(fileUploadManager);
            }

            @Override
            public void inject(UploadFileLayout layout) {
                injector.injectMembers(layout);
            }
        }
    }

    /**
     * build() fails with IllegalStateException unless module() was called.
     */
    final class AbsencesComponentBuilder implements AbsencesComponent.Builder {
        AbsencesModule module;

        private AbsencesComponentBuilder() {}

        @Override
        public AbsencesComponent build() {
            if (module == null) {
                throw new IllegalStateException(AbsencesModule.class.getCanonicalName() + " must be set");
            }
            return new AbsencesComponentImpl(this);
        }

        @Override
        public AbsencesComponent.Builder module(AbsencesModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }
    }

    // Holds the module instances the component is built from.
    public static final class Builder {
        AppModule appModule;
        AndroidModule androidModule;
        ManagerModule managerModule;
        ApiModule apiModule;
        DataModule dataModule;
        StorageModule storageModule;
        NetworkModule networkModule;
        DatabaseModule databaseModule;
        SystemServicesModule systemServicesModule;
        ConfigModule configModule;
        UiModule uiModule;
        NavigationModule navigationModule;
        ServiceModule serviceModule;
        ConverterModule converterModule;

        /**
         * The private constructor means instances are created only from inside AppComponent2.
         */
        private Builder() {}
    }
}
