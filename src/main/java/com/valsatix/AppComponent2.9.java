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
 * Holds the app-wide providers and builds each screen's subcomponent. Every subcomponent is an
 * inner class, so it reads these root providers directly.
 */
public final class AppComponent2 implements AppComponent {

	// **
	// ** INFRASTRUCTURE AND APP MANAGERS
	// **

	private Provider<App> appProvider;
	/**
	 * The root providers below must be assigned before any subcomponent is built. Each
	 * subcomponent constructor reads them once and keeps whatever provider it finds, so a field
	 * assigned later is never seen by a subcomponent that already exists.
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
	 * Passed as the first argument to every activity members injector in this file.
	 */
	private Provider<lib.analytics.tracking.api.Analytics> activityInjectorFactory;
	private Provider<ErrorHandler> errorHandler;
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
		private Provider<com.valsatix.ui.grades.GradesView> gradesPresenter;
		private Provider<com.valsatix.ui.grades.GradesPresenter> gradesControllerProvider;
		private MembersInjector<com.valsatix.ui.grades.GradesActivity> gradesActivityInjector;

		/**
		 * Providers are wired in dependency order. Each factory's create call takes the provider
		 * reference as it stands at that moment, so the view provider must be assigned before the
		 * presenter factory that takes it.
		 */
		private GradesComponent(GradesComponentBuilder builder) {
			assert builder != null;
			// DoubleCheck memoizes the first result, so the activity and the presenter get the
			// same view instance for the life of this subcomponent.
			gradesPresenter = DoubleCheck.provider(GradesPresenterModule_ProvideViewFactory.create(builder.module));
			gradesControllerProvider = DoubleCheck.provider(GradesPresenterModule_ProvidePresenterFactory.create(builder.module, gradesPresenter, gradesService, errorHandler, authManager));
			gradesActivityInjector = GradesActivity_MembersInjector.create(activityInjectorFactory, gradesControllerProvider);
		}

		@Override
		public void inject(com.valsatix.ui.grades.GradesActivity activity) {
			gradesActivityInjector.injectMembers(activity);
		}
	}

	/**
	 * One instance per build of its builder. The view and presenter it caches live as long as this
	 * object.
	 */
	final class ArticleCommentSubcomponent implements com.valsatix.ui.articles.detail.comments.ArticleCommentComponent{


		private Provider<com.valsatix.ui.articles.detail.comments.ArticleCommentView> commentsPresenter;
		private Provider<com.valsatix.ui.articles.detail.comments.ArticleCommentPresenter> articleCommentsView;
		private MembersInjector<com.valsatix.ui.articles.detail.comments.ArticleCommentActivity> articleCommentActivityInjector;

		private ArticleCommentSubcomponent(ArticleCommentComponentBuilder builder) {
			assert builder != null;
			commentsPresenter = DoubleCheck.provider(com.valsatix.ui.articles.detail.comments.ArticleCommentModule_ProvideViewFactory.create(builder.module));
			articleCommentsView = DoubleCheck.provider(com.valsatix.ui.articles.detail.comments.ArticleCommentModule_ProvidePresenterFactory.create(builder.module, commentsPresenter, articleService, authManager, errorHandler));
			articleCommentActivityInjector = com.valsatix.ui.articles.detail.comments.ArticleCommentActivity_MembersInjector.create(activityInjectorFactory, articleCommentsView, inputMethodManager);
		}

		@Override
		public void inject(com.valsatix.ui.articles.detail.comments.ArticleCommentActivity activity) {
			articleCommentActivityInjector.injectMembers(activity);
		}
	}

	final class ArticleCommentComponentBuilder implements com.valsatix.ui.articles.detail.comments.ArticleCommentComponent.Builder{

		com.valsatix.ui.articles.detail.comments.ArticleCommentModule module;

		private ArticleCommentComponentBuilder() {}

		@Override
		public com.valsatix.ui.articles.detail.comments.ArticleCommentComponent build() {
			// build fails fast with IllegalStateException when module was never set. This happens
			// before any provider is wired.
			if (module == null) {
				throw new IllegalStateException(com.valsatix.ui.articles.detail.comments.ArticleCommentModule.class.getCanonicalName() + " must be set");
			}
			return new ArticleCommentSubcomponent(this);
		}

		@Override
		public com.valsatix.ui.articles.detail.comments.ArticleCommentComponent.Builder module(com.valsatix.ui.articles.detail.comments.ArticleCommentModule module) {
			// A null module is rejected here rather than at build time. The builder is returned so
			// calls can be chained.
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
	}


	/**
	 * Each build creates a new AbsencesSubcomponent, so two builds never share scoped instances.
	 */
	final class AbsencesComponentBuilder implements com.valsatix.ui.absences.AbsencesComponent.Builder {

        com.valsatix.ui.absences.AbsencesModule absencesModule;

        private AbsencesComponentBuilder() {}

        @Override
        public com.valsatix.ui.absences.AbsencesComponent build() {
            if (absencesModule == null) {
                throw new IllegalStateException(com.valsatix.ui.absences.AbsencesModule.class.getCanonicalName() + " must be set");
            }
            return new AbsencesSubcomponent(this);
        }

        @Override
        public com.valsatix.ui.absences.AbsencesComponent.Builder module(com.valsatix.ui.absences.AbsencesModule module) {
            this.absencesModule = Preconditions.checkNotNull(module);
            return this;
        }
    }

	final class SettingsMenuSubcomponent implements SettingsMenuComponent {

		/*** LAYOUT SUBCOMPONENT ***/

		final class SettingsMenuItemSubcomponent implements SettingsMenuItemComponent {

			/**
			 * This item subcomponent keeps no state. The factory is only asserted, and assertions
			 * are checked only when they are enabled.
			 */
			private SettingsMenuItemSubcomponent(SettingsMenuItemFactory factory) {
				assert factory != null;
			}

			@Override
			public void inject(SettingsMenuItemLayout layout) {
				// SettingsMenuItemLayout has nothing injected. This call leaves the layout
				// unchanged but keeps the same inject entry point as the other layouts.
				MembersInjectors.<SettingsMenuItemLayout>noOp().injectMembers(layout);
			}
		}

		final class SettingsMenuItemFactory implements InjectorFactory {

			private SettingsMenuItemFactory() {}

			@Override public SettingsMenuItemComponent createInjector() {
				return new SettingsMenuItemSubcomponent(this);
			}

		}

		/**** HOLDER SUBCOMPONENT ***/

		private Provider<InjectorFactory> itemFactoryProvider;
		private Provider<SettingsMenuView> viewProvider;
		private Provider<SettingsMenuPresenter> presenterProvider;
		private MembersInjector<SettingsMenuActivity> activityInjector;

		private SettingsMenuSubcomponent(SettingsMenuBuilder builder) {
			assert builder != null;
			// Unscoped. Every itemComponentBuilder call returns a new SettingsMenuItemFactory.
			itemFactoryProvider = new Factory<InjectorFactory>() {
				@Override
				public InjectorFactory get() {
					return new SettingsMenuItemFactory();
				}
			};
			viewProvider = DoubleCheck.provider(SettingsMenuModule_ProvideViewFactory.create(builder.module));
			// Each menu presenter is built from the module, the cached view, and the root account
			// and children managers. It is cached once per menu subcomponent.
			presenterProvider =
					DoubleCheck.provider(
							SettingsMenuModule_ProvidePresenterFactory.create(
									builder.module, viewProvider, accountManager2, childrenManager));
			// The activity receives the same presenter instance that the cached provider hands out
			// everywhere else in this subcomponent.
			activityInjector = SettingsMenuActivity_MembersInjector.create(activityInjectorFactory, presenterProvider);
		}

		@Override
		public InjectorFactory itemComponentBuilder() {
			return itemFactoryProvider.get();
		}

		@Override
		public void inject(SettingsMenuActivity activity) {
			activityInjector.injectMembers(activity);
		}

	}

	final class SettingsMenuBuilder implements com.valsatix.ui.settings.menu.SettingsMenuComponent.Builder{

		com.valsatix.ui.settings.menu.SettingsMenuModule module;

		private SettingsMenuBuilder() {}

		@Override
		public com.valsatix.ui.settings.menu.SettingsMenuComponent build() {
			if (module == null) {
				throw new IllegalStateException(com.valsatix.ui.settings.menu.SettingsMenuModule.class.getCanonicalName() + " must be set");
			}
			return new SettingsMenuSubcomponent(this);
		}

		@Override
		public com.valsatix.ui.settings.menu.SettingsMenuComponent.Builder module(com.valsatix.ui.settings.menu.SettingsMenuModule module) {
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
	}

	final class SettingsNotificationsSubcomponent implements SettingsComponent {

		private Provider<NotificationsView> viewProvider;
		private Provider<SettingsPresenter> presenterProvider;
		private MembersInjector<SettingsActivity> activityInjector;

		/**
		 * Wired in order: view first, then the presenter that takes it, then the activity injector
		 * that takes the presenter.
		 */
		private SettingsNotificationsSubcomponent(SettingsNotificationsBuilder builder) {
			assert builder != null;
			viewProvider = DoubleCheck.provider(SettingsModule_ProvideViewFactory.create(builder.module));
			presenterProvider =
					DoubleCheck.provider(
							SettingsPresenter_Factory.create(
									builder.module, viewProvider, userServiceProvider, authManager, errorHandler,childrenManager));
			activityInjector = SettingsActivity_MembersInjector.create(activityInjectorFactory, presenterProvider);
		}

		@Override
		public void inject(SettingsActivity activity) {
			activityInjector.injectMembers(activity);
		}

	}

	final class SettingsNotificationsBuilder implements com.valsatix.ui.settings.notifications.SettingsComponent.SettingsComponentBuilder{

		com.valsatix.ui.settings.notifications.SettingsModule module;

		private SettingsNotificationsBuilder() {}

		@Override
		public com.valsatix.ui.settings.notifications.SettingsComponent build() {
			if (module == null) {
				throw new IllegalStateException(com.valsatix.ui.settings.notifications.SettingsModule.class.getCanonicalName() + " must be set");
			}
			return new SettingsNotificationsSubcomponent(this);
		}

		@Override
		public SettingsComponentBuilder module(com.valsatix.ui.settings.notifications.SettingsModule module) {
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
	}

	/**
	 * Owns the office hours screen. It hands out fresh builders for per-item layout subcomponents,
	 * and those can reach this screen's presenter.
	 */
	final class OfficeHoursSubcomponent implements OfficeHoursComponent {

		/*** LAYOUT SUBCOMPONENT ***/

		final class OfficeHoursItemSubcomponent implements OfficeHoursItemComponent {

			private Provider<OfficeHoursItemView> viewProvider;
			private Provider<OfficeHoursItemPresenter> presenterProvider;
			private MembersInjector<OfficeHoursItemLayout> layoutInjector;

			private OfficeHoursItemSubcomponent(OfficeHoursItemFactory factory) {
				assert factory != null;
				// Scoped to one item subcomponent. Each list item that builds its own injector
				// gets its own view and presenter. Items do not share them.
				viewProvider = DoubleCheck.provider(OfficeHoursItemLayoutModule_ProvideViewFactory.create(factory.module));
				// Every item presenter receives the screen's presenter provider, so all items on
				// one screen talk to the same OfficeHoursPresenter. This reads the outer field
				// when createInjector runs, which can only happen after the outer constructor has
				// finished.
				presenterProvider = DoubleCheck.provider(OfficeHoursItemLayoutModule_ProvidePresenterFactory.create(factory.module, viewProvider, resources,
						messageServiceProvider, authManager, OfficeHoursSubcomponent.this.presenterProvider));
				layoutInjector = OfficeHoursItemLayoutMembersInjector.create(presenterProvider);
			}

			@Override
			public void inject(OfficeHoursItemLayout layout) {
				 layoutInjector.injectMembers(layout);
			}
		}

		final class OfficeHoursItemFactory implements OfficeHoursItemComponentBuilder {

			com.valsatix.ui.officehours.layout.OfficeHoursItemLayoutModule module;

			private OfficeHoursItemFactory() {}

			@Override
			public OfficeHoursItemComponent createInjector() {
				// An item module is required. Calling createInjector without setModule throws
				// IllegalStateException.
				if (module == null) {
					throw new IllegalStateException(com.valsatix.ui.officehours.layout.OfficeHoursItemLayoutModule.class.getCanonicalName() + " must be set");
				}
				return new OfficeHoursItemSubcomponent(this);
			}

			@Override
			public OfficeHoursItemComponentBuilder setModule(com.valsatix.ui.officehours.layout.OfficeHoursItemLayoutModule module) {
				this.module = Preconditions.checkNotNull(module);
				return this;
			}
		}

		/**** HOLDER SUBCOMPONENT ***/

			private Provider<OfficeHoursItemComponentBuilder> itemBuilderProvider =
					(new Factory<OfficeHoursItemComponentBuilder>() {
						@Override
						public OfficeHoursItemComponentBuilder get() {
							// A new builder on every call, so a module set on one item's builder
							// never carries over to another item.
							return new OfficeHoursItemFactory();
						}
					});

		private Provider<OfficeHoursView> viewProvider;
		private Provider<OfficeHoursPresenter> presenterProvider;
		private MembersInjector<OfficeHoursActivity> activityInjector;

		private OfficeHoursSubcomponent(OfficeHoursBuilder builder) {
			assert builder != null;

			// The view provider must be assigned before presenterProvider. The presenter factory
			// takes the provider reference as it stands at this point.
			viewProvider = DoubleCheck.provider(OfficeHoursModule_ProvideViewFactory.create(builder.module));
			presenterProvider =
					DoubleCheck.provider(
							OfficeHoursModule_ProvidePresenterFactory.create(
									builder.module,
									viewProvider,
									messageServiceProvider,
									authManager,
									settingsProvider,
									errorHandler));
			activityInjector = OfficeHoursActivity_MembersInjector.create(activityInjectorFactory, presenterProvider);
		}

		@Override
		public OfficeHoursItemComponentBuilder getLayoutComponent() {
			// Unscoped. Each call returns a separate OfficeHoursItemFactory that needs its own
			// setModule before createInjector.
			return itemBuilderProvider.get();
		}

		@Override
		public void injectActivity(OfficeHoursActivity activity) {
			activityInjector.injectMembers(activity);
		}

	}

	final class OfficeHoursBuilder implements OfficeHoursComponentBuilder {

		com.valsatix.ui.officehours.OfficeHoursModule module;

		private OfficeHoursBuilder() {}

		@Override
		public OfficeHoursComponent build() {
			if (module == null) {
				throw new IllegalStateException(com.valsatix.ui.officehours.OfficeHoursModule.class.getCanonicalName() + " must be set");
			}
			return new OfficeHoursSubcomponent(this);
		}

		@Override
		public OfficeHoursComponentBuilder module(com.valsatix.ui.officehours.OfficeHoursModule module) {
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
	}

	final class ClassGradesSubcomponent implements ClassGradesComponent {

		/*** LAYOUT SUBCOMPONENT ***/

		final class ClassGradeSubcomponent implements ClassGradeLayoutComponent {

			private MembersInjector<ClassGradeLayout> classGradeLayoutInjector;

			private ClassGradeSubcomponent(ClassGradeFactory factory) {
				assert factory != null;
				// The class grade layout only needs the root settings provider. Nothing is scoped
				// per item, so every layout gets whatever settingsProvider returns.
				classGradeLayoutInjector = ClassGradeLayout_MembersInjector.create(settingsProvider);
			}

			@Override
			public void injectInto(ClassGradeLayout layout) {
				classGradeLayoutInjector.injectMembers(layout);
			}

		}

		final class ClassGradeFactory implements ComponentProvider {

			private ClassGradeFactory() {}

			@Override public ClassGradeLayoutComponent createInjector() {
				return new ClassGradeSubcomponent(this);
			}
		}

		/**** HOLDER SUBCOMPONENT ***/

		private Provider<ComponentProvider> classGradeFactoryProvider;

		private Provider<ClassGradesView> viewProvider;
		private Provider<ClassGradesPresenter> presenterProvider;
		private MembersInjector<ClassGradesActivity> activityInjector;

		private ClassGradesSubcomponent(ClassGradesBuilder builder) {
			assert builder != null;
			// Unscoped. Every getComponent call gives a new ClassGradeFactory, and each
			// createInjector gives a new ClassGradeSubcomponent.
			classGradeFactoryProvider = new Factory<ComponentProvider>() {
				@Override
				public ComponentProvider get() {
					return new ClassGradeFactory();
				}
			};

			viewProvider = DoubleCheck.provider(ClassGradesModule_ProvideViewFactory.create(builder.module));
			// The presenter takes the cached view and root services. Because it is wrapped in
			// DoubleCheck, the activity gets one presenter per subcomponent.
			presenterProvider =
					DoubleCheck.provider(
							ClassGradesModule_ProvidePresenterFactory.create(
									builder.module,
									viewProvider,
									gradesService,
									settingsProvider,
									errorHandler,
									authManager));
			activityInjector = ClassGradesActivity_MembersInjector.create(activityInjectorFactory, presenterProvider);
		}

		@Override
		public ComponentProvider getComponent() {
			return classGradeFactoryProvider.get();
		}

		@Override
		public void inject(ClassGradesActivity activity) {
			activityInjector.injectMembers(activity);
		}
	}

	final class ClassGradesBuilder implements ClassGradesComponent.ClassGradesComponentBuilder {

		com.valsatix.ui.classgrades.ClassGradesModule module;

		private ClassGradesBuilder() {}

		@Override
		public ClassGradesComponent build() {
			if (module == null) {
				throw new IllegalStateException(com.valsatix.ui.classgrades.ClassGradesModule.class.getCanonicalName() + " must be set");
			}
			return new ClassGradesSubcomponent(this);
		}

		@Override
		public ClassGradesComponentBuilder setModule(com.valsatix.ui.classgrades.ClassGradesModule module) {
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
	}

	final class ExcuseSubcomponent implements ExcuseAbsenceComponent {

		/*** SUBCOMPONENT INSTANTIATIONS AND COUNTERPARTS ***/

		private Provider<UploadFileLayoutInjector.Builder> uploadFileBuilderProvider;
		private Provider<AbsenceInputLayoutInjectorFactory> inputBuilderProvider;
		private Provider<AddAttachmentLayoutInjectorFactory> addAttachmentBuilderProvider;
		private Provider<AbsenceUnmanagedExcuseComponent.Builder> unmanagedExcuseBuilderProvider;

		/**
		 * Sets up only the unscoped builder providers. These capture nothing from the screen's
		 * providers yet. The layout subcomponents read fileUploadManagerProvider,
		 * manageViewProvider and excusePresenterProvider later, when createInjector or build is
		 * called.
		 */
		private void initialize(final ExcuseBuilder builder) {
			this.uploadFileBuilderProvider =
					new Factory<UploadFileLayoutInjector.Builder>() {
						@Override
						public UploadFileLayoutInjector.Builder get() {
							// A new builder per call. Each builder in turn makes a new layout
							// subcomponent per createInjector.
							return new UploadFileFactory();
						}
					};
			this.inputBuilderProvider =
					new Factory<AbsenceInputLayoutInjectorFactory>() {
						@Override
						public AbsenceInputLayoutInjectorFactory get() {
							return new AbsenceInputFactory();
						}
					};
			this.addAttachmentBuilderProvider =
					new Factory<AddAttachmentLayoutInjectorFactory>() {
						@Override
						public AddAttachmentLayoutInjectorFactory get() {
							return new AbsenceAddAttachmentFactory();
						}
					};
			this.unmanagedExcuseBuilderProvider =
					new Factory<AbsenceUnmanagedExcuseComponent.Builder>() {
						@Override
						public AbsenceUnmanagedExcuseComponent.Builder get() {
							return new AbsenceUnmanagedExcuseFactory();
						}
					};
		}

		/*** LAYOUT SUBCOMPONENTS ***/

		final class UploadFileSubcomponent implements UploadFileLayoutInjector {

			private MembersInjector<UploadFileLayout> layoutInjector;

			private UploadFileSubcomponent(UploadFileFactory factory) {
				assert factory != null;
				// Reads fileUploadManagerProvider when the injector is created. Upload layouts
				// therefore share this screen's single FileUploadManager, provided they are
				// created after the constructor has finished.
				this.layoutInjector = UploadFileLayout_MembersInjector.create(fileUploadManagerProvider);
			}

			@Override
			public void inject(UploadFileLayout layout) {
				layoutInjector.injectMembers(layout);
			}
		}

		final class UploadFileFactory implements UploadFileLayoutInjector.Builder {

			private UploadFileFactory() {}

			@Override
			public UploadFileLayoutInjector createInjector() {
				return new UploadFileSubcomponent(this);
			}
		}

		final class AbsenceInputSubcomponent implements AbsenceInputLayoutInjector {

			private MembersInjector<AbsenceInputLayout> layoutInjector;

			private AbsenceInputSubcomponent(AbsenceInputFactory factory) {
				assert factory != null;
				// Input layouts and attachment layouts get the same cached ManageAbsenceView as
				// the activity.
				this.layoutInjector = AbsenceInputLayout_MembersInjector.create(manageViewProvider);
			}

			@Override
			public void inject(AbsenceInputLayout layout) {
				layoutInjector.injectMembers(layout);
			}
		}

		final class AbsenceInputFactory implements AbsenceInputLayoutInjectorFactory {

			private AbsenceInputFactory() {}

			@Override
			public AbsenceInputLayoutInjector createInjector() {
				return new AbsenceInputSubcomponent(this);
			}
		}

		final class AbsenceAddAttachmentSubcomponent implements AddAttachmentLayoutInjector {

			private MembersInjector<AbsenceAddAttachmentLayout> layoutInjector;

			private AbsenceAddAttachmentSubcomponent(AbsenceAddAttachmentFactory factory) {
				assert factory != null;
				this.layoutInjector = AddAttachmentLayout_MembersInjector.create(manageViewProvider);
			}

			@Override
			public void inject(AbsenceAddAttachmentLayout layout) {
				layoutInjector.injectMembers(layout);
			}
		}

		final class AbsenceAddAttachmentFactory implements AddAttachmentLayoutInjectorFactory {

			private AbsenceAddAttachmentFactory() {}

			@Override
			public AddAttachmentLayoutInjector createInjector() {
				return new AbsenceAddAttachmentSubcomponent(this);
			}
		}

		final class AbsenceUnmanagedExcuseSubcomponent implements AbsenceUnmanagedExcuseComponent {

			private MembersInjector<AbsenceUnmanagedExcuseLayout> layoutInjector;

			private AbsenceUnmanagedExcuseSubcomponent(AbsenceUnmanagedExcuseFactory factory) {
				assert factory != null;
				// Unmanaged excuse layouts receive the screen's cached presenter, not a presenter
				// of their own.
				this.layoutInjector = AbsenceUnmanagedExcuseLayout_MembersInjector.create(excusePresenterProvider);
			}

			@Override
			public void inject(AbsenceUnmanagedExcuseLayout layout) {
				layoutInjector.injectMembers(layout);
			}
		}

		final class AbsenceUnmanagedExcuseFactory implements AbsenceUnmanagedExcuseComponent.Builder {

			private AbsenceUnmanagedExcuseFactory() {}

			/**
			 * No module is needed, so build never throws here.
			 */
			@Override
			public AbsenceUnmanagedExcuseComponent build() {
				return new AbsenceUnmanagedExcuseSubcomponent(this);
			}
		}

		/*** EXCUSE ABSENCE SUBCOMPONENT ***/

		private Provider<ExcuseAbsenceView> excuseViewProvider;
		private Provider<ExcuseAbsencePresenter> excusePresenterProvider;
		private Provider<Activity> activityProvider;
		private Provider<FileUploadManager> fileUploadManagerProvider;
		private Provider<ManageAbsenceView> manageViewProvider;
		private MembersInjector<ExcuseAbsenceActivity> excuseActivityInjector;

		/**
		 * The order of steps matters. Builder providers come first. Then view and activity, which
		 * the file upload manager needs. Then the presenter, which takes the upload manager. Then
		 * the manage view, which takes the presenter. The activity injector comes last and takes
		 * both.
		 */
		private ExcuseSubcomponent(ExcuseBuilder builder) {
			assert builder != null;
			// initialize only assigns factories for builders. It could run later without changing
			// the wiring, but it must run before any layout builder accessor is called.
			initialize(builder);

			this.excuseViewProvider = DoubleCheck.provider(ProvideExcuseViewFactory.create(builder.excuseModule));
			this.activityProvider = DoubleCheck.provider(ProvideActivityFactory.create(builder.excuseModule));
			// SingleCheck caches the first FileUploadManager but, unlike DoubleCheck, may create
			// more than one if first accessed from several threads at once. activityProvider must
			// already be set, because its reference is taken here.
			this.fileUploadManagerProvider =
					SingleCheck.provider(
							FileUploadManagerFactory.create(
									activityProvider,
									gradesServiceProvider,
									authManager,
									mimeTypeMapProvider));
			// Must come after fileUploadManagerProvider is assigned. Otherwise the presenter
			// factory would take an unassigned provider.
			this.excusePresenterProvider =
					DoubleCheck.provider(
							ProvideExcusePresenterFactory.create(
									builder.excuseModule,
									excuseViewProvider,
									fileUploadManagerProvider,
									absenceService,
									authManager,
									errorHandler,
									resources));
			// Depends on excusePresenterProvider, so it has to be wired after it. The manage view
			// and the layouts using it all talk to one presenter.
			this.manageViewProvider = DoubleCheck.provider(ProvideManageViewFactory.create(builder.excuseModule, excusePresenterProvider));
			// The activity gets the same cached manage view and presenter as the layouts created
			// from this subcomponent.
			this.excuseActivityInjector = ExcuseAbsenceActivity_MembersInjector.create(activityInjectorFactory, manageViewProvider, excusePresenterProvider);
		}

		@Override
		public UploadFileLayoutInjector.Builder uploadFileLayoutBuilder() {
			return uploadFileBuilderProvider.get();
		}

		@Override
		public AbsenceInputLayoutInjectorFactory absenceInputLayoutBuilder() {
			return inputBuilderProvider.get();
		}

		@Override
		public AddAttachmentLayoutInjectorFactory addAttachmentLayoutBuilder() {
			return addAttachmentBuilderProvider.get();
		}

		@Override
		public AbsenceUnmanagedExcuseComponent.Builder getAbsenceLayoutBuilder() {
			return unmanagedExcuseBuilderProvider.get();
		}

		@Override
		public void inject(ExcuseAbsenceActivity activity) {
			excuseActivityInjector.injectMembers(activity);
		}
	}

	final class ExcuseBuilder implements ExcuseAbsenceComponent.Builder{

		ExcuseAbsenceModule excuseModule;

		private ExcuseBuilder() {}

		@Override
		public ExcuseAbsenceComponent build() {
			// build throws IllegalStateException until module has been called with a non-null
			// ExcuseAbsenceModule.
			if (excuseModule == null) {
				throw new IllegalStateException(ExcuseAbsenceModule.class.getCanonicalName() + " must be set");
			}
			return new ExcuseSubcomponent(this);
		}

		@Override
		public ExcuseAbsenceComponent.Builder module(ExcuseAbsenceModule module) {
			this.excuseModule = Preconditions.checkNotNull(module);
			return this;
		}
	}

}
