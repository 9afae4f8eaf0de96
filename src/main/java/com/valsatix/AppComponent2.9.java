/*
 * Holds app-wide dependencies as providers and builds per-screen child graphs from them. Each
 * child class is an inner class, so its constructor reads the enclosing instance's providers, such
 * as the grades service, error handler, auth manager and analytics. It wires them into
 * screen-specific factories. A builder collects the screen's module, refuses to build without it,
 * and constructs the child. The child constructor makes a cached view provider, then a cached
 * presenter provider that consumes it, then a members injector that consumes the presenter. inject
 * hands an activity to that injector.
 */
package com.valsatix;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import com.valsatix.data.api.CachedAuthApiService;
import com.valsatix.data.api.service.ApiService;
import com.valsatix.data.api.service.GradesService;
import com.valsatix.data.api.service.MessageService;
import com.valsatix.data.api.service.UserService;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.auth.AuthManager;
import com.valsatix.manager.children.ChildrenManager;
import com.valsatix.manager.error.ErrorHandler;
import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.manager.file.FileUploadManagerFactory;
import com.valsatix.manager.settings.SettingsManager;
import com.valsatix.manager.settings.SettingsStorage;
import com.valsatix.ui.absence.manage.base.ManageAbsenceView;
import com.valsatix.ui.absence.manage.base.list.layout.addattachment.AbsenceAddAttachmentLayout;
import com.valsatix.ui.absence.manage.base.list.layout.addattachment.AddAttachmentLayoutInjector;
import com.valsatix.ui.absence.manage.base.list.layout.addattachment.AddAttachmentLayoutInjector.AddAttachmentLayoutInjectorFactory;
import com.valsatix.ui.absence.manage.base.list.layout.addattachment.AddAttachmentLayout_MembersInjector;
import com.valsatix.ui.absence.manage.base.list.layout.input.AbsenceInputLayout;
import com.valsatix.ui.absence.manage.base.list.layout.input.AbsenceInputLayoutInjector;
import com.valsatix.ui.absence.manage.base.list.layout.input.AbsenceInputLayoutInjector.AbsenceInputLayoutInjectorFactory;
import com.valsatix.ui.absence.manage.base.list.layout.input.AbsenceInputLayout_MembersInjector;
import com.valsatix.ui.absence.manage.excuse.ExcuseAbsenceActivity;
import com.valsatix.ui.absence.manage.excuse.ExcuseAbsenceActivity_MembersInjector;
import com.valsatix.ui.absence.manage.excuse.ExcuseAbsenceComponent;
import com.valsatix.ui.absence.manage.excuse.ExcuseAbsenceModule;
import com.valsatix.ui.absence.manage.excuse.ExcuseAbsencePresenter;
import com.valsatix.ui.absence.manage.excuse.ExcuseAbsenceView;
import com.valsatix.ui.absence.manage.excuse.ProvideActivityFactory;
import com.valsatix.ui.absence.manage.excuse.ProvideExcusePresenterFactory;
import com.valsatix.ui.absence.manage.excuse.ProvideExcuseViewFactory;
import com.valsatix.ui.absence.manage.excuse.ProvideManageViewFactory;
import com.valsatix.ui.absence.manage.excuse.list.layout.absence.AbsenceUnmanagedExcuseComponent;
import com.valsatix.ui.absence.manage.excuse.list.layout.absence.AbsenceUnmanagedExcuseLayout;
import com.valsatix.ui.absence.manage.excuse.list.layout.absence.AbsenceUnmanagedExcuseLayout_MembersInjector;
import com.valsatix.ui.base.file.filelayout.UploadFileLayout;
import com.valsatix.ui.base.file.filelayout.UploadFileLayoutInjector;
import com.valsatix.ui.base.file.filelayout.UploadFileLayout_MembersInjector;
import com.valsatix.ui.classgrades.ClassGradesActivity;
import com.valsatix.ui.classgrades.ClassGradesActivity_MembersInjector;
import com.valsatix.ui.classgrades.ClassGradesComponent;
import com.valsatix.ui.classgrades.ClassGradesComponent.ClassGradesComponentBuilder;
import com.valsatix.ui.classgrades.ClassGradesModule_ProvidePresenterFactory;
import com.valsatix.ui.classgrades.ClassGradesModule_ProvideViewFactory;
import com.valsatix.ui.classgrades.ClassGradesPresenter;
import com.valsatix.ui.classgrades.ClassGradesView;
import com.valsatix.ui.classgrades.adapter.layout.ClassGradeLayout;
import com.valsatix.ui.classgrades.adapter.layout.ClassGradeLayoutComponent;
import com.valsatix.ui.classgrades.adapter.layout.ClassGradeLayoutComponent.ComponentProvider;
import com.valsatix.ui.classgrades.adapter.layout.ClassGradeLayout_MembersInjector;
import com.valsatix.ui.grades.GradesActivity_MembersInjector;
import com.valsatix.ui.grades.GradesPresenterModule_ProvidePresenterFactory;
import com.valsatix.ui.grades.GradesPresenterModule_ProvideViewFactory;
import com.valsatix.ui.officehours.OfficeHoursActivity;
import com.valsatix.ui.officehours.OfficeHoursActivity_MembersInjector;
import com.valsatix.ui.officehours.OfficeHoursComponent;
import com.valsatix.ui.officehours.OfficeHoursComponent.OfficeHoursComponentBuilder;
import com.valsatix.ui.officehours.OfficeHoursModule_ProvidePresenterFactory;
import com.valsatix.ui.officehours.OfficeHoursModule_ProvideViewFactory;
import com.valsatix.ui.officehours.OfficeHoursPresenter;
import com.valsatix.ui.officehours.OfficeHoursView;
import com.valsatix.ui.officehours.layout.OfficeHoursItemComponent;
import com.valsatix.ui.officehours.layout.OfficeHoursItemComponent.OfficeHoursItemComponentBuilder;
import com.valsatix.ui.officehours.layout.OfficeHoursItemLayout;
import com.valsatix.ui.officehours.layout.OfficeHoursItemLayoutMembersInjector;
import com.valsatix.ui.officehours.layout.OfficeHoursItemLayoutModule_ProvidePresenterFactory;
import com.valsatix.ui.officehours.layout.OfficeHoursItemLayoutModule_ProvideViewFactory;
import com.valsatix.ui.officehours.layout.OfficeHoursItemPresenter;
import com.valsatix.ui.officehours.layout.OfficeHoursItemView;
import com.valsatix.ui.settings.menu.SettingsMenuActivity;
import com.valsatix.ui.settings.menu.SettingsMenuActivity_MembersInjector;
import com.valsatix.ui.settings.menu.SettingsMenuComponent;
import com.valsatix.ui.settings.menu.SettingsMenuModule_ProvidePresenterFactory;
import com.valsatix.ui.settings.menu.SettingsMenuModule_ProvideViewFactory;
import com.valsatix.ui.settings.menu.SettingsMenuPresenter;
import com.valsatix.ui.settings.menu.SettingsMenuView;
import com.valsatix.ui.settings.menu.list.layout.SettingsMenuItemComponent;
import com.valsatix.ui.settings.menu.list.layout.SettingsMenuItemComponent.InjectorFactory;
import com.valsatix.ui.settings.menu.list.layout.SettingsMenuItemLayout;
import com.valsatix.ui.settings.notifications.NotificationsView;
import com.valsatix.ui.settings.notifications.SettingsActivity;
import com.valsatix.ui.settings.notifications.SettingsActivity_MembersInjector;
import com.valsatix.ui.settings.notifications.SettingsComponent;
import com.valsatix.ui.settings.notifications.SettingsComponent.SettingsComponentBuilder;
import com.valsatix.ui.settings.notifications.SettingsModule_ProvideViewFactory;
import com.valsatix.ui.settings.notifications.SettingsPresenter;
import com.valsatix.ui.settings.notifications.SettingsPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import javax.inject.Provider;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Implements AppComponent by holding one provider per shared dependency; nested children read
 * these fields directly instead of receiving copies.
 */
public final class AppComponent2 implements AppComponent {

	// **
	// ** INFRASTRUCTURE AND APP MANAGERS
	// **

	private Provider<App> appProvider;
	/**
	 * Children read these provider fields when they are constructed, so a field must already be
	 * assigned by then. A child keeps the provider reference it read, so reassigning a field later
	 * does not reach children that already exist.
	 */
	private Provider<Context> contextProvider;
	private Provider<Resources> resources;
	private Provider<SettingsStorage> settingsStorageProvider;
	private Provider<SettingsManager> settingsProvider;
	private Provider<AuthManager> authManager;
	private Provider<AccountManager> accountManager2;
	private Provider<Converter.Factory> converterFactoryProvider;
	private Provider<ChildrenManager> childrenManager;
	/**
	 * Passed as the first argument to both activity members injectors below, ahead of each
	 * screen's presenter provider.
	 */
	private Provider<lib.analytics.tracking.api.Analytics> activityInjectorFactory;
	private Provider<ErrorHandler> errorHandler;
	/**
	 * Handed to the grades presenter factory together with errorHandler and authManager.
	 */
	private Provider<GradesService> gradesService;
	private Provider<MessageService> messageServiceProvider;
	private Provider<UserService> userServiceProvider;
	private Provider<ApiService> apiServiceProvider;
	private Provider<CallAdapter.Factory> callAdapterFactoryProvider;
	private Provider<Retrofit> retrofitProvider;
	private Provider<CachedAuthApiService> cachedAuthApiServiceProvider;

	// **
	// ** CHILDREN
	// **

	final class GradesComponent implements com.valsatix.ui.grades.GradesActivityComponent {
		/**
		 * Each of these providers belongs to one GradesComponent instance, so two instances give
		 * two separate views and presenters.
		 */
		private Provider<com.valsatix.ui.grades.GradesView> gradesPresenter;
		private Provider<com.valsatix.ui.grades.GradesPresenter> gradesControllerProvider;
		private MembersInjector<com.valsatix.ui.grades.GradesActivity> gradesActivityInjector;

		/**
		 * The builder's module field must be non-null. The assert only runs when assertions are
		 * enabled, so a null builder normally surfaces as a NullPointerException on the next line.
		 */
		private GradesComponent(GradesComponentBuilder builder) {
			assert builder != null;
			// DoubleCheck.provider caches the first object the factory returns. Every later get on
			// this provider yields that same view for the life of this component.
			gradesPresenter = DoubleCheck.provider(GradesPresenterModule_ProvideViewFactory.create(builder.module));
			// Must come after the view provider, because the presenter factory takes it as input;
			// swapping the two lines would pass a null provider. The presenter is cached the same
			// way, so every activity injected here shares one presenter.
			gradesControllerProvider = DoubleCheck.provider(GradesPresenterModule_ProvidePresenterFactory.create(builder.module, gradesPresenter, gradesService, errorHandler, authManager));
			// Built last because it needs the finished presenter provider. No object is created
			// yet; providers are only called when injectMembers runs.
			gradesActivityInjector = GradesActivity_MembersInjector.create(activityInjectorFactory, gradesControllerProvider);
		}

		/**
		 * Delegates entirely to the members injector. Calling it twice on one activity sets the
		 * same cached presenter again rather than creating a new one.
		 */
		@Override
		public void inject(com.valsatix.ui.grades.GradesActivity activity) {
			gradesActivityInjector.injectMembers(activity);
		}
	}

	/**
	 * Follows the same view, presenter, injector chain as GradesComponent. Its presenter takes
	 * articleService before authManager and errorHandler, and its injector also takes
	 * inputMethodManager.
	 */
	final class ArticleCommentSubcomponent implements com.valsatix.ui.articles.detail.comments.ArticleCommentComponent{


		private Provider<com.valsatix.ui.articles.detail.comments.ArticleCommentView> commentsPresenter;
		private Provider<com.valsatix.ui.articles.detail.comments.ArticleCommentPresenter> articleCommentsView;
		private MembersInjector<com.valsatix.ui.articles.detail.comments.ArticleCommentActivity> articleCommentActivityInjector;

		/**
		 * Only reachable through ArticleCommentComponentBuilder.build, which has already rejected
		 * a missing module.
		 */
		private ArticleCommentSubcomponent(ArticleCommentComponentBuilder builder) {
			assert builder != null;
			// The view provider is cached here so the presenter below and any later lookup get the
			// same view object.
			commentsPresenter = DoubleCheck.provider(com.valsatix.ui.articles.detail.comments.ArticleCommentModule_ProvideViewFactory.create(builder.module));
			articleCommentsView = DoubleCheck.provider(com.valsatix.ui.articles.detail.comments.ArticleCommentModule_ProvidePresenterFactory.create(builder.module, commentsPresenter, articleService, authManager, errorHandler));
			// The injector receives the analytics provider, the cached presenter provider and
			// inputMethodManager in that order; the order must match the injector's create
			// signature.
			articleCommentActivityInjector = com.valsatix.ui.articles.detail.comments.ArticleCommentActivity_MembersInjector.create(activityInjectorFactory, articleCommentsView, inputMethodManager);
		}

		/**
		 * Each call injects into the given activity using providers created once in the
		 * constructor.
		 */
		@Override
		public void inject(com.valsatix.ui.articles.detail.comments.ArticleCommentActivity activity) {
			articleCommentActivityInjector.injectMembers(activity);
		}
	}

	/**
	 * Private constructor means only the enclosing component can hand out this builder. module
	 * must be called before build.
	 */
	final class ArticleCommentComponentBuilder implements com.valsatix.ui.articles.detail.comments.ArticleCommentComponent.Builder{

		com.valsatix.ui.articles.detail.comments.ArticleCommentModule module;

		private ArticleCommentComponentBuilder() {}

		@Override
		public com.valsatix.ui.articles.detail.comments.ArticleCommentComponent build() {
			// Fails fast with the module's canonical name. If module was never called, the message
			// is the article comment module's full class name followed by " must be set".
			if (module == null) {
				throw new IllegalStateException(com.valsatix.ui.articles.detail.comments.ArticleCommentModule.class.getCanonicalName() + " must be set");
			}
			return new ArticleCommentSubcomponent(this);
		}

		@Override
		public com.valsatix.ui.articles.detail.comments.ArticleCommentComponent.Builder module(com.valsatix.ui.articles.detail.comments.ArticleCommentModule module) {
			// checkNotNull throws a NullPointerException on null, so module can never be unset
			// again once a call succeeds. A second call replaces the first module. Returning this
			// lets callers chain module(...).build().
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
	}


	/**
	 * Same contract as ArticleCommentComponentBuilder: set the module once, then build.
	 */
	final class AbsencesComponentBuilder implements com.valsatix.ui.absences.AbsencesComponent.Builder {

        com.valsatix.ui.absences.AbsencesModule absencesModule;

        private AbsencesComponentBuilder() {}

        @Override
        public com.valsatix.ui.absences.AbsencesComponent build() {
            // build with no module throws IllegalStateException whose text is the full
            // AbsencesModule class name followed by " must be set".
            if (absencesModule == null) {
                throw new IllegalStateException(com.valsatix.ui.absences.AbsencesModule.class.getCanonicalName() + " must be set");
            }
            return new AbsencesSubcomponent(this);
        }

        @Override
        public com.valsatix.ui.absences.AbsencesComponent.Builder module(com.valsatix.ui.absences.AbsencesModule module) {
            // Stores the module under the field name absencesModule, while the setter keeps the
            // interface's name module. Null is rejected at once with a NullPointerException
            // instead of later in build.
            this.absencesModule = Preconditions.checkNotNull(module);
            return this;
        }
    }

}
