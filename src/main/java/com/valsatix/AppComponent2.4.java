/*
 * Builds the app's object graph with Dagger. The outer component keeps providers for app-wide
 * objects (application, context, resources, settings, converter factory, data manager), and nested
 * classes create the screen-level subcomponents that draw on them. Each builder must be given its
 * module through its setter before build is called, or build throws IllegalStateException. A null
 * module is refused at the setter itself. The nested subcomponent classes are inner rather than
 * static, so they read providers from their enclosing instances, and their inject methods pass a
 * view to a MembersInjector that fills its injected fields.
 */
package com.valsatix;

import android.content.Context;
import android.content.res.Resources;
import com.valsatix.manager.data.DataManager;
import com.valsatix.manager.providers.SchedulerProvider;
import com.valsatix.manager.settings.SettingsManager;
import com.valsatix.manager.settings.SettingsRepository;
import com.valsatix.service.push.InstanceIdService;
import com.valsatix.service.push.InstanceIdServiceSubcomponent;
import com.valsatix.service.push.InstanceIdService_MembersInjector;
import com.valsatix.service.push.receive.MessageHandler;
import com.valsatix.service.push.receive.PushReceivedService;
import com.valsatix.service.push.receive.PushReceivedServiceSubcomponent;
import com.valsatix.service.push.receive.PushReceivedService_MembersInjector;
import com.valsatix.service.push.receive.PushReceiverModule;
import com.valsatix.service.push.receive.PushReceiverModule_ProvideNotificationHandlerFactory;
import com.valsatix.ui.absences.AbsencesComponent;
import com.valsatix.ui.absences.AbsencesModule;
import com.valsatix.ui.calendar.absencebottomsheet.absencelate.AbsenceLateComponent;
import com.valsatix.ui.calendar.absencebottomsheet.absencelate.AbsenceLateDialog;
import com.valsatix.ui.calendar.absencebottomsheet.absencelate.AbsenceLateDialog_MembersInjector;
import com.valsatix.ui.calendar.absencebottomsheet.absencelate.AbsenceLateModule;
import com.valsatix.ui.calendar.absencebottomsheet.absencelate.AbsenceLateModule_ProvidePresenterFactory;
import com.valsatix.ui.calendar.absencebottomsheet.absencelate.AbsenceLateModule_ProvideViewFactory;
import com.valsatix.ui.calendar.absencebottomsheet.absencelate.AbsenceLatePresenter;
import com.valsatix.ui.calendar.absencebottomsheet.absencelate.AbsenceLateView;
import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.AbsenceMissingComponent;
import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.AbsenceMissingModule;
import com.valsatix.ui.calendar.absencebottomsheet.base.BaseAbsencePresenter;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsComponent;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsModule;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.bottomsheet.SelectedGroupsDialog;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.bottomsheet.SelectedGroupsDialogComponent;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.bottomsheet.SelectedGroupsDialogMembersInjector;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.dialog.SelectGroupsDialog;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.dialog.SelectGroupsDialogComponent;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.dialog.SelectGroupsDialogMembersInjector;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewComponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewModule;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.DetailsOverviewItemSubcomponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.SchoolHourDetailsSectionHeaderLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.SchoolHourDetailsSectionHeaderLayout_MembersInjector;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.SchoolHourDetailsSectionHeaderSubcomponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.HourInfoMapper;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.InfoModelFactory;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.InfoPresenterFactory;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.InfoTabComponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.InfoTabLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.InfoTabLayout_MembersInjector;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.InfoTabModule;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.InfoView;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.InfoViewFactory;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.PraisesRemarksMapper;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.PraisesRemarksModule;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.PraisesRemarksModule_ProvidePresenterFactory;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.PraisesRemarksModule_ProvideResourceHelperFactory;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.PraisesRemarksModule_ProvideViewFactory;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.PraisesRemarksPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.PraisesRemarksTabComponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.PraisesRemarksTabLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.PraisesRemarksTabLayout_MembersInjector;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.layout.PraisesRemarksToolbarLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.layout.PraisesRemarksToolbarLayout_MembersInjector;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.layout.ToolbarLayoutInjector;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.layout.PraisesRemarksTitleItemLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.layout.PraisesRemarksTitleItemLayoutInjector;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.layout.PraisesRemarksTitleItemLayout_MembersInjector;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.search.SearchPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.search.SearchPresenterFactory;
import com.valsatix.ui.classgrades.ClassGradesComponent;
import com.valsatix.ui.classgrades.ClassGradesModule;
import com.valsatix.ui.grades.GradesActivity;
import com.valsatix.ui.grades.GradesActivityComponent;
import com.valsatix.ui.grades.GradesActivity_MembersInjector;
import com.valsatix.ui.grades.GradesPresenter;
import com.valsatix.ui.grades.GradesPresenterModule_ProvidePresenterFactory;
import com.valsatix.ui.grades.GradesPresenterModule_ProvideViewFactory;
import com.valsatix.ui.grades.GradesView;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Converter;

/**
 * Root implementation of AppComponent3. The provider fields below are instance state, so the
 * non-static nested classes can reach them through the enclosing component.
 */
public final class AppComponent2 implements AppComponent3 {
	/**
	 * Each dependency is held as a Provider rather than a ready instance, so a consumer gets the
	 * value only when it calls get(), not when this component is built.
	 */
	private Provider<App> appProvider;
	private Provider<Context> context;
	private Provider<Resources> resourcesProvider;
	private Provider<SettingsRepository> settingsRepository;
	private Provider<SettingsManager> settingsProvider;
	private Provider<Converter.Factory> converterFactory;
	private Provider<DataManager> dataManager;

	/**
	 * Callers must call absencesModule(module) before build(); the module is kept in a
	 * package-visible field so the built subcomponent can read it from this builder.
	 */
	final class AbsencesComponentBuilder implements AbsencesComponent.Builder {
		AbsencesModule absencesModule;

		private AbsencesComponentBuilder() {
		}

		/**
		 * The byte argument is ignored and only delegates to the private no-argument constructor.
		 * It gives the enclosing component a non-private constructor to call.
		 */
		AbsencesComponentBuilder(byte accessMarker) {
			this();
		}

		@Override
		public AbsencesComponent build() {
			// A builder whose setter was never called fails here. For example, new
			// AbsencesComponentBuilder((byte) 0).build() throws with the message
			// "com.valsatix.ui.absences.AbsencesModule must be set".
			if (absencesModule == null) {
				throw new IllegalStateException(
						AbsencesModule.class.getCanonicalName() + " must be set");
			}
			// Hands over the builder itself, so the new subcomponent takes whatever module was
			// last stored in it.
			return new AbsencesSubcomponent(this, (byte) 0);
		}

		@Override
		public AbsencesComponent.Builder absencesModule(AbsencesModule module) {
			// checkNotNull throws NullPointerException on null, so the field holds either nothing
			// or a real module. A second call replaces the first module, and returning this allows
			// the setter and build to be chained.
			this.absencesModule = Preconditions.checkNotNull(module);
			return this;
		}
	}

	/**
	 * Same contract as the absences builder, with setModule as the one required setter before
	 * build.
	 */
	final class ClassGradesBuilder implements ClassGradesComponent.Builder {

		ClassGradesModule module;

		private ClassGradesBuilder() {
		}

		ClassGradesBuilder(byte accessMarker) {
			this();
		}

		@Override
		public ClassGradesComponent build() {
			// The getCanonicalName message names ClassGradesModule, so a failure points to the
			// setter that was skipped.
			if (module == null) {
				throw new IllegalStateException(ClassGradesModule.class.getCanonicalName() + " must be set");
			}
			// Passes this builder so the class-grades subcomponent reads the module stored by
			// setModule.
			return new ClassGradesSubcomponent(this, (byte) 0);
		}

		@Override
		public ClassGradesComponent.Builder setModule(ClassGradesModule module) {
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
	}

	/**
	 * Subcomponent for the school-hour details screen. Its nested classes follow the scope
	 * nesting: details overview sits inside it, and section headers sit inside details overview.
	 */
	final class SchoolHourDetailsSubcomponentImpl implements SchoolHourDetailsComponent {

		final class DetailsOverviewSubcomponent implements DetailsOverviewComponent {

			/**
			 * Holds a provider of builders rather than builders, so each item subcomponent can get
			 * its own builder on demand.
			 */
			private Provider<DetailsOverviewItemSubcomponent.Builder> itemSubcomponentBuilderProvider;

      /**
       * Inner class of the details-overview subcomponent, which is how it reaches
       * detailsOverviewPresenterProvider without that provider being passed in.
       */
      final class SchoolHourSectionHeaderSubcomponentImpl
          implements SchoolHourSectionHeaderSubcomponent {
        private MembersInjector<SchoolHourDetailsSectionHeaderLayout> schoolHourSectionHeaderInjector;

        /**
         * The builder carries no state used here; the assert runs only when Java assertions are
         * enabled, so otherwise a null builder passes without error.
         */
        private SchoolHourSectionHeaderSubcomponentImpl(SchoolHourSectionHeaderSubcomponentBuilderImpl builder) {
          assert builder != null;
          // The injector is created once per subcomponent and reused by every inject call. Because
          // it wraps the presenter provider, each injection asks that provider for the presenter
          // when it runs.
          this.schoolHourSectionHeaderInjector =
              SchoolHourDetailsSectionHeaderLayout_MembersInjector.create(detailsOverviewPresenterProvider);
        }

        @Override
        public void inject(SchoolHourDetailsSectionHeaderLayout sectionHeaderLayout_) {
          // Fills the layout's injected members, including its presenter, so a layout must pass
          // through here before it uses them.
          schoolHourSectionHeaderInjector.injectMembers(sectionHeaderLayout_);

        }
      }
		}
	}
}
