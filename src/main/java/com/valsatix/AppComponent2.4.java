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
 * Root component whose nested classes build the per-screen and per-service injectors. Every nested
 * class reads its shared dependencies from the enclosing instance through AppComponent2.this, so
 * all children of one AppComponent2 draw on the same top-level providers.
 */
public final class AppComponent2 implements AppComponent3 {
	private Provider<App> appProvider;
	private Provider<Context> context;
	private Provider<Resources> resourcesProvider;
	private Provider<SettingsRepository> settingsRepository;
	private Provider<SettingsManager> settingsProvider;
	private Provider<Converter.Factory> converterFactory;
	private Provider<DataManager> dataManager;

	final class GradesComponent implements GradesActivityComponent {

		private Provider<GradesView> gradesPresenter;
		private Provider<GradesPresenter> gradesControllerProvider;
		private MembersInjector<GradesActivity> gradesActivityInjector;

		/**
		 * The byte argument is ignored. This constructor only gives the builder a non-private way
		 * to reach the private constructor, and every nested class below uses the same pattern.
		 */
		GradesComponent(GradesComponentBuilder builder, byte accessMarker) {
			this(builder);
		}

		private GradesComponent(GradesComponentBuilder builder) {
			// This check runs only when assertions are enabled. Otherwise a null builder fails at
			// the read of builder.module just below.
			assert builder != null;

			// DoubleCheck memoizes the first value it produces, so one GradesComponent yields one
			// view however often it is asked. A second GradesComponent gets its own view.
			this.gradesPresenter =
					DoubleCheck.provider(
							GradesPresenterModule_ProvideViewFactory.create(builder.module));

			// This must be assigned after gradesPresenter, because the factory keeps the provider
			// object it is given, and reversing the order would pass it a null field. DoubleCheck
			// makes this one presenter per GradesComponent, built over the single memoized view.
			this.gradesControllerProvider =
					DoubleCheck.provider(
							GradesPresenterModule_ProvidePresenterFactory.create(
									builder.module,
									gradesPresenter,
									AppComponent2.this.gradesService,
									AppComponent2.this.errorHandler,
									AppComponent2.this.authManager));

			// This injector is not memoized, but it holds the memoized presenter provider. Every
			// activity injected through this component therefore receives the same presenter
			// instance.
			this.gradesActivityInjector =
					GradesActivity_MembersInjector.create(
							AppComponent2.this.activityInjectorFactory, gradesControllerProvider);
		}

		@Override
		public void inject(GradesActivity gradesActivity) {
			gradesActivityInjector.injectMembers(gradesActivity);
		}
	}

	final class AbsencesComponentBuilder implements AbsencesComponent.Builder {
		AbsencesModule absencesModule;

		private AbsencesComponentBuilder() {
		}

		AbsencesComponentBuilder(byte accessMarker) {
			this();
		}

		@Override
		public AbsencesComponent build() {
			// build() fails fast with IllegalStateException when absencesModule was never set. The
			// setter rejects null through Preconditions.checkNotNull, so a stored module is never
			// null. Calling the setter twice keeps only the last module.
			if (absencesModule == null) {
				throw new IllegalStateException(
						AbsencesModule.class.getCanonicalName() + " must be set");
			}
			// Each build() creates a new subcomponent, so scoped objects are not shared between
			// two builds from the same builder.
			return new AbsencesSubcomponent(this, (byte) 0);
		}

		@Override
		public AbsencesComponent.Builder absencesModule(AbsencesModule module) {
			this.absencesModule = Preconditions.checkNotNull(module);
			return this;
		}
	}

	final class ClassGradesBuilder implements ClassGradesComponent.Builder {

		ClassGradesModule module;

		private ClassGradesBuilder() {
		}

		ClassGradesBuilder(byte accessMarker) {
			this();
		}

		@Override
		public ClassGradesComponent build() {
			// An unset module makes build() throw. A null argument to setModule is rejected before
			// it can be stored.
			if (module == null) {
				throw new IllegalStateException(ClassGradesModule.class.getCanonicalName() + " must be set");
			}
			return new ClassGradesSubcomponent(this, (byte) 0);
		}

		@Override
		public ClassGradesComponent.Builder setModule(ClassGradesModule module) {
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
	}

	final class SchoolHourDetailsSubcomponentImpl implements SchoolHourDetailsComponent {
		private Provider<SelectedGroupsDialogComponent.ComponentProvider> selectedGroupsSheetBuilderProvider;

		final class DetailsOverviewSubcomponent implements DetailsOverviewComponent {

			private Provider<DetailsOverviewItemSubcomponent.Builder> itemSubcomponentBuilderProvider;

			final class SchoolHourSectionHeaderSubcomponentImpl implements SchoolHourDetailsSectionHeaderSubcomponent {

				private MembersInjector<SchoolHourDetailsSectionHeaderLayout> schoolHourSectionHeaderInjector;

				SchoolHourSectionHeaderSubcomponentImpl(SchoolHourSectionHeaderSubcomponentBuilderImpl builder, byte accessMarker) {
					this(builder);
				}

				private SchoolHourSectionHeaderSubcomponentImpl(SchoolHourSectionHeaderSubcomponentBuilderImpl builder) {
					// The builder is never read after this line, so with assertions disabled a
					// null builder passes silently.
					assert builder != null;
					// Every header layout injected through one DetailsOverviewSubcomponent gets
					// that component's presenter provider, so those headers share its scoped
					// presenter.
					this.schoolHourSectionHeaderInjector =
							SchoolHourDetailsSectionHeaderLayout_MembersInjector.create(
									DetailsOverviewSubcomponent.this.detailsOverviewPresenterProvider);
				}

				@Override
				public void inject(SchoolHourDetailsSectionHeaderLayout schoolHourDetailsSectionHeaderLayout) {
					schoolHourSectionHeaderInjector.injectMembers(schoolHourDetailsSectionHeaderLayout);
				}
			}

			final class AbsenceMissingComponentBuilder implements AbsenceMissingComponent.Builder {
				AbsenceMissingModule absenceMissingModule;

				private AbsenceMissingComponentBuilder() {
				}

				AbsenceMissingComponentBuilder(byte accessMarker) {
					this();
				}

				@Override
				public AbsenceMissingComponent createInjector() {
					// createInjector() throws when module() was never called. Each successful call
					// produces an independent subcomponent.
					if (absenceMissingModule == null) {
						throw new IllegalStateException(
								AbsenceMissingModule.class.getCanonicalName() + " must be set");
					}
					return new AbsenceMissingSubcomponentImpl(this, (byte) 0);
				}

				@Override
				public AbsenceMissingComponent.Builder module(AbsenceMissingModule module) {
					this.absenceMissingModule = Preconditions.checkNotNull(module);
					return this;
				}
			}

			final class AbsenceLateSubcomponent implements AbsenceLateComponent {

				private Provider<AbsenceLateView> absenceLatePresenter;
				private Provider<AbsenceLatePresenter> absenceLateItemsPresenter;
				private Provider<BaseAbsencePresenter> absenceLateBaseListener;
				private MembersInjector<AbsenceLateDialog> absenceLateInjector;

				AbsenceLateSubcomponent(AbsenceLateComponentBuilder builder, byte accessMarker) {
					this(builder);
				}

				/**
				 * The raw cast in this constructor is unchecked because of erasure, so a type
				 * mismatch would surface only as a ClassCastException where the base presenter is
				 * used.
				 */
				@SuppressWarnings("unchecked")
				private AbsenceLateSubcomponent(AbsenceLateComponentBuilder builder) {
					assert builder != null;
					// The order is view, then presenter, then base alias, because each later
					// provider captures the field assigned before it.
					this.absenceLatePresenter =
							DoubleCheck.provider(
									AbsenceLateModule_ProvideViewFactory.create(builder.absenceLateModule));

					// This takes the enclosing DetailsOverviewSubcomponent's presenter provider,
					// so each late-absence dialog is tied to the details overview instance whose
					// builder created it.
					this.absenceLateItemsPresenter =
							DoubleCheck.provider(
									AbsenceLateModule_ProvidePresenterFactory.create(
											builder.absenceLateModule,
											absenceLatePresenter,
											AppComponent2.this.settingsProvider,
											DetailsOverviewSubcomponent.this.detailsOverviewPresenterProvider));

					// the late-absence presenter is also exposed as the base absence presenter
					this.absenceLateBaseListener = DoubleCheck.provider((Provider) absenceLateItemsPresenter);

					// The base-presenter provider wraps the already memoized presenter provider,
					// so both dialog fields injected here end up holding one AbsenceLatePresenter
					// object.
					this.absenceLateInjector =
							AbsenceLateDialog_MembersInjector.create(
									AppComponent2.this.dataManager, absenceLateBaseListener, absenceLateItemsPresenter);
				}

				@Override
				public void inject(AbsenceLateDialog dialog) {
					absenceLateInjector.injectMembers(dialog);
				}
			}

			final class AbsenceLateComponentBuilder implements AbsenceLateComponent.Builder {
				AbsenceLateModule absenceLateModule;

				private AbsenceLateComponentBuilder() {
				}

				AbsenceLateComponentBuilder(byte accessMarker) {
					this();
				}

				@Override
				public AbsenceLateComponent createInjector() {
					// The same rule applies here: no module means IllegalStateException, and a
					// null module is refused by the setter.
					if (absenceLateModule == null) {
						throw new IllegalStateException(AbsenceLateModule.class.getCanonicalName() + " must be set");
					}
					return new AbsenceLateSubcomponent(this, (byte) 0);
				}

				@Override
				public AbsenceLateComponent.Builder module(AbsenceLateModule module) {
					this.absenceLateModule = Preconditions.checkNotNull(module);
					return this;
				}
			}
		}

		final class DetailsOverviewComponentBuilder implements DetailsOverviewComponent.Builder {

			DetailsOverviewModule detailsOverviewModule;

			private DetailsOverviewComponentBuilder() {
			}

			DetailsOverviewComponentBuilder(byte accessMarker) {
				this();
			}

			@Override
			public DetailsOverviewComponent createInjector() {
				// Without a module this throws. Otherwise each call yields a new
				// DetailsOverviewSubcomponent with its own presenter provider, so dialogs and
				// headers built under different calls do not share it.
				if (detailsOverviewModule == null) {
					throw new IllegalStateException(DetailsOverviewModule.class.getCanonicalName() + " must be set");
				}
				return new DetailsOverviewSubcomponent(this, (byte) 0);
			}

			@Override
			public DetailsOverviewComponent.Builder module(DetailsOverviewModule detailsOverviewModule) {
				this.detailsOverviewModule = Preconditions.checkNotNull(detailsOverviewModule);
				return this;
			}
		}

		final class InfoTabSubcomponent implements InfoTabComponent {

			private Provider<InfoView> infoTabPresenter;
			private Provider<HourInfoMapper> infoTabItemsPresenter;
			/**
			 * The raw type stores the listener without a checked element type, which is why the
			 * constructor suppresses unchecked warnings.
			 */
			private Provider infoTabListener;
			private MembersInjector<InfoTabLayout> infoTabInjector;

			InfoTabSubcomponent(InfoTabComponentBuilder builder, byte accessMarker) {
				this(builder);
			}

			@SuppressWarnings("unchecked")
			private InfoTabSubcomponent(InfoTabComponentBuilder builder) {
				assert builder != null;

				this.infoTabPresenter =
						DoubleCheck.provider(InfoViewFactory.create(builder.infoTabModule));

				// This depends on the enclosing SchoolHourDetailsSubcomponentImpl's
				// detailsOverviewBuilderProvider2, so every info tab built under one school-hour
				// details component shares what that provider yields.
				this.infoTabItemsPresenter =
						DoubleCheck.provider(
								InfoModelFactory.create(
										builder.infoTabModule,
										AppComponent2.this.settingsProvider,
										AppComponent2.this.dataManager,
										AppComponent2.this.context,
										SchoolHourDetailsSubcomponentImpl.this.detailsOverviewBuilderProvider2));

				// This consumes infoTabPresenter and infoTabItemsPresenter, so both must already
				// be assigned. The result is memoized, giving one listener per
				// InfoTabSubcomponent.
				this.infoTabListener =
						DoubleCheck.provider(
								InfoPresenterFactory.create(
										builder.infoTabModule,
										infoTabPresenter,
										AppComponent2.this.errorHandler,
										AppComponent2.this.mealsServiceProvider,
										infoTabItemsPresenter,
										SchoolHourDetailsSubcomponentImpl.this.schoolHourDetailsRepository,
										SchoolHourDetailsSubcomponentImpl.this.detailsOverviewBuilderProvider2));

				this.infoTabInjector =
						InfoTabLayout_MembersInjector.create(
								infoTabListener, AppComponent2.this.dataManager);
			}

			@Override
			public void inject(InfoTabLayout infoTab) {
				infoTabInjector.injectMembers(infoTab);
			}
		}

		final class InfoTabComponentBuilder implements InfoTabComponent.Builder {
			InfoTabModule infoTabModule;

			private InfoTabComponentBuilder() {
			}

			InfoTabComponentBuilder(byte accessMarker) {
				this();
			}

			@Override
			public InfoTabComponent createInjector() {
				// An unset module throws here. A fresh InfoTabSubcomponent, and with it fresh
				// scoped view and presenter, is made on every call.
				if (infoTabModule == null) {
					throw new IllegalStateException(InfoTabModule.class.getCanonicalName() + " must be set");
				}
				return new InfoTabSubcomponent(this, (byte) 0);
			}

			@Override
			public InfoTabComponent.Builder setModule(InfoTabModule infoTabModule) {
				this.infoTabModule = Preconditions.checkNotNull(infoTabModule);
				return this;
			}
		}

		final class PraisesRemarksSubcomponent implements PraisesRemarksTabComponent {
			private Provider<ToolbarLayoutInjector.Builder> praisesRemarksLayoutBuilderProvider;
			private Provider<PraisesRemarksTitleItemLayoutInjector.Factory> praisesRemarksListBuilderProvider;
			private Provider praisesRemarksPresenter;
			private Provider<PraisesRemarksMapper> praisesRemarksItemsPresenter;
			private Provider<SearchPresenter> praisesRemarksAdapter;
			private Provider<PraisesRemarksPresenter> praisesRemarksToolbarPresenter;
			private MembersInjector<PraisesRemarksTabLayout> praisesRemarksInjector;

			PraisesRemarksSubcomponent(PraisesRemarksComponentBuilder builder, byte accessMarker) {
				this(builder);
			}

			@SuppressWarnings("unchecked")
			private PraisesRemarksSubcomponent(PraisesRemarksComponentBuilder builder) {
				assert builder != null;

				// Each get() returns a new, stateless builder. Every toolbar injector it creates
				// still reads this tab component's providers, so all toolbars share the tab's
				// presenter.
				this.praisesRemarksLayoutBuilderProvider =
						new Factory<ToolbarLayoutInjector.Builder>() {
							@Override
							public ToolbarLayoutInjector.Builder get() {
								return new PraisesRemarksToolbarBuilder((byte) 0);
							}
						};

				// This works like the toolbar builder provider: a fresh builder on each call, all
				// bound to this tab component.
				this.praisesRemarksListBuilderProvider =
						new Factory<PraisesRemarksTitleItemLayoutInjector.Factory>() {
							@Override
							public PraisesRemarksTitleItemLayoutInjector.Factory get() {
								return new PraisesRemarksListBuilder((byte) 0);
							}
						};

				this.praisesRemarksPresenter =
						DoubleCheck.provider(
								PraisesRemarksModule_ProvideViewFactory.create(builder.praisesRemarksModule));

				this.praisesRemarksItemsPresenter =
						DoubleCheck.provider(
								PraisesRemarksModule_ProvideResourceHelperFactory.create(
										builder.praisesRemarksModule,
										AppComponent2.this.dataManager,
										AppComponent2.this.context));

				// This provider is not wrapped in DoubleCheck, so each get() creates a new
				// SearchPresenter. Only the mapper behind it is shared.
				this.praisesRemarksAdapter =
						SearchPresenterFactory.create(praisesRemarksItemsPresenter);

				// This is assigned after praisesRemarksPresenter, praisesRemarksItemsPresenter and
				// praisesRemarksAdapter because the factory captures all three providers. Since
				// the adapter provider is unscoped, the memoized presenter receives whichever
				// SearchPresenter it pulls.
				this.praisesRemarksToolbarPresenter =
						DoubleCheck.provider(
								PraisesRemarksModule_ProvidePresenterFactory.create(
										builder.praisesRemarksModule,
										praisesRemarksPresenter,
										AppComponent2.this.mealsServiceProvider,
										praisesRemarksItemsPresenter,
										SchoolHourDetailsSubcomponentImpl.this.schoolHourDetailsRepository,
										AppComponent2.this.errorHandler,
										AppComponent2.this.authManager,
										praisesRemarksAdapter,
										SchoolHourDetailsSubcomponentImpl.this.detailsOverviewBuilderProvider2,
										SchoolHourDetailsSubcomponentImpl.this.remarksStateProvider));

				this.praisesRemarksInjector =
						PraisesRemarksTabLayout_MembersInjector.create(
								praisesRemarksToolbarPresenter,
								AppComponent2.this.dataManager,
								SchoolHourDetailsSubcomponentImpl.this.schoolHourDetailsRepository);
			}

			@Override
			public ToolbarLayoutInjector.Builder praisesRemarksLayoutBuilder() {
				return praisesRemarksLayoutBuilderProvider.get();
			}

			@Override
			public PraisesRemarksTitleItemLayoutInjector.Factory praisesRemarksListBuilder() {
				return praisesRemarksListBuilderProvider.get();
			}

			@Override
			public void inject(PraisesRemarksTabLayout praisesRemarksTab) {
				praisesRemarksInjector.injectMembers(praisesRemarksTab);
			}

			final class PraisesRemarksListItemSubcomponent implements PraisesRemarksTitleItemLayoutInjector {

				private MembersInjector<PraisesRemarksTitleItemLayout> titleItemInjector;

				PraisesRemarksListItemSubcomponent(PraisesRemarksListBuilder builder, byte accessMarker) {
					this(builder);
				}

				private PraisesRemarksListItemSubcomponent(PraisesRemarksListBuilder builder) {
					assert builder != null;
					// Title items reuse the tab's memoized presenter provider. Together with the
					// toolbar below, the tab layout, its toolbar and its list items all share one
					// PraisesRemarksPresenter per tab component.
					this.titleItemInjector =
							PraisesRemarksTitleItemLayout_MembersInjector.create(
									PraisesRemarksSubcomponent.this.praisesRemarksToolbarPresenter);
				}

				@Override
				public void inject(PraisesRemarksTitleItemLayout titleItemLayout) {
					titleItemInjector.injectMembers(titleItemLayout);
				}
			}

			final class PraisesRemarksListBuilder implements PraisesRemarksTitleItemLayoutInjector.Factory {
				private PraisesRemarksListBuilder() {
				}

				PraisesRemarksListBuilder(byte accessMarker) {
					this();
				}

				@Override
				public PraisesRemarksTitleItemLayoutInjector createInjector() {
					return new PraisesRemarksListItemSubcomponent(this, (byte) 0);
				}
			}

			final class PraisesRemarksToolbarSubcomponent implements ToolbarLayoutInjector {

				private MembersInjector<PraisesRemarksToolbarLayout> toolbarInjector;

				PraisesRemarksToolbarSubcomponent(PraisesRemarksToolbarBuilder builder, byte accessMarker) {
					this(builder);
				}

				private PraisesRemarksToolbarSubcomponent(PraisesRemarksToolbarBuilder builder) {
					assert builder != null;
					// The toolbar sees the same detailsOverviewBuilderProvider2 as the info tab
					// and the select-groups dialog of the enclosing school-hour details component.
					this.toolbarInjector =
							PraisesRemarksToolbarLayout_MembersInjector.create(
									SchoolHourDetailsSubcomponentImpl.this.detailsOverviewBuilderProvider2,
									PraisesRemarksSubcomponent.this.praisesRemarksToolbarPresenter);
				}

				@Override
				public void inject(PraisesRemarksToolbarLayout praisesRemarksToolbarLayout) {
					toolbarInjector.injectMembers(praisesRemarksToolbarLayout);
				}
			}

			final class PraisesRemarksToolbarBuilder implements ToolbarLayoutInjector.Builder {
				private PraisesRemarksToolbarBuilder() {
				}

				PraisesRemarksToolbarBuilder(byte accessMarker) {
					this();
				}

				@Override
				public ToolbarLayoutInjector createInjector() {
					return new PraisesRemarksToolbarSubcomponent(this, (byte) 0);
				}
			}
		}

		final class PraisesRemarksComponentBuilder implements PraisesRemarksTabComponent.Builder {

			PraisesRemarksModule praisesRemarksModule;

			private PraisesRemarksComponentBuilder() {
			}

			PraisesRemarksComponentBuilder(byte accessMarker) {
				this();
			}

			@Override
			public PraisesRemarksTabComponent build() {
				// An unset module throws here. Each build gives a separate
				// PraisesRemarksSubcomponent with its own memoized presenter.
				if (praisesRemarksModule == null) {
					throw new IllegalStateException(PraisesRemarksModule.class.getCanonicalName() + " must be set");
				}
				return new PraisesRemarksSubcomponent(this, (byte) 0);
			}

			@Override
			public PraisesRemarksTabComponent.Builder module(PraisesRemarksModule module) {
				this.praisesRemarksModule = Preconditions.checkNotNull(module);
				return this;
			}
		}

		final class SelectGroupsDialogSubcomponent implements SelectGroupsDialogComponent {

			private MembersInjector<SelectGroupsDialog> selectGroupsDialogInjector;

			SelectGroupsDialogSubcomponent(SelectGroupsDialogBuilder builder, byte accessMarker) {
				this(builder);
			}

			private SelectGroupsDialogSubcomponent(SelectGroupsDialogBuilder builder) {
				assert builder != null;
				// Each dialog injected here gets the enclosing school-hour details component's
				// repository and provider, so selections are shared across dialogs of that
				// component.
				this.selectGroupsDialogInjector =
						SelectGroupsDialogMembersInjector.create(
								SchoolHourDetailsSubcomponentImpl.this.detailsOverviewBuilderProvider2,
								SchoolHourDetailsSubcomponentImpl.this.schoolHourDetailsRepository);
			}

			@Override
			public void inject(SelectGroupsDialog selectGroupsDialog) {
				selectGroupsDialogInjector.injectMembers(selectGroupsDialog);
			}
		}

		final class SelectGroupsDialogBuilder implements SelectGroupsDialogComponent.ComponentProvider {
			private SelectGroupsDialogBuilder() {
			}

			SelectGroupsDialogBuilder(byte accessMarker) {
				this();
			}

			@Override
			public SelectGroupsDialogComponent getComponent() {
				// The builder is stateless, and every call returns a new injector bound to the
				// same enclosing providers.
				return new SelectGroupsDialogSubcomponent(this, (byte) 0);
			}
		}

		final class SelectedGroupsSheetSubcomponent implements SelectedGroupsDialogComponent {

			private MembersInjector<SelectedGroupsDialog> selectedGroupsSheetInjector;

			SelectedGroupsSheetSubcomponent(SelectedGroupsSheetBuilder builder, byte accessMarker) {
				this(builder);
			}

			private SelectedGroupsSheetSubcomponent(SelectedGroupsSheetBuilder builder) {
				assert builder != null;
				// Only the repository is injected, so this sheet shares the state that the
				// select-groups dialog writes for the same school-hour details component.
				this.selectedGroupsSheetInjector =
						SelectedGroupsDialogMembersInjector.create(
								SchoolHourDetailsSubcomponentImpl.this.schoolHourDetailsRepository);
			}

			@Override
			public void inject(SelectedGroupsDialog selectedGroupsDialog) {
				selectedGroupsSheetInjector.injectMembers(selectedGroupsDialog);
			}
		}

		final class SelectedGroupsSheetBuilder
				implements SelectedGroupsDialogComponent.ComponentProvider {
			private SelectedGroupsSheetBuilder() {
			}

			SelectedGroupsSheetBuilder(byte accessMarker) {
				this();
			}

			@Override
			public SelectedGroupsDialogComponent getComponent() {
				return new SelectedGroupsSheetSubcomponent(this, (byte) 0);
			}
		}
	}

	final class SchoolHourDetailsBuilder implements SchoolHourDetailsComponent.Builder {

		SchoolHourDetailsModule schoolHourDetailsModule;

		private SchoolHourDetailsBuilder() {
		}

		SchoolHourDetailsBuilder(byte accessMarker) {
			this();
		}

		@Override
		public SchoolHourDetailsComponent build() {
			// An unset module throws IllegalStateException, and a null one is refused by module().
			if (schoolHourDetailsModule == null) {
				throw new IllegalStateException(SchoolHourDetailsModule.class.getCanonicalName()
						+ " must be set");
			}
			// Each build creates a new SchoolHourDetailsSubcomponentImpl. Its tabs and dialogs are
			// therefore isolated from those of any other build.
			return new SchoolHourDetailsSubcomponentImpl(this, (byte) 0);
		}

		@Override
		public SchoolHourDetailsComponent.Builder module(SchoolHourDetailsModule module) {
			this.schoolHourDetailsModule = Preconditions.checkNotNull(module);
			return this;
		}
	}

	final class InstanceIdServiceInjector implements InstanceIdServiceSubcomponent {
		private MembersInjector<InstanceIdService> instanceIdInjector;

		InstanceIdServiceInjector(InstanceIdBuilder builder, byte accessMarker) {
			this(builder);
		}

		private InstanceIdServiceInjector(InstanceIdBuilder builder) {
			assert builder != null;
			// The service is injected straight from the root component's provider, with no
			// per-service scoping added here.
			this.instanceIdInjector =
					InstanceIdService_MembersInjector.create(
							AppComponent2.this.instanceIdManagerProvider);
		}

		@Override
		public void inject(InstanceIdService instanceIdService) {
			instanceIdInjector.injectMembers(instanceIdService);
		}
	}

	final class InstanceIdBuilder implements InstanceIdServiceSubcomponent.Builder {

		private InstanceIdBuilder() {
		}

		InstanceIdBuilder(byte accessMarker) {
			this();
		}

		@Override
		public InstanceIdServiceSubcomponent build() {
			// No module is required, so unlike the other builders this build() never throws.
			return new InstanceIdServiceInjector(this, (byte) 0);
		}
	}

	final class PushReceivedSubcomponent implements PushReceivedServiceSubcomponent {
		private Provider<SchedulerProvider> tokenManager;
		private Provider<MessageHandler> pushReceivedHandler;
		private MembersInjector<PushReceivedService> pushReceivedInjector;

		PushReceivedSubcomponent(PushReceivedBuilder builder, byte accessMarker) {
			this(builder);
		}

		private PushReceivedSubcomponent(PushReceivedBuilder builder) {
			assert builder != null;

			// The outer provider is reused as is, not wrapped, so the SchedulerProvider's lifetime
			// follows the root component rather than this subcomponent.
			this.tokenManager =
					AppComponent2.this.dialogManager;

			// This is memoized, giving one MessageHandler per PushReceivedSubcomponent. It must
			// come after tokenManager, which it captures.
			this.pushReceivedHandler =
					DoubleCheck.provider(PushReceiverModule_ProvideNotificationHandlerFactory.create(
							builder.pushReceivedModule,
							AppComponent2.this.instanceIdManagerProvider,
							AppComponent2.this.deviceInfo,
							AppComponent2.this.accountManager2,
							AppComponent2.this.childrenManager,
							tokenManager));

			this.pushReceivedInjector =
					PushReceivedService_MembersInjector.create(pushReceivedHandler);
		}

		@Override
		public void inject(PushReceivedService pushReceivedService) {
			pushReceivedInjector.injectMembers(pushReceivedService);
		}
	}

	final class PushReceivedBuilder implements PushReceivedServiceSubcomponent.Builder {

		PushReceiverModule pushReceivedModule;

		private PushReceivedBuilder() {
		}

		PushReceivedBuilder(byte accessMarker) {
			this();
		}

		@Override
		public PushReceivedServiceSubcomponent build() {
			// build() throws when setModule() was never called. A null module is rejected by the
			// setter instead.
			if (pushReceivedModule == null) {
				throw new IllegalStateException(PushReceiverModule.class.getCanonicalName() + " must be set");
			}
			return new PushReceivedSubcomponent(this, (byte) 0);
		}

		@Override
		public PushReceivedServiceSubcomponent.Builder setModule(PushReceiverModule module) {
			this.pushReceivedModule = Preconditions.checkNotNull(module);
			return this;
		}
	}
}
