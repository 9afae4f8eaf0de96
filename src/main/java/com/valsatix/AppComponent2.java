package com.valsatix;

import android.accounts.AccountManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.valsatix.broadcast.DismissPushBroadcast;
import com.valsatix.broadcast.DismissPushBroadcast_MembersInjector;
import com.valsatix.broadcast.OpenPushBroadcast;
import com.valsatix.broadcast.OpenPushBroadcast_MembersInjector;
import com.valsatix.data.api.ApiService;
import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.manager.glide.OkHttpUrlLoader;
import com.valsatix.manager.glide.SignedGlideModule;
import com.valsatix.manager.glide.SignedGlideModuleMembersInjector;
import com.valsatix.service.auth.AuthService;
import com.valsatix.service.auth.AuthServiceMembersInjector;
import com.valsatix.ui.articles.detail.layout.CommentLayout;
import com.valsatix.ui.articles.detail.layout.CommentLayout_MembersInjector;
import com.valsatix.ui.base.timerange.TimeRangeLayout;
import com.valsatix.ui.base.timerange.TimeRangeLayoutMembersInjector;
import com.valsatix.ui.login.layout.InputLayoutPassword;
import com.valsatix.ui.login.layout.InputLayoutPassword_MembersInjector;
import com.valsatix.ui.timetable.view.TimeTableView;
import com.valsatix.ui.timetable.view.TimeTableViewMembersInjector;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

import java.util.Set;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import rx.Scheduler;
import android.app.Activity;
import android.view.inputmethod.InputMethodManager;
import com.valsatix.data.ApiModule;
import com.valsatix.data.HttpClientModule;
import com.valsatix.data.SslModule;
import com.valsatix.data.api.ApiServiceModule;
import com.valsatix.data.api.FacultyAuthServiceModule;
import com.valsatix.data.api.RetrofitFactory;
import com.valsatix.data.api.rx.RxCallAdapterFactory;
import com.valsatix.data.api.service.ArticleService;
import com.valsatix.data.api.service.ServiceModule;
import com.valsatix.manager.account.FacultyAuthenticator;
import com.valsatix.manager.accounttype.AccountTypeResolver;
import com.valsatix.manager.children.ChildSelection;
import com.valsatix.manager.crypto.StringEncryptor;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.datetime.DayChecker;
import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.manager.file.FileUploadManagerFactory;
import com.valsatix.manager.institution.InstitutionCache;
import com.valsatix.manager.preferences2.PreferenceStore;
import com.valsatix.manager.providers.SchedulerProvider;
import com.valsatix.manager.push.PushManager;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.service.push.InstanceIdService;
import com.valsatix.service.push.InstanceIdServiceSubcomponent;
import com.valsatix.service.push.InstanceIdService_MembersInjector;
import com.valsatix.service.push.receive.MessageHandler;
import com.valsatix.service.push.receive.PushReceivedService;
import com.valsatix.service.push.receive.PushReceivedServiceSubcomponent;
import com.valsatix.service.push.receive.PushReceivedService_MembersInjector;
import com.valsatix.service.push.receive.PushReceiverModule;
import com.valsatix.service.push.receive.PushReceiverModule_ProvideNotificationHandlerFactory;
import com.valsatix.ui.UiModule;
import com.valsatix.ui.ViewModule;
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
import com.valsatix.ui.base.file.layout.UploadLayoutModule;
import com.valsatix.ui.base.file.layout.UploadLayoutModule_ProvidePresenterFactory;
import com.valsatix.ui.base.file.layout.UploadLayoutModule_ProvideViewFactory;
import com.valsatix.ui.base.file.layout.UploadLayout_MembersInjector;
import com.valsatix.ui.base.file.layout.UploadPresenter;
import com.valsatix.ui.base.file.layout.UploadView;
import com.valsatix.ui.calendar.CalendarInteractorFactory;
import com.valsatix.ui.calendar.CalendarMainPresenterFactory;
import com.valsatix.ui.calendar.CalendarMenuFactory;
import com.valsatix.ui.calendar.CalendarModule;
import com.valsatix.ui.calendar.CalendarPresenter;
import com.valsatix.ui.calendar.CalendarPresenterFactory;
import com.valsatix.ui.calendar.CalendarScreen;
import com.valsatix.ui.calendar.CalendarScreenFactory;
import com.valsatix.ui.calendar.absencebottomsheet.absencelate.AbsenceLateComponent;
import com.valsatix.ui.calendar.absencebottomsheet.absencelate.AbsenceLateDialog;
import com.valsatix.ui.calendar.absencebottomsheet.absencelate.AbsenceLateDialog_MembersInjector;
import com.valsatix.ui.calendar.absencebottomsheet.absencelate.AbsenceLateModule;
import com.valsatix.ui.calendar.absencebottomsheet.absencelate.AbsenceLateModule_ProvidePresenterFactory;
import com.valsatix.ui.calendar.absencebottomsheet.absencelate.AbsenceLateModule_ProvideViewFactory;
import com.valsatix.ui.calendar.absencebottomsheet.absencelate.AbsenceLatePresenter;
import com.valsatix.ui.calendar.absencebottomsheet.absencelate.AbsenceLateView;
import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.AbsenceMissingComponent;
import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.AbsenceMissingDialog;
import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.AbsenceMissingDialog_MembersInjector;
import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.AbsenceMissingModule;
import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.AbsenceMissingModule_ProvidePresenterFactory;
import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.AbsenceMissingModule_ProvideViewFactory;
import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.AbsenceMissingPresenter;
import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.AbsenceMissingView;
import com.valsatix.ui.calendar.absencebottomsheet.base.BaseAbsencePresenter;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.CalendarSchoolHourItemLayout;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.CalendarSchoolHourItemLayout_MembersInjector;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.SchoolHourItemModule;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.SchoolHourPresenterFactory;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.SchoolHourViewFactory;
import com.valsatix.ui.calendar.schoolhourdetails.GroupSelectionPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsActivity;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsActivity_MembersInjector;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsComponent;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsModule;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsModule_ProvideInteractorFactory;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsModule_ProvidePresenterFactory;
import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.bottomsheet.SelectedGroupsDialog;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.bottomsheet.SelectedGroupsDialogComponent;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.bottomsheet.SelectedGroupsDialogMembersInjector;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.dialog.SelectGroupsDialog;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.dialog.SelectGroupsDialogComponent;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.dialog.SelectGroupsDialogMembersInjector;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.layout.SelectedGroupLayout;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.layout.SelectedGroupLayoutComponent;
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
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewModule;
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
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.SchoolHourDetailsSectionHeaderSubcomponent;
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
import com.valsatix.ui.calendar.tabs.pager.layout.base.CalendarTabPresenter;
import com.valsatix.ui.calendar.tabs.pager.layout.month.CalendarMonthModule;
import com.valsatix.ui.calendar.tabs.pager.layout.month.CalendarMonthPresenter_Factory;
import com.valsatix.ui.calendar.tabs.pager.layout.month.CalendarMonthTabComponent;
import com.valsatix.ui.calendar.tabs.pager.layout.month.CalendarMonthTabLayout;
import com.valsatix.ui.calendar.tabs.pager.layout.month.CalendarMonthTabLayout_MembersInjector;
import com.valsatix.ui.calendar.tabs.pager.layout.month.CalendarMonthView_Factory;
import com.valsatix.ui.calendar.tabs.pager.layout.week.CalendarWeekTabLayout;
import com.valsatix.ui.calendar.tabs.pager.layout.week.CalendarWeekTabLayout_MembersInjector;
import com.valsatix.ui.calendar.tabs.pager.layout.week.WeekTabLayoutComponent;
import com.valsatix.ui.calendar.tabs.pager.layout.week.WeekTabModule;
import com.valsatix.ui.calendar.tabs.pager.layout.year.CalendarYearComponent;
import com.valsatix.ui.calendar.tabs.pager.layout.year.CalendarYearModule;
import com.valsatix.ui.calendar.tabs.pager.layout.year.CalendarYearPresenter;
import com.valsatix.ui.calendar.tabs.pager.layout.year.CalendarYearTabLayout;
import com.valsatix.ui.calendar.tabs.pager.layout.year.CalendarYearView;
import com.valsatix.ui.classgrades.ClassGradesActivity;
import com.valsatix.ui.classgrades.ClassGradesActivity_MembersInjector;
import com.valsatix.ui.classgrades.ClassGradesComponent;
import com.valsatix.ui.classgrades.ClassGradesComponent.ClassGradesComponentBuilder;
import com.valsatix.ui.classgrades.ClassGradesModule;
import com.valsatix.ui.classgrades.ClassGradesModule_ProvidePresenterFactory;
import com.valsatix.ui.classgrades.ClassGradesModule_ProvideViewFactory;
import com.valsatix.ui.classgrades.ClassGradesPresenter;
import com.valsatix.ui.classgrades.ClassGradesView;
import com.valsatix.ui.classgrades.adapter.layout.ClassGradeLayout;
import com.valsatix.ui.classgrades.adapter.layout.ClassGradeLayoutComponent;
import com.valsatix.ui.classgrades.adapter.layout.ClassGradeLayoutComponent.ComponentProvider;
import com.valsatix.ui.classgrades.adapter.layout.ClassGradeLayout_MembersInjector;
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
import com.valsatix.ui.commendations.conversation.layout.file.FileDownloadLayout;
import com.valsatix.ui.commendations.conversation.layout.file.FileDownloadLayoutComponent;
import com.valsatix.ui.commendations.list.CommendationsActivity;
import com.valsatix.ui.commendations.list.CommendationsActivityInjector;
import com.valsatix.ui.commendations.list.CommendationsComponent;
import com.valsatix.ui.commendations.list.CommendationsModule;
import com.valsatix.ui.commendations.list.CommendationsPresenter;
import com.valsatix.ui.commendations.list.CommendationsPresenterFactory;
import com.valsatix.ui.commendations.list.CommendationsViewFactory;
import com.valsatix.ui.commendations.list.ListView;
import com.valsatix.ui.commendations.list.layout.CommendationItemLayout;
import com.valsatix.ui.commendations.list.layout.CommendationItemLayout_MembersInjector;
import com.valsatix.ui.communication.CommunicationActivity;
import com.valsatix.ui.communication.CommunicationActivity_MembersInjector;
import com.valsatix.ui.communication.CommunicationComponent;
import com.valsatix.ui.communication.CommunicationModule;
import com.valsatix.ui.communication.CommunicationModule_ProvidePresenterFactory;
import com.valsatix.ui.communication.CommunicationModule_ProvideViewFactory;
import com.valsatix.ui.communication.CommunicationPresenter;
import com.valsatix.ui.communication.CommunicationView;
import com.valsatix.ui.evaluations.EvaluationsActivity;
import com.valsatix.ui.evaluations.list.layout.EvaluationItemLayout;
import com.valsatix.ui.evaluations.pager.past.PastEvaluationLayout;
import com.valsatix.ui.evaluations.pager.upcoming.UpcomingEvaluationLayout;
import com.valsatix.ui.grades.GradesActivity;
import com.valsatix.ui.grades.GradesActivityComponent;
import com.valsatix.ui.grades.GradesActivity_MembersInjector;
import com.valsatix.ui.grades.GradesPresenter;
import com.valsatix.ui.grades.GradesPresenterModule;
import com.valsatix.ui.grades.GradesPresenterModule_ProvidePresenterFactory;
import com.valsatix.ui.grades.GradesPresenterModule_ProvideViewFactory;
import com.valsatix.ui.grades.GradesView;
import com.valsatix.ui.homework.classes.HomeworkClassesActivity;
import com.valsatix.ui.homework.classes.HomeworkClassesActivity_MembersInjector;
import com.valsatix.ui.homework.classes.HomeworkClassesModule;
import com.valsatix.ui.homework.classes.HomeworkClassesModule_ProvidePresenterFactory;
import com.valsatix.ui.homework.classes.HomeworkClassesModule_ProvideViewFactory;
import com.valsatix.ui.homework.classes.HomeworkClassesPresenter;
import com.valsatix.ui.homework.classes.HomeworkClassesView;
import com.valsatix.ui.homework.classes.list.layout.HomeworkItemLayout;
import com.valsatix.ui.homework.detail.HomeworkDetailActivity;
import com.valsatix.ui.homework.detail.HomeworkDetailActivity_MembersInjector;
import com.valsatix.ui.homework.detail.HomeworkDetailModule;
import com.valsatix.ui.homework.detail.HomeworkDetailModule_ProvidePresenterFactory;
import com.valsatix.ui.homework.detail.HomeworkDetailModule_ProvideViewFactory;
import com.valsatix.ui.homework.detail.HomeworkDetailPresenter;
import com.valsatix.ui.homework.detail.HomeworkDetailView;
import com.valsatix.ui.homework.subject.HomeworkSubjectActivity;
import com.valsatix.ui.homework.subject.HomeworkSubjectActivity_MembersInjector;
import com.valsatix.ui.homework.subject.HomeworkSubjectModule;
import com.valsatix.ui.homework.subject.HomeworkSubjectModule_ProvideViewFactory;
import com.valsatix.ui.homework.subject.HomeworkSubjectPresenter;
import com.valsatix.ui.homework.subject.HomeworkSubjectPresenterFactory;
import com.valsatix.ui.homework.subject.HomeworkSubjectView;
import com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectItemLayout;
import com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectItemLayoutMembersInjector;
import com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectItemView;
import com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectModule_ProvidePresenterFactory;
import com.valsatix.ui.login.LoginActivity;
import com.valsatix.ui.login.LoginActivityMembersInjector;
import com.valsatix.ui.login.LoginModule;
import com.valsatix.ui.login.LoginModule_ProvideLoginScreenFactory;
import com.valsatix.ui.login.LoginModule_ProvidePresenterFactory;
import com.valsatix.ui.login.LoginPresenter;
import com.valsatix.ui.login.LoginScreen;
import com.valsatix.ui.main.FeedActions;
import com.valsatix.ui.main.MainActivity;
import com.valsatix.ui.main.MainActivity_MembersInjector;
import com.valsatix.ui.main.MainComponent;
import com.valsatix.ui.main.feed.EmptyFeedSource_Factory;
import com.valsatix.ui.main.feed.FeedController;
import com.valsatix.ui.main.feed.FeedController_Factory;
import com.valsatix.ui.main.feed.FeedNotificationDismisser;
import com.valsatix.ui.main.feed.FeedNotificationDismisser_Factory;
import com.valsatix.ui.main.list.layout.FeedAbsenceLayout;
import com.valsatix.ui.main.list.layout.FeedAbsenceLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedAbsenceLayout_MembersInjector;
import com.valsatix.ui.main.list.layout.FeedArticleLayout;
import com.valsatix.ui.main.list.layout.FeedArticleLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedArticleLayout_MembersInjector;
import com.valsatix.ui.main.list.layout.FeedButtonNotificationLayout;
import com.valsatix.ui.main.list.layout.FeedButtonNotificationLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedButtonNotificationLayout_MembersInjector;
import com.valsatix.ui.main.list.layout.FeedEvaluationsLayout;
import com.valsatix.ui.main.list.layout.FeedEvaluationsLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedEvaluationsLayout_MembersInjector;
import com.valsatix.ui.main.list.layout.FeedGradeLayout;
import com.valsatix.ui.main.list.layout.FeedGradeLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedGradeLayout_MembersInjector;
import com.valsatix.ui.main.list.layout.FeedHomeworkLayout;
import com.valsatix.ui.main.list.layout.FeedHomeworkLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedHomeworkLayout_MembersInjector;
import com.valsatix.ui.main.list.layout.FeedMessagesLayout;
import com.valsatix.ui.main.list.layout.FeedMessagesLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedMessagesLayout_MembersInjector;
import com.valsatix.ui.main.list.layout.FeedNotificationLayout;
import com.valsatix.ui.main.list.layout.FeedNotificationLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedNotificationLayout_MembersInjector;
import com.valsatix.ui.main.list.layout.FeedOfficeHoursLayout;
import com.valsatix.ui.main.list.layout.FeedOfficeHoursLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedOfficeHoursLayout_MembersInjector;
import com.valsatix.ui.main.list.layout.FeedPraisesLayout;
import com.valsatix.ui.main.list.layout.FeedPraisesLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedPraisesLayout_MembersInjector;
import com.valsatix.ui.main.list.layout.FeedSelectiveCoursesLayout;
import com.valsatix.ui.main.list.layout.FeedSelectiveCoursesLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedSelectiveCoursesLayout_MembersInjector;
import com.valsatix.ui.main.list.layout.TimeSummaryLayout;
import com.valsatix.ui.main.list.layout.TimeSummaryLayoutInjector;
import com.valsatix.ui.main.list.layout.TimeSummaryLayout_MembersInjector;
import com.valsatix.ui.main.menu.MenuComponent;
import com.valsatix.ui.main.menu.MenuLayout;
import com.valsatix.ui.main.menu.MenuLayout_MembersInjector;
import com.valsatix.ui.main.menu.MenuModule;
import com.valsatix.ui.main.menu.MenuModule_ProvidePresenterFactory;
import com.valsatix.ui.main.menu.MenuModule_ProvideViewFactory;
import com.valsatix.ui.main.menu.MenuPresenter;
import com.valsatix.ui.main.menu.MenuView;
import com.valsatix.ui.meals.list.MealsActivity;
import com.valsatix.ui.meals.list.layout.mealitem.MealItemLayout;
import com.valsatix.ui.meals.pick.MealPickComponent;
import com.valsatix.ui.meals.pick.PickMenuActivity;
import com.valsatix.ui.messages.add.CreateMessageActivity;
import com.valsatix.ui.messages.add.CreateMessageActivity_MembersInjector;
import com.valsatix.ui.messages.add.CreateMessageComponent;
import com.valsatix.ui.messages.add.CreateMessageModule;
import com.valsatix.ui.messages.add.CreateMessagePresenter;
import com.valsatix.ui.messages.add.CreateMessageView;
import com.valsatix.ui.messages.add.ProvideViewFactory;
import com.valsatix.ui.messages.add.picker.PickerLayout;
import com.valsatix.ui.messages.add.picker.PickerLayoutMembersInjector;
import com.valsatix.ui.messages.add.picker.PickerModule;
import com.valsatix.ui.messages.add.picker.PickerModule_ProvidePresenterFactory;
import com.valsatix.ui.messages.add.picker.PickerModule_ProvideViewFactory;
import com.valsatix.ui.messages.add.picker.PickerPresenter;
import com.valsatix.ui.messages.add.picker.PickerScreen;
import com.valsatix.ui.messages.add.picker.PickerView;
import com.valsatix.ui.messages.conversation.ConversationActivity;
import com.valsatix.ui.messages.conversation.ConversationActivity_MembersInjector;
import com.valsatix.ui.messages.conversation.ConversationComponent;
import com.valsatix.ui.messages.conversation.ConversationModule;
import com.valsatix.ui.messages.conversation.ConversationModule_ProvideViewFactory;
import com.valsatix.ui.messages.conversation.ConversationPresenter;
import com.valsatix.ui.messages.conversation.ConversationView;
import com.valsatix.ui.messages.conversation.message.MessageLayout;
import com.valsatix.ui.messages.conversation.message.MessageLayoutComponent;
import com.valsatix.ui.messages.list.MessagesActivity;
import com.valsatix.ui.messages.list.MessagesActivity_MembersInjector;
import com.valsatix.ui.messages.list.MessagesComponent;
import com.valsatix.ui.messages.list.MessagesModule;
import com.valsatix.ui.messages.list.MessagesModule_ProvidePresenterFactory;
import com.valsatix.ui.messages.list.MessagesModule_ProvideViewFactory;
import com.valsatix.ui.messages.list.MessagesPresenter;
import com.valsatix.ui.messages.list.MessagesView;
import com.valsatix.ui.messages.list.layout.MessageItemLayout;
import com.valsatix.ui.messages.list.layout.MessageItemLayoutComponent;
import com.valsatix.ui.messages.list.layout.draft.DraftLayout;
import com.valsatix.ui.messages.list.layout.draft.DraftLayoutComponent;
import com.valsatix.ui.messages.list.layout.draft.DraftModule;
import com.valsatix.ui.messages.list.layout.received.ReceivedLayout;
import com.valsatix.ui.messages.list.layout.received.ReceivedLayoutComponent;
import com.valsatix.ui.messages.list.layout.received.ReceivedModule;
import com.valsatix.ui.messages.list.layout.sent.SentLayout;
import com.valsatix.ui.messages.list.layout.sent.SentLayoutComponent;
import com.valsatix.ui.messages.list.layout.sent.SentLayoutModule;
import com.valsatix.ui.messages.list.layout.sent.SentLayout_MembersInjector;
import com.valsatix.ui.officehours.OfficeHoursActivity;
import com.valsatix.ui.officehours.OfficeHoursActivity_MembersInjector;
import com.valsatix.ui.officehours.OfficeHoursComponent;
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
import com.valsatix.ui.praisesedit.PraisesEditActivity;
import com.valsatix.ui.praisesedit.PraisesEditActivity_MembersInjector;
import com.valsatix.ui.praisesedit.PraisesEditComponent;
import com.valsatix.ui.praisesedit.PraisesEditModule;
import com.valsatix.ui.praisesedit.PraisesEditModule_ProvidePresenterFactory;
import com.valsatix.ui.praisesedit.PraisesEditModule_ProvideViewFactory;
import com.valsatix.ui.praisesedit.PraisesEditPresenter;
import com.valsatix.ui.praisesedit.tabs.layout.PraisesTabView;
import com.valsatix.ui.praisesedit.tabs.layout.comment.PraisesCommentTabComponent;
import com.valsatix.ui.praisesedit.tabs.layout.comment.PraisesCommentTabLayout;
import com.valsatix.ui.praisesedit.tabs.layout.comment.PraisesCommentTabLayoutMembersInjector;
import com.valsatix.ui.praisesedit.tabs.layout.comment.PraisesCommentTabModule;
import com.valsatix.ui.praisesedit.tabs.layout.comment.ProvideLayoutFactory;
import com.valsatix.ui.praisesedit.tabs.layout.comment.ProvidePresenterFactory;
import com.valsatix.ui.praisesedit.tabs.layout.comment.ProvideTabViewFactory;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsProvidePresenterFactory;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsProvideTabLayoutFactory;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsTabComponent;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsTabLayout;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsTabLayoutFactory;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsTabLayoutMembersInjector;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsTabModule;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsTabPresenter;
import com.valsatix.ui.praisesedit.tabs.layout.praises.PraisesProvidePresenterFactory;
import com.valsatix.ui.praisesedit.tabs.layout.praises.PraisesProvideTabLayoutFactory;
import com.valsatix.ui.praisesedit.tabs.layout.praises.PraisesTabComponent;
import com.valsatix.ui.praisesedit.tabs.layout.praises.PraisesTabLayout;
import com.valsatix.ui.praisesedit.tabs.layout.praises.PraisesTabLayoutFactory;
import com.valsatix.ui.praisesedit.tabs.layout.praises.PraisesTabLayoutMembersInjector;
import com.valsatix.ui.praisesedit.tabs.layout.praises.PraisesTabModule;
import com.valsatix.ui.praisesedit.tabs.list.layout.comment.PraiseCommentItemLayout;
import com.valsatix.ui.praisesedit.tabs.list.layout.comment.PraiseCommentItemLayout_MembersInjector;
import com.valsatix.ui.praisesedit.tabs.list.layout.comment.PraiseCommentSubcomponent;
import com.valsatix.ui.praisesedit.tabs.list.layout.select.PraiseSelectItemLayout;
import com.valsatix.ui.praisesedit.tabs.list.layout.select.PraiseSelectItemLayout_MembersInjector;
import com.valsatix.ui.praisesedit.tabs.list.layout.select.PraiseSelectSubcomponent;
import com.valsatix.ui.preview.PreviewActivity;
import com.valsatix.ui.select.SelectPresenter;
import com.valsatix.ui.select.institution.InstitutionPresenter;
import com.valsatix.ui.select.institution.InstitutionPresenterFactory;
import com.valsatix.ui.select.institution.InstitutionViewFactory;
import com.valsatix.ui.select.institution.SelectInstitutionActivity;
import com.valsatix.ui.select.institution.SelectInstitutionActivityMembersInjector;
import com.valsatix.ui.select.institution.SelectInstitutionComponent;
import com.valsatix.ui.select.institution.SelectInstitutionModule;
import com.valsatix.ui.select.institution.SelectInstitutionView;
import com.valsatix.ui.select.institution.SelectPresenterFactory;
import com.valsatix.ui.selectivecourses.CoursesPresenter;
import com.valsatix.ui.selectivecourses.SelectiveCoursesActivity;
import com.valsatix.ui.selectivecourses.SelectiveCoursesActivity_MembersInjector;
import com.valsatix.ui.selectivecourses.SelectiveCoursesModule;
import com.valsatix.ui.selectivecourses.SelectiveCoursesPresenter_Factory;
import com.valsatix.ui.selectivecourses.SelectiveCoursesView;
import com.valsatix.ui.selectivecourses.SelectiveCoursesView_Factory;
import com.valsatix.ui.selectivecourses.data.SelectiveCoursesLoader;
import com.valsatix.ui.selectivecourses.data.SelectiveCoursesLoaderFactory;
import com.valsatix.ui.selectivecourses.list.layout.SelectiveCourseIntroLayout;
import com.valsatix.ui.selectivecourses.list.layout.SelectiveCourseIntroLayoutComponent;
import com.valsatix.ui.selectivecourses.list.layout.SelectiveCourseIntroLayoutMembersInjector;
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
import com.valsatix.ui.timetable.TimeTableActivity;
import com.valsatix.ui.timetable.TimeTableActivity_MembersInjector;
import com.valsatix.ui.timetable.TimeTableModule;
import com.valsatix.ui.timetable.TimeTableModule_ProvideManagerFactory;
import com.valsatix.ui.timetable.TimeTableModule_ProvidePresenterFactory;
import com.valsatix.ui.timetable.TimeTableModule_ProvideViewFactory;
import com.valsatix.ui.timetable.TimeTablePresenter;
import com.valsatix.ui.timetable.TimeTableScreen;
import com.valsatix.ui.timetable.layout.day.DayLayoutComponent;
import com.valsatix.ui.timetable.layout.day.DayLayoutMembersInjector;
import com.valsatix.ui.timetable.layout.day.DayLayoutModule;
import com.valsatix.ui.timetable.layout.day.DayLayoutPresenter;
import com.valsatix.ui.timetable.layout.day.DayLayoutView;
import com.valsatix.ui.timetable.layout.day.TimeTableDayLayout;
import com.valsatix.ui.timetable.layout.day.ViewFactory;
import com.valsatix.ui.timetable.layout.week.ProvideWeekPresenterFactory;
import com.valsatix.ui.timetable.layout.week.ProvideWeekViewFactory;
import com.valsatix.ui.timetable.layout.week.TimeTableWeekLayout;
import com.valsatix.ui.timetable.layout.week.TimeTableWeekLayout_MembersInjector;
import com.valsatix.ui.timetable.layout.week.WeekLayoutComponent;
import com.valsatix.ui.timetable.layout.week.WeekLayoutModule;
import com.valsatix.ui.timetable.layout.week.WeekPresenter;
import com.valsatix.ui.timetable.layout.week.WeekView;
import com.valsatix.ui.timetable.manager.TimetableManager;
import com.valsatix.view.image.ImageLoader;
import com.valsatix.view.image.ImageLoaderProvider;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import android.net.ConnectivityManager;
import android.webkit.MimeTypeMap;
import com.valsatix.data.api.CachedAuthApiService;
import com.valsatix.data.api.service.ApiHolder;
import com.valsatix.data.api.service.ClientHolder;
import com.valsatix.data.api.service.CommendationService;
import com.valsatix.data.api.service.CommunicationService;
import com.valsatix.data.api.service.ConversationService;
import com.valsatix.data.api.service.FacultyAuthenticatedApiService;
import com.valsatix.data.api.service.FileUploadRepository;
import com.valsatix.data.api.service.GradesService;
import com.valsatix.data.api.service.HomeworkService;
import com.valsatix.data.api.service.LoginService;
import com.valsatix.data.api.service.SchoolWeeksService;
import com.valsatix.data.api.service.SessionApiHolder;
import com.valsatix.manager.base.UnitManager;
import com.valsatix.manager.institution.InstitutionRepository;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.time.UtcOffsetProvider;
import com.valsatix.ui.calendar.data.CalendarRepository;
import com.valsatix.ui.calendar.tabs.pager.layout.year.CalendarYearModule_ProvidePresenterFactory;
import com.valsatix.ui.calendar.tabs.pager.layout.year.CalendarYearModule_ProvideViewFactory;
import com.valsatix.ui.calendar.tabs.pager.layout.year.CalendarYearTabLayoutMembersInjector;
import com.valsatix.ui.main.feed.FeedSource;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.SchoolHourItemComponent;
import com.valsatix.ui.calendar.tabs.pager.layout.week.WeekTabModule_ProvideCalendarTabPresenterFactory;
import com.valsatix.ui.calendar.tabs.pager.layout.week.WeekTabModule_ProvideWeekTabLayoutViewFactory;
import com.valsatix.ui.calendar.tabs.pager.layout.week.WeekTabModule_ProvideWeekTabPresenterFactory;
import com.valsatix.ui.calendar.schoolhourdetails.DetailsOverviewFactory;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.HourDetailsOverviewBuilder;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsModule_ProvideRemarksInteractorFactory;
import com.valsatix.ui.calendar.schoolhourdetails.data.SchoolHourStore;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.layout.SelectedGroupLayoutMembersInjector;
import com.valsatix.ui.praisesedit.tabs.layout.praises.PraisesPresenter;
import com.valsatix.ui.messages.conversation.message.MessageLayoutMembersInjector;
import com.valsatix.ui.absence.manage.base.ManageAbsenceActions;
import com.valsatix.ui.messages.list.layout.draft.DraftLayoutMembersInjector;
import com.valsatix.ui.messages.list.layout.draft.DraftModuleProvidePresenterFactory;
import com.valsatix.ui.messages.list.layout.draft.DraftModuleProvideViewFactory;
import com.valsatix.ui.messages.list.layout.MessageItemLayoutMembersInjector;
import com.valsatix.ui.messages.list.layout.MessagesLayoutPresenter;
import com.valsatix.ui.messages.list.layout.received.ReceivedLayoutMembersInjector;
import com.valsatix.ui.messages.list.layout.received.ReceivedModuleProvidePresenterFactory;
import com.valsatix.ui.messages.list.layout.received.ReceivedModuleProvideViewFactory;
import com.valsatix.ui.messages.list.layout.sent.SentLayoutModule_ProvideLayoutFactory;
import com.valsatix.ui.messages.list.layout.sent.SentLayoutModule_ProvideListLayoutFactory;
import com.valsatix.ui.base.file.layout.UploadLayoutComponent;
import com.valsatix.ui.messages.conversation.ConversationPresenter_Factory;
import com.valsatix.ui.commendations.conversation.layout.file.FileDownloadLayoutInjector;
import com.valsatix.ui.calendar.tabs.pager.layout.month.CalendarMonthPresenter;
import com.valsatix.ui.praisesedit.tabs.layout.comment.PraisesCommentTabView;

/**
 * <p>The Dagger implementation of {@link AppComponent3}.</p>
 */
public final class AppComponent2 implements com.valsatix.AppComponent3 {
	
	/**
	 * Every provider and injector field is assigned only in the constructor. Fields used as
	 * dependencies are assigned before the lines that use them.
	 */
	private Provider<App> appProvider;
	private Provider<Context> contextProvider;
	private Provider<Resources> providesResourcesProvider;
	private Provider<com.valsatix.manager.datetime.DayChecker> dayCheckerProvider;
	private Provider<com.valsatix.manager.datetime.DateFormatter> dateFormatterProvider;
	private MembersInjector<TimeRangeLayout> timeRangeLayoutMembersInjector;
	private Provider<com.valsatix.manager.schedulers.SchedulerTransformers> schedulerTransformersProvider;
	private MembersInjector<InputLayoutPassword> inputLayoutPasswordMembersInjector;
	private MembersInjector<CommentLayout> commentLayoutMembersInjector;
	private MembersInjector<TimeTableView> timeTableViewMembersInjector;
	private Provider<AccountManager> providesAccountManagerProvider;
	private Provider<Gson> providesGsonProvider;
	private Provider<com.valsatix.data.json.JsonCodec> providesJsonCodecProvider;
	private Provider<com.facebook.crypto.keychain.KeyChain> providesKeyChainProvider;
	private Provider<com.facebook.crypto.Crypto> providesConcealCryptoProvider;
	private Provider<com.facebook.crypto.Entity> providesCryptoManagerProvider;
	private Provider<com.valsatix.manager.crypto.StringEncryptor> stringEncryptorProvider;
	private Provider<com.valsatix.manager.account.AccountManager> providesEncryptedAccountManagerProvider;
	private Provider<Interceptor> providesContextInterceptorProvider;
	private Provider<Set<Interceptor>> setOfOkHttpClientProvider;
	private Provider<SSLSocketFactory> sslSocketFactoryProvider;
	private Provider<OkHttpClient> providesHttpClientProvider;
	private Provider<HttpUrl> providesHttpUrlProvider;
	private Provider<Converter.Factory> providesGsonConverterFactoryProvider;
	private Provider<Scheduler> rxSchedulerProvider;
	private Provider<com.valsatix.data.api.rx.RxCallAdapterFactory> rxCallAdapterFactoryProvider;
	private Provider<CallAdapter.Factory> providesCallAdapterFactoryProvider;
	private Provider<Retrofit> providesRetrofitServiceProvider;
	private Provider<ApiService> providesApiServiceProvider;
	private Provider<com.valsatix.manager.account.FacultyAuthenticator> facultyAuthenticatorProvider;
	private MembersInjector<AuthService> authServiceMembersInjector;
	private Provider<SharedPreferences> providesPreferencesProvider;
	private Provider<com.valsatix.manager.preferences2.PreferenceStore> preferenceStoreProvider;
	private Provider<com.valsatix.manager.institution.InstitutionCache> institutionCacheProvider;
	private Provider<com.valsatix.manager.accounttype.TeacherAccountTypeResolver> teacherAccountTypeResolverProvider;
	private Provider<com.valsatix.manager.accounttype.AccountTypeResolver> accountTypeResolverProvider;
	private MembersInjector<OpenPushBroadcast> openPushBroadcastMembersInjector;
	private Provider<Interceptor> providesLoggingClientProvider;
	private Provider<Interceptor> tokenInterceptorProvider;
	private Provider<Set<Interceptor>> setOfOkHttpClientProvider2;
	private Provider<OkHttpClient> providesMergedHttpClientProvider;
	private Provider<OkHttpUrlLoader.OkHttpUrlLoaderFactory> providesOkHttpUrlLoaderProvider;
	private MembersInjector<SignedGlideModule> signedGlideModuleMembersInjector;
	private MembersInjector<DismissPushBroadcast> dismissPushBroadcastMembersInjector;
	private Provider<Kit> crashlyticsProvider;
	private Provider<Set<Kit>> setOfKitProvider;
	private Provider<Fabric> providesFabricProvider;
	private Provider<timber.log.Timber.Tree> providesTreeProvider;
	private Provider<Set<timber.log.Timber.Tree>> setOfTreeProvider;
	private Provider<FirebaseInstanceId> firebaseInstanceIdProvider;
	private Provider<com.valsatix.manager.ForegroundTracker> foregroundTrackerProvider;
	private Provider<NotificationManager> providesNotificationManagerProvider;
	private Provider<com.valsatix.manager.notification.CredentialsNotifier> credentialsNotifierProvider;
	private Provider<com.valsatix.data.api.rx.AuthRxCallAdapterFactory> authRxCallAdapterFactoryProvider;
	private Provider<CallAdapter.Factory> rxCallAdapterProvider;
	private Provider<Retrofit> providesRetrofitProvider2;
	private Provider<AuthenticatedApiService> authenticatedApiProvider;
	private Provider<com.valsatix.data.api.service.PushService> pushServiceProvider;
	private Provider<com.valsatix.manager.push.PushManager> pushManagerProvider;
	private Provider<com.valsatix.manager.children.ChildSelection> childSelectionProvider;
	private Provider<com.valsatix.manager.startup.AccountSyncStarter> accountSyncStarterProvider;
	private Provider<androidx.work.WorkerFactory> providesWorkManagerProvider;
	private MembersInjector<App> appMembersInjector;
	private Provider<com.valsatix.ui.commendations.conversation.PraisesConversationComponent.Builder> praisesConversationComponentBuilderProvider;
	private Provider<com.valsatix.ui.commendations.list.CommendationsComponent.Builder> commendationsComponentBuilderProvider;
	private Provider<com.valsatix.ui.absence.manage.plan.PlanAbsenceComponent.Builder> planAbsenceComponentBuilderProvider;
	private Provider<com.valsatix.ui.absence.manage.excuse.ExcuseAbsenceComponent.Builder> excuseAbsenceComponentBuilderProvider;
	private Provider<com.valsatix.ui.classgrades.ClassGradesComponent.ClassGradesComponentBuilder> subjectGradesComponentBuilderProvider;
	private Provider<com.valsatix.ui.officehours.OfficeHoursComponent.Builder> officeHoursComponentBuilderProvider;
	private Provider<com.valsatix.ui.settings.notifications.SettingsComponent.SettingsComponentBuilder> settingsComponentBuilderProvider;
	private Provider<com.valsatix.ui.settings.menu.SettingsMenuComponent.Builder> settingsMenuComponentBuilderProvider;
	private Provider<com.valsatix.ui.absences.AbsencesComponent.Builder> absencesComponentBuilderProvider;
	private Provider<com.valsatix.ui.articles.detail.ArticleComponent.ArticleComponentBuilder> articleComponentBuilderProvider;
	private Provider<com.valsatix.ui.articles.detail.comments.ArticleCommentComponent.Builder> articleCommentComponentBuilderProvider;
	private Provider<com.valsatix.ui.articles.list.ArticleListComponent.Builder> articleListComponentBuilderProvider;
	private Provider<com.valsatix.ui.messages.add.CreateMessageComponent.Builder> createMessageComponentBuilderProvider;
	private Provider<com.valsatix.ui.messages.conversation.message.MessageLayoutComponent.Builder> messageLayoutComponentBuilderProvider;
	private Provider<com.valsatix.ui.messages.conversation.ConversationComponent.Builder> conversationComponentBuilderProvider;
	private Provider<com.valsatix.ui.messages.list.MessagesComponent.Builder> messagesComponentBuilderProvider;
	private Provider<com.valsatix.ui.communication.CommunicationComponent.Builder> communicationComponentBuilderProvider;
	private Provider<com.valsatix.ui.homework.detail.HomeworkDetailComponent.Builder> homeworkDetailComponentBuilderProvider;
	private Provider<com.valsatix.ui.homework.subject.HomeworkSubjectComponent.Builder> homeworkSubjectComponentBuilderProvider;
	private Provider<com.valsatix.ui.homework.classes.HomeworkClassesComponent.Builder> homeworkGroupsComponentBuilderProvider;
	private Provider<com.valsatix.ui.grades.GradesActivityComponent.GradesActivityComponent_Builder> gradesComponentBuilderProvider;
	private Provider<com.valsatix.ui.selectivecourses.SelectiveCoursesComponent.Builder> selectiveCoursesComponentBuilderProvider;
	private Provider<com.valsatix.ui.timetable.TimeTableComponent.Builder> timeTableComponentBuilderProvider;
	private Provider<com.valsatix.ui.evaluations.EvaluationsComponent.Builder> evaluationsComponentBuilderProvider;
	private Provider<com.valsatix.ui.meals.pick.MealPickComponent.Builder> mealPickComponentBuilderProvider;
	private Provider<com.valsatix.ui.meals.list.MealsListScreen.Builder> mealsListComponentBuilderProvider;
	private Provider<com.valsatix.ui.preview.PreviewComponent.PreviewComponentBuilder> previewComponentBuilderProvider;
	private Provider<com.valsatix.service.push.receive.PushReceivedServiceSubcomponent.Builder> pushReceivedComponentBuilderProvider;
	private Provider<com.valsatix.service.push.InstanceIdServiceSubcomponent.Builder> instanceIdComponentBuilderProvider;
	private Provider<com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsComponent.Builder> schoolHourDetailsComponentBuilderProvider;
	private Provider<com.valsatix.ui.main.MainComponent.Builder> mainActivityComponentBuilderProvider;
	private Provider<com.valsatix.ui.praisesedit.PraisesEditComponent.Builder> praisesEditComponentBuilderProvider;
	private Provider<com.valsatix.ui.select.institution.SelectInstitutionComponent.Builder> institutionComponentBuilderProvider;
	private Provider<com.valsatix.ui.login.LoginComponent.LoginComponentBuilder> loginComponentBuilderProvider;
	private Provider<lib.analytics.tracking.api.Analytics> provideActivityInjectorProvider;
	private Provider<com.valsatix.data.api.service.CommendationService> praisesServiceProvider;
	private Provider<android.net.ConnectivityManager> connectivityManagerProvider;
	private Provider<com.valsatix.manager.connectivity.ConnectivityHolder> connectivityHolderProvider;
	private Provider<com.valsatix.manager.preferences.ErrorMessages> messagePreferencesProvider;
	private Provider<com.valsatix.data.api.service.FileUploadRepository> fileUploadRepositoryProvider;
	private Provider<android.webkit.MimeTypeMap> mimeTypeMapProvider;
	private Provider<com.valsatix.data.api.service.SessionApiHolder> sessionApiHolderProvider;
	private Provider<com.valsatix.data.api.service.GradesService> gradesServiceProvider;
	private Provider<com.valsatix.data.api.service.OfficeHoursService> messageServiceProvider;
	private Provider<com.valsatix.data.api.service.SettingsService> settingsServiceProvider;
	private Provider<com.valsatix.data.api.service.ArticleService> articleServiceProvider;
	private Provider<android.view.inputmethod.InputMethodManager> inputMethodManagerProvider;
	private Provider<com.valsatix.view.image.ImageLoaderProvider> frescoImageLoaderProvider;
	private Provider<com.valsatix.data.api.service.ConversationService> homeworkServiceProvider;
	private Provider<com.valsatix.data.api.service.CommunicationService> communicationServiceProvider;
	private Provider<com.valsatix.data.api.service.HomeworkService> homeworkServiceProvider2;
	private Provider<com.valsatix.data.api.service.ClientHolder> selectiveCourseServiceProvider;
	private Provider<CallAdapter.Factory> callAdapterFactoryProvider2;
	private Provider<Retrofit> retrofitFactoryProvider;
	private Provider<com.valsatix.data.api.CachedAuthApiService> cachedAuthApiServiceProvider;
	private Provider<com.valsatix.data.api.service.SchoolWeeksService> schoolWeeksServiceProvider;
	private Provider<com.valsatix.data.api.service.SchoolTimeService> apiServiceProvider2;
	private Provider<com.valsatix.manager.time.UtcOffsetProvider> utcOffsetProvider;
	private Provider<com.valsatix.data.api.service.EvaluationService> evaluationServiceProvider;
	private Provider<com.valsatix.manager.cache.ResponseCache> responseCacheProvider;
	private Provider<com.valsatix.data.api.service.FacultyAuthenticatedApiService> facultyAuthenticatedApiProvider;
	private Provider<com.valsatix.data.api.service.TeacherService> teacherServiceProvider;
	private Provider<com.valsatix.manager.institution.InstitutionRepository> institutionRepositoryProvider;
	private Provider<com.valsatix.data.api.service.LectureService> lectureServiceProvider;
	private Provider<com.valsatix.manager.settings.DeviceInfo> deviceInfoProvider;
	private Provider<com.valsatix.data.api.service.SchoolService> schoolServiceProvider;
	private Provider<com.valsatix.data.api.service.GsonApiHolder> appSettingsRepositoryProvider;
	private Provider<com.valsatix.data.api.service.SchoolApiHolder> schoolApiHolderProvider;
	private Provider<com.valsatix.manager.base.UnitManager> institutionSourceProvider;
	private Provider<com.valsatix.manager.menu.MenuRepository> menuRepositoryProvider;
	private Provider<com.valsatix.data.api.service.FacultyService> facultyServiceProvider;
	private Provider<com.valsatix.data.api.service.LoginService> loginServiceProvider;
	private Provider<com.valsatix.data.api.service.ApiHolder> apiHolderProvider;

	/**
	 * The subcomponents below were written against these names for the same providers; each is
	 * assigned from the provider field named beside it at the end of the constructor.
	 */
	private Provider<com.valsatix.data.api.service.LectureService> apiServiceProvider;
	private Provider<com.valsatix.ui.evaluations.EvaluationsComponent.Builder> evaluationsComponentProvider;
	private Provider<com.valsatix.ui.meals.pick.MealPickComponent.Builder> mealsPickComponentProvider;
	private Provider<com.valsatix.ui.meals.list.MealsListScreen.Builder> mealsListComponentProvider;
	private Provider<com.valsatix.ui.preview.PreviewComponent.PreviewComponentBuilder> previewComponentProvider;
	private Provider<com.valsatix.service.push.receive.PushReceivedServiceSubcomponent.Builder> pushReceiveComponentProvider;
	private Provider<com.valsatix.service.push.InstanceIdServiceSubcomponent.Builder> pushComponentProvider;
	private Provider<com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsComponent.Builder> schoolHourDetailsComponentProvider;
	private Provider<com.valsatix.ui.main.MainComponent.Builder> mainComponentProvider;
	private Provider<com.valsatix.ui.praisesedit.PraisesEditComponent.Builder> praisesEditComponentProvider;
	private Provider<com.valsatix.ui.select.institution.SelectInstitutionComponent.Builder> institutionComponentProvider;
	private Provider<com.valsatix.ui.login.LoginComponent.LoginComponentBuilder> loginComponentProvider;
	private Provider<com.valsatix.manager.schedulers.SchedulerTransformers> authManager;
	private Provider<com.valsatix.manager.preferences.ErrorMessages> errorHandler;
	private Provider<lib.analytics.tracking.api.Analytics> activityInjectorFactory;
	private Provider<com.valsatix.manager.datetime.DateFormatter> settingsProvider;
	private Provider<com.valsatix.data.api.service.LectureService> mealsServiceProvider;
	private Provider<com.valsatix.manager.settings.DeviceInfo> dataManager;
	private Provider<com.valsatix.data.api.service.SessionApiHolder> absenceService;
	private Provider<com.valsatix.data.api.service.ArticleService> articleService;
	private Provider<android.view.inputmethod.InputMethodManager> inputMethodManager;
	private Provider<com.valsatix.data.api.service.HomeworkService> homeworkDetailServiceProvider;
	private Provider<com.valsatix.manager.cache.ResponseCache> backupManagerProvider;
	private Provider<com.valsatix.view.image.ImageLoaderProvider> imageLoader;
	private Provider<com.valsatix.manager.time.UtcOffsetProvider> cacheProvider;
	private Provider<com.valsatix.data.api.service.EvaluationService> calendarServiceProvider;
	private Provider<Context> context;
	private Provider<Resources> resources;
	private Provider<com.valsatix.manager.account.AccountManager> accountManager2;
	private Provider<com.valsatix.manager.children.ChildSelection> childrenManager;
	private Provider<com.valsatix.data.api.service.CommendationService> commendationsServiceProvider;
	private Provider<com.valsatix.data.api.service.CommunicationService> communicationService;
	private Provider<com.valsatix.manager.notification.CredentialsNotifier> deviceInfo;
	private Provider<com.valsatix.manager.providers.SchedulerProvider> dialogManager;
	private Provider<com.valsatix.data.api.service.GradesService> gradesService;
	private Provider<com.valsatix.manager.push.PushManager> instanceIdManagerProvider;
	private Provider<com.valsatix.data.api.service.SettingsService> userServiceProvider;
	private Provider<com.valsatix.data.api.service.ConversationService> messageService;
	private Provider<com.valsatix.data.api.service.FileUploadRepository> uploadService;
	private Provider<Context> getContextProvider;
	private Provider<Resources> getResourcesProvider;
	private Provider<com.valsatix.manager.datetime.DateFormatter> getSettingsProvider;
	private Provider<com.valsatix.manager.schedulers.SchedulerTransformers> authenticationManagerProvider;
	private Provider<com.valsatix.manager.settings.DeviceInfo> dateManagerProvider;
	private Provider<com.valsatix.manager.time.UtcOffsetProvider> scheduleManagerProvider;
	private Provider<com.valsatix.manager.menu.MenuRepository> hostManagerProvider;
	private Provider<Resources> resourcesProvider;
	private Provider<com.valsatix.manager.schedulers.SchedulerTransformers> schedulerProvider;
	private Provider<AuthenticatedApiService> authenticatedApiServiceProvider;
	private Provider<lib.analytics.tracking.api.Analytics> baseActivityDependencyProvider;
	private Provider<com.valsatix.manager.preferences.ErrorMessages> errorHandlerProvider;
	private Provider<com.valsatix.data.api.service.FileUploadRepository> uploadServiceProvider;
	private Provider<com.valsatix.manager.time.UtcOffsetProvider> settingsManagerProvider;
	private Provider<com.valsatix.data.api.service.LectureService> providesMealsServiceProvider;
	
	/**
	 * Assignment order is the rule in this constructor. Each create call takes the provider fields
	 * as they stand at that moment, so a provider must be assigned before any line that passes it
	 * on. If a line moves above its dependency, null goes into that factory, and the failure only
	 * appears when the dependent object is first requested. DoubleCheck.provider only wraps a
	 * provider for caching and calls no get() itself.
	 */
	AppComponent2(Builder builder) {
		// This check only runs when Java assertions are enabled. Otherwise a null builder fails at
		// the first builder field access on the next line.
		assert builder != null;
		this.appProvider = DoubleCheck.provider(com.valsatix.AppFactory.create(builder.appModule));
		// The context comes from the cached App, so the whole graph works with a single Context
		// instance.
		this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule, appProvider));
		this.providesResourcesProvider = DoubleCheck.provider(ResourcesFactory.create(builder.systemServiceModule, contextProvider));
		this.dayCheckerProvider = DoubleCheck.provider(com.valsatix.manager.datetime.DayCheckerFactory.getFactory());
		this.dateFormatterProvider = DoubleCheck.provider(com.valsatix.manager.ManagerProvider.create(builder.managerModule, contextProvider, providesResourcesProvider, dayCheckerProvider));
		// Member injectors are not cached; they only hold providers. The three views injected with
		// the date formatter all receive the same cached formatter.
		this.timeRangeLayoutMembersInjector = TimeRangeLayoutMembersInjector.create(dateFormatterProvider);
		this.schedulerTransformersProvider = DoubleCheck.provider(com.valsatix.manager.schedulers.SchedulerTransformersFactory.create());
		this.inputLayoutPasswordMembersInjector = InputLayoutPassword_MembersInjector.create(schedulerTransformersProvider);
		this.commentLayoutMembersInjector = CommentLayout_MembersInjector.create(dateFormatterProvider);
		this.timeTableViewMembersInjector = TimeTableViewMembersInjector.create(dateFormatterProvider);
		this.providesAccountManagerProvider = DoubleCheck.provider(AccountManagerFactory.create(builder.systemServiceModule, contextProvider));
		this.providesGsonProvider = DoubleCheck.provider(com.valsatix.data.api.GsonProvider.create(builder.retrofitFactory));
		this.providesJsonCodecProvider = DoubleCheck.provider(com.valsatix.data.json.JsonCodecProvider.create(providesGsonProvider));
		this.providesKeyChainProvider = DoubleCheck.provider(com.valsatix.data.KeyChainProvider.create(builder.httpClientModule, contextProvider));
		this.providesConcealCryptoProvider = DoubleCheck.provider(com.valsatix.data.ConcealCryptoProvider.create(builder.httpClientModule, providesKeyChainProvider));
		// The key manager from CryptoKeyManagerFactory is created inline and no field holds it.
		// Only the cached CryptoManager keeps a reference to it.
		this.providesCryptoManagerProvider = DoubleCheck.provider(com.valsatix.data.CryptoManagerProvider.create(builder.httpClientModule, com.valsatix.manager.crypto.CryptoKeyManagerFactory.create()));
		this.stringEncryptorProvider = DoubleCheck.provider(com.valsatix.manager.crypto.StringEncryptorFactory.create(providesConcealCryptoProvider, providesCryptoManagerProvider));
		this.providesEncryptedAccountManagerProvider = DoubleCheck.provider(com.valsatix.manager.account.AccountManagerFactory.create(providesAccountManagerProvider, providesJsonCodecProvider, stringEncryptorProvider));
		this.providesContextInterceptorProvider = DoubleCheck.provider(com.valsatix.data.ContextInterceptorProvider.create(builder.httpClientModule, contextProvider));
		// set multibinding of the interceptors
		this.setOfOkHttpClientProvider = dagger.internal.SetFactory.<Interceptor>builder(1, 0).addProvider(providesContextInterceptorProvider).build();
		this.sslSocketFactoryProvider = DoubleCheck.provider(com.valsatix.data.SslSocketFactoryProvider.create(builder.sslModule));
		this.providesHttpClientProvider = DoubleCheck.provider(com.valsatix.data.HttpClientProvider.create(builder.httpClientModule, setOfOkHttpClientProvider, sslSocketFactoryProvider));
		this.providesHttpUrlProvider = DoubleCheck.provider(com.valsatix.data.api.HttpUrlProvider.create(builder.retrofitFactory));
		// One converter factory is shared by all three Retrofit instances and by both call adapter
		// factories. Changing it changes response parsing for every API.
		this.providesGsonConverterFactoryProvider = DoubleCheck.provider(com.valsatix.data.api.GsonConverterFactoryProvider.create(builder.retrofitFactory, providesGsonProvider));
		// One scheduler is shared by both call adapter factories and by the account sync starter.
		this.rxSchedulerProvider = DoubleCheck.provider(com.valsatix.data.api.RxSchedulerProvider.create(builder.retrofitFactory));
		this.rxCallAdapterFactoryProvider = com.valsatix.data.api.rx.RxCallAdapterFactoryProvider.create(MembersInjectors.<com.valsatix.data.api.rx.RxCallAdapterFactory>noOp(), providesGsonConverterFactoryProvider, rxSchedulerProvider);
		this.providesCallAdapterFactoryProvider = DoubleCheck.provider(com.valsatix.data.api.CallAdapterFactoryProvider.create(builder.retrofitFactory, rxCallAdapterFactoryProvider));
		this.providesRetrofitServiceProvider = DoubleCheck.provider(com.valsatix.data.api.RetrofitServiceProvider.create(builder.retrofitFactory, providesHttpClientProvider, providesHttpUrlProvider, providesGsonConverterFactoryProvider, providesCallAdapterFactoryProvider));
		this.providesApiServiceProvider = DoubleCheck.provider(com.valsatix.data.api.ApiServiceProvider.create(builder.apiServiceModule, providesRetrofitServiceProvider));
		this.facultyAuthenticatorProvider = DoubleCheck.provider(com.valsatix.manager.account.AccountProviderFactory.create(MembersInjectors.<com.valsatix.manager.account.FacultyAuthenticator>noOp(),
				contextProvider, providesEncryptedAccountManagerProvider, providesApiServiceProvider));
		this.authServiceMembersInjector = AuthServiceMembersInjector.create(facultyAuthenticatorProvider);
		this.providesPreferencesProvider = DoubleCheck.provider(com.valsatix.data.PreferencesProvider.create(builder.httpClientModule, contextProvider));
		this.preferenceStoreProvider = DoubleCheck.provider(com.valsatix.manager.preferences2.PreferenceStoreFactory.create(providesPreferencesProvider, providesGsonProvider));
		this.institutionCacheProvider = DoubleCheck.provider(com.valsatix.manager.institution.InstitutionCacheFactory.create(MembersInjectors.<com.valsatix.manager.institution.InstitutionCache>noOp(),
				preferenceStoreProvider));
		this.teacherAccountTypeResolverProvider = DoubleCheck.provider(com.valsatix.manager.accounttype.TeacherAccountTypeResolverFactory.create(MembersInjectors.<com.valsatix.manager.accounttype.TeacherAccountTypeResolver>noOp(),
				providesEncryptedAccountManagerProvider, institutionCacheProvider));
		// The raw cast makes the AccountTypeResolver binding reuse the cached teacher resolver.
		// Both fields hand out one and the same instance, and anything asking for an
		// AccountTypeResolver gets the teacher variant.
		this.accountTypeResolverProvider = (Provider) teacherAccountTypeResolverProvider;
		this.openPushBroadcastMembersInjector = OpenPushBroadcast_MembersInjector.create(providesEncryptedAccountManagerProvider, accountTypeResolverProvider, institutionCacheProvider);
		this.providesLoggingClientProvider = DoubleCheck.provider(com.valsatix.data.AccountInterceptorProvider.create(builder.httpClientModule, providesEncryptedAccountManagerProvider));
		this.tokenInterceptorProvider = DoubleCheck.provider(com.valsatix.data.TokenInterceptorProvider.create(builder.apiModule, institutionCacheProvider));
		this.setOfOkHttpClientProvider2 = dagger.internal.SetFactory.<Interceptor>builder(2, 0).addProvider(providesLoggingClientProvider).addProvider(tokenInterceptorProvider).build();
		this.providesMergedHttpClientProvider = DoubleCheck.provider(com.valsatix.data.MergedHttpClientProvider.create(builder.httpClientModule, setOfOkHttpClientProvider, setOfOkHttpClientProvider2, sslSocketFactoryProvider));
		this.providesOkHttpUrlLoaderProvider = DoubleCheck.provider(com.valsatix.manager.OkHttpUrlLoaderProvider.create(builder.managerModule, providesMergedHttpClientProvider));
		this.signedGlideModuleMembersInjector = SignedGlideModuleMembersInjector.create(providesOkHttpUrlLoaderProvider);
		this.dismissPushBroadcastMembersInjector = DismissPushBroadcast_MembersInjector.create(preferenceStoreProvider);
		this.crashlyticsProvider = DoubleCheck.provider(CrashlyticsFactory.create(builder.reportingModule));
		this.setOfKitProvider = dagger.internal.SetFactory.<Kit>builder(1, 0).addProvider(crashlyticsProvider).build();
		this.providesFabricProvider = DoubleCheck.provider(FabricFactory.create(builder.appModule, contextProvider, setOfKitProvider));
		this.providesTreeProvider = DoubleCheck.provider(TreeFactory.create(builder.reportingModule));
		this.setOfTreeProvider = dagger.internal.SetFactory.<timber.log.Timber.Tree>builder(1, 0).addProvider(providesTreeProvider).build();
		this.firebaseInstanceIdProvider = DoubleCheck.provider(FirebaseInstanceIdFactory.create(builder.systemServiceModule));
		this.foregroundTrackerProvider = DoubleCheck.provider(com.valsatix.manager.ApplicationProvider.create(builder.managerModule, appProvider));
		this.providesNotificationManagerProvider = DoubleCheck.provider(com.valsatix.manager.NotificationManagerProvider.create(builder.managerModule, contextProvider));
		this.credentialsNotifierProvider = DoubleCheck.provider(com.valsatix.manager.notification.CredentialsNotifierFactory.create(contextProvider, providesNotificationManagerProvider, preferenceStoreProvider));
		// The authenticated call adapter factory needs the converter, the scheduler, the context,
		// the encrypted account manager, the bus and the credentials notifier. All of them must be
		// assigned above this line.
		this.authRxCallAdapterFactoryProvider = DoubleCheck.provider(com.valsatix.data.api.rx.AuthRxCallAdapterFactoryProvider.create(MembersInjectors.<com.valsatix.data.api.rx.AuthRxCallAdapterFactory>noOp(),
				providesGsonConverterFactoryProvider, rxSchedulerProvider, contextProvider, providesEncryptedAccountManagerProvider, foregroundTrackerProvider, credentialsNotifierProvider));
		this.rxCallAdapterProvider = DoubleCheck.provider(com.valsatix.data.api.RxCallAdapterProvider.create(builder.retrofitFactory, authRxCallAdapterFactoryProvider));
		this.providesRetrofitProvider2 = DoubleCheck.provider(com.valsatix.data.api.RetrofitProvider.create(builder.retrofitFactory, providesMergedHttpClientProvider, providesHttpUrlProvider, providesGsonConverterFactoryProvider, rxCallAdapterProvider));
		this.authenticatedApiProvider = DoubleCheck.provider(com.valsatix.data.api.AuthenticatedApiServiceProvider.create(builder.apiServiceModule, providesRetrofitProvider2));
		this.pushServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.PushServiceFactory.create(authenticatedApiProvider));
		// The push manager combines the Firebase instance id, the push service from the
		// authenticated API, the encrypted account manager and Gson. This means registering for
		// push goes through the merged client and its interceptors.
		this.pushManagerProvider = DoubleCheck.provider(com.valsatix.manager.push.PushManagerFactory.create(firebaseInstanceIdProvider, pushServiceProvider, providesEncryptedAccountManagerProvider, providesGsonProvider));
		this.childSelectionProvider = DoubleCheck.provider(com.valsatix.manager.children.ChildSelectionFactory.create(MembersInjectors.<com.valsatix.manager.children.ChildSelection>noOp(),
				preferenceStoreProvider, providesGsonProvider, providesEncryptedAccountManagerProvider));
		// The account sync starter pulls together preferences, push, accounts, the scheduler,
		// child selection and the context. Every one of these must be assigned above it.
		this.accountSyncStarterProvider = DoubleCheck.provider(com.valsatix.manager.startup.AccountSyncStarterFactory.create(preferenceStoreProvider, pushManagerProvider, providesEncryptedAccountManagerProvider, rxSchedulerProvider, childSelectionProvider, contextProvider));
		// The work manager is built from the preferences module together with the push manager, so
		// it depends on the whole authenticated chain.
		this.providesWorkManagerProvider = DoubleCheck.provider(WorkManagerFactory.create(builder.workModule, pushManagerProvider));
		// The App injector is handed Fabric, the tree set, the account sync starter and the work
		// manager. These are the providers the application object reaches when it is injected.
		this.appMembersInjector = App_MembersInjector.create(providesFabricProvider, setOfTreeProvider, accountSyncStarterProvider, providesWorkManagerProvider);
        // These are plain factories with no caching, so every getter call returns a new builder.
        // Settings made on one builder never carry over to the next subcomponent. Wrapping these
        // in DoubleCheck would make all callers share one builder.
        this.praisesConversationComponentBuilderProvider = new Factory<com.valsatix.ui.commendations.conversation.PraisesConversationComponent.Builder>() {
            @Override
            public com.valsatix.ui.commendations.conversation.PraisesConversationComponent.Builder get() {
                return new PraisesConversationComponentBuilder();
            }
        };
        this.commendationsComponentBuilderProvider = new Factory<com.valsatix.ui.commendations.list.CommendationsComponent.Builder>() {
            @Override
            public com.valsatix.ui.commendations.list.CommendationsComponent.Builder get() {
                return new CommendationsComponentBuilder();
            }
        };
        this.planAbsenceComponentBuilderProvider = new Factory<com.valsatix.ui.absence.manage.plan.PlanAbsenceComponent.Builder>() {
            @Override
            public com.valsatix.ui.absence.manage.plan.PlanAbsenceComponent.Builder get() {
                return new PlanAbsenceComponentBuilder();
            }
        };
        this.excuseAbsenceComponentBuilderProvider = new Factory<com.valsatix.ui.absence.manage.excuse.ExcuseAbsenceComponent.Builder>() {
            @Override
            public com.valsatix.ui.absence.manage.excuse.ExcuseAbsenceComponent.Builder get() {
                return new ExcuseBuilder();
            }
        };
        this.subjectGradesComponentBuilderProvider = new Factory<com.valsatix.ui.classgrades.ClassGradesComponent.ClassGradesComponentBuilder>() {
            @Override
            public com.valsatix.ui.classgrades.ClassGradesComponent.ClassGradesComponentBuilder get() {
                return new ClassGradesBuilder();
            }
        };
        this.officeHoursComponentBuilderProvider = new Factory<com.valsatix.ui.officehours.OfficeHoursComponent.Builder>() {
            @Override
            public com.valsatix.ui.officehours.OfficeHoursComponent.Builder get() {
                return new OfficeHoursBuilder();
            }
        };
        this.settingsComponentBuilderProvider = new Factory<com.valsatix.ui.settings.notifications.SettingsComponent.SettingsComponentBuilder>() {
            @Override
            public com.valsatix.ui.settings.notifications.SettingsComponent.SettingsComponentBuilder get() {
                return new SettingsNotificationsBuilder();
            }
        };
        this.settingsMenuComponentBuilderProvider = new Factory<com.valsatix.ui.settings.menu.SettingsMenuComponent.Builder>() {
            @Override
            public com.valsatix.ui.settings.menu.SettingsMenuComponent.Builder get() {
                return new SettingsMenuBuilder();
            }
        };
        this.absencesComponentBuilderProvider = new Factory<com.valsatix.ui.absences.AbsencesComponent.Builder>() {
            @Override
            public com.valsatix.ui.absences.AbsencesComponent.Builder get() {
                return new AbsencesComponentBuilder();
            }
        };
        this.articleComponentBuilderProvider = new Factory<com.valsatix.ui.articles.detail.ArticleComponent.ArticleComponentBuilder>() {
            @Override
            public com.valsatix.ui.articles.detail.ArticleComponent.ArticleComponentBuilder get() {
                return new ArticleComponentBuilder();
            }
        };
        this.articleCommentComponentBuilderProvider = new Factory<com.valsatix.ui.articles.detail.comments.ArticleCommentComponent.Builder>() {
            @Override
            public com.valsatix.ui.articles.detail.comments.ArticleCommentComponent.Builder get() {
                return new ArticleCommentComponentBuilder();
            }
        };
        this.articleListComponentBuilderProvider = new Factory<com.valsatix.ui.articles.list.ArticleListComponent.Builder>() {
            @Override
            public com.valsatix.ui.articles.list.ArticleListComponent.Builder get() {
                return new ArticleListComponentBuilder();
            }
        };
        this.createMessageComponentBuilderProvider = new Factory<com.valsatix.ui.messages.add.CreateMessageComponent.Builder>() {
            @Override
            public com.valsatix.ui.messages.add.CreateMessageComponent.Builder get() {
                return new MessageComponentBuilder();
            }
        };
        this.messageLayoutComponentBuilderProvider = new Factory<com.valsatix.ui.messages.conversation.message.MessageLayoutComponent.Builder>() {
            @Override
            public com.valsatix.ui.messages.conversation.message.MessageLayoutComponent.Builder get() {
                return new MessageLayoutComponentBuilder();
            }
        };
        this.conversationComponentBuilderProvider = new Factory<com.valsatix.ui.messages.conversation.ConversationComponent.Builder>() {
            @Override
            public com.valsatix.ui.messages.conversation.ConversationComponent.Builder get() {
                return new ConversationComponentBuilder();
            }
        };
        this.messagesComponentBuilderProvider = new Factory<com.valsatix.ui.messages.list.MessagesComponent.Builder>() {
            @Override
            public com.valsatix.ui.messages.list.MessagesComponent.Builder get() {
                return new MessagesListComponentBuilder();
            }
        };
        this.communicationComponentBuilderProvider = new Factory<com.valsatix.ui.communication.CommunicationComponent.Builder>() {
            @Override
            public com.valsatix.ui.communication.CommunicationComponent.Builder get() {
                return new CommunicationComponentBuilder();
            }
        };
        this.homeworkDetailComponentBuilderProvider = new Factory<com.valsatix.ui.homework.detail.HomeworkDetailComponent.Builder>() {
            @Override
            public com.valsatix.ui.homework.detail.HomeworkDetailComponent.Builder get() {
                return new HomeworkDetailComponentBuilder();
            }
        };
        this.homeworkSubjectComponentBuilderProvider = new Factory<com.valsatix.ui.homework.subject.HomeworkSubjectComponent.Builder>() {
            @Override
            public com.valsatix.ui.homework.subject.HomeworkSubjectComponent.Builder get() {
                return new HomeworkSubjectComponentBuilder();
            }
        };
        this.homeworkGroupsComponentBuilderProvider = new Factory<com.valsatix.ui.homework.classes.HomeworkClassesComponent.Builder>() {
            @Override
            public com.valsatix.ui.homework.classes.HomeworkClassesComponent.Builder get() {
                return new HomeworkClassesComponentBuilder();
            }
        };
        this.gradesComponentBuilderProvider = new Factory<com.valsatix.ui.grades.GradesActivityComponent.GradesActivityComponent_Builder>() {
            @Override
            public com.valsatix.ui.grades.GradesActivityComponent.GradesActivityComponent_Builder get() {
                return new GradesComponentBuilder();
            }
        };
        this.selectiveCoursesComponentBuilderProvider = new Factory<com.valsatix.ui.selectivecourses.SelectiveCoursesComponent.Builder>() {
            @Override
            public com.valsatix.ui.selectivecourses.SelectiveCoursesComponent.Builder get() {
                return new SelectiveCoursesComponentBuilder();
            }
        };
        this.timeTableComponentBuilderProvider = new Factory<com.valsatix.ui.timetable.TimeTableComponent.Builder>() {
            @Override
            public com.valsatix.ui.timetable.TimeTableComponent.Builder get() {
                return new TimeTableComponentBuilder();
            }
        };
        this.evaluationsComponentBuilderProvider = new Factory() {
            @Override
            public Object get() {
                return new EvaluationsBuilder();
            }
        };
        this.mealPickComponentBuilderProvider = new Factory() {
            @Override
            public Object get() {
                return new PickMenuComponentBuilder();
            }
        };
        this.mealsListComponentBuilderProvider = new Factory() {
            @Override
            public Object get() {
                return new MealsComponentBuilder();
            }
        };
        this.previewComponentBuilderProvider = new Factory() {
            @Override
            public Object get() {
                return new PreviewComponentBuilder();
            }
        };
        this.pushReceivedComponentBuilderProvider = new Factory() {
            @Override
            public Object get() {
                return new PushReceivedBuilder();
            }
        };
        this.instanceIdComponentBuilderProvider = new Factory() {
            @Override
            public Object get() {
                return new InstanceIdBuilder();
            }
        };
        this.schoolHourDetailsComponentBuilderProvider = new Factory() {
            @Override
            public Object get() {
                return new SchoolHourDetailsBuilder();
            }
        };
        this.mainActivityComponentBuilderProvider = new Factory() {
            @Override
            public Object get() {
                return new MainSubcomponentBuilder();
            }
        };
        this.praisesEditComponentBuilderProvider = new Factory() {
            @Override
            public Object get() {
                return new PraisesEditComponentBuilder();
            }
        };
        this.institutionComponentBuilderProvider = new Factory() {
            @Override
            public Object get() {
                return new InstitutionComponentBuilder();
            }
        };
        this.loginComponentBuilderProvider = new Factory() {
            @Override
            public Object get() {
                return new LoginComponentBuilder();
            }
        };
        this.provideActivityInjectorProvider = DoubleCheck.provider(com.valsatix.ui.UiModuleProvideFactory.create(builder.uiModule));
        this.praisesServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.CommendationServiceFactory.create(authenticatedApiProvider));
        this.connectivityManagerProvider = DoubleCheck.provider(com.valsatix.ConnectivityManagerFactory.create(builder.systemServiceModule, contextProvider));
        this.connectivityHolderProvider = DoubleCheck.provider(com.valsatix.manager.connectivity.ConnectivityHolderProvider.create(connectivityManagerProvider));
        this.messagePreferencesProvider = DoubleCheck.provider(com.valsatix.manager.preferences.ErrorMessagesFactory.create(contextProvider, connectivityHolderProvider));
        this.fileUploadRepositoryProvider = DoubleCheck.provider(com.valsatix.data.api.service.FileUploadRepositoryFactory.create(authenticatedApiProvider));
        this.mimeTypeMapProvider = DoubleCheck.provider(com.valsatix.MimeTypeMapFactory.create(builder.systemServiceModule));
        this.sessionApiHolderProvider = DoubleCheck.provider(com.valsatix.data.api.service.SessionApiHolderFactory.create(authenticatedApiProvider));
        this.gradesServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.GradesServiceFactory.create(authenticatedApiProvider));
        // Despite the field name, this holds the office hours service.
        this.messageServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.OfficeHoursServiceFactory.create(authenticatedApiProvider));
        this.settingsServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.SettingsServiceFactory.create(authenticatedApiProvider));
        this.articleServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.ArticleServiceFactory.create(authenticatedApiProvider));
        this.inputMethodManagerProvider = DoubleCheck.provider(com.valsatix.InputMethodManagerFactory.create(builder.systemServiceModule, contextProvider));
        this.frescoImageLoaderProvider = DoubleCheck.provider(com.valsatix.ui.ViewModuleProvideFactory.create(builder.viewModule));
        this.homeworkServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.ConversationServiceFactory.create(authenticatedApiProvider));
        this.communicationServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.CommunicationServiceFactory.create(authenticatedApiProvider));
        this.homeworkServiceProvider2 = DoubleCheck.provider(com.valsatix.data.api.service.HomeworkServiceFactory.create(authenticatedApiProvider));
        this.selectiveCourseServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.ClientHolderFactory.create(authenticatedApiProvider));
        this.callAdapterFactoryProvider2 = DoubleCheck.provider(com.valsatix.data.api.service.CallAdapterFactoryProvider.create(builder.serviceModule, rxCallAdapterProvider));
        this.retrofitFactoryProvider = DoubleCheck.provider(com.valsatix.data.api.RetrofitFactoryProvider.create(builder.retrofitFactory, providesMergedHttpClientProvider, providesHttpUrlProvider, providesGsonConverterFactoryProvider, callAdapterFactoryProvider2));
        this.cachedAuthApiServiceProvider = DoubleCheck.provider(com.valsatix.data.api.CachedAuthApiServiceProvider.create(builder.apiServiceModule, retrofitFactoryProvider));
        this.schoolWeeksServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.SchoolWeeksServiceFactory.create(cachedAuthApiServiceProvider));
        this.apiServiceProvider2 = DoubleCheck.provider(com.valsatix.data.api.service.ApiServiceProvider.create(builder.serviceModule, authenticatedApiProvider));
        this.utcOffsetProvider = DoubleCheck.provider(com.valsatix.manager.time.UtcOffsetProviderFactory.create(apiServiceProvider2, childSelectionProvider));
        this.evaluationServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.EvaluationServiceFactory.create(authenticatedApiProvider));
        // The response cache depends on the school weeks service from the third Retrofit and on
        // child selection. Changing either of those changes what this cache holds.
        this.responseCacheProvider = DoubleCheck.provider(com.valsatix.manager.cache.ResponseCacheFactory.create(schoolWeeksServiceProvider, childSelectionProvider));
        this.facultyAuthenticatedApiProvider = DoubleCheck.provider(com.valsatix.data.api.FacultyAuthenticatedApiServiceProvider.create(builder.facultyAuthServiceModule, providesRetrofitProvider2));
        this.teacherServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.TeacherServiceFactory.create(facultyAuthenticatedApiProvider));
        // The institution repository combines the teacher service from the faculty API with the
        // shared institution cache.
        this.institutionRepositoryProvider = DoubleCheck.provider(com.valsatix.manager.institution.InstitutionRepositoryFactory.create(teacherServiceProvider, institutionCacheProvider));
        this.lectureServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.LectureServiceFactory.create(authenticatedApiProvider));
        this.deviceInfoProvider = DoubleCheck.provider(com.valsatix.manager.settings.DeviceInfoFactory.create(providesResourcesProvider));
        this.schoolServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.SchoolServiceFactory.create(authenticatedApiProvider));
        this.appSettingsRepositoryProvider = DoubleCheck.provider(com.valsatix.data.api.service.GsonApiHolderFactory.create(authenticatedApiProvider, providesGsonProvider));
        this.schoolApiHolderProvider = DoubleCheck.provider(com.valsatix.data.api.service.SchoolApiHolderFactory.create(authenticatedApiProvider));
        this.institutionSourceProvider = (Provider) institutionCacheProvider;
        this.menuRepositoryProvider = DoubleCheck.provider(com.valsatix.manager.menu.MenuRepositoryFactory.create(schoolApiHolderProvider, institutionSourceProvider));
        this.facultyServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.FacultyServiceFactory.create(facultyAuthenticatedApiProvider));
        // The login service and the API holder on the next line use the plain ApiService. Requests
        // made through them carry only the context interceptor.
        this.loginServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.LoginServiceFactory.create(providesApiServiceProvider));
        this.apiHolderProvider = DoubleCheck.provider(com.valsatix.data.api.service.ApiHolderFactory.create(providesApiServiceProvider));
		// The names the subcomponents read, for the providers assigned above.
		this.apiServiceProvider = lectureServiceProvider;
		this.evaluationsComponentProvider = evaluationsComponentBuilderProvider;
		this.mealsPickComponentProvider = mealPickComponentBuilderProvider;
		this.mealsListComponentProvider = mealsListComponentBuilderProvider;
		this.previewComponentProvider = previewComponentBuilderProvider;
		this.pushReceiveComponentProvider = pushReceivedComponentBuilderProvider;
		this.pushComponentProvider = instanceIdComponentBuilderProvider;
		this.schoolHourDetailsComponentProvider = schoolHourDetailsComponentBuilderProvider;
		this.mainComponentProvider = mainActivityComponentBuilderProvider;
		this.praisesEditComponentProvider = praisesEditComponentBuilderProvider;
		this.institutionComponentProvider = institutionComponentBuilderProvider;
		this.loginComponentProvider = loginComponentBuilderProvider;
		this.authManager = schedulerTransformersProvider;
		this.errorHandler = messagePreferencesProvider;
		this.activityInjectorFactory = provideActivityInjectorProvider;
		this.settingsProvider = dateFormatterProvider;
		this.mealsServiceProvider = lectureServiceProvider;
		this.dataManager = deviceInfoProvider;
		this.absenceService = sessionApiHolderProvider;
		this.articleService = articleServiceProvider;
		this.inputMethodManager = inputMethodManagerProvider;
		this.homeworkDetailServiceProvider = homeworkServiceProvider2;
		this.backupManagerProvider = responseCacheProvider;
		this.imageLoader = frescoImageLoaderProvider;
		this.cacheProvider = utcOffsetProvider;
		this.calendarServiceProvider = evaluationServiceProvider;
		this.context = contextProvider;
		this.resources = providesResourcesProvider;
		this.accountManager2 = providesEncryptedAccountManagerProvider;
		this.childrenManager = childSelectionProvider;
		this.commendationsServiceProvider = praisesServiceProvider;
		this.communicationService = communicationServiceProvider;
		this.deviceInfo = credentialsNotifierProvider;
		this.dialogManager = (Provider) institutionRepositoryProvider;
		this.gradesService = gradesServiceProvider;
		this.instanceIdManagerProvider = pushManagerProvider;
		this.userServiceProvider = settingsServiceProvider;
		this.messageService = homeworkServiceProvider;
		this.uploadService = fileUploadRepositoryProvider;
		this.getContextProvider = contextProvider;
		this.getResourcesProvider = providesResourcesProvider;
		this.getSettingsProvider = dateFormatterProvider;
		this.authenticationManagerProvider = schedulerTransformersProvider;
		this.dateManagerProvider = deviceInfoProvider;
		this.scheduleManagerProvider = utcOffsetProvider;
		this.hostManagerProvider = menuRepositoryProvider;
		this.resourcesProvider = providesResourcesProvider;
		this.schedulerProvider = schedulerTransformersProvider;
		this.authenticatedApiServiceProvider = authenticatedApiProvider;
		this.baseActivityDependencyProvider = provideActivityInjectorProvider;
		this.errorHandlerProvider = messagePreferencesProvider;
		this.uploadServiceProvider = fileUploadRepositoryProvider;
		this.settingsManagerProvider = utcOffsetProvider;
		this.providesMealsServiceProvider = lectureServiceProvider;
	}
	
	/**
	 * The constructor reads the module fields straight from this builder. Every module used there
	 * must therefore be set, or given a default by Builder, before the component is built.
	 */
	public static Builder builder() {
		return new Builder();
	}
	
	/**
	 * Member injection fills an instance that was created elsewhere, such as a view the layout
	 * system builds. The component never constructs these objects itself; it only sets their
	 * injected members.
	 */
	@Override
	public void inject(TimeRangeLayout layout) {
		timeRangeLayoutMembersInjector.injectMembers(layout);
	}

	@Override
	public void inject(InputLayoutPassword password) {
		inputLayoutPasswordMembersInjector.injectMembers(password);
	}
	
	@Override
	public void inject(CommentLayout layout) {
		commentLayoutMembersInjector.injectMembers(layout);
	}
	
	@Override
	public void inject(TimeTableView view) {
		timeTableViewMembersInjector.injectMembers(view);
	}

	@Override
	public void inject(AuthService service) {
		authServiceMembersInjector.injectMembers(service);
	}

	@Override
	public void inject(OpenPushBroadcast broadcast) {
		openPushBroadcastMembersInjector.injectMembers(broadcast);
	}

	@Override
	public void inject(SignedGlideModule module) {
		signedGlideModuleMembersInjector.injectMembers(module);
	}

	@Override
	public void inject(DismissPushBroadcast broadcast) {
		dismissPushBroadcastMembersInjector.injectMembers(broadcast);
	}
	
	@Override
	public void inject(App app) {
		appMembersInjector.injectMembers(app);
	}

	/**
	 * Each call creates a fresh builder through the uncached factory. A caller that needs the same
	 * builder twice must keep the returned instance itself.
	 */
	@Override
	public com.valsatix.ui.commendations.conversation.PraisesConversationComponent.Builder getCommendationsConversationComponent() {
		return praisesConversationComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.commendations.list.CommendationsComponent.Builder getCommendationsListComponent() {
		return commendationsComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.absence.manage.plan.PlanAbsenceComponent.Builder getAbsenceManagePlanComponent() {
		return planAbsenceComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.absence.manage.excuse.ExcuseAbsenceComponent.Builder getAbsenceManageExcuseComponent() {
		return excuseAbsenceComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.classgrades.ClassGradesComponent.ClassGradesComponentBuilder getClassGradesComponent() {
		return subjectGradesComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.officehours.OfficeHoursComponent.Builder getOfficeHoursComponent() {
		return officeHoursComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.settings.notifications.SettingsComponent.SettingsComponentBuilder getNotificationsSettingsComponent() {
		return settingsComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.settings.menu.SettingsMenuComponent.Builder getSettingsMenuComponent() {
	    return settingsMenuComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.absences.AbsencesComponent.Builder getAbsencesComponent() {
		return absencesComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.articles.detail.ArticleComponent.ArticleComponentBuilder getArticleDetailComponent() {
		return articleComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.articles.detail.comments.ArticleCommentComponent.Builder getArticleCommentsComponent() {
		return articleCommentComponentBuilderProvider.get();
	}

	@Override
	public com.valsatix.ui.articles.list.ArticleListComponent.Builder getArticlesListComponent() {
		return articleListComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.messages.add.CreateMessageComponent.Builder getMessageAddComponent() {
		return createMessageComponentBuilderProvider.get();
	}

	@Override
	public com.valsatix.ui.messages.conversation.message.MessageLayoutComponent.Builder getMessageConversationComponent() {
		return messageLayoutComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.messages.conversation.ConversationComponent.Builder getConversationComponent() {
		return conversationComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.messages.list.MessagesComponent.Builder getMessagesListComponent() {
		return messagesComponentBuilderProvider.get();
	}
		
	@Override
	public com.valsatix.ui.communication.CommunicationComponent.Builder getCommunicationComponent() {
		return communicationComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.homework.detail.HomeworkDetailComponent.Builder getHomeworkDetailComponent() {
		return homeworkDetailComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.homework.subject.HomeworkSubjectComponent.Builder getHomeworkSubjectComponent() {
		return homeworkSubjectComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.homework.classes.HomeworkClassesComponent.Builder getHomeworkClassesComponent() {
		return homeworkGroupsComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.grades.GradesActivityComponent.GradesActivityComponent_Builder getGradesComponent() {
		return gradesComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.selectivecourses.SelectiveCoursesComponent.Builder getSelectiveCoursesComponent() {
		return selectiveCoursesComponentBuilderProvider.get();
	}

	@Override
	public com.valsatix.ui.timetable.TimeTableComponent.Builder getTimetableComponent() {
		return timeTableComponentBuilderProvider.get();
	}

  /**
   * Holds one slot per module of the app graph and can only be created inside this class.
   */
  public static final class Builder {
    AppModule appModule;
    SystemServiceModule systemServiceModule;
    com.valsatix.manager.AppModule managerModule;
    RetrofitFactory retrofitFactory;
    SslModule sslModule;
    HttpClientModule httpClientModule;
    ApiServiceModule apiServiceModule;
    ApiModule apiModule;
    WorkModule workModule;
    ReportingModule reportingModule;
    UiModule uiModule;
    ViewModule viewModule;
    com.valsatix.data.api.service.ServiceModule serviceModule;
    FacultyAuthServiceModule facultyAuthServiceModule;

    private Builder() {}
  }

  /**
   * Each getter hands out whatever the stored builder provider yields. The caller sets that
   * screen's module and calls build() to get its own component.
   */
  @Override
  public final EvaluationsComponent.Builder getEvaluationsComponent() {
    return evaluationsComponentProvider.get();
  }

  @Override
  public final MealPickComponent.Builder getMealsPickComponent() {
    return mealsPickComponentProvider.get();
  }

  @Override
  public final com.valsatix.ui.meals.list.MealsListScreen.Builder getMealsListComponent() {
    return mealsListComponentProvider.get();
  }

  @Override
  public final PreviewComponent.PreviewComponentBuilder getPreviewComponent() {
    return previewComponentProvider.get();
  }

  @Override
  public final PushReceivedServiceSubcomponent.Builder getPushReceiveComponent() {
    return pushReceiveComponentProvider.get();
  }

  @Override
  public final InstanceIdServiceSubcomponent.Builder getPushComponent() {
    return pushComponentProvider.get();
  }

  @Override
  public final SchoolHourDetailsComponent.Builder getSchoolHourDetailsComponent() {
    return schoolHourDetailsComponentProvider.get();
  }

  @Override
  public final MainComponent.Builder getMainComponent() {
    return mainComponentProvider.get();
  }

  @Override
  public final PraisesEditComponent.Builder getPraisesEditComponent() {
    return praisesEditComponentProvider.get();
  }

  @Override
  public final SelectInstitutionComponent.Builder getSelectInstitutionComponent() {
    return institutionComponentProvider.get();
  }

  @Override
  public final com.valsatix.ui.login.LoginComponent.LoginComponentBuilder getLoginComponent() {
    return loginComponentProvider.get();
  }

  /**
   * Component for the login screen. The screen and presenter are scoped to this component, while
   * the managers and services come from the app graph and are shared with every other screen.
   */
  final class LoginComponent implements com.valsatix.ui.login.LoginComponent {
    private Provider<LoginScreen> loginScreenProvider;

    private Provider<SchedulerProvider> schedulerProvider;

    private Provider<FeedNotificationDismisser> feedNotificationDismisser;

    private Provider<LoginPresenter> loginPresenter;

    private MembersInjector<LoginActivity> loginActivityInjector;

    /**
     * The unchecked warning comes from the raw Provider cast of the app-level repository provider
     * below.
     */
    @SuppressWarnings("unchecked")
    private LoginComponent(AppComponent2.LoginComponentBuilder builder) {
      assert builder != null;
      this.loginScreenProvider =
          DoubleCheck.provider(
              LoginModule_ProvideLoginScreenFactory.create(builder.loginModule));

      // The institution repository is also bound as the scheduler provider.
      this.schedulerProvider = (Provider) AppComponent2.this.institutionRepositoryProvider;

      // Not wrapped in DoubleCheck, so every get() on this provider builds a new dismisser.
      this.feedNotificationDismisser =
              FeedNotificationDismisser_Factory.create(
                      AppComponent2.this.preferenceStoreProvider,
                      AppComponent2.this.institutionSourceProvider,
                      AppComponent2.this.authenticatedApiProvider);

      // Created once per login component. The argument order must match the factory's parameter
      // list, since several arguments share broad types only through the raw provider above.
      this.loginPresenter =
          DoubleCheck.provider(
              LoginModule_ProvidePresenterFactory.create(
                  builder.loginModule,
                  loginScreenProvider,
                  AppComponent2.this.loginServiceProvider,
                  schedulerProvider,
                  AppComponent2.this.errorHandler,
                  AppComponent2.this.providesEncryptedAccountManagerProvider,
                  AppComponent2.this.authManager,
                  AppComponent2.this.pushManagerProvider,
                  AppComponent2.this.accountTypeResolverProvider,
                  AppComponent2.this.apiHolderProvider,
                  feedNotificationDismisser,
                  AppComponent2.this.institutionCacheProvider,
                  AppComponent2.this.preferenceStoreProvider));

      // Receives the scoped presenter provider, so the activity gets the same presenter this
      // component built.
      this.loginActivityInjector =
          LoginActivityMembersInjector.create(
              loginPresenter,
              AppComponent2.this.activityInjectorFactory);
    }

    @Override
    public final void inject(LoginActivity activity) {
      loginActivityInjector.injectMembers(activity);
    }
  }

  final class LoginComponentBuilder implements com.valsatix.ui.login.LoginComponent.LoginComponentBuilder {
    LoginModule loginModule;

    private LoginComponentBuilder() {}

    @Override
    public final com.valsatix.ui.login.LoginComponent build() {
      // Same rule as the other builders: building without loginModule() throws
      // IllegalStateException.
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      return new LoginComponent(this);
    }

    @Override
    public final com.valsatix.ui.login.LoginComponent.LoginComponentBuilder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }
  }

  /**
   * Component for the institution selection screen. Its view, institution presenter and select
   * presenter are each created once per instance.
   */
  final class InstitutionComponent implements SelectInstitutionComponent {
    private Provider<SelectInstitutionView> viewProvider;

    private Provider<InstitutionPresenter> presenterProvider;

    private Provider<SelectPresenter> selectPresenterProvider;

    private MembersInjector<SelectInstitutionActivity> institutionActivityInjector;

    private InstitutionComponent(InstitutionComponentBuilder builder) {
      assert builder != null;
      this.viewProvider =
          DoubleCheck.provider(
              InstitutionViewFactory.create(builder.institutionModule));

      // Depends on viewProvider, so viewProvider must be assigned first.
      this.presenterProvider =
          DoubleCheck.provider(
              InstitutionPresenterFactory.create(
                  builder.institutionModule,
                  viewProvider,
                  AppComponent2.this.errorHandler,
                  AppComponent2.this.authManager,
                  AppComponent2.this.institutionRepositoryProvider,
                  AppComponent2.this.institutionCacheProvider));

      // Built from the same scoped presenterProvider that is also passed to the activity injector,
      // so both injected presenters are tied to one InstitutionPresenter.
      this.selectPresenterProvider =
              DoubleCheck.provider(SelectPresenterFactory.create(
                      builder.institutionModule, presenterProvider));

      this.institutionActivityInjector =
          SelectInstitutionActivityMembersInjector.create(
              AppComponent2.this.activityInjectorFactory,
              selectPresenterProvider,
              presenterProvider);
    }

    @Override
    public final void inject(SelectInstitutionActivity activity) {
      institutionActivityInjector.injectMembers(activity);
    }
  }

  final class InstitutionComponentBuilder implements SelectInstitutionComponent.Builder {
    SelectInstitutionModule institutionModule;

    private InstitutionComponentBuilder() {}

    @Override
    public final SelectInstitutionComponent build() {
      // Building without module() throws IllegalStateException.
      if (institutionModule == null) {
        throw new IllegalStateException(SelectInstitutionModule.class.getCanonicalName() + " must be set");
      }
      return new InstitutionComponent(this);
    }

    @Override
    public final SelectInstitutionComponent.Builder module(SelectInstitutionModule module) {
      this.institutionModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

    ///////////////////////////////////////////////////////////////////////////
    // COMPONENT
    ///////////////////////////////////////////////////////////////////////////

    final class MainComponentImpl implements MainComponent {
        private Provider<CalendarRepository> calendarBuilder;
        private Provider<MenuComponent.Builder> menuBuilderProvider;
        private Provider<FeedOfficeHoursLayoutInjector.Builder> feedOfficeHoursBuilderProvider;
        private Provider<TimeSummaryLayoutInjector.Builder> timeSummaryBuilderProvider;
        private Provider<FeedHomeworkLayoutInjector.Builder> feedHomeworkBuilderProvider;
        private Provider<FeedGradeLayoutInjector.Builder> feedGradeBuilderProvider;
        private Provider<FeedNotificationLayoutInjector.Builder> feedNotificationBuilderProvider;
        private Provider<FeedSelectiveCoursesLayoutInjector.Builder> feedSelectiveCoursesBuilderProvider;
        private Provider<FeedAbsenceLayoutInjector.Builder> feedAbsenceBuilderProvider;
        private Provider<FeedEvaluationsLayoutInjector.Builder> feedEvaluationsBuilderProvider;
        private Provider<FeedMessagesLayoutInjector.Builder> feedMessagesBuilderProvider;
        private Provider<FeedButtonNotificationLayoutInjector.Builder> feedButtonNotificationBuilderProvider;
        private Provider<FeedArticleLayoutInjector.Builder> feedArticleBuilderProvider;
        private Provider<FeedPraisesLayoutInjector.Builder> feedPraisesBuilderProvider;
        private Provider<WeekTabLayoutComponent.Builder> weekTabBuilderProvider;
        private Provider<CalendarYearComponent.Builder> yearTabBuilderProvider;
        private Provider<CalendarMonthTabComponent.Builder> monthTabBuilderProvider;
        private Provider<CalendarScreen> calendarProvider;
        private Provider<FeedSource> menuProvider;
        private Provider<SchedulerProvider> dialogManagerProvider;
        private Provider<FeedController> fragmentProvider;
        private Provider<CalendarPresenter> calendarFragmentProvider;
        private Provider<FeedActions> mainPresenterProvider;
        private Provider<Context> contextProvider;
        private Provider<ImageLoader> viewFactoryProvider;
        private MembersInjector<MainActivity> activityInjector;
        private Provider<CalendarRepository> calendarRepositoryProvider;
        private Provider<CalendarPresenter> calendarPresenterProvider;

        MainComponentImpl(MainSubcomponentBuilder builder, byte unused) {
            this(builder);
        }

        /**
         * Providers are assigned in dependency order. Each create call captures the referenced
         * field's value at that moment, so moving an assignment above one of its inputs would pass
         * null into the factory.
         */
        private MainComponentImpl(MainSubcomponentBuilder builder) {
            assert builder != null;
            // DoubleCheck memoizes with locking, giving one CalendarInteractor per main component.
            // The month and year tab components read this same field, so every calendar tab of one
            // main component shares the interactor.
            calendarBuilder =
                DoubleCheck.provider(
                    CalendarInteractorFactory.create(
                        builder.module,
                        AppComponent2.this.schoolServiceProvider,
                        AppComponent2.this.providesResourcesProvider,
                        AppComponent2.this.contextProvider,
                        AppComponent2.this.settingsProvider));
            // Each Factory below constructs a new builder on every get(). Repeated calls to the
            // matching accessor never hand out the same builder, and a builder never carries
            // modules set by an earlier caller.
            menuBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new MenuBuilder((byte) 0);
                    }
                };
            feedOfficeHoursBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new FeedOfficeHoursBuilder((byte) 0);
                    }
                };
            timeSummaryBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new TimeSummaryBuilder((byte) 0);
                    }
                };
            feedHomeworkBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new FeedHomeworkBuilder((byte) 0);
                    }
                };
            feedGradeBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new FeedGradeBuilder((byte) 0);
                    }
                };
            feedNotificationBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new FeedNotificationBuilder((byte) 0);
                    }
                };
            feedSelectiveCoursesBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new FeedSelectiveCoursesBuilder((byte) 0);
                    }
                };
            feedAbsenceBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new FeedAbsenceBuilder((byte) 0);
                    }
                };
            feedEvaluationsBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new FeedEvaluationsBuilder((byte) 0);
                    }
                };
            feedMessagesBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new FeedMessagesBuilder((byte) 0);
                    }
                };
            feedButtonNotificationBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new FeedButtonNotificationBuilder((byte) 0);
                    }
                };
            feedArticleBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new FeedArticleBuilder((byte) 0);
                    }
                };
            feedPraisesBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new FeedPraisesBuilder((byte) 0);
                    }
                };
            weekTabBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new WeekTabBuilder((byte) 0);
                    }
                };
            yearTabBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new CalendarYearTabComponentBuilder((byte) 0);
                    }
                };
            monthTabBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new MainComponentImpl.CalendarMonthTabComponentBuilder((byte) 0);
                    }
                };
            // DoubleCheck gives one CalendarScreen per main component. The calendar presenter
            // below is built from it.
            calendarProvider =
                DoubleCheck.provider(CalendarScreenFactory.create(builder.module));
            // Not wrapped in a memoizing provider here, unlike calendarProvider above.
            menuProvider = CalendarMenuFactory.create(builder.module, EmptyFeedSource_Factory.create());
            // Plain alias of the application-level dialog provider. Any scoping comes from that
            // provider, not from this component.
            dialogManagerProvider = (Provider) AppComponent2.this.institutionRepositoryProvider;
            // No DoubleCheck or SingleCheck wrapper, so this provider adds no caching of its own.
            // It needs menuProvider and dialogManagerProvider assigned first.
            fragmentProvider =
                FeedController_Factory.create(
                    AppComponent2.this.settingsProvider,
                    AppComponent2.this.appSettingsRepositoryProvider,
                    AppComponent2.this.providesResourcesProvider,
                    menuProvider,
                    dialogManagerProvider);
            // Memoized because the activity injector, the month and year tab presenters and every
            // school-hour item presenter take this provider. All of them receive the same
            // CalendarPresenter for one main component. It must be assigned after
            // calendarProvider, calendarBuilder and fragmentProvider, which it takes as inputs.
            calendarFragmentProvider =
                DoubleCheck.provider(
                    CalendarPresenterFactory.create(
                        builder.module,
                        calendarProvider,
                        AppComponent2.this.institutionCacheProvider,
                        AppComponent2.this.errorHandler,
                        calendarBuilder,
                        fragmentProvider,
                        AppComponent2.this.authManager,
                        AppComponent2.this.pushManagerProvider,
                        AppComponent2.this.accountTypeResolverProvider));
            // Memoized, so the activity always gets the presenter built over the shared
            // calendarFragmentProvider.
            mainPresenterProvider =
                DoubleCheck.provider(CalendarMainPresenterFactory.create(builder.module, calendarFragmentProvider));
            // The week tab and its school-hour items read the repository and the calendar presenter
            // under these names.
            calendarRepositoryProvider = calendarBuilder;
            calendarPresenterProvider = calendarFragmentProvider;
            // SingleCheck caches without a lock. Concurrent first calls may produce the context
            // more than once, but later calls return one cached value.
            contextProvider = SingleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));
            // Must follow contextProvider, which the image loader factory takes as an input.
            viewFactoryProvider =
                SingleCheck.provider(
                    ActivityModule_ProvideImageLoaderFactory.create(
                        builder.activityModule, AppComponent2.this.imageLoader, contextProvider));
            // Assigned last because it takes the presenter, image loader and calendar presenter
            // providers built above.
            activityInjector =
                MainActivity_MembersInjector.create(
                    AppComponent2.this.activityInjectorFactory,
                    mainPresenterProvider,
                    viewFactoryProvider,
                    calendarFragmentProvider,
                    AppComponent2.this.dataManager);
        }

        /**
         * Each accessor returns a fresh builder from its Factory. Callers own that builder and
         * must set any required module before build().
         */
        @Override
        public final MenuComponent.Builder menuComponentBuilder() {
            return menuBuilderProvider.get();
        }

        @Override
        public final FeedOfficeHoursLayoutInjector.Builder officeHoursLayoutBuilder() {
            return feedOfficeHoursBuilderProvider.get();
        }

        @Override
        public final TimeSummaryLayoutInjector.Builder timeSummaryLayoutInjectorBuilder() {
            return timeSummaryBuilderProvider.get();
        }

        @Override
        public final FeedHomeworkLayoutInjector.Builder homeworkLayoutBuilder() {
            return feedHomeworkBuilderProvider.get();
        }

        @Override
        public final FeedGradeLayoutInjector.Builder gradeLayoutBuilder() {
            return feedGradeBuilderProvider.get();
        }

        @Override
        public final FeedNotificationLayoutInjector.Builder notificationLayoutBuilder() {
            return feedNotificationBuilderProvider.get();
        }

        @Override
        public final FeedSelectiveCoursesLayoutInjector.Builder selectiveCoursesLayoutBuilder() {
            return feedSelectiveCoursesBuilderProvider.get();
        }

        @Override
        public final FeedAbsenceLayoutInjector.Builder absenceLayoutBuilder() {
            return feedAbsenceBuilderProvider.get();
        }

        @Override
        public final FeedEvaluationsLayoutInjector.Builder evaluationsLayoutBuilder() {
            return feedEvaluationsBuilderProvider.get();
        }

        @Override
        public final FeedMessagesLayoutInjector.Builder messagesLayoutBuilder() {
            return feedMessagesBuilderProvider.get();
        }

        @Override
        public final FeedButtonNotificationLayoutInjector.Builder buttonNotificationLayoutBuilder() {
            return feedButtonNotificationBuilderProvider.get();
        }

        @Override
        public final FeedArticleLayoutInjector.Builder articleLayoutBuilder() {
            return feedArticleBuilderProvider.get();
        }

        @Override
        public final FeedPraisesLayoutInjector.Builder praisesLayoutBuilder() {
            return feedPraisesBuilderProvider.get();
        }

        @Override
        public final WeekTabLayoutComponent.Builder weekTabLayoutBuilder() {
            return weekTabBuilderProvider.get();
        }

        @Override
        public final CalendarYearComponent.Builder calendarYearBuilder() {
            return yearTabBuilderProvider.get();
        }

        @Override
        public final CalendarMonthTabComponent.Builder calendarMonthTabBuilder() {
            return monthTabBuilderProvider.get();
        }

        @Override
        public final void inject(MainActivity activity) {
            activityInjector.injectMembers(activity);
        }

        final class CalendarMonthTabComponentImpl implements CalendarMonthTabComponent {
            private Provider<SchoolHourItemComponent.Builder> schoolHourBuilderProvider;
            /**
             * Raw types: these fields carry no element type, which is why the injector call below
             * needs a cast.
             */
            private Provider monthModuleProvider;
            private Provider monthPresenterProvider;
            private Provider<CalendarTabPresenter> monthTabProvider;
            private MembersInjector<CalendarMonthTabLayout> monthTabInjector;

            CalendarMonthTabComponentImpl(MainComponentImpl.CalendarMonthTabComponentBuilder builder, byte unused) {
                this(builder);
            }

            private CalendarMonthTabComponentImpl(MainComponentImpl.CalendarMonthTabComponentBuilder builder) {
                assert builder != null;
                // A new school-hour builder is created on every schoolHourItemBuilder() call.
                schoolHourBuilderProvider =
                    new Factory() {
                        @Override
                        public final Object get() {
                            return new CalendarMonthTabComponentImpl.CalendarSchoolHourItemComponentBuilder((byte) 0);
                        }
                    };
                // One month view per month tab component. The presenter below takes it as an
                // input, so this assignment must come first.
                monthModuleProvider =
                    DoubleCheck.provider(CalendarMonthView_Factory.create(builder.module));
                // The month presenter shares the main component's interactor and calendar
                // presenter with the year tab. Only the module and view are specific to this tab.
                monthPresenterProvider =
                    DoubleCheck.provider(CalendarMonthPresenter_Factory.create(
                        builder.module,
                        monthModuleProvider,
                        MainComponentImpl.this.calendarBuilder,
                        AppComponent2.this.authManager,
                        (Provider) MainComponentImpl.this.calendarFragmentProvider,
                        AppComponent2.this.cacheProvider,
                        AppComponent2.this.providesResourcesProvider,
                        AppComponent2.this.settingsProvider,
                        AppComponent2.this.dataManager));
                // The base-type provider is the same DoubleCheck object as monthPresenterProvider,
                // so the layout receives one memoized presenter through both injected fields, not
                // two separate instances.
                monthTabProvider = monthPresenterProvider;
                monthTabInjector =
                    CalendarMonthTabLayout_MembersInjector.create(
                        monthTabProvider,
                        (Provider<CalendarMonthPresenter>) (Provider) monthTabProvider);
            }

            @Override
            public final SchoolHourItemComponent.Builder build() {
                return schoolHourBuilderProvider.get();
            }

            @Override
            public final void inject(CalendarMonthTabLayout layout) {
                monthTabInjector.injectMembers(layout);
            }

            final class CalendarSchoolHourItemComponentImpl implements SchoolHourItemComponent {
                private Provider schoolHourModuleProvider;
                private Provider schoolHourPresenterProvider;
                private MembersInjector<CalendarSchoolHourItemLayout> schoolHourInjector;

                CalendarSchoolHourItemComponentImpl(
                        CalendarMonthTabComponentImpl.CalendarSchoolHourItemComponentBuilder builder, byte unused) {
                    this(builder);
                }

                private CalendarSchoolHourItemComponentImpl(
                        CalendarMonthTabComponentImpl.CalendarSchoolHourItemComponentBuilder builder) {
                    assert builder != null;
                    // Per item component: the view and presenter are memoized for one school-hour
                    // item. The presenter also takes the main component's shared calendar
                    // presenter.
                    schoolHourModuleProvider =
                        DoubleCheck.provider(SchoolHourViewFactory.create(builder.module));
                    schoolHourPresenterProvider =
                        DoubleCheck.provider(SchoolHourPresenterFactory.create(
                            builder.module, schoolHourModuleProvider, MainComponentImpl.this.calendarFragmentProvider));
                    // The layout receives only the presenter; the view reaches it through the
                    // presenter factory.
                    schoolHourInjector =
                        CalendarSchoolHourItemLayout_MembersInjector.create(schoolHourPresenterProvider);
                }

                @Override
                public final void inject(CalendarSchoolHourItemLayout layout) {
                    schoolHourInjector.injectMembers(layout);
                }
            }

            final class CalendarSchoolHourItemComponentBuilder implements SchoolHourItemComponent.Builder {
                SchoolHourItemModule module;

                private CalendarSchoolHourItemComponentBuilder() {
                }

                CalendarSchoolHourItemComponentBuilder(byte unused) {
                    this();
                }

                @Override
                public final SchoolHourItemComponent createInjector() {
                    // A school-hour item cannot be built without its module, since both factories
                    // above read builder.module.
                    if (module == null) {
                        throw new IllegalStateException(SchoolHourItemModule.class.getCanonicalName() + " must be set");
                    }
                    return new CalendarSchoolHourItemComponentImpl(this, (byte) 0);
                }

                @Override
                public final SchoolHourItemComponent.Builder module(SchoolHourItemModule module) {
                    this.module = Preconditions.checkNotNull(module);
                    return this;
                }
            }
        }

        final class CalendarMonthTabComponentBuilder implements CalendarMonthTabComponent.Builder {
            CalendarMonthModule module;

            private CalendarMonthTabComponentBuilder() {
            }

            CalendarMonthTabComponentBuilder(byte unused) {
                this();
            }

            @Override
            public final CalendarMonthTabComponent createInjector() {
                // build() without setModule throws IllegalStateException naming
                // CalendarMonthModule.
                if (module == null) {
                    throw new IllegalStateException(CalendarMonthModule.class.getCanonicalName() + " must be set");
                }
                return new CalendarMonthTabComponentImpl(this, (byte) 0);
            }

            @Override
            public final CalendarMonthTabComponent.Builder setModule(CalendarMonthModule module) {
                this.module = Preconditions.checkNotNull(module);
                return this;
            }
        }

        final class CalendarYearTabComponent implements CalendarYearComponent {
            private Provider<CalendarYearView> yearModuleProvider;
            private Provider<CalendarYearPresenter> yearPresenterProvider;
            private MembersInjector<CalendarYearTabLayout> yearTabInjector;

            CalendarYearTabComponent(CalendarYearTabComponentBuilder builder, byte unused) {
                this(builder);
            }

            private CalendarYearTabComponent(CalendarYearTabComponentBuilder builder) {
                assert builder != null;
                // One year view per year tab component. It must be assigned before the presenter,
                // which takes it as an input.
                yearModuleProvider =
                    DoubleCheck.provider(CalendarYearModule_ProvideViewFactory.create(builder.module));
                // Takes the same shared inputs as the month presenter: the main component's
                // interactor and calendar presenter plus the application-level providers.
                yearPresenterProvider =
                    DoubleCheck.provider(CalendarYearModule_ProvidePresenterFactory.create(
                        builder.module,
                        yearModuleProvider,
                        MainComponentImpl.this.calendarBuilder,
                        AppComponent2.this.authManager,
                        MainComponentImpl.this.calendarFragmentProvider,
                        AppComponent2.this.cacheProvider,
                        AppComponent2.this.providesResourcesProvider,
                        AppComponent2.this.settingsProvider,
                        AppComponent2.this.dataManager));
                yearTabInjector = CalendarYearTabLayoutMembersInjector.create(yearPresenterProvider);
            }

            @Override
            public final void inject(CalendarYearTabLayout layout) {
                yearTabInjector.injectMembers(layout);
            }
        }

        final class CalendarYearTabComponentBuilder implements CalendarYearComponent.Builder {
            CalendarYearModule module;

            private CalendarYearTabComponentBuilder() {
            }

            CalendarYearTabComponentBuilder(byte unused) {
                this();
            }

            @Override
            public final CalendarYearComponent createInjector() {
                // build() without setModule throws IllegalStateException naming
                // CalendarYearModule.
                if (module == null) {
                    throw new IllegalStateException(CalendarYearModule.class.getCanonicalName() + " must be set");
                }
                return new CalendarYearTabComponent(this, (byte) 0);
            }

            @Override
            public final CalendarYearComponent.Builder module(CalendarYearModule module) {
                this.module = Preconditions.checkNotNull(module);
                return this;
            }
        }

        /**
         * One instance per WeekTabBuilder.build() call. Its providers are created once, in the
         * constructor, and every inject() call reuses them for the life of this instance.
         */
        final class WeekTabSubcomponentImpl implements WeekTabLayoutComponent {
            private Provider<SchoolHourItemComponent.Builder> schoolHourItemBuilderProvider;
            private Provider viewProvider;
            private Provider presenterProvider;
            private Provider<CalendarTabPresenter> basePresenterProvider;
            private MembersInjector<CalendarWeekTabLayout> calendarWeekTabLayoutMembersInjector;

            private WeekTabSubcomponentImpl(WeekTabBuilder builder) {
                // This check runs only when Java assertions are enabled. Otherwise a null builder
                // fails with a NullPointerException at builder.module below.
                assert builder != null;
                // hands out a new item builder on every request
                schoolHourItemBuilderProvider = new Factory() {
                    @Override
                    public final Object get() {
                        return new SchoolHourItemBuilder();
                    }
                };
                // Must be assigned before the presenter factory is created. The factory receives
                // the field's current value, so reordering these lines would pass it null.
                viewProvider = dagger.internal.DoubleCheck.provider(WeekTabModule_ProvideWeekTabLayoutViewFactory.create(builder.module));
                // The calendar repository and calendar presenter providers belong to the enclosing
                // MainComponentImpl. All week tabs built under one main component therefore share
                // those two providers.
                presenterProvider = dagger.internal.DoubleCheck.provider(WeekTabModule_ProvideWeekTabPresenterFactory.create(builder.module, viewProvider,
                        MainComponentImpl.this.calendarRepositoryProvider, AppComponent2.this.authenticationManagerProvider,
                        MainComponentImpl.this.calendarPresenterProvider, AppComponent2.this.getResourcesProvider,
                        AppComponent2.this.getSettingsProvider, AppComponent2.this.dateManagerProvider,
                        AppComponent2.this.scheduleManagerProvider));
                // Depends on presenterProvider, so it has to come after it.
                basePresenterProvider = dagger.internal.DoubleCheck.provider(WeekTabModule_ProvideCalendarTabPresenterFactory.create(builder.module,
                        presenterProvider));
                // Created last because it captures both presenter providers. The layout receives
                // the base presenter derived from presenterProvider and presenterProvider itself.
                calendarWeekTabLayoutMembersInjector = CalendarWeekTabLayout_MembersInjector.create(basePresenterProvider,
                        presenterProvider);
            }

            /**
             * The caller must set a CalendarSchoolHourItemModule on the returned builder before
             * build(), or build() throws IllegalStateException.
             */
            @Override
            public final SchoolHourItemComponent.Builder build() {
                return schoolHourItemBuilderProvider.get();
            }

            @Override
            public final void inject(CalendarWeekTabLayout layout) {
                calendarWeekTabLayoutMembersInjector.injectMembers(layout);
            }

            /**
             * Although it is nested in the week tab, its presenter is wired to MainComponentImpl's
             * calendarPresenterProvider, not to the week tab's presenterProvider.
             */
            final class SchoolHourItemSubcomponentImpl implements SchoolHourItemComponent {
                private Provider viewProvider;
                private Provider presenterProvider;
                private MembersInjector<CalendarSchoolHourItemLayout> calendarSchoolHourItemLayoutMembersInjector;

                private SchoolHourItemSubcomponentImpl(SchoolHourItemBuilder builder) {
                    assert builder != null;
                    // Assigned before the presenter factory below, which takes this provider as an
                    // argument.
                    viewProvider = dagger.internal.DoubleCheck.provider(SchoolHourViewFactory.create(builder.module));
                    presenterProvider = dagger.internal.DoubleCheck.provider(SchoolHourPresenterFactory.create(
                            builder.module, viewProvider, MainComponentImpl.this.calendarPresenterProvider));
                    calendarSchoolHourItemLayoutMembersInjector =
                            CalendarSchoolHourItemLayout_MembersInjector.create(presenterProvider);
                }

                @Override
                public final void inject(CalendarSchoolHourItemLayout layout) {
                    calendarSchoolHourItemLayoutMembersInjector.injectMembers(layout);
                }
            }

            /**
             * CalendarSchoolHourItemModule is required. A new SchoolHourItemSubcomponentImpl comes
             * from each build() call, so two items built from one builder get separate view and
             * presenter providers.
             */
            final class SchoolHourItemBuilder implements SchoolHourItemComponent.Builder {
                SchoolHourItemModule module;

                private SchoolHourItemBuilder() {}

                @Override
                public final SchoolHourItemComponent createInjector() {
                    if (module == null) {
                        throw new IllegalStateException(SchoolHourItemModule.class
                                .getCanonicalName() + " must be set");
                    }
                    return new SchoolHourItemSubcomponentImpl(this);
                }

                @Override
                public final SchoolHourItemComponent.Builder module(SchoolHourItemModule module) {
                    this.module = Preconditions.checkNotNull(module);
                    return this;
                }
            }
        }

        /**
         * WeekTabModule is required. Each build() creates a new WeekTabSubcomponentImpl with its
         * own view and presenter providers, while the calendar providers stay shared through
         * MainComponentImpl.
         */
        final class WeekTabBuilder implements WeekTabLayoutComponent.Builder {
            WeekTabModule module;

            private WeekTabBuilder() {}

            WeekTabBuilder(byte unused) {
                this();
            }

            @Override
            public final WeekTabLayoutComponent createInjector() {
                if (module == null) {
                    throw new IllegalStateException(WeekTabModule.class
                            .getCanonicalName() + " must be set");
                }
                return new WeekTabSubcomponentImpl(this);
            }

            @Override
            public final WeekTabLayoutComponent.Builder setModule(WeekTabModule module) {
                this.module = Preconditions.checkNotNull(module);
                return this;
            }
        }

        /**
         * Feed subcomponents take no module. The only dependency here is the enclosing main
         * component's mainPresenterProvider.
         */
        final class FeedPraisesSubcomponentImpl implements FeedPraisesLayoutInjector {
            private MembersInjector<FeedPraisesLayout> feedPraisesLayoutMembersInjector;

            private FeedPraisesSubcomponentImpl(FeedPraisesBuilder builder) {
                assert builder != null;
                feedPraisesLayoutMembersInjector =
                        FeedPraisesLayout_MembersInjector.create(MainComponentImpl.this.mainPresenterProvider);
            }

            @Override
            public final void inject(FeedPraisesLayout layout) {
                feedPraisesLayoutMembersInjector.injectMembers(layout);
            }
        }

        /**
         * Has no setters, so build() cannot fail. Every call returns a new subcomponent over the
         * same main-component provider.
         */
        final class FeedPraisesBuilder implements FeedPraisesLayoutInjector.Builder {
            private FeedPraisesBuilder() {}

            FeedPraisesBuilder(byte unused) {
                this();
            }

            @Override
            public final FeedPraisesLayoutInjector build() {
                return new FeedPraisesSubcomponentImpl(this);
            }
        }

        /**
         * Needs two providers from the enclosing MainComponentImpl: viewFactoryProvider and
         * mainPresenterProvider.
         */
        final class FeedArticleSubcomponentImpl implements FeedArticleLayoutInjector {
            private MembersInjector<FeedArticleLayout> feedArticleLayoutMembersInjector;

            private FeedArticleSubcomponentImpl(FeedArticleBuilder builder) {
                assert builder != null;
                feedArticleLayoutMembersInjector = FeedArticleLayout_MembersInjector.create(
                        MainComponentImpl.this.viewFactoryProvider, MainComponentImpl.this.mainPresenterProvider);
            }

            @Override
            public final void inject(FeedArticleLayout layout) {
                feedArticleLayoutMembersInjector.injectMembers(layout);
            }
        }

        final class FeedArticleBuilder implements FeedArticleLayoutInjector.Builder {
            private FeedArticleBuilder() {}

            FeedArticleBuilder(byte unused) {
                this();
            }

            @Override
            public final FeedArticleLayoutInjector getComponent() {
                return new FeedArticleSubcomponentImpl(this);
            }
        }

        /**
         * Same shape as the other feed subcomponents: only mainPresenterProvider is injected.
         */
        final class FeedButtonNotificationSubcomponentImpl implements FeedButtonNotificationLayoutInjector {
            private MembersInjector<FeedButtonNotificationLayout> feedButtonNotificationLayoutMembersInjector;

            private FeedButtonNotificationSubcomponentImpl(FeedButtonNotificationBuilder builder) {
                assert builder != null;
                feedButtonNotificationLayoutMembersInjector =
                        FeedButtonNotificationLayout_MembersInjector.create(MainComponentImpl.this.mainPresenterProvider);
            }

            @Override
            public final void inject(FeedButtonNotificationLayout layout) {
                feedButtonNotificationLayoutMembersInjector.injectMembers(layout);
            }
        }

        /**
         * No module to set, so build() always succeeds.
         */
        final class FeedButtonNotificationBuilder implements FeedButtonNotificationLayoutInjector.Builder {
            private FeedButtonNotificationBuilder() {}

            FeedButtonNotificationBuilder(byte unused) {
                this();
            }

            @Override
            public final FeedButtonNotificationLayoutInjector getComponent() {
                return new FeedButtonNotificationSubcomponentImpl(this);
            }
        }

        final class FeedMessagesSubcomponentImpl implements FeedMessagesLayoutInjector {
            private MembersInjector<FeedMessagesLayout> feedMessagesLayoutMembersInjector;

            private FeedMessagesSubcomponentImpl(FeedMessagesBuilder builder) {
                assert builder != null;
                feedMessagesLayoutMembersInjector =
                        FeedMessagesLayout_MembersInjector.create(MainComponentImpl.this.mainPresenterProvider);
            }

            @Override
            public final void inject(FeedMessagesLayout layout) {
                feedMessagesLayoutMembersInjector.injectMembers(layout);
            }
        }

        final class FeedMessagesBuilder implements FeedMessagesLayoutInjector.Builder {
            private FeedMessagesBuilder() {}

            FeedMessagesBuilder(byte unused) {
                this();
            }

            @Override
            public final FeedMessagesLayoutInjector builder() {
                return new FeedMessagesSubcomponentImpl(this);
            }
        }

        final class FeedEvaluationsSubcomponentImpl implements FeedEvaluationsLayoutInjector {
            private MembersInjector<FeedEvaluationsLayout> feedEvaluationsLayoutMembersInjector;

            private FeedEvaluationsSubcomponentImpl(FeedEvaluationsBuilder builder) {
                assert builder != null;
                feedEvaluationsLayoutMembersInjector =
                        FeedEvaluationsLayout_MembersInjector.create(MainComponentImpl.this.mainPresenterProvider);
            }

            @Override
            public final void inject(FeedEvaluationsLayout layout) {
                feedEvaluationsLayoutMembersInjector.injectMembers(layout);
            }
        }

        final class FeedEvaluationsBuilder implements FeedEvaluationsLayoutInjector.Builder {
            private FeedEvaluationsBuilder() {}

            FeedEvaluationsBuilder(byte unused) {
                this();
            }

            @Override
            public final FeedEvaluationsLayoutInjector build() {
                return new FeedEvaluationsSubcomponentImpl(this);
            }
        }

        final class FeedAbsenceSubcomponentImpl implements FeedAbsenceLayoutInjector {
            private MembersInjector<FeedAbsenceLayout> feedAbsenceLayoutMembersInjector;

            private FeedAbsenceSubcomponentImpl(FeedAbsenceBuilder builder) {
                assert builder != null;
                feedAbsenceLayoutMembersInjector =
                        FeedAbsenceLayout_MembersInjector.create(MainComponentImpl.this.mainPresenterProvider);
            }

            @Override
            public final void inject(FeedAbsenceLayout layout) {
                feedAbsenceLayoutMembersInjector.injectMembers(layout);
            }
        }

        final class FeedAbsenceBuilder implements FeedAbsenceLayoutInjector.Builder {
            private FeedAbsenceBuilder() {}

            FeedAbsenceBuilder(byte unused) {
                this();
            }

            @Override
            public final FeedAbsenceLayoutInjector build() {
                return new FeedAbsenceSubcomponentImpl(this);
            }
        }

        final class FeedSelectiveCoursesSubcomponentImpl implements FeedSelectiveCoursesLayoutInjector {
            private MembersInjector<FeedSelectiveCoursesLayout> feedSelectiveCoursesLayoutMembersInjector;

            private FeedSelectiveCoursesSubcomponentImpl(FeedSelectiveCoursesBuilder builder) {
                assert builder != null;
                feedSelectiveCoursesLayoutMembersInjector =
                        FeedSelectiveCoursesLayout_MembersInjector.create(MainComponentImpl.this.mainPresenterProvider);
            }

            @Override
            public final void inject(FeedSelectiveCoursesLayout layout) {
                feedSelectiveCoursesLayoutMembersInjector.injectMembers(layout);
            }
        }

        final class FeedSelectiveCoursesBuilder implements FeedSelectiveCoursesLayoutInjector.Builder {
            private FeedSelectiveCoursesBuilder() {}

            FeedSelectiveCoursesBuilder(byte unused) {
                this();
            }

            @Override
            public final FeedSelectiveCoursesLayoutInjector build() {
                return new FeedSelectiveCoursesSubcomponentImpl(this);
            }
        }

        final class FeedNotificationSubcomponentImpl implements FeedNotificationLayoutInjector {
            private MembersInjector<FeedNotificationLayout> feedNotificationLayoutMembersInjector;

            private FeedNotificationSubcomponentImpl(FeedNotificationBuilder builder) {
                assert builder != null;
                feedNotificationLayoutMembersInjector =
                        FeedNotificationLayout_MembersInjector.create(MainComponentImpl.this.mainPresenterProvider);
            }

            @Override
            public final void inject(FeedNotificationLayout layout) {
                feedNotificationLayoutMembersInjector.injectMembers(layout);
            }
        }

        final class FeedNotificationBuilder implements FeedNotificationLayoutInjector.Builder {
            private FeedNotificationBuilder() {}

            FeedNotificationBuilder(byte unused) {
                this();
            }

            @Override
            public final FeedNotificationLayoutInjector build() {
                return new FeedNotificationSubcomponentImpl(this);
            }
        }

        final class FeedGradeSubcomponentImpl implements FeedGradeLayoutInjector {
            private MembersInjector<FeedGradeLayout> feedGradeLayoutMembersInjector;

            private FeedGradeSubcomponentImpl(FeedGradeBuilder builder) {
                assert builder != null;
                feedGradeLayoutMembersInjector =
                        FeedGradeLayout_MembersInjector.create(MainComponentImpl.this.mainPresenterProvider);
            }

            @Override
            public final void inject(FeedGradeLayout layout) {
                feedGradeLayoutMembersInjector.injectMembers(layout);
            }
        }

        final class FeedGradeBuilder implements FeedGradeLayoutInjector.Builder {
            private FeedGradeBuilder() {}

            FeedGradeBuilder(byte unused) {
                this();
            }

            @Override
            public final FeedGradeLayoutInjector build() {
                return new FeedGradeSubcomponentImpl(this);
            }
        }

        /**
         * Unlike most feed layouts, this one also takes the app-level resources and settings
         * providers, next to the main component's FeedActions.
         */
        final class FeedHomeworkSubcomponentImpl implements FeedHomeworkLayoutInjector {
            private MembersInjector<FeedHomeworkLayout> feedHomeworkLayoutMembersInjector;

            private FeedHomeworkSubcomponentImpl(FeedHomeworkBuilder builder) {
                assert builder != null;
                feedHomeworkLayoutMembersInjector = FeedHomeworkLayout_MembersInjector.create(
                        MainComponentImpl.this.mainPresenterProvider, AppComponent2.this.getResourcesProvider,
                        AppComponent2.this.getSettingsProvider);
            }

            @Override
            public final void inject(FeedHomeworkLayout layout) {
                feedHomeworkLayoutMembersInjector.injectMembers(layout);
            }
        }

        /**
         * No module to set, so build() always succeeds.
         */
        final class FeedHomeworkBuilder implements FeedHomeworkLayoutInjector.Builder {
            private FeedHomeworkBuilder() {}

            FeedHomeworkBuilder(byte unused) {
                this();
            }

            @Override
            public final FeedHomeworkLayoutInjector builder() {
                return new FeedHomeworkSubcomponentImpl(this);
            }
        }

        /**
         * Injects only mainPresenterProvider, like the feed layouts.
         */
        final class TimeSummarySubcomponentImpl implements TimeSummaryLayoutInjector {
            private MembersInjector<TimeSummaryLayout> timeSummaryLayoutMembersInjector;

            private TimeSummarySubcomponentImpl(TimeSummaryBuilder builder) {
                assert builder != null;
                timeSummaryLayoutMembersInjector =
                        TimeSummaryLayout_MembersInjector.create(MainComponentImpl.this.mainPresenterProvider);
            }

            @Override
            public final void inject(TimeSummaryLayout layout) {
                timeSummaryLayoutMembersInjector.injectMembers(layout);
            }
        }

        final class TimeSummaryBuilder implements TimeSummaryLayoutInjector.Builder {
            private TimeSummaryBuilder() {}

            TimeSummaryBuilder(byte unused) {
                this();
            }

            @Override
            public final TimeSummaryLayoutInjector build() {
                return new TimeSummarySubcomponentImpl(this);
            }
        }

        final class FeedOfficeHoursSubcomponentImpl implements FeedOfficeHoursLayoutInjector {
            private MembersInjector<FeedOfficeHoursLayout> feedOfficeHoursLayoutMembersInjector;

            private FeedOfficeHoursSubcomponentImpl(FeedOfficeHoursBuilder builder) {
                assert builder != null;
                feedOfficeHoursLayoutMembersInjector =
                        FeedOfficeHoursLayout_MembersInjector.create(MainComponentImpl.this.mainPresenterProvider);
            }

            @Override
            public final void inject(FeedOfficeHoursLayout layout) {
                feedOfficeHoursLayoutMembersInjector.injectMembers(layout);
            }
        }

        final class FeedOfficeHoursBuilder implements FeedOfficeHoursLayoutInjector.Builder {
            private FeedOfficeHoursBuilder() {}

            FeedOfficeHoursBuilder(byte unused) {
                this();
            }

            @Override
            public final FeedOfficeHoursLayoutInjector builder() {
                return new FeedOfficeHoursSubcomponentImpl(this);
            }
        }

        /**
         * Combines its own view and presenter providers with the main component's FeedActions and
         * app-level providers.
         */
        final class MenuSubcomponentImpl implements MenuComponent {
            private Provider<MenuView> viewProvider;
            private Provider<MenuPresenter> presenterProvider;
            private MembersInjector<MenuLayout> menuLayoutMembersInjector;

            private MenuSubcomponentImpl(MenuBuilder builder) {
                assert builder != null;
                // Assigned before the presenter factory, which receives it by value.
                viewProvider = dagger.internal.DoubleCheck.provider(MenuModule_ProvideViewFactory.create(builder.module));
                presenterProvider = dagger.internal.DoubleCheck.provider(MenuModule_ProvidePresenterFactory.create(builder.module, viewProvider,
                        MainComponentImpl.this.mainPresenterProvider, AppComponent2.this.hostManagerProvider,
                        AppComponent2.this.authenticationManagerProvider));
                // Created after presenterProvider is set, because it captures that field's value.
                menuLayoutMembersInjector = MenuLayout_MembersInjector.create(presenterProvider);
            }

            @Override
            public final void inject(MenuLayout layout) {
                menuLayoutMembersInjector.injectMembers(layout);
            }
        }

        /**
         * MenuModule is required. The last value passed to module() is the one used, and each
         * build() returns a new MenuSubcomponentImpl.
         */
        final class MenuBuilder implements MenuComponent.Builder {
            MenuModule module;

            private MenuBuilder() {}

            MenuBuilder(byte unused) {
                this();
            }

            @Override
            public final MenuComponent build() {
                if (module == null) {
                    throw new IllegalStateException(MenuModule.class.getCanonicalName()
                            + " must be set");
                }
                return new MenuSubcomponentImpl(this);
            }

            @Override
            public final MenuComponent.Builder module(MenuModule module) {
                this.module = Preconditions.checkNotNull(module);
                return this;
            }
        }

    }

    /**
     * Both modules are required. CalendarModule is checked first, so when both are missing only
     * CalendarModule is named in the exception.
     */
    final class MainSubcomponentBuilder implements MainComponent.Builder {
        CalendarModule module;
        ActivityModule activityModule;

        private MainSubcomponentBuilder() {}

        /**
         * Each call creates a new MainComponentImpl with its own set of main-screen providers.
         * Layouts injected through two different main components do not share a FeedActions
         * provider.
         */
        @Override
        public final MainComponent build() {
            if (module == null) {
                throw new IllegalStateException(CalendarModule.class.getCanonicalName() + " must be set");
            }
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            return new MainComponentImpl(this);
        }

        @Override
        public final MainComponent.Builder module(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        @Override
        public final MainComponent.Builder module(CalendarModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

  /**
   * Component for the praises edit screen and parent of four child builders. The children read
   * activityModule and praisesEditHandler through the enclosing instance.
   */
  final class PraisesEditComponentImpl implements PraisesEditComponent {
    private Provider<ImprovementsTabComponent.Builder> improvementsTabBuilder;

    private Provider<PraisesTabComponent.Builder> praisesTabBuilder;

    private Provider<PraisesCommentTabComponent.Builder> commentTabBuilder;

    private Provider<PraiseSelectSubcomponent.Builder> selectItemBuilder;

    private Provider sharedProvider;

    private Provider<PraisesEditPresenter> praisesEditHandler;

    private MembersInjector<PraisesEditActivity> activityInjector;

    private final ActivityModule activityModule;

    PraisesEditComponentImpl(PraisesEditComponentBuilder builder, byte unused) {
      this(builder);
    }

    @SuppressWarnings("unchecked")
    private PraisesEditComponentImpl(PraisesEditComponentBuilder builder) {
      assert builder != null;
      // Each get() returns a new builder. Builders keep the module set on them, so sharing one
      // builder would let a second caller overwrite the first caller's module.
      this.improvementsTabBuilder =
          new Factory() {
            @Override
            public final Object get() {
              return new ImprovementsTabComponentBuilder();
            }
          };

      this.praisesTabBuilder =
          new Factory() {
            @Override
            public final Object get() {
              return new PraisesTabComponentBuilder();
            }
          };

      this.commentTabBuilder =
          new Factory() {
            @Override
            public final Object get() {
              return new PraiseCommentTabComponentBuilder();
            }
          };

      this.selectItemBuilder =
          new Factory() {
            @Override
            public final Object get() {
              return new PraiseSelectItemComponentBuilder();
            }
          };

      // Raw provider of the screen's view, scoped so the view is created once per edit screen.
      this.sharedProvider =
          DoubleCheck.provider(
              PraisesEditModule_ProvideViewFactory.create(builder.module));

      // Every tab presenter below is given this provider, so all tabs of one edit screen share a
      // single PraisesEditPresenter.
      this.praisesEditHandler =
          DoubleCheck.provider(
              PraisesEditModule_ProvidePresenterFactory.create(
                  builder.module,
                  sharedProvider,
                  AppComponent2.this.providesMealsServiceProvider,
                  AppComponent2.this.errorHandler,
                  AppComponent2.this.authManager,
                  AppComponent2.this.facultyServiceProvider));
      this.activityInjector =
          PraisesEditActivity_MembersInjector.create(
              AppComponent2.this.activityInjectorFactory,
              praisesEditHandler);
      // Assigned last, but child components only read it when they are built. That can only happen
      // after this constructor returns, because their builders are obtained through this instance.
      this.activityModule = builder.baseModule;
    }

    @Override
    public final ImprovementsTabComponent.Builder improvementsBuilder() {
      return improvementsTabBuilder.get();
    }

    @Override
    public final PraisesTabComponent.Builder praisesBuilder() {
      return praisesTabBuilder.get();
    }

    @Override
    public final PraisesCommentTabComponent.Builder commentBuilder() {
      return commentTabBuilder.get();
    }

    @Override
    public final PraiseSelectSubcomponent.Builder selectBuilder() {
      return selectItemBuilder.get();
    }

    @Override
    public final void inject(PraisesEditActivity activity) {
      activityInjector.injectMembers(activity);
    }

    /**
     * Component for one selectable praise row. Each build() yields a separate instance with its
     * own cached context and image loader.
     */
    final class PraiseSelectItemComponent implements PraiseSelectSubcomponent {
      private Provider<Context> context;

      private Provider<ImageLoader> viewFactory;

      private MembersInjector<PraiseSelectItemLayout> itemInjector;

      private PraiseSelectItemComponent(PraiseSelectItemComponentBuilder builder) {
        assert builder != null;
        // SingleCheck caches the first value without locking. Under concurrent get() more than one
        // value may be made, so it suits providers used from one thread only. The context comes
        // from the edit screen's activity module.
        this.context =
                SingleCheck.provider(
                        ActivityModule_ProvideContextFactory.create(PraisesEditComponentImpl.this.activityModule));

        // Uses the context provider above, so it must be assigned after it. The loader is created
        // once per row component.
        this.viewFactory =
                SingleCheck.provider(
                        ActivityModule_ProvideImageLoaderFactory.create(
                                PraisesEditComponentImpl.this.activityModule,
                                AppComponent2.this.imageLoader,
                                context));

        this.itemInjector =
                PraiseSelectItemLayout_MembersInjector.create(viewFactory);
      }

      @Override
      public final void inject(PraiseSelectItemLayout layout) {
        itemInjector.injectMembers(layout);
      }
    }

    final class PraiseSelectItemComponentBuilder implements PraiseSelectSubcomponent.Builder {
      private PraiseSelectItemComponentBuilder() {}

      /**
       * No module is required, so build() never throws.
       */
      @Override
      public final PraiseSelectSubcomponent createInjector() {
        return new PraiseSelectItemComponent(this);
      }
    }

    /**
     * Component for the comment tab inside the edit screen. One instance per tab, with its own
     * layout, presenter and tab view.
     */
    final class PraisesCommentTabComponentImpl implements PraisesCommentTabComponent {
      private Provider<PraiseCommentSubcomponent.Builder> commentItemBuilderProvider;

      private Provider<PraisesCommentTabLayout> tabLayoutProvider;

      private Provider<PraisesCommentTabView> presenterProvider;

      private Provider<PraisesTabView> tabViewProvider;

      private MembersInjector<PraisesCommentTabLayout> layoutInjector;

      @SuppressWarnings("unchecked")
      private PraisesCommentTabComponentImpl(PraiseCommentTabComponentBuilder builder) {
        assert builder != null;
        // Returns a new row builder on each call, as the parent's builder factories do.
        this.commentItemBuilderProvider =
            new Factory() {
                  @Override
                  public final Object get() {
                    return new PraiseCommentItemComponentBuilder();
                  }
            };

        this.tabLayoutProvider =
            DoubleCheck.provider(ProvideLayoutFactory.create(builder.module));

        // Links this tab's presenter to the edit screen's shared presenter and to this tab's
        // single layout instance.
        this.presenterProvider =
            DoubleCheck.provider(
                ProvidePresenterFactory.create(
                    builder.module,
                    praisesEditHandler,
                    tabLayoutProvider));

        // The tab view is built from this tab's presenter. Comment rows injected later get this
        // same instance.
        this.tabViewProvider =
            DoubleCheck.provider(
                ProvideTabViewFactory.create(
                    builder.module,
                    presenterProvider));

        // The layout receives the scoped tab view, so the layout and its rows share one
        // PraisesTabView.
        this.layoutInjector =
            PraisesCommentTabLayoutMembersInjector.create(
                tabViewProvider,
                AppComponent2.this.dataManager);
      }

      @Override
      public final PraiseCommentSubcomponent.Builder build() {
        return commentItemBuilderProvider.get();
      }

      @Override
      public final void inject(PraisesCommentTabLayout layout) {
        layoutInjector.injectMembers(layout);
      }

      final class PraiseCommentItemComponent
              implements PraiseCommentSubcomponent {
        private MembersInjector<PraiseCommentItemLayout> itemInjector;

        private PraiseCommentItemComponent(
                PraiseCommentItemComponentBuilder builder) {
          assert builder != null;
          // Reads the tab's provider through the enclosing instance, so every comment row in this
          // tab gets the tab's single PraisesTabView instead of a new one.
          this.itemInjector =
              PraiseCommentItemLayout_MembersInjector.create(
                      PraisesCommentTabComponentImpl.this.tabViewProvider);
        }

        @Override
        public final void inject(PraiseCommentItemLayout layout) {
          itemInjector.injectMembers(layout);
        }
      }

      final class PraiseCommentItemComponentBuilder
              implements PraiseCommentSubcomponent.Builder {
        private PraiseCommentItemComponentBuilder() {}

        @Override
        public final PraiseCommentSubcomponent createInjector() {
          return new PraiseCommentItemComponent(this);
        }
      }
    }

    final class PraiseCommentTabComponentBuilder
        implements PraisesCommentTabComponent.Builder {
      PraisesCommentTabModule module;

      private PraiseCommentTabComponentBuilder() {}

      @Override
      public final PraisesCommentTabComponent createInjector() {
        // Building without setModule() throws IllegalStateException.
        if (module == null) {
          throw new IllegalStateException(
                  PraisesCommentTabModule.class.getCanonicalName() + " must be set");
        }
        return new PraisesCommentTabComponentImpl(this);
      }

      @Override
      public final PraisesCommentTabComponent.Builder module(PraisesCommentTabModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }
    }

    /**
     * Component for the praises tab. It follows the comment tab's layout: a scoped layout,
     * presenter and tab view per instance, tied to the edit screen's shared presenter.
     */
    final class PraisesTabComponentImpl implements PraisesTabComponent {
      private Provider<PraiseCommentSubcomponent.Builder> commentItemBuilderProvider;

      private Provider<PraisesTabLayout> tabLayoutProvider;

      private Provider<PraisesPresenter> presenterProvider;

      private Provider<PraisesTabView> tabViewProvider;

      private MembersInjector<PraisesTabLayout> layoutInjector;

      @SuppressWarnings("unchecked")
      private PraisesTabComponentImpl(PraisesTabComponentBuilder builder) {
        assert builder != null;
        // Uses this tab's own row builder, so rows created here bind to this tab's view and not to
        // the comment tab's.
        this.commentItemBuilderProvider =
              new Factory() {
                @Override
                public final Object get() {
                  return new PraisesTabCommentItemComponentBuilder();
                }
              };

        this.tabLayoutProvider =
            DoubleCheck.provider(PraisesTabLayoutFactory.create(builder.module));

        // Depends on tabLayoutProvider and on the parent's praisesEditHandler, so both must be set
        // before this line runs.
        this.presenterProvider =
            DoubleCheck.provider(
                PraisesProvidePresenterFactory.create(
                    builder.module,
                    praisesEditHandler,
                    tabLayoutProvider));

        this.tabViewProvider =
            DoubleCheck.provider(
                PraisesProvideTabLayoutFactory.create(
                    builder.module,
                    presenterProvider));

        this.layoutInjector =
            PraisesTabLayoutMembersInjector.create(
                tabViewProvider,
                AppComponent2.this.dataManager);
      }

      @Override
      public final PraiseCommentSubcomponent.Builder build() {
        return commentItemBuilderProvider.get();
      }

      @Override
      public final void attach(PraisesTabLayout layout) {
        layoutInjector.injectMembers(layout);
      }

      final class PraisesTabCommentItemComponent
              implements PraiseCommentSubcomponent {
        private MembersInjector<PraiseCommentItemLayout> itemInjector;

        private PraisesTabCommentItemComponent(
                PraisesTabCommentItemComponentBuilder builder) {
          assert builder != null;
          // Rows share this tab's scoped PraisesTabView through the enclosing instance.
          this.itemInjector =
              PraiseCommentItemLayout_MembersInjector.create(
                      PraisesTabComponentImpl.this.tabViewProvider);
        }

        @Override
        public final void inject(PraiseCommentItemLayout layout) {
          itemInjector.injectMembers(layout);
        }
      }

      final class PraisesTabCommentItemComponentBuilder
              implements PraiseCommentSubcomponent.Builder {
        private PraisesTabCommentItemComponentBuilder() {}

        @Override
        public final PraiseCommentSubcomponent createInjector() {
          return new PraisesTabCommentItemComponent(this);
        }
      }
    }

    final class PraisesTabComponentBuilder
        implements PraisesTabComponent.Builder {
      PraisesTabModule module;

      private PraisesTabComponentBuilder() {}

      @Override
      public final PraisesTabComponent build() {
        // Building without setModule() throws IllegalStateException.
        if (module == null) {
          throw new IllegalStateException(PraisesTabModule.class.getCanonicalName() + " must be set");
        }
        return new PraisesTabComponentImpl(this);
      }

      @Override
      public final PraisesTabComponent.Builder module(PraisesTabModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }
    }

        final class ImprovementsTabComponentImpl implements ImprovementsTabComponent {
            private Provider<PraiseCommentSubcomponent.Builder> commentBuilderProvider;
            private Provider<ImprovementsTabLayout> tabLayoutProvider;
            private Provider<ImprovementsTabPresenter> presenterProvider;
            private Provider<PraisesTabView> modelProvider;
            private MembersInjector<ImprovementsTabLayout> layoutInjector;

            ImprovementsTabComponentImpl(ImprovementsTabComponentBuilder builder, byte unused) {
                this(builder);
            }

            /**
             * Order matters: tabLayoutProvider feeds the presenter, which feeds modelProvider. All
             * three are DoubleCheck, so each holds one instance per tab component.
             */
            private ImprovementsTabComponentImpl(ImprovementsTabComponentBuilder builder) {
                assert builder != null;
                // Each newCommentBuilder() call gets a new builder, so comment items never share
                // builder state.
                commentBuilderProvider =
                    new Factory() {
                        @Override
                        public final Object get() {
                            return new ImprovementsCommentComponentBuilder((byte) 0);
                        }
                    };
                tabLayoutProvider =
                    DoubleCheck.provider(ImprovementsTabLayoutFactory.create(builder.module));
                // Takes the enclosing component's praisesEditHandler provider, so the improvements
                // presenter is built against the praise-edit presenter of the screen it belongs
                // to.
                presenterProvider =
                    DoubleCheck.provider(ImprovementsProvidePresenterFactory.create(
                        builder.module,
                        PraisesEditComponentImpl.this.praisesEditHandler,
                        tabLayoutProvider));
                // The PraisesTabView comes from the memoized presenter, so the layout and every
                // comment item see the view bound to that one presenter.
                modelProvider =
                    DoubleCheck.provider(ImprovementsProvideTabLayoutFactory.create(builder.module, presenterProvider));
                // Combines the tab-scoped view provider with the application-level data manager
                // provider.
                layoutInjector =
                    ImprovementsTabLayoutMembersInjector.create(modelProvider, AppComponent2.this.dataManager);
            }

            @Override
            public final PraiseCommentSubcomponent.Builder build() {
                return commentBuilderProvider.get();
            }

            @Override
            public final void attach(ImprovementsTabLayout layout) {
                layoutInjector.injectMembers(layout);
            }

            final class PraiseCommentComponent implements PraiseCommentSubcomponent {
                private MembersInjector<PraiseCommentItemLayout> itemInjector;

                PraiseCommentComponent(ImprovementsCommentComponentBuilder builder, byte unused) {
                    this(builder);
                }

                private PraiseCommentComponent(ImprovementsCommentComponentBuilder builder) {
                    assert builder != null;
                    // Comment items reuse the enclosing tab's modelProvider. Every comment item
                    // built from one tab component therefore gets that tab's memoized
                    // PraisesTabView.
                    itemInjector =
                        PraiseCommentItemLayout_MembersInjector.create(ImprovementsTabComponentImpl.this.modelProvider);
                }

                @Override
                public final void inject(PraiseCommentItemLayout layout) {
                    itemInjector.injectMembers(layout);
                }
            }

            final class ImprovementsCommentComponentBuilder implements PraiseCommentSubcomponent.Builder {
                private ImprovementsCommentComponentBuilder() {
                }

                ImprovementsCommentComponentBuilder(byte unused) {
                    this();
                }

                @Override
                public final PraiseCommentSubcomponent createInjector() {
                    return new PraiseCommentComponent(this, (byte) 0);
                }
            }
        }

        final class ImprovementsTabComponentBuilder implements ImprovementsTabComponent.Builder {
            ImprovementsTabModule module;

            private ImprovementsTabComponentBuilder() {
            }

            ImprovementsTabComponentBuilder(byte unused) {
                this();
            }

            @Override
            public final ImprovementsTabComponent createInjector() {
                // build() refuses to run without an ImprovementsTabModule, because the tab
                // constructor reads builder.module for every factory.
                if (module == null) {
                    throw new IllegalStateException(ImprovementsTabModule.class.getCanonicalName() + " must be set");
                }
                return new ImprovementsTabComponentImpl(this, (byte) 0);
            }

            @Override
            public final ImprovementsTabComponent.Builder setModule(ImprovementsTabModule module) {
                this.module = Preconditions.checkNotNull(module);
                return this;
            }
        }
  }

    final class PraisesEditComponentBuilder implements PraisesEditComponent.Builder {
        PraisesEditModule module;
        ActivityModule baseModule;

        private PraisesEditComponentBuilder() {
        }

        PraisesEditComponentBuilder(byte unused) {
            this();
        }

        @Override
        public final PraisesEditComponent build() {
            // Both modules are required. The praise module is checked first, so when both are
            // missing the exception names PraisesEditModule.
            if (module == null) {
                throw new IllegalStateException(PraisesEditModule.class.getCanonicalName() + " must be set");
            }
            if (baseModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            return new PraisesEditComponentImpl(this, (byte) 0);
        }

        @Override
        public final PraisesEditComponent.Builder baseModule(ActivityModule baseModule) {
            // Null is rejected at set time, so a missing module shows up only in build(), never as
            // a null reference later.
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }

        @Override
        public final PraisesEditComponent.Builder praisesModule(PraisesEditModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Built directly under AppComponent2, not under MainComponentImpl, so it draws only on
     * app-level providers and its own. The main screen's presenters are not reachable from here.
     */
    final class SchoolHourDetailsSubcomponentImpl implements SchoolHourDetailsComponent {
        private Provider<SelectedGroupsDialogComponent.ComponentProvider> bottomSheetBuilderProvider;
        private Provider<SelectGroupsDialogComponent.ComponentProvider> selectGroupsDialogBuilderProvider;
        private Provider<PraisesRemarksTabComponent.Builder> praisesRemarksBuilderProvider;
        private Provider<InfoTabComponent.Builder> infoTabBuilderProvider;
        private Provider<DetailsOverviewComponent.Builder> detailsOverviewBuilderProvider;
        private Provider<SelectedGroupLayoutComponent.Builder> selectedGroupLayoutBuilderProvider;
        private Provider viewProvider;
        private Provider<LectureGroupsManager> repositoryProvider;
        private Provider<HourDetailsOverviewBuilder> detailsOverviewLoaderProvider;
        private Provider<SchoolHourStore> interactorProvider;
        private Provider<GroupSelectionPresenter> presenterProvider;
        private MembersInjector<SchoolHourDetailsActivity> schoolHourDetailsActivityMembersInjector;
    private MembersInjector<SchoolHourDetailsActivity> schoolHourDetailsActivityInjector;
        private Provider<HourDetailsOverviewBuilder> schoolHourProvider;
        private Provider<SchoolHourStore> schoolHourDetailsProvider;
        private Provider<SchoolHourStore> remarksStateProvider;

        SchoolHourDetailsSubcomponentImpl(SchoolHourDetailsBuilder builder, byte accessMarker) {
            this(builder);
        }

        /**
         * Providers are assigned in dependency order: view, repository, loader, interactor,
         * presenter, then the activity injector. Each factory captures the field values at
         * creation time, so moving a line above one of its inputs would pass null.
         */
        private SchoolHourDetailsSubcomponentImpl(SchoolHourDetailsBuilder builder) {
            assert builder != null;
            // each builder provider hands out a new builder on every request
            bottomSheetBuilderProvider = new Factory() {
                @Override
                public final Object get() {
                    return new SelectedGroupsSheetBuilder();
                }
            };
            selectGroupsDialogBuilderProvider = new Factory() {
                @Override
                public final Object get() {
                    return new SelectGroupsDialogBuilder();
                }
            };
            praisesRemarksBuilderProvider = new Factory() {
                @Override
                public final Object get() {
                    return new PraisesRemarksComponentBuilder();
                }
            };
            infoTabBuilderProvider = new Factory() {
                @Override
                public final Object get() {
                    return new InfoTabComponentBuilder();
                }
            };
            detailsOverviewBuilderProvider = new Factory() {
                @Override
                public final Object get() {
                    return new DetailsOverviewComponentBuilder();
                }
            };
            selectedGroupLayoutBuilderProvider = new Factory() {
                @Override
                public final Object get() {
                    return new SelectedGroupLayoutSubcomponentBuilderImpl();
                }
            };
            // The view is needed only by the presenter factory, but it must be set before that
            // factory is created.
            viewProvider = dagger.internal.DoubleCheck.provider(com.valsatix.ui.calendar.schoolhourdetails.ViewFactory.create(builder.schoolHourDetailsModule));
            // The repository must exist before the loader and the presenter, since both receive
            // it.
            repositoryProvider = dagger.internal.DoubleCheck.provider(SchoolHourDetailsModule_ProvideInteractorFactory.create(
                    builder.schoolHourDetailsModule, AppComponent2.this.apiServiceProvider));
            // The loader combines app-level date and context providers with this subcomponent's
            // repository, and it must precede the interactor.
            detailsOverviewLoaderProvider = dagger.internal.DoubleCheck.provider(DetailsOverviewFactory.create(
                    builder.schoolHourDetailsModule, AppComponent2.this.dateManagerProvider,
                    AppComponent2.this.getContextProvider, repositoryProvider));
            // The interactor is created after the loader, which it receives as an argument.
            interactorProvider = dagger.internal.DoubleCheck.provider(SchoolHourDetailsModule_ProvideRemarksInteractorFactory.create(
                    builder.schoolHourDetailsModule, AppComponent2.this.apiServiceProvider, detailsOverviewLoaderProvider,
                    AppComponent2.this.authenticationManagerProvider));
            // The presenter is created after view, repository and interactor, all of which it
            // receives.
            presenterProvider = dagger.internal.DoubleCheck.provider(SchoolHourDetailsModule_ProvidePresenterFactory.create(
                    builder.schoolHourDetailsModule, viewProvider, repositoryProvider,
                    AppComponent2.this.errorHandlerProvider, AppComponent2.this.authenticationManagerProvider,
                    interactorProvider, AppComponent2.this.getResourcesProvider));
            // Created last because it captures presenterProvider. It also takes the app-level date
            // manager directly.
            schoolHourDetailsActivityMembersInjector = SchoolHourDetailsActivity_MembersInjector.create(
                    AppComponent2.this.activityInjectorFactory, presenterProvider, AppComponent2.this.dateManagerProvider);
            // The tab, dialog and layout subcomponents below read this screen's providers under
            // these names.
            schoolHourDetailsActivityInjector = schoolHourDetailsActivityMembersInjector;
            schoolHourDetailsRepository = presenterProvider;
            detailsOverviewBuilderProvider2 = repositoryProvider;
            schoolHourProvider = detailsOverviewLoaderProvider;
            schoolHourDetailsProvider = interactorProvider;
            remarksStateProvider = interactorProvider;
        }

        /**
         * Like the other builder accessors below, this returns a new builder on each call, so
         * state set on one builder never reaches another.
         */
        @Override
        public final SelectedGroupsDialogComponent.ComponentProvider bottomSheetBuilder() {
            return bottomSheetBuilderProvider.get();
        }

        @Override
        public final SelectGroupsDialogComponent.ComponentProvider dialogBuilder() {
            return selectGroupsDialogBuilderProvider.get();
        }

        @Override
        public final PraisesRemarksTabComponent.Builder praisesRemarksBuilder() {
            return praisesRemarksBuilderProvider.get();
        }

        @Override
        public final InfoTabComponent.Builder infoTabBuilder() {
            return infoTabBuilderProvider.get();
        }

        @Override
        public final DetailsOverviewComponent.Builder detailsOverviewBuilder() {
            return detailsOverviewBuilderProvider.get();
        }

        @Override
        public final SelectedGroupLayoutComponent.Builder selectedGroupsLayoutBuilder() {
            return selectedGroupLayoutBuilderProvider.get();
        }

    /**
     * Read by SelectedGroupLayoutSubcomponentImpl and DetailsOverviewSubcomponent when they are
     * constructed, so it must be set before either child is built.
     */
    private Provider<GroupSelectionPresenter> schoolHourDetailsRepository;

    private Provider<LectureGroupsManager> detailsOverviewBuilderProvider2;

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
            SelectedGroupLayoutMembersInjector.create(schoolHourDetailsRepository, detailsOverviewBuilderProvider2);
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

      private Provider<SchoolHourDetailsSectionHeaderSubcomponent.Builder> schoolHourSectionHeaderProviderBuilder;

      DetailsOverviewSubcomponent(DetailsOverviewComponentBuilder builder, byte accessMarker) {
        this(builder);
      }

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
        this.schoolHourSectionHeaderProviderBuilder = new Factory<SchoolHourDetailsSectionHeaderSubcomponent.Builder>() {
          @Override
          public SchoolHourDetailsSectionHeaderSubcomponent.Builder get() {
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
      public SchoolHourDetailsSectionHeaderSubcomponent.Builder getSectionHeaderComponent() {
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

        AbsenceMissingSubcomponentImpl(AbsenceMissingComponentBuilder builder, byte accessMarker) {
          this(builder);
        }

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

      final class SchoolHourSectionHeaderSubcomponentBuilderImpl
          implements SchoolHourDetailsSectionHeaderSubcomponent.Builder {
        private SchoolHourSectionHeaderSubcomponentBuilderImpl() {}

        @Override
        public SchoolHourDetailsSectionHeaderSubcomponent getComponent() {
          return new SchoolHourSectionHeaderSubcomponentImpl(this);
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

		private Provider<SelectedGroupsDialogComponent.ComponentProvider> selectedGroupsSheetBuilderProvider;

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
			public ToolbarLayoutInjector.Builder toolbarInjectorBuilder() {
				return praisesRemarksLayoutBuilderProvider.get();
			}

			@Override
			public PraisesRemarksTitleItemLayoutInjector.Factory titleItemInjectorFactory() {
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

  final class GradesComponentBuilder implements GradesActivityComponent.GradesActivityComponent_Builder {
    GradesPresenterModule module;

    private GradesComponentBuilder() {}

    @Override
    public GradesActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(GradesPresenterModule.class.getCanonicalName()
            + " must be set");
      }
      return new GradesComponent(this);
    }

    @Override
    public GradesActivityComponent.GradesActivityComponent_Builder presenterModule(GradesPresenterModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Wiring for the article comment screen. Each instance builds its own view and presenter
   * providers from the module held by its builder.
   */
  final class ArticleCommentComponent implements com.valsatix.ui.articles.detail.comments.ArticleCommentComponent {
    private javax.inject.Provider<ArticleCommentView> commentsPresenter;

    private javax.inject.Provider<ArticleCommentPresenter> articleCommentsView;

    private dagger.MembersInjector<ArticleCommentActivity> articleCommentActivityInjector;

    /**
     * Constructor calls in the shown code come only from build(), which passes this. The assert
     * adds nothing at run time unless assertions are enabled.
     */
    private ArticleCommentComponent(ArticleCommentComponentBuilder builder) {
      assert builder != null;

      // The providers are passed to the factories as field values. Each one must be assigned
      // before the line that reads it, or the factory receives null. Here the view comes first,
      // then the presenter that takes it, then the injector that takes the presenter.
      this.commentsPresenter =
          dagger.internal.DoubleCheck.provider(ArticleCommentModule_ProvideViewFactory.create(builder.module));

      this.articleCommentsView =
          dagger.internal.DoubleCheck.provider(
              ArticleCommentModule_ProvidePresenterFactory.create(
                  builder.module,
                  commentsPresenter,
                  articleService,
                  authManager,
                  errorHandler));

      // The activity injector receives the presenter provider, not a presenter. A presenter is
      // only obtained when inject runs.
      this.articleCommentActivityInjector =
          ArticleCommentActivity_MembersInjector.create(
              activityInjectorFactory, articleCommentsView, inputMethodManager);
    }

    @Override
    public void inject(ArticleCommentActivity articleCommentsActivity) {
      articleCommentActivityInjector.injectMembers(articleCommentsActivity);
    }
  }

  /**
   * build() throws IllegalStateException until module() has been called. A fresh builder always
   * starts without a module.
   */
  final class ArticleCommentComponentBuilder implements com.valsatix.ui.articles.detail.comments.ArticleCommentComponent.Builder {
    ArticleCommentModule module;

    private ArticleCommentComponentBuilder() {}

    @Override
    public com.valsatix.ui.articles.detail.comments.ArticleCommentComponent build() {
      if (module == null) {
        throw new IllegalStateException(ArticleCommentModule.class.getCanonicalName()
            + " must be set");
      }
      return new ArticleCommentComponent(this);
    }

    @Override
    public com.valsatix.ui.articles.detail.comments.ArticleCommentComponent.Builder module(ArticleCommentModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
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
        private Provider<ImageLoader> dialogManagerProvider;
        private MembersInjector<PreviewActivity> previewActivityMembersInjector;

        PreviewComponent(AppComponent2.PreviewComponentBuilder builder, byte ignored) {
            this(builder);
        }

        private PreviewComponent(AppComponent2.PreviewComponentBuilder builder) {
            assert builder != null;
            viewProvider = DoubleCheck.provider(com.valsatix.ui.preview.ViewFactory.create(builder.previewModule));
            // The activity comes from the file-layout module, and FileUploadManager is built on
            // top of it. This line must run before fileUploadManagerProvider is assigned.
            activityProvider = DoubleCheck.provider(com.valsatix.ui.base.file.filelayout.FileLayoutModule_ProvideActivityFactory.create(
                    builder.fileLayoutModule));
            // SingleCheck memoizes the first result but, unlike DoubleCheck, does not lock. Under
            // concurrent first access more than one FileUploadManager could be created. In
            // ordinary use the presenter and the activity share one instance.
            fileUploadManagerProvider = SingleCheck.provider(com.valsatix.manager.file.FileUploadManagerFactory.create(activityProvider,
                    AppComponent2.this.uploadServiceProvider, AppComponent2.this.schedulerProvider, AppComponent2.this.mimeTypeMapProvider));
            // The presenter and the activity injector receive the same fileUploadManagerProvider.
            // Uploads started through the presenter and state read by the activity therefore go
            // through one manager per component.
            presenterProvider = DoubleCheck.provider(com.valsatix.ui.preview.PresenterFactory.create(builder.previewModule,
                    viewProvider, fileUploadManagerProvider, AppComponent2.this.schedulerProvider, AppComponent2.this.errorHandlerProvider));
            // activityContextProvider must be set before dialogManagerProvider, whose factory
            // captures it.
            activityContextProvider = SingleCheck.provider(com.valsatix.ui.base.ActivityModule_ProvideContextFactory.create(builder.baseModule));
            dialogManagerProvider = SingleCheck.provider(com.valsatix.ui.base.ActivityModule_ProvideImageLoaderFactory.create(
                    builder.baseModule, AppComponent2.this.imageLoader, activityContextProvider));
            // The injection order of arguments here follows the injector's create() signature, not
            // the order the providers were built.
            previewActivityMembersInjector = com.valsatix.ui.preview.PreviewActivityMembersInjector.create(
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
    final class PreviewComponentBuilder implements com.valsatix.ui.preview.PreviewComponent.PreviewComponentBuilder {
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
        public final com.valsatix.ui.preview.PreviewComponent.PreviewComponentBuilder setBaseModule(com.valsatix.ui.base.ActivityModule activityModule) {
            baseModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        @Override
        public final com.valsatix.ui.preview.PreviewComponent.PreviewComponentBuilder setFileLayoutModule(com.valsatix.ui.base.file.filelayout.FileLayoutModule fileLayoutModule) {
            this.fileLayoutModule = Preconditions.checkNotNull(fileLayoutModule);
            return this;
        }

        @Override
        public final com.valsatix.ui.preview.PreviewComponent.PreviewComponentBuilder setPreviewModule(com.valsatix.ui.preview.PreviewModule previewModule) {
            this.previewModule = Preconditions.checkNotNull(previewModule);
            return this;
        }
    }

    /**
     * Meals list graph. It also produces builders for the per-item subcomponents, which share this
     * component's presenter.
     */
    final class MealsComponent implements com.valsatix.ui.meals.list.MealsListScreen {
        private Provider<com.valsatix.ui.meals.list.layout.mealitem.MealItemComponent.MealItemComponentBuilder> mealItemComponentBuilderProvider;
        private Provider<com.valsatix.ui.meals.list.MealsView> viewProvider;
        private Provider<com.valsatix.data.api.service.AuthApiHolder> mealsServiceProvider;
        private Provider<com.valsatix.ui.meals.list.repository.MealStatusLoader> mealsInteractorProvider;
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
            mealsServiceProvider = com.valsatix.data.api.service.AuthApiHolderFactory.create(AppComponent2.this.authenticatedApiServiceProvider);
            mealsInteractorProvider = DoubleCheck.provider(com.valsatix.ui.meals.list.MealsModule_ProvideRepositoryFactory.create(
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
        public final com.valsatix.ui.meals.list.layout.mealitem.MealItemComponent.MealItemComponentBuilder getComponent() {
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

            MealItemComponent(MealsComponent.MealItemComponentBuilder builder, byte ignored) {
                this(builder);
            }

            private MealItemComponent(MealsComponent.MealItemComponentBuilder builder) {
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
        final class MealItemComponentBuilder implements com.valsatix.ui.meals.list.layout.mealitem.MealItemComponent.MealItemComponentBuilder {
            com.valsatix.ui.meals.list.layout.mealitem.MealItemModule module;

            private MealItemComponentBuilder() {}

            MealItemComponentBuilder(byte ignored) {
                this();
            }

            @Override
            public final com.valsatix.ui.meals.list.layout.mealitem.MealItemComponent createInjector() {
                if (module == null) {
                    throw new IllegalStateException(com.valsatix.ui.meals.list.layout.mealitem.MealItemModule.class
                            .getCanonicalName() + " must be set");
                }
                return new MealItemComponent(this, (byte) 0);
            }

            @Override
            public final com.valsatix.ui.meals.list.layout.mealitem.MealItemComponent.MealItemComponentBuilder setModule(com.valsatix.ui.meals.list.layout.mealitem.MealItemModule mealItemModule) {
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
        private Provider<com.valsatix.ui.meals.pick.MealPickView> viewProvider;
        private Provider<com.valsatix.data.api.service.AuthApiHolder> mealsServiceProvider;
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
            mealsServiceProvider = com.valsatix.data.api.service.AuthApiHolderFactory.create(AppComponent2.this.authenticatedApiServiceProvider);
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
        public final com.valsatix.ui.evaluations.pager.upcoming.UpcomingEvaluationComponent.Builder build() {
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
            private Provider<com.valsatix.ui.evaluations.pager.base.EvaluationView> viewProvider;
            private Provider<com.valsatix.ui.evaluations.pager.past.PastPresenter> pastPresenterProvider;
            private Provider<com.valsatix.ui.evaluations.pager.base.EvaluationPresenter> presenterProvider;
            private MembersInjector<PastEvaluationLayout> pastEvaluationLayoutMembersInjector;

            PastEvaluationComponent(PastEvaluationComponentBuilder builder, byte ignored) {
                this(builder);
            }

            private PastEvaluationComponent(PastEvaluationComponentBuilder builder) {
                assert builder != null;
                // The view is memoized first because the past-presenter factory captures
                // viewProvider.
                viewProvider = DoubleCheck.provider(com.valsatix.ui.evaluations.pager.past.PastViewFactory.create(
                        builder.pastEvaluationModule));
                // The past presenter receives the parent EvaluationsComponent's presenterProvider,
                // so every past page built from one parent shares that parent presenter.
                pastPresenterProvider = DoubleCheck.provider(com.valsatix.ui.evaluations.pager.past.PastPresenterImplFactory.create(
                        builder.pastEvaluationModule, viewProvider, AppComponent2.this.calendarServiceProvider,
                        EvaluationsComponent.this.presenterProvider, AppComponent2.this.dateFormatterProvider,
                        AppComponent2.this.backupManagerProvider, AppComponent2.this.schedulerProvider, AppComponent2.this.contextProvider,
                        AppComponent2.this.dayCheckerProvider, AppComponent2.this.resourcesProvider, AppComponent2.this.settingsManagerProvider));
                // This provider is built from pastPresenterProvider and must come after it. Both
                // are memoized, so the layout's presenter rests on this component's single
                // PastEvaluationPresenter.
                presenterProvider = DoubleCheck.provider(com.valsatix.ui.evaluations.pager.past.PastPresenterFactory.create(
                        builder.pastEvaluationModule, pastPresenterProvider));
                // The layout is injected only with the EvaluationPagePresenter, not with the
                // past-specific type.
                pastEvaluationLayoutMembersInjector = com.valsatix.ui.evaluations.pager.past.PastEvaluationLayoutMembersInjector.create(presenterProvider);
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
            public final com.valsatix.ui.evaluations.pager.past.PastEvaluationComponent.Builder articleModule(com.valsatix.ui.evaluations.pager.past.PastEvaluationModule pastEvaluationModule) {
                this.pastEvaluationModule = Preconditions.checkNotNull(pastEvaluationModule);
                return this;
            }
        }

        /**
         * Upcoming-evaluations page graph. It is wired exactly like the past page, with the
         * upcoming module and presenter types.
         */
        final class UpcomingEvaluationComponent implements com.valsatix.ui.evaluations.pager.upcoming.UpcomingEvaluationComponent {
            private Provider<com.valsatix.ui.evaluations.pager.base.EvaluationView> viewProvider;
            private Provider<com.valsatix.ui.evaluations.pager.upcoming.UpcomingPresenter> upcomingPresenterProvider;
            private Provider<com.valsatix.ui.evaluations.pager.base.EvaluationPresenter> presenterProvider;
            private MembersInjector<UpcomingEvaluationLayout> upcomingEvaluationLayoutMembersInjector;

            UpcomingEvaluationComponent(UpcomingEvaluationComponentBuilder builder, byte ignored) {
                this(builder);
            }

            private UpcomingEvaluationComponent(UpcomingEvaluationComponentBuilder builder) {
                assert builder != null;
                // The view must be assigned before upcomingPresenterProvider, whose factory
                // captures it.
                viewProvider = DoubleCheck.provider(com.valsatix.ui.evaluations.pager.upcoming.UpcomingViewFactory.create(
                        builder.upcomingEvaluationModule));
                // Like the past page, this presenter shares the parent's presenterProvider.
                // Upcoming and past pages built from one EvaluationsComponent reach the same
                // parent presenter.
                upcomingPresenterProvider = DoubleCheck.provider(com.valsatix.ui.evaluations.pager.upcoming.UpcomingPresenterImplFactory.create(
                        builder.upcomingEvaluationModule, viewProvider, AppComponent2.this.calendarServiceProvider,
                        EvaluationsComponent.this.presenterProvider, AppComponent2.this.dateFormatterProvider,
                        AppComponent2.this.backupManagerProvider, AppComponent2.this.schedulerProvider, AppComponent2.this.contextProvider,
                        AppComponent2.this.dayCheckerProvider, AppComponent2.this.resourcesProvider, AppComponent2.this.settingsManagerProvider));
                // This provider depends on upcomingPresenterProvider, so the two lines cannot swap
                // places.
                presenterProvider = DoubleCheck.provider(com.valsatix.ui.evaluations.pager.upcoming.UpcomingPresenterFactory.create(
                        builder.upcomingEvaluationModule, upcomingPresenterProvider));
                upcomingEvaluationLayoutMembersInjector = com.valsatix.ui.evaluations.pager.upcoming.UpcomingEvaluationLayoutMembersInjector.create(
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
            public final com.valsatix.ui.evaluations.pager.upcoming.UpcomingEvaluationComponent.Builder presenterModule(com.valsatix.ui.evaluations.pager.upcoming.UpcomingEvaluationModule upcomingEvaluationModule) {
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

  /**
   * Wiring for the timetable screen. It also hands out builders for the day and week layouts.
   * Those are inner classes, so they read this instance's providers.
   */
  final class TimeTableComponent implements com.valsatix.ui.timetable.TimeTableComponent {
    private javax.inject.Provider<DayLayoutComponent.Builder> dayBuilderProvider;

    private javax.inject.Provider<WeekLayoutComponent.Builder> weekBuilderProvider;

    private javax.inject.Provider<TimeTableScreen> timeTablePresenterProvider;

    private javax.inject.Provider<TimetableManager> timeTableManagerProvider;

    private javax.inject.Provider<TimeTablePresenter> timeTableViewModelProvider;

    private dagger.MembersInjector<TimeTableActivity> timeTableInjector;

    private TimeTableComponent(TimeTableComponentBuilder builder) {
      assert builder != null;

      // Every call returns a new builder with no module set. Each day layout must supply its own
      // DayLayoutModule before createInjector.
      this.dayBuilderProvider =
          new dagger.internal.Factory<DayLayoutComponent.Builder>() {
            @Override
            public DayLayoutComponent.Builder get() {
              return new TimeTableDayComponentBuilder();
            }
          };

      // Each call returns a new week builder. Builders are never reused between callers.
      this.weekBuilderProvider =
          new dagger.internal.Factory<WeekLayoutComponent.Builder>() {
            @Override
            public WeekLayoutComponent.Builder get() {
              return new TimeTableWeekComponentBuilder();
            }
          };

      this.timeTablePresenterProvider =
          dagger.internal.DoubleCheck.provider(TimeTableModule_ProvideViewFactory.create(builder.module));

      // The manager needs the view-independent services only. It must exist before the presenter
      // factory below, which takes it as an argument.
      this.timeTableManagerProvider =
          dagger.internal.DoubleCheck.provider(
              TimeTableModule_ProvideManagerFactory.create(
                  builder.module, schoolWeeksServiceProvider, AppComponent2.this.context));

      // This reads both timeTablePresenterProvider and timeTableManagerProvider, so it has to stay
      // after both assignments. The day and week components also read this field, so it must be
      // set before either builder is used.
      this.timeTableViewModelProvider =
          dagger.internal.DoubleCheck.provider(
              TimeTableModule_ProvidePresenterFactory.create(
                  builder.module,
                  timeTablePresenterProvider,
                  errorHandler,
                  timeTableManagerProvider,
                  settingsProvider,
                  context));

      // The activity gets the same presenter provider that the day and week layouts are given.
      this.timeTableInjector =
          TimeTableActivity_MembersInjector.create(
              activityInjectorFactory, timeTableViewModelProvider);
    }

    @Override
    public DayLayoutComponent.Builder dayLayoutBuilder() {
      return dayBuilderProvider.get();
    }

    @Override
    public WeekLayoutComponent.Builder weekLayoutBuilder() {
      return weekBuilderProvider.get();
    }

    @Override
    public void inject(TimeTableActivity timeTableScreen) {
      timeTableInjector.injectMembers(timeTableScreen);
    }

    /**
     * Wiring for one week layout. Being an inner class, it reads timeTableViewModelProvider and
     * timeTableManagerProvider from the enclosing TimeTableComponent. All week layouts built from
     * one timetable component therefore share those provider objects.
     */
    final class TimeTableWeekComponent implements WeekLayoutComponent {
      private javax.inject.Provider<WeekView> weekPresenterProvider;

      private javax.inject.Provider<WeekPresenter> weekInteractorProvider;

      private dagger.MembersInjector<TimeTableWeekLayout> weekLayoutInjector;

      private TimeTableWeekComponent(TimeTableWeekComponentBuilder builder) {
        assert builder != null;

        this.weekPresenterProvider = dagger.internal.DoubleCheck.provider(ProvideWeekViewFactory.create(builder.module));

        // The argument order must match the factory's parameters: module, view, timetable
        // presenter, date formatter, manager, UTC offset, scheduler transformers.
        this.weekInteractorProvider =
            dagger.internal.DoubleCheck.provider(
                ProvideWeekPresenterFactory.create(
                    builder.module,
                    weekPresenterProvider,
                    timeTableViewModelProvider,
                    settingsProvider,
                    timeTableManagerProvider,
                    cacheProvider,
                    authManager));

        this.weekLayoutInjector =
            TimeTableWeekLayout_MembersInjector.create(weekInteractorProvider);
      }

      @Override
      public void injectMembers(TimeTableWeekLayout timeTableWeekLayout) {
        weekLayoutInjector.injectMembers(timeTableWeekLayout);
      }
    }

    /**
     * createInjector throws IllegalStateException when setModule was never called.
     */
    final class TimeTableWeekComponentBuilder implements WeekLayoutComponent.Builder {
      WeekLayoutModule module;

      private TimeTableWeekComponentBuilder() {}

      @Override
      public WeekLayoutComponent createInjector() {
        if (module == null) {
          throw new IllegalStateException(WeekLayoutModule.class.getCanonicalName()
              + " must be set");
        }
        return new TimeTableWeekComponent(this);
      }

      @Override
      public WeekLayoutComponent.Builder setModule(WeekLayoutModule module) {
        this.module = dagger.internal.Preconditions.checkNotNull(module);
        return this;
      }
    }

    /**
     * Wiring for one day layout. It mirrors the week component and shares the enclosing timetable
     * providers in the same way.
     */
    final class TimeTableDayComponent implements DayLayoutComponent {
      private javax.inject.Provider<DayLayoutView> dayPresenterProvider;

      private javax.inject.Provider<DayLayoutPresenter> dayInteractorProvider;

      private dagger.MembersInjector<TimeTableDayLayout> dayLayoutInjector;

      private TimeTableDayComponent(TimeTableDayComponentBuilder builder) {
        assert builder != null;

        this.dayPresenterProvider = dagger.internal.DoubleCheck.provider(ViewFactory.create(builder.module));

        // Takes the same argument list as the week presenter factory, in the same order.
        this.dayInteractorProvider =
            dagger.internal.DoubleCheck.provider(
                com.valsatix.ui.timetable.layout.day.PresenterFactory.create(
                    builder.module,
                    dayPresenterProvider,
                    timeTableViewModelProvider,
                    settingsProvider,
                    timeTableManagerProvider,
                    cacheProvider,
                    authManager));

        this.dayLayoutInjector = DayLayoutMembersInjector.create(dayInteractorProvider);
      }

      @Override
      public void inject(TimeTableDayLayout timeTableDayLayout) {
        dayLayoutInjector.injectMembers(timeTableDayLayout);
      }
    }

    /**
     * The setter here is named module, not setModule as on the week builder. Both builders fail
     * the same way when it is skipped.
     */
    final class TimeTableDayComponentBuilder implements DayLayoutComponent.Builder {
      DayLayoutModule module;

      private TimeTableDayComponentBuilder() {}

      @Override
      public DayLayoutComponent createInjector() {
        if (module == null) {
          throw new IllegalStateException(DayLayoutModule.class.getCanonicalName()
              + " must be set");
        }
        return new TimeTableDayComponent(this);
      }

      @Override
      public DayLayoutComponent.Builder module(DayLayoutModule module) {
        this.module = dagger.internal.Preconditions.checkNotNull(module);
        return this;
      }
    }
  }

  final class TimeTableComponentBuilder implements com.valsatix.ui.timetable.TimeTableComponent.Builder {
    TimeTableModule module;

    private TimeTableComponentBuilder() {}

    @Override
    public com.valsatix.ui.timetable.TimeTableComponent build() {
      if (module == null) {
        throw new IllegalStateException(TimeTableModule.class.getCanonicalName()
            + " must be set");
      }
      return new TimeTableComponent(this);
    }

    @Override
    public com.valsatix.ui.timetable.TimeTableComponent.Builder module(TimeTableModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Wiring for the selective courses screen and the builder for its intro list layout.
   */
  final class SelectiveCoursesComponent implements com.valsatix.ui.selectivecourses.SelectiveCoursesComponent {
    private javax.inject.Provider<SelectiveCourseIntroLayoutComponent.Builder> introBuilderProvider;

    private javax.inject.Provider<SelectiveCoursesView> selectiveCoursesPresenterProvider;

    private javax.inject.Provider<SelectiveCoursesLoader> selectiveCoursesAdapterProvider;

    private javax.inject.Provider<CoursesPresenter> selectiveCoursesInteractorProvider;

    private dagger.MembersInjector<SelectiveCoursesActivity> selectiveCoursesInjector;

    private SelectiveCoursesComponent(SelectiveCoursesComponentBuilder builder) {
      assert builder != null;

      // Returns a new intro builder on every call. The builder needs no module.
      this.introBuilderProvider =
          new dagger.internal.Factory<SelectiveCourseIntroLayoutComponent.Builder>() {
            @Override
            public SelectiveCourseIntroLayoutComponent.Builder get() {
              return new SelectiveCourseIntroComponentBuilder();
            }
          };

      this.selectiveCoursesPresenterProvider =
          dagger.internal.DoubleCheck.provider(SelectiveCoursesView_Factory.create(builder.module));

      // Unlike the other providers in this component, the loader provider is used as the factory
      // returns it, without DoubleCheck.provider.
      this.selectiveCoursesAdapterProvider =
          SelectiveCoursesLoaderFactory.create(selectiveCourseServiceProvider);

      // Takes the loader provider assigned just above, so that assignment must come first.
      this.selectiveCoursesInteractorProvider =
          dagger.internal.DoubleCheck.provider(
              SelectiveCoursesPresenter_Factory.create(
                  builder.module,
                  selectiveCoursesPresenterProvider,
                  selectiveCoursesAdapterProvider,
                  errorHandler,
                  authManager));

      this.selectiveCoursesInjector =
          SelectiveCoursesActivity_MembersInjector.create(
              activityInjectorFactory, selectiveCoursesInteractorProvider);
    }

    @Override
    public SelectiveCourseIntroLayoutComponent.Builder getListComponent() {
      return introBuilderProvider.get();
    }

    @Override
    public void inject(SelectiveCoursesActivity selectiveCoursesManager) {
      selectiveCoursesInjector.injectMembers(selectiveCoursesManager);
    }

    /**
     * Intro layouts receive the enclosing component's presenter provider. Intro rows and the
     * activity are served by the same provider object.
     */
    final class SelectiveCourseIntroComponent implements SelectiveCourseIntroLayoutComponent {

      private dagger.MembersInjector<SelectiveCourseIntroLayout> introInjector;

      private SelectiveCourseIntroComponent(SelectiveCourseIntroComponentBuilder builder) {
        assert builder != null;
        this.introInjector =
            SelectiveCourseIntroLayoutMembersInjector.create(
                SelectiveCoursesComponent.this.selectiveCoursesInteractorProvider);
      }

      @Override
      public void injectMembers(SelectiveCourseIntroLayout layout) {
        introInjector.injectMembers(layout);
      }
    }

    /**
     * There is no module to check, so createInjector never throws.
     */
    final class SelectiveCourseIntroComponentBuilder implements SelectiveCourseIntroLayoutComponent.Builder {

      private SelectiveCourseIntroComponentBuilder() {}

      @Override
      public SelectiveCourseIntroLayoutComponent createInjector() {
        return new SelectiveCourseIntroComponent(this);
      }
    }
  }

  final class SelectiveCoursesComponentBuilder implements com.valsatix.ui.selectivecourses.SelectiveCoursesComponent.Builder {
    SelectiveCoursesModule module;

    private SelectiveCoursesComponentBuilder() {}

    @Override
    public com.valsatix.ui.selectivecourses.SelectiveCoursesComponent build() {
      if (module == null) {
        throw new IllegalStateException(SelectiveCoursesModule.class.getCanonicalName()
            + " must be set");
      }
      return new SelectiveCoursesComponent(this);
    }

    @Override
    public com.valsatix.ui.selectivecourses.SelectiveCoursesComponent.Builder module(SelectiveCoursesModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Wiring for the homework classes screen and the builder for its list items.
   */
  final class HomeworkClassesComponent implements com.valsatix.ui.homework.classes.HomeworkClassesComponent {
    private javax.inject.Provider<com.valsatix.ui.homework.classes.list.layout.HomeworkItemComponent.Builder> itemBuilderProvider;

    private javax.inject.Provider<HomeworkClassesView> homeworkClassesPresenterProvider;

    private javax.inject.Provider<HomeworkClassesPresenter> homeworkClassesInteractorProvider;

    private dagger.MembersInjector<HomeworkClassesActivity> homeworkClassesInjector;

    private HomeworkClassesComponent(HomeworkClassesComponentBuilder builder) {
      assert builder != null;

      this.itemBuilderProvider =
          new dagger.internal.Factory<com.valsatix.ui.homework.classes.list.layout.HomeworkItemComponent.Builder>() {
            @Override
            public com.valsatix.ui.homework.classes.list.layout.HomeworkItemComponent.Builder get() {
              return new HomeworkItemComponentBuilder();
            }
          };

      this.homeworkClassesPresenterProvider =
          dagger.internal.DoubleCheck.provider(HomeworkClassesModule_ProvideViewFactory.create(builder.module));

      // Here the scheduler transformers come before the error messages. The order differs from the
      // grades factory and must match this factory's parameters.
      this.homeworkClassesInteractorProvider =
          dagger.internal.DoubleCheck.provider(
              HomeworkClassesModule_ProvidePresenterFactory.create(
                  builder.module,
                  homeworkClassesPresenterProvider,
                  authManager,
                  errorHandler,
                  homeworkDetailServiceProvider));

      this.homeworkClassesInjector =
          HomeworkClassesActivity_MembersInjector.create(
              activityInjectorFactory, homeworkClassesInteractorProvider);
    }

    /**
     * Returns a new item builder on each call, not a component.
     */
    @Override
    public com.valsatix.ui.homework.classes.list.layout.HomeworkItemComponent.Builder homeworkItemComponentBuilder() {
      return itemBuilderProvider.get();
    }

    @Override
    public void inject(HomeworkClassesActivity homeworkClassesManager) {
      homeworkClassesInjector.injectMembers(homeworkClassesManager);
    }

    /**
     * No providers are built here. The builder carries nothing, so constructing it cannot fail.
     */
    final class HomeworkItemComponent implements com.valsatix.ui.homework.classes.list.layout.HomeworkItemComponent {

      private HomeworkItemComponent(HomeworkItemComponentBuilder builder) {
        assert builder != null;
      }

      // The item layout has nothing to inject.
      @Override
      public void inject(HomeworkItemLayout layout) {
        dagger.internal.MembersInjectors.noOp().injectMembers(layout);
      }
    }

    final class HomeworkItemComponentBuilder implements com.valsatix.ui.homework.classes.list.layout.HomeworkItemComponent.Builder {

      private HomeworkItemComponentBuilder() {}

      @Override
      public com.valsatix.ui.homework.classes.list.layout.HomeworkItemComponent createInjector() {
        return new HomeworkItemComponent(this);
      }
    }
  }

  final class HomeworkClassesComponentBuilder implements com.valsatix.ui.homework.classes.HomeworkClassesComponent.Builder {
    HomeworkClassesModule module;

    private HomeworkClassesComponentBuilder() {}

    @Override
    public com.valsatix.ui.homework.classes.HomeworkClassesComponent build() {
      if (module == null) {
        throw new IllegalStateException(HomeworkClassesModule.class.getCanonicalName()
            + " must be set");
      }
      return new HomeworkClassesComponent(this);
    }

    @Override
    public com.valsatix.ui.homework.classes.HomeworkClassesComponent.Builder module(HomeworkClassesModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Wiring for the homework subject screen. Two different classes are called
   * HomeworkSubjectModule. The screen builder uses the one in com.valsatix.ui.homework.subject,
   * and the item builder uses the one in its list.layout package. That is why the item code spells
   * out full names.
   */
  final class HomeworkSubjectComponent implements com.valsatix.ui.homework.subject.HomeworkSubjectComponent {
    private javax.inject.Provider<com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectComponent.Builder> itemBuilderProvider;

    private javax.inject.Provider<HomeworkSubjectView> homeworkSubjectPresenterProvider;

    private javax.inject.Provider<HomeworkSubjectPresenter> homeworkSubjectInteractorProvider;

    private dagger.MembersInjector<HomeworkSubjectActivity> homeworkSubjectInjector;

    private HomeworkSubjectComponent(HomeworkSubjectComponentBuilder builder) {
      assert builder != null;

      // Each call yields a new item builder that still needs its own list-layout module.
      this.itemBuilderProvider =
          new dagger.internal.Factory<com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectComponent.Builder>() {
            @Override
            public com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectComponent.Builder get() {
              return new HomeworkSubjectItemComponentBuilder();
            }
          };

      this.homeworkSubjectPresenterProvider =
          dagger.internal.DoubleCheck.provider(HomeworkSubjectModule_ProvideViewFactory.create(builder.module));

      // The factory takes the date formatter last, after the homework service.
      this.homeworkSubjectInteractorProvider =
          dagger.internal.DoubleCheck.provider(
              HomeworkSubjectPresenterFactory.create(
                  builder.module,
                  homeworkSubjectPresenterProvider,
                  authManager,
                  errorHandler,
                  homeworkDetailServiceProvider,
                  settingsProvider));

      this.homeworkSubjectInjector =
          HomeworkSubjectActivity_MembersInjector.create(
              activityInjectorFactory, homeworkSubjectInteractorProvider);
    }

    /**
     * Returns the item builder, not this component.
     */
    @Override
    public com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectComponent.Builder itemComponentBuilder() {
      return itemBuilderProvider.get();
    }

    @Override
    public void inject(HomeworkSubjectActivity homeworkSubjectManager) {
      homeworkSubjectInjector.injectMembers(homeworkSubjectManager);
    }

    /**
     * Wiring for one subject list item. The item presenter comes from the list-layout module and
     * gets Resources from the outer AppComponent2.
     */
    final class HomeworkSubjectItemComponent implements com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectComponent {
      private javax.inject.Provider<HomeworkSubjectItemView> itemPresenterProvider;

      private javax.inject.Provider<com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectPresenter> itemInteractorProvider;

      private dagger.MembersInjector<HomeworkSubjectItemLayout> itemInjector;

      private HomeworkSubjectItemComponent(HomeworkSubjectItemComponentBuilder builder) {
        assert builder != null;

        // The full name is required. The imported HomeworkSubjectModule_ProvideViewFactory belongs
        // to the screen module, not the item module.
        this.itemPresenterProvider =
            dagger.internal.DoubleCheck.provider(
                com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectModule_ProvideViewFactory.create(builder.module));

        // The imported HomeworkSubjectModule_ProvidePresenterFactory is the list-layout one,
        // matching the item module passed here.
        this.itemInteractorProvider =
            dagger.internal.DoubleCheck.provider(
                HomeworkSubjectModule_ProvidePresenterFactory.create(
                    builder.module, itemPresenterProvider, AppComponent2.this.resources));

        // The layout also receives the DateFormatter provider directly, besides its presenter.
        this.itemInjector =
            HomeworkSubjectItemLayoutMembersInjector.create(
                itemInteractorProvider, settingsProvider);
      }

      @Override
      public void inject(HomeworkSubjectItemLayout layout) {
        itemInjector.injectMembers(layout);
      }
    }

    /**
     * Holds the list-layout HomeworkSubjectModule. createInjector fails until setModule has been
     * called.
     */
    final class HomeworkSubjectItemComponentBuilder implements com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectComponent.Builder {
      com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectModule module;

      private HomeworkSubjectItemComponentBuilder() {}

      @Override
      public com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectComponent createInjector() {
        if (module == null) {
          throw new IllegalStateException(com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectModule.class.getCanonicalName()
              + " must be set");
        }
        return new HomeworkSubjectItemComponent(this);
      }

      @Override
      public com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectComponent.Builder setModule(com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectModule module) {
        this.module = dagger.internal.Preconditions.checkNotNull(module);
        return this;
      }
    }
  }

  final class HomeworkSubjectComponentBuilder implements com.valsatix.ui.homework.subject.HomeworkSubjectComponent.Builder {
    /**
     * Holds the screen-level HomeworkSubjectModule imported at the top, not the list-layout one.
     */
    HomeworkSubjectModule module;

    private HomeworkSubjectComponentBuilder() {}

    @Override
    public com.valsatix.ui.homework.subject.HomeworkSubjectComponent build() {
      if (module == null) {
        throw new IllegalStateException(HomeworkSubjectModule.class.getCanonicalName()
            + " must be set");
      }
      return new HomeworkSubjectComponent(this);
    }

    @Override
    public com.valsatix.ui.homework.subject.HomeworkSubjectComponent.Builder module(HomeworkSubjectModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Wiring for the homework detail screen.
   */
  final class HomeworkDetailComponent implements com.valsatix.ui.homework.detail.HomeworkDetailComponent {
    private javax.inject.Provider<HomeworkDetailView> detailPresenterProvider;

    private javax.inject.Provider<HomeworkDetailPresenter> detailControllerProvider;

    private dagger.MembersInjector<HomeworkDetailActivity> homeworkDetailActivityInjector;

    private HomeworkDetailComponent(HomeworkDetailComponentBuilder builder) {
      assert builder != null;

      // The view and presenter providers are used as the factories return them. They are not
      // passed through DoubleCheck.provider as on the other screens.
      this.detailPresenterProvider = HomeworkDetailModule_ProvideViewFactory.create(builder.module);

      // Argument order: module, view, homework service, scheduler transformers, error messages,
      // date formatter.
      this.detailControllerProvider =
          HomeworkDetailModule_ProvidePresenterFactory.create(
              builder.module,
              detailPresenterProvider,
              homeworkDetailServiceProvider,
              authManager,
              errorHandler,
              settingsProvider);

      this.homeworkDetailActivityInjector =
          HomeworkDetailActivity_MembersInjector.create(
              activityInjectorFactory, detailControllerProvider);
    }

    @Override
    public void inject(HomeworkDetailActivity homeworkDetailController) {
      homeworkDetailActivityInjector.injectMembers(homeworkDetailController);
    }
  }

  final class HomeworkDetailComponentBuilder implements com.valsatix.ui.homework.detail.HomeworkDetailComponent.Builder {
    HomeworkDetailModule module;

    private HomeworkDetailComponentBuilder() {}

    @Override
    public com.valsatix.ui.homework.detail.HomeworkDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(HomeworkDetailModule.class.getCanonicalName()
            + " must be set");
      }
      return new HomeworkDetailComponent(this);
    }

    @Override
    public com.valsatix.ui.homework.detail.HomeworkDetailComponent.Builder module(HomeworkDetailModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * The presenter needs the most application-level dependencies of the activity components here:
   * the communication service, error handler, auth and account managers, and the context.
   */
  final class CommunicationComponentImpl implements CommunicationComponent {
    private Provider<CommunicationView> communicationPresenter;

    private Provider<CommunicationPresenter> communicationViewModel;

    private MembersInjector<CommunicationActivity> communicationActivityInjector;

    private CommunicationComponentImpl(CommunicationComponentBuilder builder) {
      assert builder != null;
      // Assigned first because the presenter factory below reads it.
      this.communicationPresenter = DoubleCheck.provider(CommunicationModule_ProvideViewFactory.create(builder.module));
      this.communicationViewModel =
          DoubleCheck.provider(
              CommunicationModule_ProvidePresenterFactory.create(
                  builder.module,
                  communicationPresenter,
                  AppComponent2.this.communicationService,
                  AppComponent2.this.errorHandler,
                  AppComponent2.this.authManager,
                  AppComponent2.this.accountManager2,
                  AppComponent2.this.context));
      this.communicationActivityInjector =
          CommunicationActivity_MembersInjector.create(AppComponent2.this.activityInjectorFactory, communicationViewModel);
    }

    @Override
    public void inject(CommunicationActivity activity) {
      communicationActivityInjector.injectMembers(activity);
    }
  }

  final class CommunicationComponentBuilder implements CommunicationComponent.Builder {
    CommunicationModule module;

    private CommunicationComponentBuilder() {
    }

    @Override
    public CommunicationComponent build() {
      if (module == null) {
        throw new IllegalStateException(CommunicationModule.class.getCanonicalName() + " must be set");
      }
      return new CommunicationComponentImpl(this);
    }

    /**
     * The setter is named presenterModule here because that is the name CommunicationComponent.Builder
     * declares. Most other builders in this class use module(...).
     */
    @Override
    public CommunicationComponent.Builder presenterModule(CommunicationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Parent for the sent, draft, received and item layout components. Those are inner classes, so
   * they read this component's messagesViewModel directly.
   */
  final class MessagesListComponent implements MessagesComponent {
    private Provider<SentLayoutComponent.Builder> sentBuilderProvider;

    private Provider<DraftLayoutComponent.Builder> draftBuilderProvider;

    private Provider<ReceivedLayoutComponent.Builder> receivedBuilderProvider;

    private Provider<MessageItemLayoutComponent.Builder> itemLayoutBuilderProvider;

    private Provider<MessagesView> messagesPresenter;

    private Provider<MessagesPresenter> messagesViewModel;

    private MembersInjector<MessagesActivity> messagesActivityInjector;

    private MessagesListComponent(MessagesListComponentBuilder builder) {
      assert builder != null;
      // Not cached: each get() returns a fresh builder. A caller must set a module on every
      // builder before calling build(), or build() throws.
      this.sentBuilderProvider = new Factory<SentLayoutComponent.Builder>() {
        @Override
        public SentLayoutComponent.Builder get() {
          return new SentLayoutComponentBuilder();
        }
      };
      this.draftBuilderProvider = new Factory<DraftLayoutComponent.Builder>() {
        @Override
        public DraftLayoutComponent.Builder get() {
          return new DraftLayoutComponentBuilder();
        }
      };
      this.receivedBuilderProvider = new Factory<ReceivedLayoutComponent.Builder>() {
        @Override
        public ReceivedLayoutComponent.Builder get() {
          return new ReceivedLayoutComponentBuilder();
        }
      };
      this.itemLayoutBuilderProvider = new Factory<MessageItemLayoutComponent.Builder>() {
        @Override
        public MessageItemLayoutComponent.Builder get() {
          return new MessageItemLayoutComponentBuilder();
        }
      };
      // Must precede messagesViewModel, which is built from it.
      this.messagesPresenter = DoubleCheck.provider(MessagesModule_ProvideViewFactory.create(builder.module));
      // Scoped to this MessagesListComponent. The activity and every sent, draft and received
      // layout presenter created from this component all receive this same MessagesPresenter
      // instance.
      this.messagesViewModel =
          DoubleCheck.provider(
              MessagesModule_ProvidePresenterFactory.create(
                  builder.module,
                  messagesPresenter,
                  AppComponent2.this.context));
      this.messagesActivityInjector =
          MessagesActivity_MembersInjector.create(AppComponent2.this.activityInjectorFactory, messagesViewModel);
    }

    /**
     * Each call yields a new, empty builder. Components built from separate builders each get
     * their own layout presenter but share the parent presenter.
     */
    @Override
    public SentLayoutComponent.Builder sentComponent() {
      return sentBuilderProvider.get();
    }

    @Override
    public DraftLayoutComponent.Builder draftComponent() {
      return draftBuilderProvider.get();
    }

    @Override
    public ReceivedLayoutComponent.Builder receivedComponent() {
      return receivedBuilderProvider.get();
    }

    @Override
    public MessageItemLayoutComponent.Builder layoutComponent() {
      return itemLayoutBuilderProvider.get();
    }

    @Override
    public void inject(MessagesActivity activity) {
      messagesActivityInjector.injectMembers(activity);
    }

    /**
     * build() throws IllegalStateException until a SentLayoutModule is set.
     */
    final class SentLayoutComponentBuilder implements SentLayoutComponent.Builder {
      SentLayoutModule module;

      private SentLayoutComponentBuilder() {
      }

      @Override
      public SentLayoutComponent build() {
        if (module == null) {
          throw new IllegalStateException(SentLayoutModule.class.getCanonicalName() + " must be set");
        }
        return new SentLayoutComponentImpl(this);
      }

      @Override
      public SentLayoutComponent.Builder module(SentLayoutModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }
    }

    /**
     * One sent layout component. Its view and presenter are scoped to this instance.
     */
    final class SentLayoutComponentImpl implements SentLayoutComponent {
      private Provider<com.valsatix.ui.messages.list.layout.MessagesView> sentPresenter;

      private Provider<MessagesLayoutPresenter> sentViewModel;

      private MembersInjector<SentLayout> sentActivityInjector;

      private SentLayoutComponentImpl(SentLayoutComponentBuilder builder) {
        assert builder != null;
        this.sentPresenter = DoubleCheck.provider(SentLayoutModule_ProvideListLayoutFactory.create(builder.module));
        // Receives the parent's scoped presenter provider, so the sent layout presenter always
        // talks to the same MessagesPresenter the activity holds.
        this.sentViewModel =
            DoubleCheck.provider(
                SentLayoutModule_ProvideLayoutFactory.create(
                    builder.module,
                    sentPresenter,
                    AppComponent2.this.messageService,
                    AppComponent2.this.errorHandler,
                    AppComponent2.this.authManager,
                    AppComponent2.this.accountManager2,
                    MessagesListComponent.this.messagesViewModel));
        // Only the layout presenter is injected; the activity injector factory is not used for
        // layouts.
        this.sentActivityInjector = SentLayout_MembersInjector.create(sentViewModel);
      }

      @Override
      public void injectLayout(SentLayout sentLayout) {
        sentActivityInjector.injectMembers(sentLayout);
      }
    }

    /**
     * The build method is named createInjector here, as DraftLayoutComponent.Builder declares. It
     * still throws IllegalStateException until a DraftModule is set.
     */
    final class DraftLayoutComponentBuilder implements DraftLayoutComponent.Builder {
      DraftModule module;

      private DraftLayoutComponentBuilder() {
      }

      @Override
      public DraftLayoutComponent createInjector() {
        if (module == null) {
          throw new IllegalStateException(DraftModule.class.getCanonicalName() + " must be set");
        }
        return new DraftLayoutComponentImpl(this);
      }

      @Override
      public DraftLayoutComponent.Builder setModule(DraftModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }
    }

    final class DraftLayoutComponentImpl implements DraftLayoutComponent {
      private Provider<com.valsatix.ui.messages.list.layout.MessagesView> draftPresenter;

      private Provider<MessagesLayoutPresenter> draftViewModel;

      private MembersInjector<DraftLayout> draftActivityInjector;

      private DraftLayoutComponentImpl(DraftLayoutComponentBuilder builder) {
        assert builder != null;
        this.draftPresenter = DoubleCheck.provider(DraftModuleProvideViewFactory.create(builder.module));
        // Like the sent layout, this is linked to the parent's single MessagesPresenter through
        // MessagesListComponent.this.messagesViewModel.
        this.draftViewModel =
            DoubleCheck.provider(
                DraftModuleProvidePresenterFactory.create(
                    builder.module,
                    draftPresenter,
                    AppComponent2.this.messageService,
                    AppComponent2.this.errorHandler,
                    AppComponent2.this.authManager,
                    AppComponent2.this.accountManager2,
                    MessagesListComponent.this.messagesViewModel));
        this.draftActivityInjector = DraftLayoutMembersInjector.create(draftViewModel);
      }

      @Override
      public void inject(DraftLayout layout) {
        draftActivityInjector.injectMembers(layout);
      }
    }

    /**
     * build() is createInjector(). It throws IllegalStateException until a ReceivedModule is set.
     */
    final class ReceivedLayoutComponentBuilder implements ReceivedLayoutComponent.Builder {
      ReceivedModule module;

      private ReceivedLayoutComponentBuilder() {
      }

      @Override
      public ReceivedLayoutComponent createInjector() {
        if (module == null) {
          throw new IllegalStateException(ReceivedModule.class.getCanonicalName() + " must be set");
        }
        return new ReceivedLayoutComponentImpl(this);
      }

      @Override
      public ReceivedLayoutComponent.Builder module(ReceivedModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }
    }

    final class ReceivedLayoutComponentImpl implements ReceivedLayoutComponent {
      private Provider<com.valsatix.ui.messages.list.layout.MessagesView> receivedPresenter;

      private Provider<MessagesLayoutPresenter> receivedViewModel;

      private MembersInjector<ReceivedLayout> receivedActivityInjector;

      private ReceivedLayoutComponentImpl(ReceivedLayoutComponentBuilder builder) {
        assert builder != null;
        this.receivedPresenter = DoubleCheck.provider(ReceivedModuleProvideViewFactory.create(builder.module));
        // This is the third layout presenter tied to the same parent MessagesPresenter instance.
        this.receivedViewModel =
            DoubleCheck.provider(
                ReceivedModuleProvidePresenterFactory.create(
                    builder.module,
                    receivedPresenter,
                    AppComponent2.this.messageService,
                    AppComponent2.this.errorHandler,
                    AppComponent2.this.authManager,
                    AppComponent2.this.accountManager2,
                    MessagesListComponent.this.messagesViewModel));
        this.receivedActivityInjector = ReceivedLayoutMembersInjector.create(receivedViewModel);
      }

      @Override
      public void inject(ReceivedLayout layout) {
        receivedActivityInjector.injectMembers(layout);
      }
    }

    /**
     * Has no module, so createInjector() never throws. Each call builds a separate component.
     */
    final class MessageItemLayoutComponentBuilder implements MessageItemLayoutComponent.Builder {
      private MessageItemLayoutComponentBuilder() {
      }

      @Override
      public MessageItemLayoutComponent createInjector() {
        return new MessageItemLayoutComponentImpl(this);
      }
    }

    final class MessageItemLayoutComponentImpl implements MessageItemLayoutComponent {
      private MembersInjector<MessageItemLayout> messageItemLayoutInjector;

      private MessageItemLayoutComponentImpl(MessageItemLayoutComponentBuilder builder) {
        assert builder != null;
        // Item layouts take only an application-level provider and no presenter.
        this.messageItemLayoutInjector = MessageItemLayoutMembersInjector.create(AppComponent2.this.settingsProvider);
      }

      @Override
      public void inject(MessageItemLayout layout) {
        messageItemLayoutInjector.injectMembers(layout);
      }
    }
  }

  final class MessagesListComponentBuilder implements MessagesComponent.Builder {
    MessagesModule module;

    private MessagesListComponentBuilder() {
    }

    @Override
    public MessagesComponent build() {
      if (module == null) {
        throw new IllegalStateException(MessagesModule.class.getCanonicalName() + " must be set");
      }
      return new MessagesListComponent(this);
    }

    @Override
    public MessagesComponent.Builder module(MessagesModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Requires both ConversationModule and FileLayoutModule. The FileLayoutModule supplies the
   * Activity that FileUploadManager is built with.
   */
  final class ConversationComponentImpl implements ConversationComponent {
    private Provider<UploadFileLayoutInjector.Builder> attachmentBuilderProvider;

    private Provider<UploadLayoutComponent.Builder> uploadBuilderProvider;

    private Provider<FileDownloadLayoutComponent.Builder> downloadBuilderProvider;

    private Provider<ConversationView> conversationPresenter;

    private Provider<Activity> conversationActivity;

    private Provider<FileUploadManager> fileUploadManager;

    private Provider<ConversationPresenter> conversationViewModel;

    private MembersInjector<ConversationActivity> conversationActivityInjector;

    private ConversationComponentImpl(ConversationComponentBuilder builder) {
      assert builder != null;
      // Each of these three providers returns a new builder on every get(), and none is cached.
      this.attachmentBuilderProvider = new Factory<UploadFileLayoutInjector.Builder>() {
        @Override
        public UploadFileLayoutInjector.Builder get() {
          return new UploadFileLayoutComponentBuilder();
        }
      };
      this.uploadBuilderProvider = new Factory<UploadLayoutComponent.Builder>() {
        @Override
        public UploadLayoutComponent.Builder get() {
          return new UploadLayoutComponentBuilder();
        }
      };
      this.downloadBuilderProvider = new Factory<FileDownloadLayoutComponent.Builder>() {
        @Override
        public FileDownloadLayoutComponent.Builder get() {
          return new FileDownloadLayoutComponentBuilder();
        }
      };
      this.conversationPresenter = DoubleCheck.provider(ConversationModule_ProvideViewFactory.create(builder.module));
      // Scoped so that FileUploadManager always receives the same Activity for this component. It
      // is assigned before fileUploadManager because that factory takes it.
      this.conversationActivity =
          DoubleCheck.provider(FileLayoutModule_ProvideActivityFactory.create(builder.fileLayoutModule));
      // SingleCheck caches the first instance without locking, so single-threaded access gets
      // exactly one manager. This one manager is shared by the activity, its presenter,
      // UploadFileLayout and every UploadLayout presenter built here. All of them therefore see
      // the same uploads.
      this.fileUploadManager =
          SingleCheck.provider(
              FileUploadManagerFactory.create(
                  conversationActivity,
                  AppComponent2.this.uploadService,
                  AppComponent2.this.authManager,
                  AppComponent2.this.mimeTypeMapProvider));
      // Built after fileUploadManager because it depends on it. A different order would pass a
      // null provider into the presenter factory.
      this.conversationViewModel =
          DoubleCheck.provider(
              ConversationPresenter_Factory.create(
                  builder.module,
                  conversationPresenter,
                  AppComponent2.this.messageService,
                  AppComponent2.this.authManager,
                  AppComponent2.this.errorHandler,
                  AppComponent2.this.accountManager2,
                  fileUploadManager,
                  AppComponent2.this.context));
      // The activity receives fileUploadManager directly as well. It is the same cached instance
      // its presenter uses.
      this.conversationActivityInjector =
          ConversationActivity_MembersInjector.create(
              AppComponent2.this.activityInjectorFactory,
              conversationViewModel,
              AppComponent2.this.inputMethodManager,
              fileUploadManager);
    }

    /**
     * A new builder per call, with no module required.
     */
    @Override
    public UploadFileLayoutInjector.Builder builder() {
      return attachmentBuilderProvider.get();
    }

    @Override
    public UploadLayoutComponent.Builder componentBuilder() {
      return uploadBuilderProvider.get();
    }

    @Override
    public FileDownloadLayoutComponent.Builder fileComponent() {
      return downloadBuilderProvider.get();
    }

    @Override
    public void inject(ConversationActivity activity) {
      conversationActivityInjector.injectMembers(activity);
    }

    final class UploadFileLayoutComponentBuilder implements UploadFileLayoutInjector.Builder {
      private UploadFileLayoutComponentBuilder() {
      }

      @Override
      public UploadFileLayoutInjector createInjector() {
        return new UploadFileLayoutComponentImpl(this);
      }
    }

    final class UploadFileLayoutComponentImpl implements UploadFileLayoutInjector {
      private MembersInjector<UploadFileLayout> uploadFileInjector;

      /**
       * Uses the enclosing conversation's manager, so files added in this layout are visible to
       * the activity and presenter.
       */
      private UploadFileLayoutComponentImpl(UploadFileLayoutComponentBuilder builder) {
        assert builder != null;
        this.uploadFileInjector = UploadFileLayout_MembersInjector.create(ConversationComponentImpl.this.fileUploadManager);
      }

      @Override
      public void inject(UploadFileLayout layout) {
        uploadFileInjector.injectMembers(layout);
      }
    }

    final class UploadLayoutComponentImpl implements UploadLayoutComponent {
      private Provider<UploadView> uploadPresenter;

      private Provider<UploadPresenter> uploadViewModel;

      private MembersInjector<UploadLayout> uploadActivityInjector;

      /**
       * SingleCheck scopes this view and presenter to one UploadLayout component. Each layout
       * built from a fresh builder gets its own pair while sharing the conversation's
       * FileUploadManager.
       */
      private UploadLayoutComponentImpl(UploadLayoutComponentBuilder builder) {
        assert builder != null;
        this.uploadPresenter = SingleCheck.provider(UploadLayoutModule_ProvideViewFactory.create(builder.module));
        this.uploadViewModel = SingleCheck.provider(
            UploadLayoutModule_ProvidePresenterFactory.create(builder.module, uploadPresenter, fileUploadManager));
        this.uploadActivityInjector = UploadLayout_MembersInjector.create(uploadViewModel);
      }

      @Override
      public void inject(UploadLayout upload) {
        uploadActivityInjector.injectMembers(upload);
      }
    }

    /**
     * createInjector() throws IllegalStateException until an UploadLayoutModule is set.
     */
    final class UploadLayoutComponentBuilder implements UploadLayoutComponent.Builder {
      UploadLayoutModule module;

      private UploadLayoutComponentBuilder() {
      }

      @Override
      public UploadLayoutComponent createInjector() {
        if (module == null) {
          throw new IllegalStateException(UploadLayoutModule.class.getCanonicalName() + " must be set");
        }
        return new UploadLayoutComponentImpl(this);
      }

      @Override
      public UploadLayoutComponent.Builder module(UploadLayoutModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }
    }

    final class FileDownloadLayoutComponentBuilder implements FileDownloadLayoutComponent.Builder {
      private FileDownloadLayoutComponentBuilder() {
      }

      @Override
      public FileDownloadLayoutComponent createInjector() {
        return new FileDownloadLayoutComponentImpl(this);
      }
    }

    final class FileDownloadLayoutComponentImpl implements FileDownloadLayoutComponent {
      private MembersInjector<FileDownloadLayout> fileDownloadInjector;

      private FileDownloadLayoutComponentImpl(FileDownloadLayoutComponentBuilder builder) {
        assert builder != null;
        // Download layouts receive the conversation's scoped presenter, the same instance injected
        // into ConversationActivity.
        this.fileDownloadInjector =
            FileDownloadLayoutInjector.create(ConversationComponentImpl.this.conversationViewModel);
      }

      @Override
      public void inject(FileDownloadLayout layout) {
        fileDownloadInjector.injectMembers(layout);
      }
    }
  }

  final class ConversationComponentBuilder implements ConversationComponent.Builder {
    ConversationModule module;

    FileLayoutModule fileLayoutModule;

    private ConversationComponentBuilder() {
    }

    @Override
    public ConversationComponent build() {
      // module is checked before fileLayoutModule. When both are missing, the exception names
      // ConversationModule.
      if (module == null) {
        throw new IllegalStateException(ConversationModule.class.getCanonicalName() + " must be set");
      }
      if (fileLayoutModule == null) {
        throw new IllegalStateException(FileLayoutModule.class.getCanonicalName() + " must be set");
      }
      return new ConversationComponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException. A second call replaces the earlier module.
     */
    @Override
    public ConversationComponent.Builder setFileLayoutModule(FileLayoutModule module) {
      this.fileLayoutModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public ConversationComponent.Builder setConversationModule(ConversationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Has no module and no scoped state. Each injection draws only on an application-level provider.
   */
  final class MessageLayoutComponentImpl implements MessageLayoutComponent {
    private MembersInjector<MessageLayout> messageLayoutInjector;

    private MessageLayoutComponentImpl(MessageLayoutComponentBuilder builder) {
      assert builder != null;
      this.messageLayoutInjector = MessageLayoutMembersInjector.create(AppComponent2.this.settingsProvider);
    }

    @Override
    public void inject(MessageLayout layout) {
      messageLayoutInjector.injectMembers(layout);
    }
  }

  final class MessageLayoutComponentBuilder implements MessageLayoutComponent.Builder {
    private MessageLayoutComponentBuilder() {
    }

    /**
     * There is nothing to validate, so build() never throws.
     */
    @Override
    public MessageLayoutComponent build() {
      return new MessageLayoutComponentImpl(this);
    }
  }

    /**
     * Subcomponent for the create-message screen. It also hands out builders for the picker and
     * upload layouts, and those layouts share this component's presenter and FileUploadManager.
     */
    final class MessageComponent implements CreateMessageComponent {
        private MembersInjector<CreateMessageActivity> activityInjector;
        private Provider<CreateMessageView> messagePresenter;
        private Provider<UploadFileLayoutInjector.Builder> uploadFileBuilderProvider;
        private Provider<com.valsatix.ui.base.file.layout.UploadLayoutComponent.Builder> uploadLayoutBuilderProvider;
        private Provider<Activity> activity;
        private Provider<FileUploadManager> fileUploadManager;
        private Provider<PickerScreen.Builder> pickerBuilderProvider;
        private Provider<CreateMessagePresenter> messageInteractor;

        private MessageComponent(MessageComponentBuilder builder) {
            assert builder != null;
            // Each get creates a new builder, with no caching. Every call to builder() therefore
            // starts from an empty builder.
            this.uploadFileBuilderProvider = new Factory<UploadFileLayoutInjector.Builder>() {
                @Override
                public UploadFileLayoutInjector.Builder get() {
                    return new UploadFileBuilder();
                }
            };
            this.uploadLayoutBuilderProvider = new Factory<com.valsatix.ui.base.file.layout.UploadLayoutComponent.Builder>() {
                @Override
                public com.valsatix.ui.base.file.layout.UploadLayoutComponent.Builder get() {
                    return new UploadLayoutBuilder();
                }
            };
            this.pickerBuilderProvider = new Factory<PickerScreen.Builder>() {
                @Override
                public PickerScreen.Builder get() {
                    return new PickerBuilder();
                }
            };
            // The view and activity providers are created before the file manager and presenter,
            // because those factories take them as arguments.
            this.messagePresenter = DoubleCheck.provider(ProvideViewFactory.create(builder.module));
            // DoubleCheck keeps one Activity per component, created on first get under a lock.
            this.activity = DoubleCheck.provider(FileLayoutModule_ProvideActivityFactory.create(builder.fileLayoutModule));
            // SingleCheck caches without locking. The presenter, every UploadFileComponent and
            // every UploadLayoutComponent built here get the same FileUploadManager, except when
            // two threads race on the first get.
            this.fileUploadManager = SingleCheck.provider(FileUploadManagerFactory.create(this.activity, AppComponent2.this.fileUploadRepositoryProvider, AppComponent2.this.authManager, AppComponent2.this.mimeTypeMapProvider));
            // Must come after fileUploadManager and messagePresenter are assigned, since the
            // factory receives both providers.
            this.messageInteractor = DoubleCheck.provider(com.valsatix.ui.messages.add.ProvidePresenterFactory.create(builder.module, this.messagePresenter, AppComponent2.this.homeworkServiceProvider, AppComponent2.this.authManager, AppComponent2.this.errorHandler, this.fileUploadManager));
            // The activity gets the cached presenter plus the app-level InputMethodManager
            // provider.
            this.activityInjector = CreateMessageActivity_MembersInjector.create(AppComponent2.this.activityInjectorFactory, this.messageInteractor, AppComponent2.this.inputMethodManager);
        }

        @Override
        public UploadFileLayoutInjector.Builder builder() {
            return this.uploadFileBuilderProvider.get();
        }

        @Override
        public com.valsatix.ui.base.file.layout.UploadLayoutComponent.Builder componentBuilder() {
            return this.uploadLayoutBuilderProvider.get();
        }

        @Override
        public PickerScreen.Builder pickerBuilder() {
            return this.pickerBuilderProvider.get();
        }

        @Override
        public void inject(CreateMessageActivity activity) {
            this.activityInjector.injectMembers(activity);
        }

        /**
         * Injector for a PickerLayout opened from this message screen. Its presenter depends on
         * the parent's presenter.
         */
        final class PickerComponent implements PickerScreen {
            private MembersInjector<PickerLayout> activityInjector;
            private Provider<PickerView> pickerPresenter;
            private Provider<PickerPresenter> pickerInteractor;

            private PickerComponent(PickerBuilder builder) {
                assert builder != null;
                this.pickerPresenter = DoubleCheck.provider(PickerModule_ProvideViewFactory.create(builder.module));
                // Passes MessageComponent's own messageInteractor provider, so the picker
                // presenter is wired to the same CreateMessagePresenter instance the activity
                // holds.
                this.pickerInteractor = DoubleCheck.provider(PickerModule_ProvidePresenterFactory.create(builder.module, this.pickerPresenter, AppComponent2.this.homeworkServiceProvider, AppComponent2.this.authManager, MessageComponent.this.messageInteractor));
                // Only the picker presenter is injected into the layout. The view is reached
                // through the presenter.
                this.activityInjector = PickerLayoutMembersInjector.create(this.pickerInteractor);
            }

            @Override
            public void setLayout(PickerLayout layout) {
                this.activityInjector.injectMembers(layout);
            }
        }

        /**
         * A new PickerBuilder comes from each pickerBuilder() call. The module must be set before
         * createInjector.
         */
        final class PickerBuilder implements PickerScreen.Builder {
            PickerModule module;


            private PickerBuilder() {}

            @Override
            public PickerScreen createInjector() {
                // Without a module the picker view and presenter factories have nothing to build
                // from, so this fails early.
                if (this.module == null) {
                    throw new IllegalStateException(PickerModule.class.getCanonicalName() + " must be set");
                } else {
                    return new PickerComponent(this);
                }
            }

            @Override
            public PickerScreen.Builder module(PickerModule module) {
                this.module = Preconditions.checkNotNull(module);
                return this;
            }
        }

        /**
         * Needs no module, so createInjector never throws. Each call yields a separate
         * UploadFileComponent.
         */
        final class UploadFileBuilder implements UploadFileLayoutInjector.Builder {
            private UploadFileBuilder(){

            }
            @Override
            public UploadFileLayoutInjector createInjector() {
                return new UploadFileComponent(this);
            }
        }

        final class UploadFileComponent implements UploadFileLayoutInjector {
            private MembersInjector<UploadFileLayout> activityInjector;

            private UploadFileComponent(UploadFileBuilder uploadFileBuilder) {
                assert uploadFileBuilder != null;
                // Reads MessageComponent.this.fileUploadManager when the component is created.
                // That field is already set, because builders are only reachable after
                // MessageComponent's constructor returns.
                this.activityInjector = UploadFileLayout_MembersInjector.create(MessageComponent.this.fileUploadManager);
            }

            @Override
            public void inject(UploadFileLayout layout) {
                this.activityInjector.injectMembers(layout);
            }
        }

        /**
         * Builder for the upload layout. The module is required.
         */
        final class UploadLayoutBuilder implements com.valsatix.ui.base.file.layout.UploadLayoutComponent.Builder {
            UploadLayoutModule module;

            private UploadLayoutBuilder() {
            }

            @Override
            public com.valsatix.ui.base.file.layout.UploadLayoutComponent createInjector() {
                if (this.module == null) {
                    throw new IllegalStateException(UploadLayoutModule.class.getCanonicalName() + " must be set");
                } else {
                    return new UploadLayoutComponent(this);
                }
            }

            @Override
            public com.valsatix.ui.base.file.layout.UploadLayoutComponent.Builder module(UploadLayoutModule module) {
                this.module = Preconditions.checkNotNull(module);
                return this;
            }
        }

        /**
         * Each instance owns its view and presenter. Only the FileUploadManager is shared with the
         * rest of the message screen.
         */
        final class UploadLayoutComponent implements com.valsatix.ui.base.file.layout.UploadLayoutComponent {
            private MembersInjector<UploadLayout> activityInjector;
            private Provider<UploadView> layoutPresenter;
            private Provider<UploadPresenter> layoutInteractor;

            private UploadLayoutComponent(UploadLayoutBuilder builder) {
                assert builder != null;

                // SingleCheck here caches per UploadLayoutComponent. Two uploads built through two
                // createInjector calls get two view/presenter pairs.
                this.layoutPresenter = SingleCheck.provider(UploadLayoutModule_ProvideViewFactory.create(builder.module));
                // The presenter factory takes the cached view and the parent's shared file
                // manager, in that order.
                this.layoutInteractor = SingleCheck.provider(UploadLayoutModule_ProvidePresenterFactory.create(builder.module, this.layoutPresenter, MessageComponent.this.fileUploadManager));
                this.activityInjector = UploadLayout_MembersInjector.create(this.layoutInteractor);
            }

            @Override
            public void inject(UploadLayout layout) {
                this.activityInjector.injectMembers(layout);
            }
        }
    }

    /**
     * Both modules are required. Either setter may be called first, and a second call replaces the
     * value.
     */
    final class MessageComponentBuilder implements CreateMessageComponent.Builder {
        CreateMessageModule module;
        FileLayoutModule fileLayoutModule;

        private MessageComponentBuilder() {

        }

        @Override
        public CreateMessageComponent build() {
            // The module is checked before the file layout module, so when both are missing the
            // message names CreateMessageModule.
            if (this.module == null) {
                throw new IllegalStateException(CreateMessageModule.class.getCanonicalName() + " must be set");
            } else if (this.fileLayoutModule == null) {
                throw new IllegalStateException(FileLayoutModule.class.getCanonicalName() + " must be set");
            } else {
                return new MessageComponent(this);
            }
        }

        @Override
        public CreateMessageComponent.Builder filelayoutModule(FileLayoutModule fileLayoutModule) {
            this.fileLayoutModule = Preconditions.checkNotNull(fileLayoutModule);
            return this;
        }

        @Override
        public CreateMessageComponent.Builder module(CreateMessageModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Subcomponent for the article list. It keeps the ActivityModule so that item layouts built
     * later can derive a Context and ImageLoader from it.
     */
    final class ArticleListComponent implements com.valsatix.ui.articles.list.ArticleListComponent {
        private MembersInjector<ArticleListActivity> activityInjector;
        private Provider<ArticleListView> articleListPresenter;
        private Provider<ArticleItemLayoutComponent.Builder> itemBuilderProvider;
        private Provider<ArticleListPresenter> articleListInteractor;
        private final ActivityModule baseModule;

        private ArticleListComponent(ArticleListComponentBuilder builder) {
            assert builder != null;
            // Copied into a final field because the builder is not kept. ArticleItemComponent
            // reads this field long after construction.
            this.baseModule = builder.baseModule;
            // A new item builder is made on every getComponent() call, with no caching.
            this.itemBuilderProvider = new Factory<ArticleItemLayoutComponent.Builder>() {
                @Override
                public ArticleItemLayoutComponent.Builder get() {
                    return new ArticleItemBuilder();
                }
            };
            // View before presenter, because the presenter factory reads this provider.
            this.articleListPresenter = DoubleCheck.provider(ArticleListModule_ProvideViewFactory.create(builder.module));
            // Both the list presenter and the app-level ArticleService, auth and error providers
            // are fixed at construction time.
            this.articleListInteractor = DoubleCheck.provider(ArticleListModule_ProvidePresenterFactory.create(builder.module, this.articleListPresenter, AppComponent2.this.articleService, AppComponent2.this.authManager, AppComponent2.this.errorHandler));
            this.activityInjector = ArticleListActivity_MembersInjector.create(AppComponent2.this.activityInjectorFactory, this.articleListInteractor);
        }

        @Override
        public ArticleItemLayoutComponent.Builder getComponent() {
            return this.itemBuilderProvider.get();
        }

        @Override
        public void inject(ArticleListActivity activity) {
            this.activityInjector.injectMembers(activity);
        }

        final class ArticleItemBuilder implements ArticleItemLayoutComponent.Builder {
            private ArticleItemBuilder() {
            }

            @Override
            public ArticleItemLayoutComponent createInjector() {
                return new ArticleItemComponent(this);
            }
        }

        /**
         * One per list item injection. Its Context and ImageLoader are cached per instance, not
         * per list.
         */
        final class ArticleItemComponent implements com.valsatix.ui.articles.list.layout.ArticleItemLayoutComponent {
            private MembersInjector<ArticleItemLayout> activityInjector;
            private Provider<Context> context;
            private Provider<ImageLoader> viewFactory;

            private ArticleItemComponent(ArticleItemBuilder builder) {
                assert builder != null;
                // The context provider must exist before the image loader line, which takes it as
                // an argument.
                this.context = SingleCheck.provider(ActivityModule_ProvideContextFactory.create(ArticleListComponent.this.baseModule));
                // SingleCheck caches the loader for this item component only. Each createInjector
                // call builds a new loader from the same ActivityModule.
                this.viewFactory = SingleCheck.provider(ActivityModule_ProvideImageLoaderFactory.create(ArticleListComponent.this.baseModule, AppComponent2.this.imageLoader, this.context));

                this.activityInjector = ArticleItemLayout_MembersInjector.create(this.viewFactory);
            }

            @Override
            public void inject(ArticleItemLayout layout) {
                this.activityInjector.injectMembers(layout);
            }
        }
    }

    final class ArticleListComponentBuilder implements com.valsatix.ui.articles.list.ArticleListComponent.Builder {

        ArticleListModule module;
        ActivityModule baseModule;

        private ArticleListComponentBuilder()
        {

        }

        @Override
        public com.valsatix.ui.articles.list.ArticleListComponent build() {
            // Each missing module is reported separately. The list module is checked first.
            if(module == null) {
                throw new IllegalStateException(ArticleListModule.class.getCanonicalName() + " must be set");
            }
            if(baseModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            return new AppComponent2.ArticleListComponent(this);
        }

        @Override
        public com.valsatix.ui.articles.list.ArticleListComponent.Builder activityModule(ActivityModule baseModule) {
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }

        @Override
        public com.valsatix.ui.articles.list.ArticleListComponent.Builder articleListModule(ArticleListModule module)
        {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Subcomponent for one article. It keeps the ActivityModule so that image layouts created
     * later can build their own Context and ImageLoader.
     */
    final class ArticleComponent implements com.valsatix.ui.articles.detail.ArticleComponent {
        private MembersInjector<ArticleActivity> activityInjector;
        private Provider<ArticleView> articlePresenter;
        private Provider<ImageLayoutSubcomponent.Builder> layoutBuilderProvider;
        private Provider<ArticlePresenter> articleInteractor;
        private final ActivityModule baseModule;

        private ArticleComponent(AppComponent2.ArticleComponentBuilder builder) {
            assert builder != null;

            // Stored in a final field because ArticleImageComponent reads it after the builder is
            // gone.
            this.baseModule = builder.baseModule;

            // Each createInjector call returns a fresh ArticleImageBuilder.
            this.layoutBuilderProvider = new Factory<ImageLayoutSubcomponent.Builder>() {
                @Override
                public ImageLayoutSubcomponent.Builder get() {
                    return new ArticleImageBuilder();
                }
            };
            // View before presenter, for the same dependency reason as the other screens.
            this.articlePresenter = DoubleCheck.provider(ArticleViewFactory.create(builder.module));
            this.articleInteractor = DoubleCheck.provider(ArticlePresenterFactory.create(builder.module, this.articlePresenter, AppComponent2.this.articleService, AppComponent2.this.authManager, AppComponent2.this.errorHandler));
            this.activityInjector = ArticleActivityMembersInjector.create(AppComponent2.this.activityInjectorFactory, this.articleInteractor, AppComponent2.this.inputMethodManager);
        }

        @Override
        public ImageLayoutSubcomponent.Builder createInjector() {
            return this.layoutBuilderProvider.get();
        }

        @Override
        public void inject(ArticleActivity activity) {
            this.activityInjector.injectMembers(activity);
        }

        final class ArticleImageBuilder implements ImageLayoutSubcomponent.Builder {


            private ArticleImageBuilder() {
            }

            @Override
            public ImageLayoutSubcomponent createInjector() {
                return new ArticleImageComponent(this);
            }
        }

        /**
         * One per ImageLayout injection. The Context and ImageLoader are cached per instance.
         */
        final class ArticleImageComponent implements com.valsatix.ui.articles.detail.layout.ImageLayoutSubcomponent {
            private MembersInjector<ImageLayout> layoutInjector;
            private Provider<Context> context;
            private Provider<ImageLoader> viewFactory;

            private ArticleImageComponent(ArticleImageBuilder builder) {
                assert builder != null;

                // Context comes first because the loader factory on the next line takes it.
                this.context = SingleCheck.provider(ActivityModule_ProvideContextFactory.create(ArticleComponent.this.baseModule));
                // Each image component gets its own loader, built from the article's
                // ActivityModule and the app-level ImageLoaderProvider.
                this.viewFactory = SingleCheck.provider(ActivityModule_ProvideImageLoaderFactory.create(ArticleComponent.this.baseModule, AppComponent2.this.imageLoader, this.context));
                this.layoutInjector = ImageLayout_MembersInjector.create(this.viewFactory);
            }

            @Override
            public void inject(ImageLayout layout) {
                this.layoutInjector.injectMembers(layout);
            }
        }

    }

    /**
     * Both modules are required. The setters reject null and may be called in any order.
     */
    final class ArticleComponentBuilder implements com.valsatix.ui.articles.detail.ArticleComponent.ArticleComponentBuilder {
        ArticleModule module;
        ActivityModule baseModule;

        private ArticleComponentBuilder() {
        }

        @Override
        public com.valsatix.ui.articles.detail.ArticleComponent.ArticleComponentBuilder baseComponent(ActivityModule activityModule) {
            this.baseModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        @Override
        public com.valsatix.ui.articles.detail.ArticleComponent.ArticleComponentBuilder articleModule(ArticleModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public com.valsatix.ui.articles.detail.ArticleComponent build() {
            // The article module is checked before the activity module, so when both are missing
            // only ArticleModule is named.
            if (this.module == null) {
                throw new IllegalStateException(ArticleModule.class.getCanonicalName() + " must be set");
            }
            if (this.baseModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }

            return new ArticleComponent(this);
        }
    }

    /**
     * Subcomponent for absences. The activity, the button layout and every unmanaged-absence
     * layout share one presenter.
     */
    final class AbsencesComponent implements com.valsatix.ui.absences.AbsencesComponent {
        private MembersInjector<AbsencesActivity> activityInjector;
        private Provider<AbsenceUnmanagedLayoutComponent.Builder> absenceBuilderProvider;
        private Provider<AbsencesButtonsLayoutComponent.Builder> buttonsBuilderProvider;
        private Provider<AbsencesView> absencePresenter;
        private Provider<AbsencesPresenter> absenceInteractor;
        private Provider<AbsenceListLoader> absenceDataSource;

        private AbsencesComponent(AbsencesComponentBuilder builder) {
            assert builder != null;
            // No caching, so each createInjector() call returns a new AbsenceBuilder.
            this.absenceBuilderProvider = new Factory<AbsenceUnmanagedLayoutComponent.Builder>() {
                @Override
                public AbsenceUnmanagedLayoutComponent.Builder get() {
                    return new AbsenceBuilder();
                }
            };
            this.buttonsBuilderProvider = new Factory<AbsencesButtonsLayoutComponent.Builder>() {
                @Override
                public AbsencesButtonsLayoutComponent.Builder get() {
                    return new AbsencesButtonsBuilder();
                }
            };
            // View first, because the presenter factory below takes this provider.
            this.absencePresenter = DoubleCheck.provider(AbsencesViewFactory.create(builder.absencesModule));
            // Not wrapped in DoubleCheck or SingleCheck. The presenter gets the factory's provider
            // as-is, with no caching added here.
            this.absenceDataSource = AbsenceListLoaderFactory.create(AppComponent2.this.absenceService, AppComponent2.this.settingsProvider, AppComponent2.this.resources, AppComponent2.this.accountManager2);
            // Cached with DoubleCheck, so the activity and both layout injectors below resolve to
            // the same AbsencesPresenter.
            this.absenceInteractor = DoubleCheck.provider(AbsencesPresenterFactory.create(builder.absencesModule, this.absencePresenter, this.absenceDataSource, AppComponent2.this.errorHandler, AppComponent2.this.authManager));
            this.activityInjector = AbsencesActivityMembersInjector.create(AppComponent2.this.activityInjectorFactory, this.absenceInteractor);
        }

        @Override
        public AbsenceUnmanagedLayoutComponent.Builder createInjector() {
            return this.absenceBuilderProvider.get();
        }

        @Override
        public AbsencesButtonsLayoutComponent.Builder listBuilder() {
            return this.buttonsBuilderProvider.get();
        }

        @Override
        public void inject(AbsencesActivity activity) {
            this.activityInjector.injectMembers(activity);
        }

        final class AbsencesButtonsBuilder implements AbsencesButtonsLayoutComponent.Builder {

            private AbsencesButtonsBuilder() {
            }

            @Override
            public AbsencesButtonsLayoutComponent build() {
                return new AbsencesButtonsComponent(this);
            }
        }

        final class AbsencesButtonsComponent implements com.valsatix.ui.absences.list.layout.AbsencesButtonsLayoutComponent {
            private MembersInjector<AbsencesButtonsLayout> buttonsInjector;

            private AbsencesButtonsComponent(AbsencesButtonsBuilder builder) {
                assert builder != null;
                // Reads the parent's cached presenter, so button actions reach the same presenter
                // as the activity.
                this.buttonsInjector = AbsencesButtonsLayout_MembersInjector.create(AbsencesComponent.this.absenceInteractor);
            }

            @Override
            public void injectMembers(AbsencesButtonsLayout layout) {
                this.buttonsInjector.injectMembers(layout);
            }
        }

        final class AbsenceBuilder implements AbsenceUnmanagedLayoutComponent.Builder {
            private AbsenceBuilder() {
            }

            @Override
            public AbsenceUnmanagedLayoutComponent createInjector() {
                return new AbsenceComponent(this);
            }
        }

        final class AbsenceComponent implements com.valsatix.ui.absences.list.layout.absence.AbsenceUnmanagedLayoutComponent {
            private MembersInjector<AbsenceUnmanagedLayout> absenceInjector;

            private AbsenceComponent(AbsenceBuilder builder) {
                assert builder != null;
                // Each absence layout is injected with the parent's single presenter, not a
                // per-item one.
                this.absenceInjector = AbsenceUnmanagedLayout_MembersInjector.create(AbsencesComponent.this.absenceInteractor);
            }

            @Override
            public void injectMembers(AbsenceUnmanagedLayout layout) {
                this.absenceInjector.injectMembers(layout);
            }
        }

    }

    final class AbsencesComponentBuilder implements com.valsatix.ui.absences.AbsencesComponent.Builder {
        AbsencesModule absencesModule;

        private AbsencesComponentBuilder() {
        }

        @Override
        public com.valsatix.ui.absences.AbsencesComponent.Builder module(AbsencesModule module) {
            // Null is rejected here, and build rejects a builder whose module was never set.
            this.absencesModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public com.valsatix.ui.absences.AbsencesComponent build() {
            if (this.absencesModule == null) {
                throw new IllegalStateException(AbsencesModule.class.getCanonicalName() + " must be set");
            } else {
                return new AbsencesComponent(this);
            }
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
		public SettingsComponentBuilder setModule(com.valsatix.ui.settings.notifications.SettingsModule module) {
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

	final class OfficeHoursBuilder implements OfficeHoursComponent.Builder {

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
		public OfficeHoursComponent.Builder module(com.valsatix.ui.officehours.OfficeHoursModule module) {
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
				this.layoutInjector = AbsenceInputLayout_MembersInjector.create((Provider) manageViewProvider);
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
				this.layoutInjector = AddAttachmentLayout_MembersInjector.create((Provider) manageViewProvider);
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
		private Provider<ManageAbsenceActions> manageViewProvider;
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
									fileUploadRepositoryProvider,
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
		public UploadFileLayoutInjector.Builder builder() {
			return uploadFileBuilderProvider.get();
		}

		@Override
		public AbsenceInputLayoutInjectorFactory getInputLayout() {
			return inputBuilderProvider.get();
		}

		@Override
		public AddAttachmentLayoutInjectorFactory getAddAttachmentLayout() {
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

    final class PraisesConversationComponentBuilder implements PraisesConversationComponent.Builder {
        PraisesConversationModule module;

        private PraisesConversationComponentBuilder() {}

        @Override
        public PraisesConversationComponent build() {
            if (module == null) {
                throw new IllegalStateException(PraisesConversationModule.class.getCanonicalName() + " must be set");
            }
            return new PraisesConversationComponentImpl(this);
        }

        @Override
        public PraisesConversationComponent.Builder module(PraisesConversationModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Wires PraisesConversationActivity and hands out builders for its two layout kinds.
     */
    final class PraisesConversationComponentImpl implements PraisesConversationComponent {
        /**
         * inBuilderProvider yields the PraisesConversationLayout builder, returned by
         * getInBuilder. outBuilderProvider yields the PraisesConversationInLayout builder,
         * returned by getOutBuilder.
         */
        private Provider<PraisesConversationLayoutComponent.Builder> inBuilderProvider;
        private Provider<PraisesConversationInLayoutComponent.Builder> outBuilderProvider;
        private Provider<PraisesConversationView> praisesConversationView;
        private Provider<PraisesConversationPresenter> praisesConversationPresenter;
        private dagger.MembersInjector<PraisesConversationActivity> activityInjector;

        private PraisesConversationComponentImpl(PraisesConversationComponentBuilder builder) {
            assert builder != null;
            // Every get() returns a new factory instance. Nothing is cached, so callers never
            // share a builder.
            inBuilderProvider = new dagger.internal.Factory() {
                @Override
                public PraisesConversationLayoutComponent.Builder get() {
                    return new PraisesConversationLayoutFactory();
                }
            };

            outBuilderProvider = new dagger.internal.Factory() {
                @Override
                public PraisesConversationInLayoutComponent.Builder get() {
                    return new PraisesConversationInLayoutFactory();
                }
            };

            this.praisesConversationView =
                    dagger.internal.DoubleCheck.provider(PraisesConversationModule_ProvideViewFactory.create(builder.module));

            // This presenter is built from the module and view only, with no service, error or
            // scheduler provider, unlike the other presenters here.
            this.praisesConversationPresenter =
                    dagger.internal.DoubleCheck.provider(
                            PraisesConversationModule_ProvidePresenterFactory.create(
                                    builder.module,
                                    praisesConversationView));

            this.activityInjector =
                    PraisesConversationActivity_MembersInjector.create(activityInjectorFactory, praisesConversationPresenter);
        }

        @Override
        public PraisesConversationLayoutComponent.Builder getInBuilder() {
            return inBuilderProvider.get();
        }

        @Override
        public PraisesConversationInLayoutComponent.Builder getOutBuilder() {
            return outBuilderProvider.get();
        }

        @Override
        public void inject(PraisesConversationActivity activity) {
            activityInjector.injectMembers(activity);
        }

        /**
         * Each createInjector call makes a new subcomponent. The factory carries no state, so the
         * subcomponent ignores it apart from the assertion.
         */
        final class PraisesConversationLayoutFactory implements PraisesConversationLayoutComponent.Builder {
            private PraisesConversationLayoutFactory() {}

            @Override
            public PraisesConversationLayoutComponent createInjector() {
                return new PraisesConversationLayoutSubcomponent(this);
            }
        }

        final class PraisesConversationLayoutSubcomponent implements PraisesConversationLayoutComponent {
            private dagger.MembersInjector<PraisesConversationLayout> praisesConversationLayoutInjector;

            private PraisesConversationLayoutSubcomponent(PraisesConversationLayoutFactory factory) {
                assert factory != null;
                this.praisesConversationLayoutInjector = PraisesConversationLayoutInjector.create(settingsProvider);
            }

            @Override
            public void inject(PraisesConversationLayout layout) {
                praisesConversationLayoutInjector.injectMembers(layout);
            }
        }

        final class PraisesConversationInLayoutFactory implements PraisesConversationInLayoutComponent.Builder {
            private PraisesConversationInLayoutFactory() {}

            @Override
            public PraisesConversationInLayoutComponent createInjector() {
                return new PraisesConversationInLayoutSubcomponent(this);
            }
        }

        final class PraisesConversationInLayoutSubcomponent implements PraisesConversationInLayoutComponent {
            private dagger.MembersInjector<PraisesConversationInLayout> praisesConversationInLayoutInjector;

            private PraisesConversationInLayoutSubcomponent(PraisesConversationInLayoutFactory factory) {
                assert factory != null;
                this.praisesConversationInLayoutInjector = PraisesConversationInLayoutInjector.create(settingsProvider);
            }

            @Override
            public void inject(PraisesConversationInLayout praisesConversationInLayout) {
                praisesConversationInLayoutInjector.injectMembers(praisesConversationInLayout);
            }
        }
    }

    final class CommendationsComponentBuilder implements CommendationsComponent.Builder {
        CommendationsModule module;

        private CommendationsComponentBuilder() {}

        @Override
        public CommendationsComponent build() {
            if (module == null) {
                throw new IllegalStateException(CommendationsModule.class.getCanonicalName() + " must be set");
            }
            return new CommendationsComponentImpl(this);
        }

        @Override
        public CommendationsComponent.Builder setModule(CommendationsModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Wires CommendationsActivity and hands out builders for its list item layouts.
     */
    final class CommendationsComponentImpl implements CommendationsComponent {
        private  Provider<CommendationItemLayoutSubcomponent.Builder> itemBuilderProvider;
        private  Provider<ListView> listView;
        private  Provider<CommendationsPresenter> presenter;
        private  dagger.MembersInjector<CommendationsActivity> activityInjector;

        private CommendationsComponentImpl(CommendationsComponentBuilder builder) {
            assert builder != null;

            this.itemBuilderProvider = new dagger.internal.Factory() {
                @Override
                public CommendationItemLayoutSubcomponent.Builder get() {
                    return new CommendationItemLayoutFactory();
                }
            };
            // The view provider is assigned before the presenter because the presenter factory
            // takes it as an argument.
            this.listView = dagger.internal.DoubleCheck.provider(CommendationsViewFactory.create(builder.module));

            this.presenter =
                    dagger.internal.DoubleCheck.provider(
                            CommendationsPresenterFactory.create(
                                    builder.module,
                                    listView,
                                    commendationsServiceProvider,
                                    errorHandler,
                                    authManager));

            this.activityInjector =
                    CommendationsActivityInjector.create(activityInjectorFactory, presenter);
        }

        /**
         * Despite its name, build() returns a fresh item-layout builder on every call, not this
         * component.
         */
        @Override
        public CommendationItemLayoutSubcomponent.Builder build() {
            return itemBuilderProvider.get();
        }

        @Override
        public void inject(CommendationsActivity activity) {
            activityInjector.injectMembers(activity);
        }

        final class CommendationItemLayoutFactory implements CommendationItemLayoutSubcomponent.Builder {
            private CommendationItemLayoutFactory() {}

            @Override
            public CommendationItemLayoutSubcomponent createInjector() {
                return new CommendationItemLayoutSubcomponent(this);
            }
        }

        final class CommendationItemLayoutSubcomponent implements com.valsatix.ui.commendations.list.layout.CommendationItemLayoutSubcomponent {
            private dagger.MembersInjector<CommendationItemLayout>
                    commendationItemLayoutInjector;

            /**
             * Every item-layout subcomponent built here injects only the shared DateFormatter
             * provider. No per-item state is kept.
             */
            private CommendationItemLayoutSubcomponent(CommendationItemLayoutFactory factory) {
                assert factory != null;
                this.commendationItemLayoutInjector =
                        CommendationItemLayout_MembersInjector.create(
                                settingsProvider);
            }

            @Override
            public void inject(CommendationItemLayout layout) {
                commendationItemLayoutInjector.injectMembers(layout);
            }
        }
    }

    final class PlanAbsenceComponentBuilder implements PlanAbsenceComponent.Builder {
        PlanAbsenceModule module;

        private PlanAbsenceComponentBuilder() {}

        @Override
        public PlanAbsenceComponent build() {
            if (module == null) {
                throw new IllegalStateException(PlanAbsenceModule.class.getCanonicalName() + " must be set");
            }
            return new PlanAbsenceComponentImpl(this);
        }

        @Override
        public PlanAbsenceComponent.Builder module(PlanAbsenceModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Wires PlanAbsenceActivity and three layout kinds. This is the longest chain of dependent
     * providers in the class.
     */
    final class PlanAbsenceComponentImpl implements PlanAbsenceComponent {
        private  Provider<UploadFileLayoutInjector.Builder> uploadFileLayoutBuilderProvider;
        private  Provider<AbsenceInputLayoutInjector.AbsenceInputLayoutInjectorFactory> inputLayoutBuilderProvider;
        private  Provider<AddAttachmentLayoutInjector.AddAttachmentLayoutInjectorFactory> addAttachmentBuilderProvider;
        private  Provider<PlanAbsenceView> planView;
        private  Provider<Activity> activity;
        private  Provider<FileUploadManager> fileUploadManager;
        private  Provider<PlanAbsencePresenter> planPresenter;
        private  Provider<ManageAbsenceActions> presenterBinding;
        private  dagger.MembersInjector<PlanAbsenceActivity> activityInjector;

        /**
         * Assignment order is fixed by data flow. planView and activity come before
         * fileUploadManager. fileUploadManager comes before planPresenter, planPresenter before
         * presenterBinding, and presenterBinding before activityInjector. Any field read before
         * its assignment would be passed as null.
         */
        private PlanAbsenceComponentImpl(PlanAbsenceComponentBuilder builder) {
            assert builder != null;

            // These three providers only create factories. The layout subcomponents read
            // presenterBinding and fileUploadManager when createInjector is called, which is after
            // this constructor has finished.
            this.uploadFileLayoutBuilderProvider = new dagger.internal.Factory() {
                @Override
                public UploadFileLayoutInjector.Builder get() {
                    return new UploadFileFactory();
                }
            };

            this.inputLayoutBuilderProvider = new dagger.internal.Factory() {
                @Override
                public AbsenceInputLayoutInjector.AbsenceInputLayoutInjectorFactory get() {
                    return new InputLayoutFactory();
                }
            };

            this.addAttachmentBuilderProvider = new dagger.internal.Factory() {
                @Override
                public AddAttachmentLayoutInjector.AddAttachmentLayoutInjectorFactory get() {
                    return new AddAttachmentFactory();
                }
            };

            this.planView = dagger.internal.DoubleCheck.provider(PlanViewFactory.create(builder.module));

            this.activity = dagger.internal.DoubleCheck.provider(PlanActivityFactory.create(builder.module));

            // This provider is wrapped with SingleCheck.provider, while the other providers here use DoubleCheck.provider.
            // The same provider object is shared by the presenter factory and by every
            // UploadFileLayout injector.
            this.fileUploadManager =
                    dagger.internal.SingleCheck.provider(FileUploadManagerFactory.create(activity, fileUploadRepositoryProvider, authManager,mimeTypeMapProvider));

            // The presenter receives fileUploadManager, so that field must be assigned above this
            // line.
            this.planPresenter =
                    dagger.internal.DoubleCheck.provider(
                            PlanAbsencePresenterFactory.create(
                                    builder.module,
                                    planView,
                                    fileUploadManager,
                                    absenceService,
                                    authManager,
                                    errorHandler,
                                    resources));

            // Exposes the plan presenter as BaseAbsencePresenter. It is built from planPresenter,
            // so both draw on the same source.
            this.presenterBinding =
                    dagger.internal.DoubleCheck.provider(PlanPresenterBindingFactory.create(builder.module, planPresenter));

            // The activity receives both the BaseAbsencePresenter binding and the concrete
            // PlanAbsencePresenter provider.
            this.activityInjector =
                    PlanAbsenceActivityMembersInjector.create(activityInjectorFactory, presenterBinding, planPresenter);
        }

        /**
         * Each call returns a new UploadFileFactory. The same holds for getInputLayout and
         * getAddAttachmentLayout.
         */
        @Override
        public UploadFileLayoutInjector.Builder builder() {
            return uploadFileLayoutBuilderProvider.get();
        }

        @Override
        public AbsenceInputLayoutInjector.AbsenceInputLayoutInjectorFactory getInputLayout() {
            return inputLayoutBuilderProvider.get();
        }

        @Override
        public AddAttachmentLayoutInjector.AddAttachmentLayoutInjectorFactory getAddAttachmentLayout() {
            return addAttachmentBuilderProvider.get();
        }

        @Override
        public void injectActivity(PlanAbsenceActivity activity) {
            activityInjector.injectMembers(activity);
        }

        final class InputLayoutFactory implements AbsenceInputLayoutInjector.AbsenceInputLayoutInjectorFactory {
            private InputLayoutFactory() {}

            @Override
            public AbsenceInputLayoutInjector createInjector() {
                return new InputLayoutSubcomponent(this);
            }
        }

        final class InputLayoutSubcomponent implements AbsenceInputLayoutInjector {
            private dagger.MembersInjector<AbsenceInputLayout> injector;

            private InputLayoutSubcomponent(InputLayoutFactory factory) {
                assert factory != null;
                // Input layouts receive only the BaseAbsencePresenter binding, never the concrete
                // PlanAbsencePresenter.
                this.injector = AbsenceInputLayout_MembersInjector.create((Provider) presenterBinding);
            }

            @Override
            public void inject(AbsenceInputLayout layout) {
                injector.injectMembers(layout);
            }
        }

        final class AddAttachmentFactory implements AddAttachmentLayoutInjector.AddAttachmentLayoutInjectorFactory {
            private AddAttachmentFactory() {}

            @Override
            public AddAttachmentLayoutInjector createInjector() {
                return new AddAttachmentLayoutSubcomponent(this);
            }
        }

        final class AddAttachmentLayoutSubcomponent implements AddAttachmentLayoutInjector {
            private dagger.MembersInjector<AbsenceAddAttachmentLayout>
                    injector;

            private AddAttachmentLayoutSubcomponent(AddAttachmentFactory factory) {
                assert factory != null;
                // Attachment layouts use the same BaseAbsencePresenter provider as input layouts
                // and the activity.
                this.injector = AddAttachmentLayout_MembersInjector.create((Provider) presenterBinding);
            }

            @Override
            public void inject(AbsenceAddAttachmentLayout layout) {
                injector.injectMembers(layout);
            }
        }

        final class UploadFileFactory implements UploadFileLayoutInjector.Builder {
            private UploadFileFactory() {}

            @Override
            public UploadFileLayoutInjector createInjector() {

                return new UploadFileLayoutSubcomponent(this);
            }
        }

        final class UploadFileLayoutSubcomponent implements UploadFileLayoutInjector {
            private dagger.MembersInjector<UploadFileLayout> injector;

            private UploadFileLayoutSubcomponent(UploadFileFactory factory) {
                assert factory != null;
                // Upload-file layouts share the fileUploadManager provider with the plan
                // presenter, not a separate one.
                this.injector = UploadFileLayout_MembersInjector.create(fileUploadManager);
            }

            @Override
            public void inject(UploadFileLayout layout) {
                injector.injectMembers(layout);
            }
        }
    }
}
