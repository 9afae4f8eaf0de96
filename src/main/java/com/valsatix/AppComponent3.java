/*
 * Declares, in one dependency-injection interface, getters that hand out a builder for each
 * screen's or push service's object graph, plus the method that injects the App instance. A caller
 * takes a builder from one of these getters, gives it whatever that builder needs, and builds the
 * graph for its screen or service. The getters share no state beyond the component that implements
 * them. Several getter names differ from the type they return, so trace a screen's builder by its
 * return type rather than by the getter name.
 */
package com.valsatix;

import com.valsatix.service.push.InstanceIdServiceSubcomponent;
import com.valsatix.service.push.receive.PushReceivedServiceSubcomponent;
import com.valsatix.ui.absence.manage.excuse.ExcuseAbsenceComponent;
import com.valsatix.ui.absence.manage.plan.PlanAbsenceComponent;
import com.valsatix.ui.absences.AbsencesComponent;
import com.valsatix.ui.articles.detail.ArticleComponent;
import com.valsatix.ui.articles.detail.comments.ArticleCommentComponent;
import com.valsatix.ui.articles.list.ArticleListComponent;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsComponent;
import com.valsatix.ui.classgrades.ClassGradesComponent;
import com.valsatix.ui.commendations.conversation.PraisesConversationComponent;
import com.valsatix.ui.commendations.list.CommendationsComponent;
import com.valsatix.ui.communication.CommunicationComponent;
import com.valsatix.ui.evaluations.EvaluationsComponent;
import com.valsatix.ui.grades.GradesActivityComponent;
import com.valsatix.ui.homework.classes.HomeworkClassesComponent;
import com.valsatix.ui.homework.detail.HomeworkDetailComponent;
import com.valsatix.ui.homework.subject.HomeworkSubjectComponent;
import com.valsatix.ui.login.LoginComponent;
import com.valsatix.ui.main.MainComponent;
import com.valsatix.ui.meals.list.MealsListScreen;
import com.valsatix.ui.meals.pick.MealPickComponent;
import com.valsatix.ui.messages.add.CreateMessageComponent;
import com.valsatix.ui.messages.conversation.ConversationComponent;
import com.valsatix.ui.messages.conversation.message.MessageLayoutComponent;
import com.valsatix.ui.messages.list.MessagesComponent;
import com.valsatix.ui.officehours.OfficeHoursComponent;
import com.valsatix.ui.praisesedit.PraisesEditComponent;
import com.valsatix.ui.preview.PreviewComponent;
import com.valsatix.ui.select.institution.SelectInstitutionComponent;
import com.valsatix.ui.selectivecourses.SelectiveCoursesComponent;
import com.valsatix.ui.settings.menu.SettingsMenuComponent;
import com.valsatix.ui.settings.notifications.SettingsComponent;
import com.valsatix.ui.timetable.TimeTableComponent;

/**
 * Entry points into the dependency graph. Each getter returns the builder for one screen or
 * service subgraph, and this interface also extends the graph surface of AppComponent and
 * di.base.component.BaseComponent.
 */
public interface AppComponent3 extends AppComponent, di.base.component.BaseComponent {
  /**
   * Returns the builder nested in MealsListScreen, a type whose name ends in Screen rather than
   * Component.
   */
  MealsListScreen.Builder getMealsListComponent();

  PreviewComponent.PreviewComponentBuilder getPreviewComponent();

  PushReceivedServiceSubcomponent.Builder getPushReceiveComponent();

  /**
   * Named getPushComponent, but it yields the InstanceIdServiceSubcomponent builder; the graph for
   * received pushes comes from getPushReceiveComponent instead.
   */
  InstanceIdServiceSubcomponent.Builder getPushComponent();

  SchoolHourDetailsComponent.Builder getSchoolHourDetailsComponent();

  MainComponent.Builder getMainComponent();

  PraisesEditComponent.Builder getPraisesEditComponent();

  SelectInstitutionComponent.Builder getSelectInstitutionComponent();

  LoginComponent.LoginComponentBuilder getLoginComponent();

  void inject(App app);

  /**
   * Commendation getters return differently named types; this one builds
   * PraisesConversationComponent from the commendations.conversation package.
   */
  PraisesConversationComponent.Builder getCommendationsConversationComponent();

  CommendationsComponent.Builder getCommendationsListComponent();

  PlanAbsenceComponent.Builder getAbsenceManagePlanComponent();

  ExcuseAbsenceComponent.Builder getAbsenceManageExcuseComponent();

  ClassGradesComponent.ClassGradesComponentBuilder getClassGradesComponent();

  OfficeHoursComponent.Builder getOfficeHoursComponent();

  /**
   * Returns the SettingsComponent from settings.notifications, not the settings menu, which has
   * its own getter below.
   */
  SettingsComponent.SettingsComponentBuilder getNotificationsSettingsComponent();

  SettingsMenuComponent.Builder getSettingsMenuComponent();

  AbsencesComponent.Builder getAbsencesComponent();

  ArticleComponent.ArticleComponentBuilder getArticleDetailComponent();

  ArticleCommentComponent.Builder getArticleCommentsComponent();

  ArticleListComponent.Builder getArticlesListComponent();

  CreateMessageComponent.Builder getMessageAddComponent();

  /**
   * Despite its name, this returns the MessageLayoutComponent builder for a single message layout;
   * the conversation screen itself uses getConversationComponent.
   */
  MessageLayoutComponent.Builder getMessageConversationComponent();

  ConversationComponent.Builder getConversationComponent();

  MessagesComponent.Builder getMessagesListComponent();

  CommunicationComponent.Builder getCommunicationComponent();

  HomeworkDetailComponent.Builder getHomeworkDetailComponent();

  HomeworkSubjectComponent.Builder getHomeworkSubjectComponent();

  HomeworkClassesComponent.Builder getHomeworkClassesComponent();

  /**
   * The builder type here is GradesActivityComponent_Builder, with an underscore, unlike the
   * nested Builder types most other getters return.
   */
  GradesActivityComponent.GradesActivityComponent_Builder getGradesComponent();

  SelectiveCoursesComponent.Builder getSelectiveCoursesComponent();

  TimeTableComponent.Builder getTimetableComponent();

  EvaluationsComponent.Builder getEvaluationsComponent();

  MealPickComponent.Builder getMealsPickComponent();
}
