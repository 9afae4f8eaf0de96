package com.valsatix;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.webkit.MimeTypeMap;
import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.ui.articles.detail.comments.ArticleCommentActivity;
import com.valsatix.ui.base.timerange.TimeRangeLayout;
import com.valsatix.ui.evaluations.EvaluationsActivity;
import com.valsatix.ui.evaluations.list.layout.EvaluationItemLayout;
import com.valsatix.ui.evaluations.pager.past.PastEvaluationLayout;
import com.valsatix.ui.evaluations.pager.upcoming.UpcomingEvaluationLayout;
import com.valsatix.ui.grades.GradesActivity;
import com.valsatix.ui.meals.list.MealsActivity;
import com.valsatix.ui.meals.list.layout.mealitem.MealItemLayout;
import com.valsatix.ui.meals.pick.PickMenuActivity;
import com.valsatix.ui.preview.PreviewActivity;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import javax.inject.Provider;
import retrofit2.Converter;

// Builders and subcomponents that wire the screen-level dependency graphs
// (institution, grades, article comments, absences, preview, meals, pick-menu,
// evaluations) on top of the shared application providers declared below.
public final class AppComponent2 implements AppComponent {
    /**
     * Application-wide providers that the nested components read through AppComponent2.this. Each
     * factory below captures the provider reference it is handed at construction. These fields
     * must therefore be assigned before any nested component is built, or that component keeps a
     * null provider.
     */
    private Provider<App> appProvider;
    private Provider<Context> contextProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<com.valsatix.manager.date.DateManager> dateManagerProvider;
    private Provider<com.valsatix.manager.datetime.DateFormatter> dateFormatterProvider;
    private MembersInjector<TimeRangeLayout> timeRangeLayoutMembersInjector;
    private Provider<com.valsatix.manager.scheduler.SchedulerProvider> schedulerProvider;
    private Provider<Converter.Factory> converterFactoryProvider;
    private Provider<AuthenticatedApiService> authenticatedApiServiceProvider;
    private Provider<com.valsatix.manager.children.ChildrenManager> childrenManagerProvider;
    private Provider<lib.analytics.tracking.api.Analytics> baseActivityDependencyProvider;
    private Provider<com.valsatix.manager.error.ErrorHandler> errorHandlerProvider;
    private Provider<com.valsatix.data.api.service.UploadService> uploadServiceProvider;
    private Provider<MimeTypeMap> mimeTypeMapProvider;
    private Provider<com.valsatix.data.api.service.AccountService> accountServiceProvider;
    private Provider<com.valsatix.data.api.service.GradesService> gradesServiceProvider;
    private Provider<com.valsatix.view.dialog.DialogFactory> dialogFactoryProvider;
    private Provider<com.valsatix.manager.settings.SettingsManager> settingsManagerProvider;

    /**
     * Builder for the institution-selection component. build() throws IllegalStateException naming
     * the module class if module() was never called. module(null) fails at once through
     * Preconditions.checkNotNull.
     */
    final class InstitutionComponentBuilder implements com.valsatix.ui.select.institution.SelectInstitutionComponent.Builder {
        com.valsatix.ui.select.institution.SelectInstitutionModule module;

        private InstitutionComponentBuilder() {}

        /**
         * The byte argument's value is never read. It only separates this constructor from the
         * private no-argument one, and every builder and component below follows the same pattern.
         */
        InstitutionComponentBuilder(byte ignored) {
            this();
        }

        @Override
        public final com.valsatix.ui.select.institution.SelectInstitutionComponent build() {
            if (module == null) {
                throw new IllegalStateException(com.valsatix.ui.select.institution.SelectInstitutionModule.class.getCanonicalName()
                        + " must be set");
            }
            return new InstitutionComponent(this, (byte) 0);
        }

        @Override
        public final com.valsatix.ui.select.institution.SelectInstitutionComponent.Builder module(com.valsatix.ui.select.institution.SelectInstitutionModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Graph for the grades screen: one view and one presenter per component instance, handed to
     * GradesActivity.
     */
    final class GradesComponent implements com.valsatix.ui.grades.GradesActivityComponent {
        private Provider<com.valsatix.ui.grades.GradesView> viewProvider;
        private Provider<com.valsatix.ui.grades.GradesPresenter> presenterProvider;
        private MembersInjector<GradesActivity> gradesActivityMembersInjector;

        GradesComponent(GradesComponentBuilder builder, byte ignored) {
            this(builder);
        }

        private GradesComponent(GradesComponentBuilder builder) {
            // This is checked only when assertions are enabled. Otherwise a null builder fails on
            // the next line when builder.module is read.
            assert builder != null;
            // viewProvider must be assigned before presenterProvider, because the presenter
            // factory captures the provider reference passed to create(). Swapping these lines
            // would hand it null. DoubleCheck memoizes thread-safely, so the presenter always sees
            // this component's single view.
            viewProvider = DoubleCheck.provider(com.valsatix.ui.grades.GradesModule_ProvideViewFactory.create(builder.module));
            presenterProvider = DoubleCheck.provider(com.valsatix.ui.grades.GradesModule_ProvidePresenterFactory.create(builder.module,
                    viewProvider, AppComponent2.this.gradesServiceProvider, AppComponent2.this.errorHandlerProvider,
                    AppComponent2.this.schedulerProvider));
            // The injector holds the memoized presenterProvider, so every activity injected by
            // this component receives the same presenter instance.
            gradesActivityMembersInjector = com.valsatix.ui.grades.GradesActivity_MembersInjector.create(
                    AppComponent2.this.baseActivityDependencyProvider, presenterProvider);
        }

        @Override
        public final void inject(GradesActivity activity) {
            gradesActivityMembersInjector.injectMembers(activity);
        }
    }

    final class ArticleCommentComponent implements com.valsatix.ui.articles.detail.comments.ArticleCommentComponent {
        private Provider<com.valsatix.ui.articles.detail.comments.ArticleCommentView> viewProvider;
        private Provider<com.valsatix.ui.articles.detail.comments.ArticleCommentPresenter> presenterProvider;
        private MembersInjector<ArticleCommentActivity> articleCommentActivityMembersInjector;

        ArticleCommentComponent(ArticleCommentComponentBuilder builder, byte ignored) {
            this(builder);
        }

        /**
         * The same view-then-presenter ordering applies here as in the grades graph. Both are
         * memoized per ArticleCommentComponent instance.
         */
        private ArticleCommentComponent(ArticleCommentComponentBuilder builder) {
            assert builder != null;
            viewProvider = DoubleCheck.provider(com.valsatix.ui.articles.detail.comments.ArticleCommentModule_ProvideViewFactory.create(builder.module));
            presenterProvider = DoubleCheck.provider(com.valsatix.ui.articles.detail.comments.ArticleCommentModule_ProvidePresenterFactory.create(
                    builder.module, viewProvider, AppComponent2.this.articleService, AppComponent2.this.schedulerProvider,
                    AppComponent2.this.errorHandlerProvider));
            // The activity receives the component's single presenter plus the shared base-activity
            // dependencies.
            articleCommentActivityMembersInjector = com.valsatix.ui.articles.detail.comments.ArticleCommentActivity_MembersInjector.create(
                    AppComponent2.this.baseActivityDependencyProvider, presenterProvider, AppComponent2.this.inputMethodManager);
        }

        @Override
        public final void inject(ArticleCommentActivity activity) {
            articleCommentActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * The builder requires its module before build(), and module(null) is rejected immediately.
     */
    final class ArticleCommentComponentBuilder implements com.valsatix.ui.articles.detail.comments.ArticleCommentComponent.Builder {
        com.valsatix.ui.articles.detail.comments.ArticleCommentModule module;

        private ArticleCommentComponentBuilder() {}

        ArticleCommentComponentBuilder(byte ignored) {
            this();
        }

        @Override
        public final com.valsatix.ui.articles.detail.comments.ArticleCommentComponent build() {
            if (module == null) {
                throw new IllegalStateException(com.valsatix.ui.articles.detail.comments.ArticleCommentModule.class.getCanonicalName()
                        + " must be set");
            }
            return new ArticleCommentComponent(this, (byte) 0);
        }

        @Override
        public final com.valsatix.ui.articles.detail.comments.ArticleCommentComponent.Builder module(com.valsatix.ui.articles.detail.comments.ArticleCommentModule viewModule) {
            module = Preconditions.checkNotNull(viewModule);
            return this;
        }
    }

    /**
     * Builder for the absences component, with the same rule: build() fails with
     * IllegalStateException until a non-null module has been supplied.
     */
    final class AbsencesComponentBuilder implements com.valsatix.ui.absences.AbsencesComponent.Builder {
        com.valsatix.ui.absences.AbsencesModule module;

        private AbsencesComponentBuilder() {}

        AbsencesComponentBuilder(byte ignored) {
            this();
        }

        @Override
        public final com.valsatix.ui.absences.AbsencesComponent build() {
            if (module == null) {
                throw new IllegalStateException(com.valsatix.ui.absences.AbsencesModule.class.getCanonicalName() + " must be set");
            }
            return new AbsencesComponent(this, (byte) 0);
        }

        @Override
        public final com.valsatix.ui.absences.AbsencesComponent.Builder module(com.valsatix.ui.absences.AbsencesModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Preview screen graph built from three modules. It wires the file upload manager and the
     * dialog manager alongside the presenter.
     */
    final class PreviewComponent implements com.valsatix.ui.preview.PreviewComponent {
        private Provider<com.valsatix.ui.preview.PreviewView> viewProvider;
        private Provider<Activity> activityProvider;
        private Provider<FileUploadManager> fileUploadManagerProvider;
        private Provider<com.valsatix.ui.preview.PreviewPresenter> presenterProvider;
        private Provider<Context> activityContextProvider;
        private Provider<com.valsatix.view.dialog.DialogManager> dialogManagerProvider;
        private MembersInjector<PreviewActivity> previewActivityMembersInjector;

        PreviewComponent(PreviewComponentBuilder builder, byte ignored) {
            this(builder);
        }

        private PreviewComponent(PreviewComponentBuilder builder) {
            assert builder != null;
            viewProvider = DoubleCheck.provider(com.valsatix.ui.preview.PreviewModule_ProvideViewFactory.create(builder.previewModule));
            // The activity comes from the file-layout module, and FileUploadManager is built on
            // top of it. This line must run before fileUploadManagerProvider is assigned.
            activityProvider = DoubleCheck.provider(com.valsatix.ui.base.file.filelayout.FileLayoutModule_ProvideActivityFactory.create(
                    builder.fileLayoutModule));
            // SingleCheck memoizes the first result but, unlike DoubleCheck, does not lock. Under
            // concurrent first access more than one FileUploadManager could be created. In
            // ordinary use the presenter and the activity share one instance.
            fileUploadManagerProvider = SingleCheck.provider(com.valsatix.manager.file.FileUploadManager_Factory.create(activityProvider,
                    AppComponent2.this.uploadServiceProvider, AppComponent2.this.schedulerProvider, AppComponent2.this.mimeTypeMapProvider));
            // The presenter and the activity injector receive the same fileUploadManagerProvider.
            // Uploads started through the presenter and state read by the activity therefore go
            // through one manager per component.
            presenterProvider = DoubleCheck.provider(com.valsatix.ui.preview.PreviewModule_ProvidePresenterFactory.create(builder.previewModule,
                    viewProvider, fileUploadManagerProvider, AppComponent2.this.schedulerProvider, AppComponent2.this.errorHandlerProvider));
            // activityContextProvider must be set before dialogManagerProvider, whose factory
            // captures it.
            activityContextProvider = SingleCheck.provider(com.valsatix.ui.base.ActivityModule_ProvideContextFactory.create(builder.baseModule));
            dialogManagerProvider = SingleCheck.provider(com.valsatix.ui.base.ActivityModule_ProvideDialogManagerFactory.create(
                    builder.baseModule, AppComponent2.this.dialogFactoryProvider, activityContextProvider));
            // The injection order of arguments here follows the injector's create() signature, not
            // the order the providers were built.
            previewActivityMembersInjector = com.valsatix.ui.preview.PreviewActivity_MembersInjector.create(
                    AppComponent2.this.baseActivityDependencyProvider, presenterProvider, fileUploadManagerProvider, dialogManagerProvider);
        }

        @Override
        public final void inject(PreviewActivity activity) {
            previewActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * All three modules are mandatory. build() checks them in a fixed order and reports only the
     * first missing one.
     */
    final class PreviewComponentBuilder implements com.valsatix.ui.preview.PreviewComponent.Builder {
        com.valsatix.ui.preview.PreviewModule previewModule;
        com.valsatix.ui.base.file.filelayout.FileLayoutModule fileLayoutModule;
        com.valsatix.ui.base.ActivityModule baseModule;

        private PreviewComponentBuilder() {}

        PreviewComponentBuilder(byte ignored) {
            this();
        }

        @Override
        public final com.valsatix.ui.preview.PreviewComponent build() {
            if (previewModule == null) {
                throw new IllegalStateException(com.valsatix.ui.preview.PreviewModule.class.getCanonicalName() + " must be set");
            }
            if (fileLayoutModule == null) {
                throw new IllegalStateException(com.valsatix.ui.base.file.filelayout.FileLayoutModule.class.getCanonicalName()
                        + " must be set");
            }
            if (baseModule == null) {
                throw new IllegalStateException(com.valsatix.ui.base.ActivityModule.class.getCanonicalName() + " must be set");
            }
            return new PreviewComponent(this, (byte) 0);
        }

        @Override
        public final com.valsatix.ui.preview.PreviewComponent.Builder setBaseModule(com.valsatix.ui.base.ActivityModule activityModule) {
            baseModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        @Override
        public final com.valsatix.ui.preview.PreviewComponent.Builder setFileLayoutModule(com.valsatix.ui.base.file.filelayout.FileLayoutModule fileLayoutModule) {
            this.fileLayoutModule = Preconditions.checkNotNull(fileLayoutModule);
            return this;
        }

        @Override
        public final com.valsatix.ui.preview.PreviewComponent.Builder setPreviewModule(com.valsatix.ui.preview.PreviewModule previewModule) {
            this.previewModule = Preconditions.checkNotNull(previewModule);
            return this;
        }
    }

    /**
     * Meals list graph. It also produces builders for the per-item subcomponents, which share this
     * component's presenter.
     */
    final class MealsComponent implements com.valsatix.ui.meals.list.MealsListScreen {
        private Provider<com.valsatix.ui.meals.list.layout.mealitem.MealItemComponent.Builder> mealItemComponentBuilderProvider;
        private Provider<com.valsatix.ui.meals.list.MealsView> viewProvider;
        private Provider<com.valsatix.data.api.service.MealsService> mealsServiceProvider;
        private Provider<com.valsatix.ui.meals.list.interactor.MealsInteractor> mealsInteractorProvider;
        private Provider<com.valsatix.ui.meals.list.MealsPresenter> presenterProvider;
        private MembersInjector<MealsActivity> mealsActivityMembersInjector;

        MealsComponent(MealsComponentBuilder builder, byte ignored) {
            this(builder);
        }

        private MealsComponent(MealsComponentBuilder builder) {
            assert builder != null;
            // Each call returns a new MealItemComponentBuilder, so item modules set on one builder
            // are never seen by another.
            mealItemComponentBuilderProvider = new Factory() {
                @Override
                public final Object get() {
                    return new MealItemComponentBuilder((byte) 0);
                }
            };
            // View, interactor and presenter are memoized per MealsComponent. Each must be
            // assigned before the factories that take it as an argument.
            viewProvider = DoubleCheck.provider(com.valsatix.ui.meals.list.MealsModule_ProvideViewFactory.create(builder.mealsModule));
            // This provider is not wrapped in DoubleCheck, so nothing here caches its result. The
            // interactor and the presenter each obtain the service through their own get() call.
            mealsServiceProvider = com.valsatix.data.api.service.MealsService_Factory.create(AppComponent2.this.authenticatedApiServiceProvider);
            mealsInteractorProvider = DoubleCheck.provider(com.valsatix.ui.meals.list.MealsModule_ProvideInteractorFactory.create(
                    builder.mealsModule, mealsServiceProvider));
            // The presenter factory captures viewProvider and mealsInteractorProvider, which are
            // both assigned above. Moving this line earlier would pass nulls.
            presenterProvider = DoubleCheck.provider(com.valsatix.ui.meals.list.MealsModule_ProvidePresenterFactory.create(builder.mealsModule,
                    viewProvider, mealsServiceProvider, AppComponent2.this.schedulerProvider, AppComponent2.this.errorHandlerProvider,
                    AppComponent2.this.backupManagerProvider, AppComponent2.this.dateFormatterProvider, mealsInteractorProvider,
                    AppComponent2.this.settingsManagerProvider));
            mealsActivityMembersInjector = com.valsatix.ui.meals.list.MealsActivity_MembersInjector.create(
                    AppComponent2.this.baseActivityDependencyProvider, presenterProvider);
        }

        /**
         * A fresh builder comes back on every call. The caller must set a MealItemModule on it
         * before build().
         */
        @Override
        public final com.valsatix.ui.meals.list.layout.mealitem.MealItemComponent.Builder mealItemBuilder() {
            return mealItemComponentBuilderProvider.get();
        }

        @Override
        public final void inject(MealsActivity activity) {
            mealsActivityMembersInjector.injectMembers(activity);
        }

        /**
         * Per-item graph: its own view and presenter, memoized per MealItemComponent. Build one
         * component per item layout to keep item presenters separate.
         */
        final class MealItemComponent implements com.valsatix.ui.meals.list.layout.mealitem.MealItemComponent {
            private Provider<com.valsatix.ui.meals.list.layout.mealitem.MealItemView> viewProvider;
            private Provider<com.valsatix.ui.meals.list.layout.mealitem.MealItemPresenter> presenterProvider;
            private MembersInjector<MealItemLayout> mealItemLayoutMembersInjector;

            MealItemComponent(MealItemComponentBuilder builder, byte ignored) {
                this(builder);
            }

            private MealItemComponent(MealItemComponentBuilder builder) {
                assert builder != null;
                viewProvider = DoubleCheck.provider(com.valsatix.ui.meals.list.layout.mealitem.MealItemModule_ProvideViewFactory.create(
                        builder.module));
                // The item presenter receives the parent's presenterProvider. All items created
                // from one MealsComponent therefore talk to the same list presenter.
                presenterProvider = DoubleCheck.provider(com.valsatix.ui.meals.list.layout.mealitem.MealItemModule_ProvidePresenterFactory.create(
                        builder.module, viewProvider, MealsComponent.this.presenterProvider));
                mealItemLayoutMembersInjector = com.valsatix.ui.meals.list.layout.mealitem.MealItemLayout_MembersInjector.create(presenterProvider);
            }

            @Override
            public final void inject(MealItemLayout layout) {
                mealItemLayoutMembersInjector.injectMembers(layout);
            }
        }

        /**
         * build() fails with IllegalStateException until mealItemModule() has been given a
         * non-null module.
         */
        final class MealItemComponentBuilder implements com.valsatix.ui.meals.list.layout.mealitem.MealItemComponent.Builder {
            com.valsatix.ui.meals.list.layout.mealitem.MealItemModule module;

            private MealItemComponentBuilder() {}

            MealItemComponentBuilder(byte ignored) {
                this();
            }

            @Override
            public final com.valsatix.ui.meals.list.layout.mealitem.MealItemComponent build() {
                if (module == null) {
                    throw new IllegalStateException(com.valsatix.ui.meals.list.layout.mealitem.MealItemModule.class
                            .getCanonicalName() + " must be set");
                }
                return new MealItemComponent(this, (byte) 0);
            }

            @Override
            public final com.valsatix.ui.meals.list.layout.mealitem.MealItemComponent.Builder mealItemModule(com.valsatix.ui.meals.list.layout.mealitem.MealItemModule mealItemModule) {
                module = Preconditions.checkNotNull(mealItemModule);
                return this;
            }
        }
    }

    /**
     * build() requires withModule() to have been called with a non-null module.
     */
    final class MealsComponentBuilder implements com.valsatix.ui.meals.list.MealsListScreen.Builder {
        com.valsatix.ui.meals.list.MealsModule mealsModule;

        private MealsComponentBuilder() {}

        MealsComponentBuilder(byte ignored) {
            this();
        }

        @Override
        public final com.valsatix.ui.meals.list.MealsListScreen build() {
            if (mealsModule == null) {
                throw new IllegalStateException(com.valsatix.ui.meals.list.MealsModule.class.getCanonicalName()
                        + " must be set");
            }
            return new MealsComponent(this, (byte) 0);
        }

        @Override
        public final com.valsatix.ui.meals.list.MealsListScreen.Builder withModule(com.valsatix.ui.meals.list.MealsModule viewModule) {
            mealsModule = Preconditions.checkNotNull(viewModule);
            return this;
        }
    }

    /**
     * Menu-picking graph. None of these providers is wrapped in DoubleCheck or SingleCheck.
     */
    final class PickMenuComponent implements com.valsatix.ui.meals.pick.MealPickComponent {
        private Provider<com.valsatix.ui.meals.pick.PickMenuView> viewProvider;
        private Provider<com.valsatix.data.api.service.MealsService> mealsServiceProvider;
        private Provider<com.valsatix.ui.meals.pick.PickMenuPresenter> presenterProvider;
        private MembersInjector<PickMenuActivity> pickMenuActivityMembersInjector;

        PickMenuComponent(PickMenuComponentBuilder builder, byte ignored) {
            this(builder);
        }

        private PickMenuComponent(PickMenuComponentBuilder builder) {
            assert builder != null;
            // The view and presenter providers are not memoized. Each get() produces a new
            // instance, so nothing here guarantees that separate injections share a presenter.
            viewProvider = com.valsatix.ui.meals.pick.PickMenuModule_ProvideViewFactory.create(builder.module);
            mealsServiceProvider = com.valsatix.data.api.service.MealsService_Factory.create(AppComponent2.this.authenticatedApiServiceProvider);
            // The factory captures viewProvider and mealsServiceProvider, so both must be assigned
            // before this line.
            presenterProvider = com.valsatix.ui.meals.pick.PickMenuModule_ProvidePresenterFactory.create(builder.module, viewProvider,
                    mealsServiceProvider, AppComponent2.this.schedulerProvider, AppComponent2.this.errorHandlerProvider,
                    AppComponent2.this.resourcesProvider);
            pickMenuActivityMembersInjector = com.valsatix.ui.meals.pick.PickMenuActivity_MembersInjector.create(
                    AppComponent2.this.baseActivityDependencyProvider, presenterProvider);
        }

        @Override
        public final void inject(PickMenuActivity activity) {
            pickMenuActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * build() throws IllegalStateException until module() has received a non-null PickMenuModule.
     */
    final class PickMenuComponentBuilder implements com.valsatix.ui.meals.pick.MealPickComponent.Builder {
        com.valsatix.ui.meals.pick.PickMenuModule module;

        private PickMenuComponentBuilder() {}

        PickMenuComponentBuilder(byte ignored) {
            this();
        }

        @Override
        public final com.valsatix.ui.meals.pick.MealPickComponent build() {
            if (module == null) {
                throw new IllegalStateException(com.valsatix.ui.meals.pick.PickMenuModule.class.getCanonicalName()
                        + " must be set");
            }
            return new PickMenuComponent(this, (byte) 0);
        }

        @Override
        public final com.valsatix.ui.meals.pick.MealPickComponent.Builder module(com.valsatix.ui.meals.pick.PickMenuModule pickMenuModule) {
            module = Preconditions.checkNotNull(pickMenuModule);
            return this;
        }
    }

    /**
     * Evaluations screen graph. It hands out builders for the upcoming, past and item-layout
     * subcomponents, and each of those sees this component's presenter.
     */
    final class EvaluationsComponent implements com.valsatix.ui.evaluations.EvaluationsComponent {
        private Provider<com.valsatix.ui.evaluations.pager.upcoming.UpcomingEvaluationComponent.Builder> upcomingEvaluationComponentBuilderProvider;
        private Provider<com.valsatix.ui.evaluations.pager.past.PastEvaluationComponent.Builder> pastEvaluationComponentBuilderProvider;
        private Provider<com.valsatix.ui.evaluations.list.layout.EvaluationItemLayoutComponent.Builder> evaluationItemComponentBuilderProvider;
        private Provider<Object> placeholderBuilderProvider;
        private Provider<com.valsatix.ui.evaluations.EvaluationsView> viewProvider;
        private Provider<com.valsatix.ui.evaluations.EvaluationsPresenter> presenterProvider;
        private MembersInjector<EvaluationsActivity> evaluationsActivityMembersInjector;

        EvaluationsComponent(EvaluationsBuilder builder, byte ignored) {
            this(builder);
        }

        private EvaluationsComponent(EvaluationsBuilder builder) {
            assert builder != null;
            // Each builder provider returns a new builder on every get(). Modules set on one
            // builder never leak into another subcomponent.
            upcomingEvaluationComponentBuilderProvider = new Factory() {
                @Override
                public final Object get() {
                    return new UpcomingEvaluationComponentBuilder((byte) 0);
                }
            };
            pastEvaluationComponentBuilderProvider = new Factory() {
                @Override
                public final Object get() {
                    return new PastEvaluationComponentBuilder((byte) 0);
                }
            };
            evaluationItemComponentBuilderProvider = new Factory() {
                @Override
                public final Object get() {
                    return new EvaluationItemComponentBuilder((byte) 0);
                }
            };
            placeholderBuilderProvider = new Factory<Object>() {
                @Override
                public final Object get() {
                    return new PlaceholderBuilder((byte) 0);
                }
            };
            // The view is memoized before the presenter factory captures it. Reversing these lines
            // would pass a null view provider.
            viewProvider = DoubleCheck.provider(com.valsatix.ui.evaluations.EvaluationsModule_ProvideViewFactory.create(builder.evaluationsModule));
            // The presenter is memoized per EvaluationsComponent. The past and upcoming pages read
            // it through EvaluationsComponent.this.presenterProvider, so they share this one
            // instance.
            presenterProvider = DoubleCheck.provider(com.valsatix.ui.evaluations.EvaluationsModule_ProvidePresenterFactory.create(
                    builder.evaluationsModule, viewProvider, AppComponent2.this.errorHandlerProvider));
            evaluationsActivityMembersInjector = com.valsatix.ui.evaluations.EvaluationsActivity_MembersInjector.create(
                    AppComponent2.this.baseActivityDependencyProvider, presenterProvider);
        }

        /**
         * A new builder comes back on each call. The upcoming module must be set before build().
         */
        @Override
        public final com.valsatix.ui.evaluations.pager.upcoming.UpcomingEvaluationComponent.Builder upcomingBuilder() {
            return upcomingEvaluationComponentBuilderProvider.get();
        }

        @Override
        public final com.valsatix.ui.evaluations.pager.past.PastEvaluationComponent.Builder pastBuilder() {
            return pastEvaluationComponentBuilderProvider.get();
        }

        @Override
        public final com.valsatix.ui.evaluations.list.layout.EvaluationItemLayoutComponent.Builder listLayoutBuilder() {
            return evaluationItemComponentBuilderProvider.get();
        }

        @Override
        public final void inject(EvaluationsActivity activity) {
            evaluationsActivityMembersInjector.injectMembers(activity);
        }

        final class PlaceholderBuilder {
            private PlaceholderBuilder() {}

            PlaceholderBuilder(byte ignored) {
                this();
            }
        }

        /**
         * Item-layout graph that injects only the shared date formatter. It keeps no per-item
         * state.
         */
        final class EvaluationItemLayoutComponent implements com.valsatix.ui.evaluations.list.layout.EvaluationItemLayoutComponent {
            private MembersInjector<EvaluationItemLayout> evaluationItemLayoutMembersInjector;

            EvaluationItemLayoutComponent(EvaluationItemComponentBuilder builder, byte ignored) {
                this(builder);
            }

            private EvaluationItemLayoutComponent(EvaluationItemComponentBuilder builder) {
                assert builder != null;
                evaluationItemLayoutMembersInjector = com.valsatix.ui.evaluations.list.layout.EvaluationItemLayout_MembersInjector.create(
                        AppComponent2.this.dateFormatterProvider);
            }

            @Override
            public final void inject(EvaluationItemLayout layout) {
                evaluationItemLayoutMembersInjector.injectMembers(layout);
            }
        }

        /**
         * This builder takes no module, so build() always succeeds.
         */
        final class EvaluationItemComponentBuilder implements com.valsatix.ui.evaluations.list.layout.EvaluationItemLayoutComponent.Builder {
            private EvaluationItemComponentBuilder() {}

            EvaluationItemComponentBuilder(byte ignored) {
                this();
            }

            @Override
            public final com.valsatix.ui.evaluations.list.layout.EvaluationItemLayoutComponent build() {
                return new EvaluationItemLayoutComponent(this, (byte) 0);
            }
        }

        /**
         * Past-evaluations page graph. It builds a page-specific presenter, then exposes it to the
         * layout as an EvaluationPagePresenter.
         */
        final class PastEvaluationComponent implements com.valsatix.ui.evaluations.pager.past.PastEvaluationComponent {
            private Provider<com.valsatix.ui.evaluations.pager.base.EvaluationPageView> viewProvider;
            private Provider<com.valsatix.ui.evaluations.pager.past.PastEvaluationPresenter> pastPresenterProvider;
            private Provider<com.valsatix.ui.evaluations.pager.base.EvaluationPagePresenter> presenterProvider;
            private MembersInjector<PastEvaluationLayout> pastEvaluationLayoutMembersInjector;

            PastEvaluationComponent(PastEvaluationComponentBuilder builder, byte ignored) {
                this(builder);
            }

            private PastEvaluationComponent(PastEvaluationComponentBuilder builder) {
                assert builder != null;
                // The view is memoized first because the past-presenter factory captures
                // viewProvider.
                viewProvider = DoubleCheck.provider(com.valsatix.ui.evaluations.pager.past.PastEvaluationModule_ProvideViewFactory.create(
                        builder.pastEvaluationModule));
                // The past presenter receives the parent EvaluationsComponent's presenterProvider,
                // so every past page built from one parent shares that parent presenter.
                pastPresenterProvider = DoubleCheck.provider(com.valsatix.ui.evaluations.pager.past.PastEvaluationModule_ProvidePastPresenterFactory.create(
                        builder.pastEvaluationModule, viewProvider, AppComponent2.this.calendarServiceProvider,
                        EvaluationsComponent.this.presenterProvider, AppComponent2.this.dateFormatterProvider,
                        AppComponent2.this.backupManagerProvider, AppComponent2.this.schedulerProvider, AppComponent2.this.contextProvider,
                        AppComponent2.this.dateManagerProvider, AppComponent2.this.resourcesProvider, AppComponent2.this.settingsManagerProvider));
                // This provider is built from pastPresenterProvider and must come after it. Both
                // are memoized, so the layout's presenter rests on this component's single
                // PastEvaluationPresenter.
                presenterProvider = DoubleCheck.provider(com.valsatix.ui.evaluations.pager.past.PastEvaluationModule_ProvidePresenterFactory.create(
                        builder.pastEvaluationModule, pastPresenterProvider));
                // The layout is injected only with the EvaluationPagePresenter, not with the
                // past-specific type.
                pastEvaluationLayoutMembersInjector = com.valsatix.ui.evaluations.pager.past.PastEvaluationLayout_MembersInjector.create(presenterProvider);
            }

            @Override
            public final void inject(PastEvaluationLayout layout) {
                pastEvaluationLayoutMembersInjector.injectMembers(layout);
            }
        }

        /**
         * build() throws IllegalStateException until pastEvaluationModule() has been called with a
         * non-null module.
         */
        final class PastEvaluationComponentBuilder implements com.valsatix.ui.evaluations.pager.past.PastEvaluationComponent.Builder {
            com.valsatix.ui.evaluations.pager.past.PastEvaluationModule pastEvaluationModule;

            private PastEvaluationComponentBuilder() {}

            PastEvaluationComponentBuilder(byte ignored) {
                this();
            }

            @Override
            public final com.valsatix.ui.evaluations.pager.past.PastEvaluationComponent build() {
                if (pastEvaluationModule == null) {
                    throw new IllegalStateException(com.valsatix.ui.evaluations.pager.past.PastEvaluationModule.class.getCanonicalName()
                            + " must be set");
                }
                return new PastEvaluationComponent(this, (byte) 0);
            }

            @Override
            public final com.valsatix.ui.evaluations.pager.past.PastEvaluationComponent.Builder pastEvaluationModule(com.valsatix.ui.evaluations.pager.past.PastEvaluationModule pastEvaluationModule) {
                this.pastEvaluationModule = Preconditions.checkNotNull(pastEvaluationModule);
                return this;
            }
        }

        /**
         * Upcoming-evaluations page graph. It is wired exactly like the past page, with the
         * upcoming module and presenter types.
         */
        final class UpcomingEvaluationComponent implements com.valsatix.ui.evaluations.pager.upcoming.UpcomingEvaluationComponent {
            private Provider<com.valsatix.ui.evaluations.pager.base.EvaluationPageView> viewProvider;
            private Provider<com.valsatix.ui.evaluations.pager.upcoming.UpcomingEvaluationPresenter> upcomingPresenterProvider;
            private Provider<com.valsatix.ui.evaluations.pager.base.EvaluationPagePresenter> presenterProvider;
            private MembersInjector<UpcomingEvaluationLayout> upcomingEvaluationLayoutMembersInjector;

            UpcomingEvaluationComponent(UpcomingEvaluationComponentBuilder builder, byte ignored) {
                this(builder);
            }

            private UpcomingEvaluationComponent(UpcomingEvaluationComponentBuilder builder) {
                assert builder != null;
                // The view must be assigned before upcomingPresenterProvider, whose factory
                // captures it.
                viewProvider = DoubleCheck.provider(com.valsatix.ui.evaluations.pager.upcoming.UpcomingEvaluationModule_ProvideViewFactory.create(
                        builder.upcomingEvaluationModule));
                // Like the past page, this presenter shares the parent's presenterProvider.
                // Upcoming and past pages built from one EvaluationsComponent reach the same
                // parent presenter.
                upcomingPresenterProvider = DoubleCheck.provider(com.valsatix.ui.evaluations.pager.upcoming.UpcomingEvaluationModule_ProvideUpcomingPresenterFactory.create(
                        builder.upcomingEvaluationModule, viewProvider, AppComponent2.this.calendarServiceProvider,
                        EvaluationsComponent.this.presenterProvider, AppComponent2.this.dateFormatterProvider,
                        AppComponent2.this.backupManagerProvider, AppComponent2.this.schedulerProvider, AppComponent2.this.contextProvider,
                        AppComponent2.this.dateManagerProvider, AppComponent2.this.resourcesProvider, AppComponent2.this.settingsManagerProvider));
                // This provider depends on upcomingPresenterProvider, so the two lines cannot swap
                // places.
                presenterProvider = DoubleCheck.provider(com.valsatix.ui.evaluations.pager.upcoming.UpcomingEvaluationModule_ProvidePresenterFactory.create(
                        builder.upcomingEvaluationModule, upcomingPresenterProvider));
                upcomingEvaluationLayoutMembersInjector = com.valsatix.ui.evaluations.pager.upcoming.UpcomingEvaluationLayout_MembersInjector.create(
                        presenterProvider);
            }

            @Override
            public final void inject(UpcomingEvaluationLayout layout) {
                upcomingEvaluationLayoutMembersInjector.injectMembers(layout);
            }
        }

        /**
         * build() fails with IllegalStateException until upcomingEvaluationModule() has received a
         * non-null module.
         */
        final class UpcomingEvaluationComponentBuilder implements com.valsatix.ui.evaluations.pager.upcoming.UpcomingEvaluationComponent.Builder {
            com.valsatix.ui.evaluations.pager.upcoming.UpcomingEvaluationModule upcomingEvaluationModule;

            private UpcomingEvaluationComponentBuilder() {}

            UpcomingEvaluationComponentBuilder(byte ignored) {
                this();
            }

            @Override
            public final com.valsatix.ui.evaluations.pager.upcoming.UpcomingEvaluationComponent build() {
                if (upcomingEvaluationModule == null) {
                    throw new IllegalStateException(com.valsatix.ui.evaluations.pager.upcoming.UpcomingEvaluationModule.class
                            .getCanonicalName() + " must be set");
                }
                return new UpcomingEvaluationComponent(this, (byte) 0);
            }

            @Override
            public final com.valsatix.ui.evaluations.pager.upcoming.UpcomingEvaluationComponent.Builder upcomingEvaluationModule(com.valsatix.ui.evaluations.pager.upcoming.UpcomingEvaluationModule upcomingEvaluationModule) {
                this.upcomingEvaluationModule = Preconditions.checkNotNull(upcomingEvaluationModule);
                return this;
            }
        }
    }

    /**
     * Builder for the evaluations graph. The module is mandatory, and module(null) is rejected
     * through Preconditions.checkNotNull.
     */
    final class EvaluationsBuilder implements com.valsatix.ui.evaluations.EvaluationsComponent.Builder {
        com.valsatix.ui.evaluations.EvaluationsModule evaluationsModule;

        private EvaluationsBuilder() {}

        EvaluationsBuilder(byte ignored) {
            this();
        }

        @Override
        public final com.valsatix.ui.evaluations.EvaluationsComponent build() {
            if (evaluationsModule == null) {
                throw new IllegalStateException(com.valsatix.ui.evaluations.EvaluationsModule.class.getCanonicalName()
                        + " must be set");
            }
            return new EvaluationsComponent(this, (byte) 0);
        }

        @Override
        public final com.valsatix.ui.evaluations.EvaluationsComponent.Builder module(com.valsatix.ui.evaluations.EvaluationsModule evaluationsModule) {
            this.evaluationsModule = Preconditions.checkNotNull(evaluationsModule);
            return this;
        }
    }
}
