/*
 * Connects grades, article comment, communication, absences and info tab screens to their views
 * and presenters using Dagger. Each nested builder requires its module to be set before it creates
 * the matching component. Each component shown here builds a view provider and then a presenter
 * provider from that module, and passes them to a members injector. The required call order is:
 * builder setter, then build or createInjector, then inject on the screen instance. The enclosing
 * component's fields hold providers for the application, Context, Resources and a converter
 * factory, plus a CommentLayout injector.
 */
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
 * The nested classes are inner (non-static), so every builder and component here is tied to one
 * AppComponent2 instance and reads that instance's providers directly.
 */
public final class AppComponent2 implements AppComponent3 {
  private Provider<App> appProvider;

  private Provider<Context> context;

  /**
   * This type is fully qualified because the imported dagger.internal.Factory already claims the
   * simple name Factory in this file.
   */
  private Provider<retrofit2.Converter.Factory> converterFactory;

  private Provider<Resources> resources;

  private MembersInjector<CommentLayout> commentLayoutInjector;

  final class SchoolHourDetailsSubcomponentImpl implements SchoolHourDetailsComponent {

    private Provider<com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.bottomsheet.SelectedGroupsDialogComponent.ComponentProvider>
        detailsOverviewBuilderProvider;

    /**
     * Builds InfoTabComponent instances under this SchoolHourDetails subcomponent; setModule must
     * be called before createInjector.
     */
    final class InfoTabComponentBuilder implements InfoTabComponent.Builder {
      InfoTabModule infoTabModule;

      private InfoTabComponentBuilder() {}

      @Override
      public InfoTabComponent createInjector() {
        // If setModule was never called, this fails with a message built from the module's
        // canonical name followed by " must be set".
        if (infoTabModule == null) {
          throw new IllegalStateException(InfoTabModule.class.getCanonicalName()
              + " must be set");
        }

        // Each call creates a new subcomponent from the builder's current module, so two calls
        // give two separate components that share one module object.
        return new InfoTabSubcomponent(this);
      }

      @Override
      public InfoTabComponent.Builder setModule(InfoTabModule infoTabModule) {
        // A null module is rejected here by checkNotNull with a NullPointerException, so the check
        // in createInjector only catches a setter that was never called. A second call replaces
        // the first module, and returning this allows chained calls.
        this.infoTabModule = Preconditions.checkNotNull(infoTabModule);
        return this;
      }
    }
  }

  /**
   * Same contract as the info tab builder: the module must be set before build, or build throws
   * IllegalStateException.
   */
  final class CommunicationComponentBuilder implements CommunicationActivityComponent.Builder {
    CommunicationModule communicationModule;

    private CommunicationComponentBuilder() {}

    @Override
    public CommunicationActivityComponent build() {
      // Guards against calling build before setModule.
      if (communicationModule == null) {
        throw new IllegalStateException(CommunicationModule.class.getCanonicalName()
            + " must be set");
      }
      return new CommunicationComponent(this);
    }

    @Override
    public CommunicationActivityComponent.Builder setModule(
        CommunicationModule communicationModule) {
      // Rejects null immediately and returns the builder so calls can be chained.
      this.communicationModule = Preconditions.checkNotNull(communicationModule);
      return this;
    }
  }

  /**
   * Per-screen component for GradesActivity that creates its view and presenter providers once, in
   * the constructor.
   */
  final class GradesComponent implements com.valsatix.ui.grades.GradesActivityComponent {
    private Provider<com.valsatix.ui.grades.GradesView> gradesPresenter;

    private Provider<com.valsatix.ui.grades.GradesPresenter> gradesControllerProvider;

    private MembersInjector<GradesActivity> gradesActivityInjector;

    private GradesComponent(GradesComponentBuilder builder) {
      // The assert only runs when the JVM has assertions enabled. Otherwise a null builder fails
      // with a NullPointerException when builder.gradesModule is read on the next line.
      assert builder != null;
      // Despite its name, this field supplies the GradesView. DoubleCheck caches the first object
      // it returns and hands back that same object on every later get() from this component.
      this.gradesPresenter =
          dagger.internal.DoubleCheck.provider(GradesPresenterModule_ProvideViewFactory.create(builder.gradesModule));
      // This must run after gradesPresenter is assigned, because the presenter factory takes the
      // view provider. Reversing the two steps would pass null. The presenter also receives
      // gradesService, errorHandler and authManager, and is cached by DoubleCheck.
      this.gradesControllerProvider =
          dagger.internal.DoubleCheck.provider(GradesPresenterModule_ProvidePresenterFactory.create(builder.gradesModule, gradesPresenter, gradesService, errorHandler, authManager));
      // Built last so it can take the presenter provider. Because that provider is cached,
      // injecting two activities through one GradesComponent gives both the same presenter.
      this.gradesActivityInjector =
          GradesActivity_MembersInjector.create(activityInjectorFactory, gradesControllerProvider);
    }

    @Override
    public void inject(GradesActivity gradesActivity) {
      // Fills the activity's injectable members with the provider chain set up in the constructor.
      gradesActivityInjector.injectMembers(gradesActivity);
    }
  }

  /**
   * Per-screen component for ArticleCommentActivity, following the same
   * view-then-presenter-then-injector order as GradesComponent.
   */
  final class ArticleCommentComponent implements CommentComponent {
    private MembersInjector<ArticleCommentActivity> articleCommentActivityInjector;

    private Provider<ArticleCommentPresenter> articleCommentsView;

    private Provider<ArticleCommentView> commentsPresenter;

    private ArticleCommentComponent(ArticleCommentComponentBuilder builder) {
      assert builder != null;
      // Despite its name, commentsPresenter supplies the ArticleCommentView. It is created from
      // the builder's module and cached per component.
      this.commentsPresenter =
          dagger.internal.DoubleCheck.provider(ArticleCommentModule_ProvideViewFactory.create(builder.articleCommentModule));
      // Despite its name, articleCommentsView supplies the ArticleCommentPresenter. It is built
      // from the view provider plus articleService, authManager and errorHandler, so it must come
      // after commentsPresenter is assigned.
      this.articleCommentsView =
          dagger.internal.DoubleCheck.provider(ArticleCommentModule_ProvidePresenterFactory.create(builder.articleCommentModule, commentsPresenter, articleService, authManager, errorHandler));
      // Along with the presenter provider, the activity also receives inputMethodManager.
      this.articleCommentActivityInjector =
          ArticleCommentActivity_MembersInjector.create(activityInjectorFactory, articleCommentsView, inputMethodManager);
    }

    @Override
    public void inject(ArticleCommentActivity articleCommentActivity) {
      // Delegates to the injector, so every inject call on this component uses the same cached
      // view and presenter.
      articleCommentActivityInjector.injectMembers(articleCommentActivity);
    }
  }

  /**
   * Builder for AbsencesActivityComponent. Its setter is named module rather than setModule, as
   * the interface it implements requires.
   */
  final class AbsencesComponentBuilder implements AbsencesActivityComponent.Builder {
    AbsencesModule absencesModule;

    private AbsencesComponentBuilder() {}

    @Override
    public AbsencesActivityComponent build() {
      // Calling build without first calling module ends here with an IllegalStateException naming
      // AbsencesModule.
      if (absencesModule == null) {
        throw new IllegalStateException(AbsencesModule.class.getCanonicalName()
            + " must be set");
      }
      return new AbsencesComponent(this);
    }

    @Override
    public AbsencesActivityComponent.Builder module(AbsencesModule absencesModule) {
      // Rejects null at once and returns the builder so calls can be chained. Calling it again
      // replaces the stored module.
      this.absencesModule = Preconditions.checkNotNull(absencesModule);
      return this;
    }
  }
}
