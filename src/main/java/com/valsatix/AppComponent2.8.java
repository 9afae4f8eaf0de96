/*
 * A Dagger-style dependency graph for the app. The outer component holds application-wide
 * providers in its fields. Its non-static nested subcomponents read those fields through
 * AppComponent2.this to build per-screen providers. Each subcomponent wraps its view and presenter
 * factories in DoubleCheck, builds the presenter from the view provider, and hands the presenter
 * to a generated members injector that fills an activity's fields. Builders must receive a module
 * through setModule before build(), or build() throws IllegalStateException.
 */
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
 * Implements AppComponent3 and owns the application-level providers. A subcomponent reads these
 * fields only in its constructor, keeping the Provider references it finds there, so the fields
 * must be assigned before any subcomponent is built.
 */
public final class AppComponent2 implements AppComponent3 {
    /**
     * Several field names do not describe the type they hold; for example, cacheManager holds a
     * Provider<DayChecker>. Rely on the declared type when wiring or changing these.
     */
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
     * Per-screen graph for GradesActivity. Each instance gets its own memoized view and presenter,
     * so two GradesComponent instances yield two separate presenters.
     */
    final class GradesComponent implements GradesActivityComponent {
        private MembersInjector<GradesActivity> gradesActivityInjector;
        private Provider<GradesView> gradesPresenter;
        private Provider<GradesPresenter> gradesControllerProvider;

        private GradesComponent(GradesComponentBuilder builder) {
            assert builder != null;
            // DoubleCheck.provider memoizes its factory. The first get() creates the view and
            // later calls return that same object, using double-checked locking for thread safety.
            this.gradesPresenter = DoubleCheck.provider(GradesPresenterModule_ProvideViewFactory.create(builder.module));
            // The presenter factory receives the view provider itself, not a view instance. This
            // field must be assigned above first, or the factory would capture null. The presenter
            // is memoized too, so every inject through this component shares one presenter.
            this.gradesControllerProvider = DoubleCheck.provider(GradesPresenterModule_ProvidePresenterFactory.create(builder.module, this.gradesPresenter, AppComponent2.this.gradesService, AppComponent2.this.errorHandler, AppComponent2.this.authManager));
            // Built last because it needs the presenter provider. The provider in the outer
            // activityInjectorFactory field is passed in without extra scoping, so its lifetime is
            // whatever the outer component gave it.
            this.gradesActivityInjector = GradesActivity_MembersInjector.create(AppComponent2.this.activityInjectorFactory, this.gradesControllerProvider);
        }

        @Override
        public void inject(GradesActivity activity) {
            // Fills the activity's injectable fields from the providers. Injecting a second
            // activity through the same component hands it the same presenter and view instances.
            this.gradesActivityInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for the class-grades subcomponent. The private constructor means only code inside
     * AppComponent2 can create one.
     */
    final class ClassGradesBuilder implements ClassGradesComponent.Builder {

        /**
         * Package-private and null until setModule is called. build() checks this field.
         */
        ClassGradesModule module;

        private ClassGradesBuilder()
        {

        }

        @Override
        public ClassGradesComponent build() {
            // With no module set, build() fails at once instead of producing a graph with a null
            // module. For example, build() without setModule throws IllegalStateException with the
            // message "<canonical name of ClassGradesModule> must be set".
            if (this.module == null) {
                throw new IllegalStateException(ClassGradesModule.class.getCanonicalName() + " must be set");
            } else {
                return new AppComponent2.ClassGradesSubcomponent(this);
            }
        }

        @Override
        public ClassGradesComponent.Builder setModule(ClassGradesModule module) {
            // checkNotNull throws NullPointerException on a null argument, so the field can never
            // be reset to null through this method. Calling it twice keeps the last module, and
            // returning this allows chained calls.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Same pattern as GradesComponent, for ArticleCommentActivity. The interface is written fully
     * qualified because this nested class has the same simple name.
     */
    final class ArticleCommentComponent
            implements com.valsatix.ui.articles.detail.comments.ArticleCommentComponent {
        private MembersInjector<ArticleCommentActivity> articleCommentActivityInjector;
        private Provider<ArticleCommentView> commentsPresenter;
        private Provider<ArticleCommentPresenter> articleCommentsView;

        private ArticleCommentComponent(ArticleCommentComponentBuilder builder) {
            assert builder != null;
            // The view provider is created first because the presenter factory below takes it as
            // an argument.
            this.commentsPresenter = DoubleCheck.provider(ArticleCommentModule_ProvideViewFactory.create(builder.module));
            // The argument order here (view, articleService, authManager, errorHandler) differs
            // from the grades presenter's order. Each call must match its own factory's parameter
            // order, since swapped Provider arguments of different types will not compile.
            this.articleCommentsView = DoubleCheck.provider(ArticleCommentModule_ProvidePresenterFactory.create(builder.module, this.commentsPresenter, AppComponent2.this.articleService, AppComponent2.this.authManager, AppComponent2.this.errorHandler));
            // Besides the analytics provider and presenter, this injector also receives the outer
            // inputMethodManager provider for the comment screen.
            this.articleCommentActivityInjector = ArticleCommentActivity_MembersInjector.create(AppComponent2.this.activityInjectorFactory, this.articleCommentsView, AppComponent2.this.inputMethodManager);
        }

        @Override
        public void inject(ArticleCommentActivity activity) {
            // Delegates to the injector built in the constructor. The presenter and view are
            // created lazily on the first get() made during injection.
            this.articleCommentActivityInjector.injectMembers(activity);
        }
    }


    /**
     * Builder for ArticleCommentComponent. It follows the same module-required rule as
     * ClassGradesBuilder, with a private constructor so that only the enclosing component creates
     * it.
     */
    final class ArticleCommentComponentBuilder
            implements com.valsatix.ui.articles.detail.comments.ArticleCommentComponent.Builder {

        /**
         * Stays null until setModule is called, and the constructor of ArticleCommentComponent
         * reads it from the builder.
         */
        ArticleCommentModule module;

        private ArticleCommentComponentBuilder() {
        }

        @Override
        public com.valsatix.ui.articles.detail.comments.ArticleCommentComponent.Builder setModule(ArticleCommentModule module) {
            // Rejects null with NullPointerException and returns this for chaining. A later call
            // replaces the earlier module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public com.valsatix.ui.articles.detail.comments.ArticleCommentComponent build() {
            // Guards against building without a module. The ArticleCommentModule factories in the
            // constructor would otherwise be created with a null module.
            if (this.module == null) {
                throw new IllegalStateException(ArticleCommentModule.class.getCanonicalName() + " must be set");
            } else {
                // Hands the whole builder to the constructor, which reads builder.module once.
                // Changing the builder after build() does not affect the returned component.
                return new ArticleCommentComponent(this);
            }
        }
    }
}
