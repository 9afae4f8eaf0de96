/*
 * Wires the app's object graph in the style of Dagger-generated code. The outer class holds
 * app-wide Provider fields, and its non-static inner component classes read those fields straight
 * from the enclosing instance when they build a screen's objects. The three builders shown refuse
 * to build until their module is set. GradesComponent and ArticleCommentComponentImpl each chain
 * providers in a fixed order: a view provider from the module, then a presenter provider fed that
 * view provider plus shared outer providers, then a MembersInjector fed the presenter provider.
 * Calling inject hands the activity to that injector, which fills its fields.
 */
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
     * App-scoped providers. The inner components are non-static and read these fields through the
     * enclosing instance at construction time, so the fields must be assigned before any inner
     * component is built; otherwise null would be passed into the factories.
     */
    private  Provider<App> app;
    private  Provider<DayChecker> cacheManager;
    /**
     * Despite its name this holds an Analytics provider; both members injectors shown take it as
     * their first argument.
     */
    private  Provider<lib.analytics.tracking.api.Analytics> activityInjectorFactory;
    private  Provider<Context> context;
    /**
     * errorHandler and authManager go to both presenter factories, but in opposite positions: the
     * grades factory takes errorHandler then authManager, while the article-comment factory takes
     * authManager then errorHandler.
     */
    private  Provider<ErrorMessages> errorHandler;
    private  Provider<SchedulerTransformers> authManager;
    private  Provider<Resources> resources;
    private  Provider<SessionApiHolder> absenceService;
    private  Provider<DateFormatter> settingsProvider;
    private  Provider<CreateMessageComponent.Builder> addMessageComponentBuilderProvider;
    private  Provider<Converter.Factory> converterFactory;
    private  Provider<MimeTypeMap> mimeTypeMapProvider;
    private  Provider<CommendationService> commendationsServiceProvider;
    private  Provider<FileUploadRepository> gradesServiceProvider;

    /**
     * Grades screen graph: a scoped view provider, a scoped presenter provider built on it, and
     * the injector that applies them to a GradesActivity.
     */
    final class GradesComponent implements GradesActivityComponent {
        /**
         * Wrapped by DoubleCheck, so every get() within this component returns one GradesView, and
         * the presenter factory shares that instance.
         */
        private Provider<GradesView> gradesPresenter;
        private Provider<GradesPresenter> gradesControllerProvider;
        private dagger.MembersInjector<GradesActivity> gradesActivityInjector;

        private GradesComponent(GradesComponentBuilder builder) {
            // The assert runs only when assertions are enabled; otherwise a null builder fails on
            // the next line at builder.module with a NullPointerException.
            assert builder != null;
            // Assigned first because the presenter factory below takes this provider; reordering
            // would pass null instead of the view provider.
            this.gradesPresenter = dagger.internal.DoubleCheck.provider(GradesPresenterModule_ProvideViewFactory.create(builder.module));

            // Positional arguments: module, view provider, gradesService, errorHandler,
            // authManager. DoubleCheck memoizes the result, so the activity and any later lookup
            // in this component get the same presenter.
            this.gradesControllerProvider =
                    dagger.internal.DoubleCheck.provider(
                            GradesPresenterModule_ProvidePresenterFactory.create(
                                    builder.module,
                                    gradesPresenter,
                                    gradesService,
                                    errorHandler,
                                    authManager));

            // Built last because it needs the finished presenter provider; it pairs the shared
            // Analytics provider with the presenter provider.
            this.gradesActivityInjector =
                    GradesActivity_MembersInjector.create(activityInjectorFactory, gradesControllerProvider);
        }

        @Override
        public void inject(GradesActivity activity) {
            // Fills the activity's injectable fields from the providers captured above; nothing is
            // created until this call asks the providers for values.
            gradesActivityInjector.injectMembers(activity);
        }
    }

    /**
     * Collects the required ArticleCommentModule; typical use is builder.module(m).build(), and
     * module() returns this to allow that chaining.
     */
    final class ArticleCommentComponentBuilder implements ArticleCommentComponent.Builder {
        ArticleCommentModule module;

        private ArticleCommentComponentBuilder() {}

        @Override
        public ArticleCommentComponent build() {
            // Calling build() before module() fails here with a message naming the module's
            // canonical class name, rather than failing later inside a factory.
            if (module == null) {
                throw new IllegalStateException(ArticleCommentModule.class.getCanonicalName() + " must be set");
            }
            return new ArticleCommentComponentImpl(this);
        }

        @Override
        public ArticleCommentComponent.Builder module(ArticleCommentModule module) {
            // checkNotNull throws on null before the assignment, so a rejected call leaves any
            // earlier module in place.
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Article-comment screen graph, laid out like GradesComponent: a memoized view provider feeds
     * a memoized presenter provider, which feeds the activity's members injector.
     */
    final class ArticleCommentComponentImpl implements ArticleCommentComponent {
        private Provider<ArticleCommentView> commentsPresenter;
        private Provider<ArticleCommentPresenter> articleCommentsView;
        private dagger.MembersInjector<ArticleCommentActivity> articleCommentActivityInjector;

        private ArticleCommentComponentImpl(ArticleCommentComponentBuilder builder) {
            assert builder != null;
            // Created before the presenter provider because that factory receives this provider as
            // an argument.
            this.commentsPresenter =
                    dagger.internal.DoubleCheck.provider(ArticleCommentModule_ProvideViewFactory.create(builder.module));

            // Argument order here is module, view provider, articleService, authManager,
            // errorHandler, which differs from the grades factory; swapping the two shared
            // providers would not type-check only if their types differ, so keep the order.
            this.articleCommentsView =
                    dagger.internal.DoubleCheck.provider(
                            ArticleCommentModule_ProvidePresenterFactory.create(
                                    builder.module,
                                    commentsPresenter,
                                    articleService,
                                    authManager,
                                    errorHandler));

            // Unlike the grades injector, this one takes a third provider, inputMethodManager,
            // after the Analytics and presenter providers.
            this.articleCommentActivityInjector =
                    ArticleCommentActivity_MembersInjector.create(activityInjectorFactory, articleCommentsView, inputMethodManager);
        }

        @Override
        public void inject(ArticleCommentActivity activity) {
            // Delegates to the injector built in the constructor; each call injects one activity
            // instance.
            articleCommentActivityInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for the class-grades subcomponent; the module is mandatory and the builder hands
     * itself to ClassGradesSubcomponent, which reads the module from it.
     */
    final class ClassGradesBuilder implements ClassGradesComponent.ClassGradesComponentBuilder {
        ClassGradesModule module;

        private ClassGradesBuilder() {}

        @Override
        public ClassGradesComponent build() {
            if (module == null) {
                // Same guard as the other builders: an unset module throws IllegalStateException
                // naming ClassGradesModule.
                throw new IllegalStateException(ClassGradesModule.class.getCanonicalName() + " must be set");
            }
            return new ClassGradesSubcomponent(this);
        }

        @Override
        public ClassGradesComponent.ClassGradesComponentBuilder setModule(ClassGradesModule module) {
            // Null is rejected by checkNotNull; returning this lets setModule(m).build() chain.
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Builder for the absences component; build() passes this builder to AbsencesComponentImpl
     * once the module is present.
     */
    final class AbsencesComponentBuilder implements AbsencesComponent.Builder {
        AbsencesModule module;

        private AbsencesComponentBuilder() {}

        @Override
        public AbsencesComponent build() {
            // Guard against building without AbsencesModule; the exception message carries the
            // module's canonical class name.
            if (module == null) {
                throw new IllegalStateException(AbsencesModule.class.getCanonicalName() + " must be set");
            }
            return new AbsencesComponentImpl(this);
        }

        @Override
        public AbsencesComponent.Builder module(AbsencesModule module) {
            // A null module throws here instead of reaching build(), so build() only sees a module
            // set through this method or the field directly.
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }
    }

    // Holds the module instances the component is built from.
    public static final class Builder {
        /**
         * Fourteen package-private module slots. The constructor is private, so new Builder
         * instances can only come from code inside AppComponent2.
         */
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
         * Private so the Builder cannot be created from outside AppComponent2.
         */
        private Builder() {}
    }
}
