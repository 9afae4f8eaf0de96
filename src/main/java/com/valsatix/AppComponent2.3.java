package com.valsatix;

import android.content.Context;
import android.content.res.Resources;
import com.valsatix.ui.absences.AbsencesActivityComponent;
import com.valsatix.ui.absences.AbsencesModule;
import com.valsatix.ui.articles.detail.comments.ArticleCommentActivity;
import com.valsatix.ui.articles.detail.comments.ArticleCommentActivity_MembersInjector;
import com.valsatix.ui.articles.detail.comments.ArticleCommentModule_ProvidePresenterFactory;
import com.valsatix.ui.articles.detail.comments.ArticleCommentModule_ProvideViewFactory;
import com.valsatix.ui.articles.detail.comments.ArticleCommentPresenter;
import com.valsatix.ui.articles.detail.comments.ArticleCommentView;
import com.valsatix.ui.articles.detail.comments.CommentComponent;
import com.valsatix.ui.articles.detail.layout.CommentLayout;
import com.valsatix.ui.calendar.absencebottomsheet.absencelate.AbsenceLateComponent;
import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.AbsenceMissingComponent;
import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.AbsenceMissingDialog;
import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.AbsenceMissingDialog_MembersInjector;
import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.AbsenceMissingModule_ProvidePresenterFactory;
import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.AbsenceMissingModule_ProvideViewFactory;
import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.AbsenceMissingPresenter;
import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.AbsenceMissingView;
import com.valsatix.ui.calendar.absencebottomsheet.base.BaseAbsencePresenter;
import com.valsatix.ui.calendar.schoolhourdetails.GroupSelectionPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsActivity;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsComponent;
import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.layout.SelectedGroupLayout;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.layout.SelectedGroupLayoutComponent;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.layout.SelectedGroupLayoutMembersInjector_;
import com.valsatix.ui.calendar.schoolhourdetails.popups.themesettings.ThemeSettingsDialog;
import com.valsatix.ui.calendar.schoolhourdetails.popups.themesettings.ThemeSettingsDialogComponent;
import com.valsatix.ui.calendar.schoolhourdetails.popups.themesettings.ThemeSettingsDialogMembersInjector;
import com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory.ThemesHistoryDialog;
import com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory.ThemesHistoryDialogComponent;
import com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory.ThemesHistoryDialogMembersInjector;
import com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory.ThemesHistoryModule;
import com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory.ThemesHistoryModule_ProvidePresenterFactory;
import com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory.ThemesHistoryModule_ProvideViewFactory;
import com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory.ThemesHistoryPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory.ThemesHistoryView;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewComponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewModule_ProvideViewFactory;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewPresenter_Factory;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewTabLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewTabLayout_MembersInjector;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.AbsencesSectionHeaderLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.AbsencesSectionHeaderLayout_MembersInjector;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.AbsencesSectionHeaderSubcomponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.SchoolHourDetailsSectionHeaderLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.SchoolHourDetailsSectionHeaderLayout_MembersInjector;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.SchoolHourSectionHeaderSubcomponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.ThemeItemLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.ThemeItemLayout_MembersInjector;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.ThemeItemSubcomponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.checkableitem.CheckableItemLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.checkableitem.CheckableItemLayoutComponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.checkableitem.CheckableItemLayout_MembersInjector;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student.StudentLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student.StudentLayoutComponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student.StudentLayoutModule;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student.StudentLayoutModule_ProvidePresenterFactory;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student.StudentLayoutModule_ProvideViewFactory;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student.StudentLayout_MembersInjector;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student.StudentPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student.StudentView;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.InfoTabComponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.InfoTabModule;
import com.valsatix.ui.communication.CommunicationActivityComponent;
import com.valsatix.ui.communication.CommunicationModule;
import com.valsatix.ui.grades.GradesActivity;
import com.valsatix.ui.grades.GradesActivity_MembersInjector;
import com.valsatix.ui.grades.GradesPresenterModule_ProvidePresenterFactory;
import com.valsatix.ui.grades.GradesPresenterModule_ProvideViewFactory;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Top-level graph whose providers (context, resources, converter factory and the shared services
 * the nested classes name) are read by every subcomponent constructor below. Each nested
 * constructor passes the current value of those fields into its factories, so they must be
 * assigned before any subcomponent is built; a later reassignment is not seen by subcomponents
 * that already exist.
 */
public final class AppComponent2 implements AppComponent3 {
  private Provider<App> appProvider;

  private Provider<Context> context;

  private Provider<retrofit2.Converter.Factory> converterFactory;

  private Provider<Resources> resources;

  private MembersInjector<CommentLayout> commentLayoutInjector;

  /**
   * Scope for the school-hour details screen. Its children read the GroupSelectionPresenter and
   * LectureGroupsManager providers declared here, so every instance built from one
   * SchoolHourDetailsSubcomponentImpl shares them.
   */
  final class SchoolHourDetailsSubcomponentImpl implements SchoolHourDetailsComponent {
    private MembersInjector<SchoolHourDetailsActivity> schoolHourDetailsActivityInjector;

    /**
     * Read by SelectedGroupLayoutSubcomponentImpl and DetailsOverviewSubcomponent when they are
     * constructed, so it must be set before either child is built.
     */
    private Provider<GroupSelectionPresenter> schoolHourDetailsRepository;

    private Provider<LectureGroupsManager> detailsOverviewBuilderProvider2;

    private Provider<com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.bottomsheet.SelectedGroupsDialogComponent.ComponentProvider>
        detailsOverviewBuilderProvider;

    @Override
    public void inject(SchoolHourDetailsActivity schoolHourDetailsActivity) {
      schoolHourDetailsActivityInjector.injectMembers(schoolHourDetailsActivity);
    }

    final class SelectedGroupLayoutSubcomponentImpl implements SelectedGroupLayoutComponent {
      private MembersInjector<SelectedGroupLayout> selectedGroupLayoutInjector;

      private SelectedGroupLayoutSubcomponentImpl(SelectedGroupLayoutSubcomponentBuilderImpl builder) {
        // The builder carries no state this subcomponent needs. This check only runs when
        // assertions are enabled.
        assert builder != null;
        // The injector receives the provider values present at this moment, so both parent fields
        // must already be assigned when build() is called.
        this.selectedGroupLayoutInjector =
            SelectedGroupLayoutMembersInjector_.create(schoolHourDetailsRepository, detailsOverviewBuilderProvider2);
      }

      @Override
      public void inject(SelectedGroupLayout selectedGroupLayout) {
        selectedGroupLayoutInjector.injectMembers(selectedGroupLayout);

      }
    }
    /**
     * Stateless builder: build() never throws, and each call returns a separate subcomponent that
     * uses the same parent providers.
     */
    final class SelectedGroupLayoutSubcomponentBuilderImpl implements SelectedGroupLayoutComponent.Builder {
      private SelectedGroupLayoutSubcomponentBuilderImpl() {}

      @Override
      public SelectedGroupLayoutComponent build() {
        return new SelectedGroupLayoutSubcomponentImpl(this);
      }
    }

    /**
     * Scope for the details-overview tab. Every nested subcomponent is handed
     * detailsOverviewPresenterProvider, so dialogs, list items and headers built from one
     * DetailsOverviewSubcomponent all work against the presenter held by that provider.
     */
    final class DetailsOverviewSubcomponent implements DetailsOverviewComponent {
      private MembersInjector<DetailsOverviewTabLayout> detailsOverviewTabInjector;

      private Provider lectureTabModule;

      private Provider<DetailsOverviewPresenter> detailsOverviewPresenterProvider;

      private Provider<AbsenceLateComponent.Builder> absenceLateBuilderProvider;

      private Provider<AbsenceMissingComponent.Builder> absenceMissingBuilderProvider;

      private Provider<ThemeSettingsDialogComponent.Builder> themeSettingsBuilderProvider;

      private Provider<ThemesHistoryDialogComponent.Builder> themesHistoryBuilderProvider;

      private Provider<ThemeItemSubcomponent.Builder> studentBuilderProvider;

      private Provider<CheckableItemLayoutComponent.Builder> checkableItemBuilderProvider;

      private Provider<StudentLayoutComponent.Builder> schoolHourSectionHeaderBuilderProvider;

      private Provider<AbsencesSectionHeaderSubcomponent.Builder> absencesSectionHeaderBuilderProvider;

      private Provider<SchoolHourSectionHeaderSubcomponent.Builder> schoolHourSectionHeaderProviderBuilder;

      /**
       * The unchecked warning comes from the raw lectureTabModule provider being passed where a
       * typed provider is expected.
       */
      @SuppressWarnings("unchecked")
      private DetailsOverviewSubcomponent(DetailsOverviewComponentBuilder builder) {
        assert builder != null;
        // Each get() creates a new builder and nothing is cached. Two calls to the matching
        // accessor therefore never share builder state, such as a module set on one of them.
        this.absenceLateBuilderProvider = new Factory<AbsenceLateComponent.Builder>() {
          @Override
          public AbsenceLateComponent.Builder get() {
            return new AbsenceLateComponentBuilder();
          }
        };
        this.absenceMissingBuilderProvider = new Factory<AbsenceMissingComponent.Builder>() {
          @Override
          public AbsenceMissingComponent.Builder get() {
            return new AbsenceMissingComponentBuilder();
          }
        };
        this.themeSettingsBuilderProvider = new Factory<ThemeSettingsDialogComponent.Builder>() {
          @Override
          public ThemeSettingsDialogComponent.Builder get() {
            return new ThemeSettingsSubcomponentBuilderImpl();
          }
        };
        this.themesHistoryBuilderProvider = new Factory<ThemesHistoryDialogComponent.Builder>() {
          @Override
          public ThemesHistoryDialogComponent.Builder get() {
            return new ThemesHistorySubcomponentBuilderImpl();
          }
        };
        this.studentBuilderProvider = new Factory<ThemeItemSubcomponent.Builder>() {
          @Override
          public ThemeItemSubcomponent.Builder get() {
            return new ThemeItemSubcomponentBuilderImpl();
          }
        };
        this.checkableItemBuilderProvider = new Factory<CheckableItemLayoutComponent.Builder>() {
          @Override
          public CheckableItemLayoutComponent.Builder get() {
            return new CheckableItemSubcomponentBuilderImpl();
          }
        };
        this.schoolHourSectionHeaderBuilderProvider = new Factory<StudentLayoutComponent.Builder>() {
          @Override
          public StudentLayoutComponent.Builder get() {
            return new StudentSubcomponentBuilderImpl();
          }
        };
        this.absencesSectionHeaderBuilderProvider = new Factory<AbsencesSectionHeaderSubcomponent.Builder>() {
          @Override
          public AbsencesSectionHeaderSubcomponent.Builder get() {
            return new AbsencesSectionHeaderSubcomponentBuilderImpl();
          }
        };
        this.schoolHourSectionHeaderProviderBuilder = new Factory<SchoolHourSectionHeaderSubcomponent.Builder>() {
          @Override
          public SchoolHourSectionHeaderSubcomponent.Builder get() {
            return new SchoolHourSectionHeaderSubcomponentBuilderImpl();
          }
        };
        // The view provider must be created before the presenter provider on the next statement,
        // because the presenter factory takes it as an argument. Swapping the two would pass null.
        this.lectureTabModule =
            dagger.internal.DoubleCheck.provider(DetailsOverviewModule_ProvideViewFactory.create(builder.detailsOverviewModule));
        // This pulls several providers from the enclosing and top-level scopes. Any of them still
        // unassigned when this constructor runs is passed as null.
        this.detailsOverviewPresenterProvider =
            dagger.internal.DoubleCheck.provider(DetailsOverviewPresenter_Factory.create(builder.detailsOverviewModule, lectureTabModule, context, mealsServiceProvider, schoolHourDetailsRepository, errorHandler, schoolHourProvider, schoolHourDetailsProvider, authManager, detailsOverviewBuilderProvider2));
        // This must come after detailsOverviewPresenterProvider is assigned, because the injector
        // keeps the value it receives here.
        this.detailsOverviewTabInjector =
            DetailsOverviewTabLayout_MembersInjector.create(detailsOverviewPresenterProvider, dataManager);
      }

      @Override
      public AbsenceLateComponent.Builder build() {
        return absenceLateBuilderProvider.get();
      }

      @Override
      public AbsenceMissingComponent.Builder absenceMissingComponent() {
        return absenceMissingBuilderProvider.get();
      }

      @Override
      public ThemeSettingsDialogComponent.Builder themeSettingsComponent() {
        return themeSettingsBuilderProvider.get();
      }

      @Override
      public ThemesHistoryDialogComponent.Builder themesHistoryComponent() {
        return themesHistoryBuilderProvider.get();
      }

      @Override
      public ThemeItemSubcomponent.Builder getThemeItemComponent() {
        return studentBuilderProvider.get();
      }

      @Override
      public CheckableItemLayoutComponent.Builder getCheckableItemComponent() {
        return checkableItemBuilderProvider.get();
      }

      @Override
      public StudentLayoutComponent.Builder getStudentComponent() {
        return schoolHourSectionHeaderBuilderProvider.get();
      }

      @Override
      public AbsencesSectionHeaderSubcomponent.Builder getAbsencesSectionHeaderComponent() {
        return absencesSectionHeaderBuilderProvider.get();
      }

      @Override
      public SchoolHourSectionHeaderSubcomponent.Builder getSectionHeaderComponent() {
        return schoolHourSectionHeaderProviderBuilder.get();
      }

      @Override
      public void inject(DetailsOverviewTabLayout detailsOverviewTabLayout) {
        detailsOverviewTabInjector.injectMembers(detailsOverviewTabLayout);

      }

      /**
       * Dialog scope whose presenter is wired to the tab's DetailsOverviewPresenter, so the dialog
       * and the tab share that provider.
       */
      final class AbsenceMissingSubcomponentImpl implements AbsenceMissingComponent {
        private MembersInjector<AbsenceMissingDialog> absenceMissingInjector;

        private Provider<AbsenceMissingPresenter> absenceMissingPresenterFactory;

        private Provider<AbsenceMissingView> absenceMissingPresenterProvider;

        private Provider<BaseAbsencePresenter> absenceMissingBaseProvider;

        /**
         * Needed for the raw Provider cast used to expose the presenter as BaseAbsencePresenter.
         */
        @SuppressWarnings("unchecked")
        private AbsenceMissingSubcomponentImpl(AbsenceMissingComponentBuilder builder) {
          assert builder != null;
          // The view comes first because the presenter factory on the next statement consumes it.
          this.absenceMissingPresenterProvider =
              dagger.internal.DoubleCheck.provider(AbsenceMissingModule_ProvideViewFactory.create(builder.absenceMissingModule));
          // Built from this dialog's own module plus the parent tab's presenter provider. Both
          // must exist before this line runs.
          this.absenceMissingPresenterFactory =
              dagger.internal.DoubleCheck.provider(AbsenceMissingModule_ProvidePresenterFactory.create(builder.absenceMissingModule, absenceMissingPresenterProvider, detailsOverviewPresenterProvider));
          // The missing-absence presenter also serves as the dialog's base presenter.
          this.absenceMissingBaseProvider = dagger.internal.DoubleCheck.provider(((Provider) (absenceMissingPresenterFactory)));
          // The dialog receives two providers that both resolve through
          // absenceMissingPresenterFactory, one typed as the base presenter and one as the
          // concrete presenter.
          this.absenceMissingInjector = AbsenceMissingDialog_MembersInjector.create(dataManager, absenceMissingBaseProvider, absenceMissingPresenterFactory);
        }

        @Override
        public void inject(AbsenceMissingDialog absenceMissingDialog) {
          absenceMissingInjector.injectMembers(absenceMissingDialog);

        }
      }

      /**
       * Has no module of its own: the settings dialog is injected straight from the tab's
       * presenter provider.
       */
      final class ThemeSettingsSubcomponentImpl implements ThemeSettingsDialogComponent {
        private MembersInjector<ThemeSettingsDialog> themeSettingsInjector;

        private ThemeSettingsSubcomponentImpl(ThemeSettingsSubcomponentBuilderImpl builder) {
          assert builder != null;
          this.themeSettingsInjector = ThemeSettingsDialogMembersInjector.create(detailsOverviewPresenterProvider);
        }

        @Override
        public void inject(ThemeSettingsDialog themeSettingsDialog) {
          themeSettingsInjector.injectMembers(themeSettingsDialog);

        }
      }
      final class ThemeSettingsSubcomponentBuilderImpl implements ThemeSettingsDialogComponent.Builder {
        private ThemeSettingsSubcomponentBuilderImpl() {}

        @Override
        public ThemeSettingsDialogComponent build() {
          return new ThemeSettingsSubcomponentImpl(this);
        }
      }
      /**
       * Needs a ThemesHistoryModule from its builder. The builder refuses to build without one, so
       * builder.themesHistoryModule is never null here.
       */
      final class ThemesHistorySubcomponentImpl implements ThemesHistoryDialogComponent {
        private MembersInjector<ThemesHistoryDialog> themesHistoryInjector;

        private Provider<ThemesHistoryView> themesHistoryPresenterProvider;

        private Provider<ThemesHistoryPresenter> themesHistoryPresenterFactory;

        private ThemesHistorySubcomponentImpl(ThemesHistorySubcomponentBuilderImpl builder) {
          assert builder != null;
          // The view is created before the presenter, because
          // ThemesHistoryModule_ProvidePresenterFactory takes the view provider as an argument.
          this.themesHistoryPresenterProvider =
              dagger.internal.DoubleCheck.provider(ThemesHistoryModule_ProvideViewFactory.create(builder.themesHistoryModule));
          // Besides the module and view, the presenter takes top-level services and the tab
          // presenter provider, so all of them must be assigned by now.
          this.themesHistoryPresenterFactory =
              dagger.internal.DoubleCheck.provider(ThemesHistoryModule_ProvidePresenterFactory.create(builder.themesHistoryModule, themesHistoryPresenterProvider, mealsServiceProvider, authManager, settingsProvider, errorHandler, detailsOverviewPresenterProvider));
          this.themesHistoryInjector = ThemesHistoryDialogMembersInjector.create(themesHistoryPresenterFactory);
        }

        @Override
        public void inject(ThemesHistoryDialog themesHistoryDialog) {
          themesHistoryInjector.injectMembers(themesHistoryDialog);

        }
      }

      final class ThemesHistorySubcomponentBuilderImpl implements ThemesHistoryDialogComponent.Builder {
        ThemesHistoryModule themesHistoryModule;

        private ThemesHistorySubcomponentBuilderImpl() {}

        /**
         * Throws IllegalStateException, naming the module class, if withModule was never called.
         * Setting a module is the only precondition.
         */
        @Override
        public ThemesHistoryDialogComponent builder() {
          if (themesHistoryModule == null) {
            throw new IllegalStateException(ThemesHistoryModule.class.getCanonicalName()
                + " must be set");
          }
          return new ThemesHistorySubcomponentImpl(this);
        }

        @Override
        public ThemesHistoryDialogComponent.Builder withModule(
            ThemesHistoryModule themesHistoryModule) {
          // Preconditions.checkNotNull rejects null straight away with a NullPointerException, so
          // a bad argument fails here rather than later in builder().
          this.themesHistoryModule = Preconditions.checkNotNull(themesHistoryModule);
          return this;
        }
      }

      /**
       * No module and no per-instance state: every item built gets an injector over the same tab
       * presenter provider.
       */
      final class CheckableItemSubcomponentImpl implements CheckableItemLayoutComponent {
        private MembersInjector<CheckableItemLayout> checkableItemInjector;

        private CheckableItemSubcomponentImpl(CheckableItemSubcomponentBuilderImpl builder) {
          assert builder != null;
          this.checkableItemInjector = CheckableItemLayout_MembersInjector.create(detailsOverviewPresenterProvider);
        }

        @Override
        public void inject(CheckableItemLayout checkableItemCardView) {
          checkableItemInjector.injectMembers(checkableItemCardView);

        }
      }

      final class CheckableItemSubcomponentBuilderImpl implements CheckableItemLayoutComponent.Builder {
        private CheckableItemSubcomponentBuilderImpl() {}

        @Override
        public CheckableItemLayoutComponent build() {
          return new CheckableItemSubcomponentImpl(this);
        }
      }

      /**
       * Item injector combines the tab presenter provider with the LectureGroupsManager provider
       * from the school-hour scope.
       */
      final class ThemeItemSubcomponentImpl implements ThemeItemSubcomponent {
        private MembersInjector<ThemeItemLayout> themeItemInjector;

        private ThemeItemSubcomponentImpl(ThemeItemSubcomponentBuilderImpl builder) {
          assert builder != null;
          this.themeItemInjector = ThemeItemLayout_MembersInjector.create(detailsOverviewPresenterProvider, detailsOverviewBuilderProvider2);
        }

        @Override
        public void inject(ThemeItemLayout themeItem) {
          themeItemInjector.injectMembers(themeItem);

        }
      }
      final class ThemeItemSubcomponentBuilderImpl implements ThemeItemSubcomponent.Builder {
        private ThemeItemSubcomponentBuilderImpl() {}

        @Override
        public ThemeItemSubcomponent build() {
          return new ThemeItemSubcomponentImpl(this);
        }
      }

      /**
       * Per-student scope. The view and presenter come from the StudentLayoutModule passed to the
       * builder, which the builder guarantees is non-null.
       */
      final class StudentSubcomponentImpl implements StudentLayoutComponent {
        private MembersInjector<StudentLayout> studentInjector;

        private Provider<StudentPresenter> studentPresenterProvider;

        private Provider<StudentView> studentViewModelProvider;

        private StudentSubcomponentImpl(StudentSubcomponentBuilderImpl builder) {
          assert builder != null;
          // Order matters: view provider, then presenter provider (which consumes the view
          // provider), then injector (which consumes the presenter provider).
          this.studentViewModelProvider =
              dagger.internal.DoubleCheck.provider(StudentLayoutModule_ProvideViewFactory.create(builder.studentModule));
          // The presenter also receives context and settingsProvider from the top level, and the
          // tab presenter provider from the enclosing scope.
          this.studentPresenterProvider =
              dagger.internal.DoubleCheck.provider(StudentLayoutModule_ProvidePresenterFactory.create(builder.studentModule, studentViewModelProvider, context, detailsOverviewPresenterProvider, settingsProvider));
          this.studentInjector = StudentLayout_MembersInjector.create(studentPresenterProvider);
        }

        @Override
        public void inject(StudentLayout studentLayout) {
          studentInjector.injectMembers(studentLayout);

        }
      }

      final class StudentSubcomponentBuilderImpl implements StudentLayoutComponent.Builder {
        StudentLayoutModule studentModule;

        private StudentSubcomponentBuilderImpl() {}

        /**
         * Throws IllegalStateException unless module() was called first. There is no default
         * module.
         */
        @Override
        public StudentLayoutComponent getComponent() {
          if (studentModule == null) {
            throw new IllegalStateException(StudentLayoutModule.class.getCanonicalName()
                + " must be set");
          }
          return new StudentSubcomponentImpl(this);
        }

        @Override
        public StudentLayoutComponent.Builder module(
            StudentLayoutModule studentModule) {
          // A null module is rejected here with a NullPointerException, so getComponent() can only
          // fail because module() was never called.
          this.studentModule = Preconditions.checkNotNull(studentModule);
          return this;
        }
      }

      /**
       * Stateless header scope sharing the tab presenter provider. Its builder has no module, so
       * createInjector() never throws.
       */
      final class AbsencesSectionHeaderSubcomponentImpl
          implements AbsencesSectionHeaderSubcomponent {
        private MembersInjector<AbsencesSectionHeaderLayout> absencesSectionHeaderInjector;

        private AbsencesSectionHeaderSubcomponentImpl(AbsencesSectionHeaderSubcomponentBuilderImpl builder) {
          assert builder != null;
          this.absencesSectionHeaderInjector = AbsencesSectionHeaderLayout_MembersInjector.create(detailsOverviewPresenterProvider);
        }

        @Override
        public void inject(
            AbsencesSectionHeaderLayout absencesSectionHeaderLayout_) {
          absencesSectionHeaderInjector.injectMembers(absencesSectionHeaderLayout_);

        }
      }
      final class AbsencesSectionHeaderSubcomponentBuilderImpl implements AbsencesSectionHeaderSubcomponent.Builder {
        private AbsencesSectionHeaderSubcomponentBuilderImpl() {}

        @Override
        public AbsencesSectionHeaderSubcomponent createInjector() {
          return new AbsencesSectionHeaderSubcomponentImpl(this);
        }
      }

      /**
       * Same shape as the absences header: no module, only the tab presenter provider.
       */
      final class SchoolHourSectionHeaderSubcomponentImpl
          implements SchoolHourSectionHeaderSubcomponent {
        private MembersInjector<SchoolHourDetailsSectionHeaderLayout> schoolHourSectionHeaderInjector;

        private SchoolHourSectionHeaderSubcomponentImpl(SchoolHourSectionHeaderSubcomponentBuilderImpl builder) {
          assert builder != null;
          this.schoolHourSectionHeaderInjector =
              SchoolHourDetailsSectionHeaderLayout_MembersInjector.create(detailsOverviewPresenterProvider);
        }

        @Override
        public void inject(SchoolHourDetailsSectionHeaderLayout sectionHeaderLayout_) {
          schoolHourSectionHeaderInjector.injectMembers(sectionHeaderLayout_);

        }
      }

      final class SchoolHourSectionHeaderSubcomponentBuilderImpl
          implements SchoolHourSectionHeaderSubcomponent.Builder {
        private SchoolHourSectionHeaderSubcomponentBuilderImpl() {}

        @Override
        public SchoolHourSectionHeaderSubcomponent getComponent() {
          return new SchoolHourSectionHeaderSubcomponentImpl(this);
        }
      }
    }

    /**
     * Builder for InfoTabSubcomponent. setModule must be called before createInjector, which
     * otherwise throws IllegalStateException.
     */
    final class InfoTabComponentBuilder implements InfoTabComponent.Builder {
      InfoTabModule infoTabModule;

      private InfoTabComponentBuilder() {}

      @Override
      public InfoTabComponent createInjector() {
        if (infoTabModule == null) {
          throw new IllegalStateException(InfoTabModule.class.getCanonicalName()
              + " must be set");
        }

        return new InfoTabSubcomponent(this);
      }

      @Override
      public InfoTabComponent.Builder setModule(InfoTabModule infoTabModule) {
        // Null is rejected immediately, so the only failure left for createInjector is a module
        // that was never set.
        this.infoTabModule = Preconditions.checkNotNull(infoTabModule);
        return this;
      }
    }
  }

  /**
   * Builder for CommunicationComponent. build() throws IllegalStateException if setModule was not
   * called, and setModule rejects null at once.
   */
  final class CommunicationComponentBuilder implements CommunicationActivityComponent.Builder {
    CommunicationModule communicationModule;

    private CommunicationComponentBuilder() {}

    @Override
    public CommunicationActivityComponent build() {
      if (communicationModule == null) {
        throw new IllegalStateException(CommunicationModule.class.getCanonicalName()
            + " must be set");
      }
      return new CommunicationComponent(this);
    }

    @Override
    public CommunicationActivityComponent.Builder setModule(
        CommunicationModule communicationModule) {
      this.communicationModule = Preconditions.checkNotNull(communicationModule);
      return this;
    }
  }

  /**
   * Grades screen scope. The view provider must be assigned before the presenter provider, and the
   * presenter provider before the activity injector, because each later step receives the earlier
   * provider's current value.
   */
  final class GradesComponent implements com.valsatix.ui.grades.GradesActivityComponent {
    private Provider<com.valsatix.ui.grades.GradesView> gradesPresenter;

    private Provider<com.valsatix.ui.grades.GradesPresenter> gradesControllerProvider;

    private MembersInjector<GradesActivity> gradesActivityInjector;

    private GradesComponent(GradesComponentBuilder builder) {
      assert builder != null;
      this.gradesPresenter =
          dagger.internal.DoubleCheck.provider(GradesPresenterModule_ProvideViewFactory.create(builder.gradesModule));
      // Also takes gradesService, errorHandler and authManager from the top level, so those must
      // already be set when this component is constructed.
      this.gradesControllerProvider =
          dagger.internal.DoubleCheck.provider(GradesPresenterModule_ProvidePresenterFactory.create(builder.gradesModule, gradesPresenter, gradesService, errorHandler, authManager));
      // The activity injector combines the shared activityInjectorFactory with this screen's
      // presenter provider.
      this.gradesActivityInjector =
          GradesActivity_MembersInjector.create(activityInjectorFactory, gradesControllerProvider);
    }

    @Override
    public void inject(GradesActivity gradesActivity) {
      gradesActivityInjector.injectMembers(gradesActivity);
    }
  }

  /**
   * Article comments scope: view, then presenter, then activity injector, each step using the
   * provider assigned just before it.
   */
  final class ArticleCommentComponent implements CommentComponent {
    private MembersInjector<ArticleCommentActivity> articleCommentActivityInjector;

    private Provider<ArticleCommentPresenter> articleCommentsView;

    private Provider<ArticleCommentView> commentsPresenter;

    private ArticleCommentComponent(ArticleCommentComponentBuilder builder) {
      assert builder != null;
      this.commentsPresenter =
          dagger.internal.DoubleCheck.provider(ArticleCommentModule_ProvideViewFactory.create(builder.articleCommentModule));
      // The presenter factory takes the view provider plus the articleService, authManager and
      // errorHandler providers from the top level.
      this.articleCommentsView =
          dagger.internal.DoubleCheck.provider(ArticleCommentModule_ProvidePresenterFactory.create(builder.articleCommentModule, commentsPresenter, articleService, authManager, errorHandler));
      // The activity injector also receives the top-level inputMethodManager provider, alongside
      // the shared activityInjectorFactory.
      this.articleCommentActivityInjector =
          ArticleCommentActivity_MembersInjector.create(activityInjectorFactory, articleCommentsView, inputMethodManager);
    }

    @Override
    public void inject(ArticleCommentActivity articleCommentActivity) {
      articleCommentActivityInjector.injectMembers(articleCommentActivity);
    }
  }

  /**
   * Builder for AbsencesComponent. build() throws IllegalStateException when module() was skipped,
   * and module() itself rejects null with a NullPointerException.
   */
  final class AbsencesComponentBuilder implements AbsencesActivityComponent.Builder {
    AbsencesModule absencesModule;

    private AbsencesComponentBuilder() {}

    @Override
    public AbsencesActivityComponent build() {
      if (absencesModule == null) {
        throw new IllegalStateException(AbsencesModule.class.getCanonicalName()
            + " must be set");
      }
      return new AbsencesComponent(this);
    }

    @Override
    public AbsencesActivityComponent.Builder module(AbsencesModule absencesModule) {
      this.absencesModule = Preconditions.checkNotNull(absencesModule);
      return this;
    }
  }
}
