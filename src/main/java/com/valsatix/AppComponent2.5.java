/*
 * Builds per-screen dependency graphs from a set of shared application providers. Each nested
 * builder takes one required module, and its build() passes the builder to a component
 * constructor. That constructor combines the module's factories with providers read from the
 * enclosing AppComponent2 through AppComponent2.this. Inside each component, the view provider is
 * made first, the presenter provider wraps it, and the activity members injector wraps the
 * presenter provider. Callers then hand an activity to inject().
 */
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
     * Shared providers that every nested component reads while it is being built. A component
     * keeps whichever provider object the field held at that moment, so a later reassignment does
     * not reach components that already exist.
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
    /**
     * Supplies the Analytics instance given as the first argument to both activity members
     * injectors built below.
     */
    private Provider<lib.analytics.tracking.api.Analytics> baseActivityDependencyProvider;
    private Provider<com.valsatix.manager.error.ErrorHandler> errorHandlerProvider;
    private Provider<com.valsatix.data.api.service.UploadService> uploadServiceProvider;
    private Provider<MimeTypeMap> mimeTypeMapProvider;
    private Provider<com.valsatix.data.api.service.AccountService> accountServiceProvider;
    private Provider<com.valsatix.data.api.service.GradesService> gradesServiceProvider;
    private Provider<com.valsatix.view.dialog.DialogFactory> dialogFactoryProvider;
    private Provider<com.valsatix.manager.settings.SettingsManager> settingsManagerProvider;

    /**
     * Holds the single SelectInstitutionModule that the institution component needs. build()
     * refuses to run until module(...) has supplied it.
     */
    final class InstitutionComponentBuilder implements com.valsatix.ui.select.institution.SelectInstitutionComponent.Builder {
        com.valsatix.ui.select.institution.SelectInstitutionModule module;

        private InstitutionComponentBuilder() {}

        /**
         * Ignores its byte argument and simply runs the private no-argument constructor. The other
         * builders and components in this class follow the same pattern.
         */
        InstitutionComponentBuilder(byte ignored) {
            this();
        }

        @Override
        public final com.valsatix.ui.select.institution.SelectInstitutionComponent build() {
            // A module that was never set fails here with an IllegalStateException whose message
            // starts with the module's canonical class name. Without this check the error would
            // only show up later, inside a factory.
            if (module == null) {
                throw new IllegalStateException(com.valsatix.ui.select.institution.SelectInstitutionModule.class.getCanonicalName()
                        + " must be set");
            }
            // The component reads builder.module in its constructor, so a module set on this
            // builder after build() does not affect the component already returned.
            return new InstitutionComponent(this, (byte) 0);
        }

        @Override
        public final com.valsatix.ui.select.institution.SelectInstitutionComponent.Builder module(com.valsatix.ui.select.institution.SelectInstitutionModule module) {
            // checkNotNull throws NullPointerException on a null module, so module is still null
            // only if this method was never called. Calling it again replaces the earlier module,
            // and returning this allows chained calls.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    final class GradesComponent implements com.valsatix.ui.grades.GradesActivityComponent {
        private Provider<com.valsatix.ui.grades.GradesView> viewProvider;
        private Provider<com.valsatix.ui.grades.GradesPresenter> presenterProvider;
        private MembersInjector<GradesActivity> gradesActivityMembersInjector;

        GradesComponent(GradesComponentBuilder builder, byte ignored) {
            this(builder);
        }

        /**
         * The assert runs only when assertions are enabled. Without them, a null builder fails at
         * the first builder.module access instead.
         */
        private GradesComponent(GradesComponentBuilder builder) {
            assert builder != null;
            // DoubleCheck memoizes the factory, so every get() on this component returns the same
            // GradesView. This line must come before the presenter line, because the presenter
            // factory captures viewProvider's value at creation time and would otherwise receive
            // null.
            viewProvider = DoubleCheck.provider(com.valsatix.ui.grades.GradesModule_ProvideViewFactory.create(builder.module));
            // The presenter is built from the memoized view plus the shared grades service, error
            // handler and scheduler. Because the presenter provider is memoized too, every
            // inject() on one component hands out the same presenter.
            presenterProvider = DoubleCheck.provider(com.valsatix.ui.grades.GradesModule_ProvidePresenterFactory.create(builder.module,
                    viewProvider, AppComponent2.this.gradesServiceProvider, AppComponent2.this.errorHandlerProvider,
                    AppComponent2.this.schedulerProvider));
            // Built last because it captures presenterProvider. It pairs the shared Analytics
            // provider with this component's presenter.
            gradesActivityMembersInjector = com.valsatix.ui.grades.GradesActivity_MembersInjector.create(
                    AppComponent2.this.baseActivityDependencyProvider, presenterProvider);
        }

        @Override
        public final void inject(GradesActivity activity) {
            // Fills the activity's injectable members from the providers captured above. Calling
            // it again on the same component reuses the same presenter and view.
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
         * Same wiring order as GradesComponent: view, then presenter, then members injector. Each
         * step depends on the provider assigned just before it.
         */
        private ArticleCommentComponent(ArticleCommentComponentBuilder builder) {
            assert builder != null;
            viewProvider = DoubleCheck.provider(com.valsatix.ui.articles.detail.comments.ArticleCommentModule_ProvideViewFactory.create(builder.module));
            // Unlike the grades presenter, this factory receives the article service before the
            // scheduler and error handler. Any change to the argument order must match the
            // factory's create signature.
            presenterProvider = DoubleCheck.provider(com.valsatix.ui.articles.detail.comments.ArticleCommentModule_ProvidePresenterFactory.create(
                    builder.module, viewProvider, AppComponent2.this.articleService, AppComponent2.this.schedulerProvider,
                    AppComponent2.this.errorHandlerProvider));
            // This injector takes a third dependency, the shared inputMethodManager, alongside the
            // analytics and presenter providers.
            articleCommentActivityMembersInjector = com.valsatix.ui.articles.detail.comments.ArticleCommentActivity_MembersInjector.create(
                    AppComponent2.this.baseActivityDependencyProvider, presenterProvider, AppComponent2.this.inputMethodManager);
        }

        @Override
        public final void inject(ArticleCommentActivity activity) {
            articleCommentActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Gathers the ArticleCommentModule that the comment component's view and presenter factories
     * both read.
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
            // The null check and chaining behave as in the institution builder. A second call
            // overwrites the stored module.
            module = Preconditions.checkNotNull(viewModule);
            return this;
        }
    }

    /**
     * Requires an AbsencesModule before build(), with the same missing-module and null checks as
     * the other builders.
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
            // The absences component receives this builder and reads its module while it is being
            // constructed.
            return new AbsencesComponent(this, (byte) 0);
        }

        @Override
        public final com.valsatix.ui.absences.AbsencesComponent.Builder module(com.valsatix.ui.absences.AbsencesModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
