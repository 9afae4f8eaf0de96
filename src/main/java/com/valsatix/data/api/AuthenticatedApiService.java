/*
 * Declares the Retrofit endpoints of the signed-in API: newsfeed, conversations, articles,
 * absences, settings, timetable, lectures, meals, homework, grades and file transfer. Paths are
 * relative and resolve against the Retrofit instance's base URL. No method here carries an
 * Authorization header. Most calls return Single for a value or Completable for plain success;
 * article and uploadFile return Observable.
 */
package com.valsatix.data.api;

import com.valsatix.data.api.model.request.AttendanceRequest;
import com.valsatix.data.api.model.request.absence.AbsenceMessageRequest;
import com.valsatix.data.api.model.request.absence.MessageRequest;
import com.valsatix.data.api.model.request.comment.CommentRequest;
import com.valsatix.data.api.model.request.comment.ContentRequest;
import com.valsatix.data.api.model.ids.IdList;
import com.valsatix.data.api.model.request.task.TaskCompletion;
import com.valsatix.data.api.model.lesson.GroupSelection;
import com.valsatix.data.api.model.lesson.LectureStates;
import com.valsatix.data.api.model.lesson.LessonRecord;
import com.valsatix.data.api.model.lesson.StudentAssignment;
import com.valsatix.data.api.model.request.menu.MenuEntry;
import com.valsatix.data.api.model.request.message.SyncedMessageRequest;
import com.valsatix.data.api.model.request.message.compose.SentMessageRequest;
import com.valsatix.data.api.model.reference.TypedReference;
import com.valsatix.data.api.model.device.DeviceLoginRequest;
import com.valsatix.data.api.model.notification.NotificationPreferences;
import com.valsatix.data.api.model.response.absence.AbsenceList;
import com.valsatix.data.api.model.response.article.detail.ArticleCommentList;
import com.valsatix.data.api.model.response.article.detail.ArticleDetail;
import com.valsatix.data.api.model.response.article.list.ArticleList;
import com.valsatix.data.api.model.response.assignment.AssignmentDetail;
import com.valsatix.data.api.model.response.assignment.AssignmentList;
import com.valsatix.data.api.model.response.assignment.SubjectList;
import com.valsatix.data.api.model.response.attachments.Attachment;
import com.valsatix.data.api.model.response.subjects.SubjectCatalog;
import com.valsatix.data.api.model.response.timetable.events.DayEventList;
import com.valsatix.data.api.model.response.feedback.CommendationList;
import com.valsatix.data.api.model.response.grades.detail.SubjectGrades;
import com.valsatix.data.api.model.response.grades.summary.SubjectSummaryList;
import com.valsatix.data.api.model.response.journal.LectureDetail;
import com.valsatix.data.api.model.response.journal.LectureItems;
import com.valsatix.data.api.model.response.journal.LectureRecord;
import com.valsatix.data.api.model.response.journal.LectureSheet;
import com.valsatix.data.api.model.response.journal.LectureStudents;
import com.valsatix.data.api.model.response.lesson.LessonList;
import com.valsatix.data.api.model.response.meal.MealOrderList;
import com.valsatix.data.api.model.response.meal.menu.MenuItemList;
import com.valsatix.data.api.model.response.meal.price.MealPrice;
import com.valsatix.data.api.model.response.menu.MainMenu;
import com.valsatix.data.api.model.response.messages.contact.ContactGroupList;
import com.valsatix.data.api.model.response.messages.draft.Draft;
import com.valsatix.data.api.model.response.messages.inbox.InboxList;
import com.valsatix.data.api.model.response.messages.thread.Thread;
import com.valsatix.data.api.model.response.notifications.NotificationSettings;
import com.valsatix.data.api.model.response.recent.RecentGradeList;
import com.valsatix.data.api.model.response.schedule.CalendarWeekList;
import com.valsatix.data.api.model.response.datetime.TimeData;
import com.valsatix.data.api.model.response.timetable.TimetableResponse;
import com.valsatix.data.api.model.response.timetable.slot.lesson.group.GroupList;
import com.valsatix.data.api.model.response.urls.ServiceUrls;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.threeten.bp.LocalDate;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Completable;
import rx.Observable;
import rx.Single;

public interface AuthenticatedApiService {
    // newsfeed
    @GET("newsfeed")
    Single<Object> newsFeed(@Query("page") int page, @Query("limit") int limit);

    @GET("me/child")
    Single<Object> meChild();

    @GET("children")
    Single<Object> children();

    @PUT("me/child/notification/read")
    Completable notificationRead(@Body TypedReference ref);

    // conversations
    @GET("conversations")
    Single<InboxList> conversations(@Query("limit") int limit, @Query("filter") String filter);

    @GET("conversations")
    Single<InboxList> conversations(@Query("from") long id, @Query("limit") int limit, @Query("filter") String filter);

    @GET("evaluations")
    Single<RecentGradeList> evaluations(@Query("from") long id, @Query("limit") int limit, @Query("filter") String filter);

    @GET("absences")
    Single<AbsenceList> absences();


    @POST("conversations")
    Single<Object> createConversation(@Body SentMessageRequest attachments);

    @GET("conversations/contacts")
    Single<ContactGroupList> contacts();

    @POST("conversations/{conversation_id}/messages/{recipient_id}")
    Completable sendMessage(@Path("conversation_id") long conversationId, @Path("recipient_id") long recipientId, @Body SyncedMessageRequest attachments);

    @DELETE("conversations/{id}")
    Completable deleteConversation(@Path("id") long id);

    @GET("conversations/{id}/drafts")
    Single<Draft> draft(@Path("id") long id);

    @POST("conversations/{id}/drafts")
    Single<Object> updateConversation(@Path("id") long id, @Body SentMessageRequest drafts);

    @GET("conversations/{conversation_id}/messages/{recipient_id}")
    Single<Thread> conversation(@Path("conversation_id") long conversationId, @Path("recipient_id") long recipientId, @Query("limit") int limit);

    @GET("conversations/{conversation_id}/messages/{recipient_id}")
    Single<Thread> conversation(@Path("conversation_id") long conversationId, @Path("recipient_id") long recipientId, @Query("from") long id, @Query("limit") int limit);

    // articles
    @GET("articles")
    Single<ArticleList> articles(@Query("limit") int limit);

    @GET("articles")
    Single<ArticleList> articles(@Query("from") long id, @Query("limit") int limit);

    @GET("articles/{id}")
    Observable<ArticleDetail> article(@Path("id") long id);

    @GET("articles/{id}/comments")
    Single<ArticleCommentList> comments(@Path("id") long id);

    @POST("articles/{id}")
    Completable sendComment(@Path("id") long id, @Body CommentRequest comment);

    @POST("articles/{id}")
    Completable sendComment(@Path("id") long id, @Body ContentRequest comment);

    @POST("absences/plan")
    Completable planAbsence(@Body MessageRequest message);

    @POST("absences/excuse")
    Completable excuseAbsence(@Body AbsenceMessageRequest message);

    // settings
    @GET("settings/notifications")
    Single<NotificationSettings> getSettings();

    @PUT("settings/notifications")
    Completable sendSettings(@Body NotificationPreferences body);

    @POST("push/device")
    Completable registerPushes(@Body DeviceLoginRequest body);

    @GET("school/weeks")
    Single<CalendarWeekList> schoolWeeks();

    @GET("school/time")
    Single<TimeData> schoolTime();

    @GET("client/settings")
    Single<MainMenu> clientSettings();

    // time table
    @GET("timetable/weekly")
    Single<TimetableResponse> getWeeklyTimeTable(@Query("from") LocalDate from, @Query("to") LocalDate to);

    @POST("elective_courses")
    Completable orderSelectiveCourses(@Body IdList idList);

    @GET("elective_courses")
    Single<SubjectCatalog> getSelectiveCourses();

    // timetable
    @GET("office_hours")
    Single<LessonList> getOfficeHours();

    @PUT("office_hours")
    Completable registerOfficeHourAttendance(@Body AttendanceRequest body);

    @GET("timetable/event_types")
    Single<GroupList> getEventTypes();

    @GET("timetable/event_types/daily_summary")
    Single<DayEventList> timetableDailySummary(@Query("from") LocalDate from, @Query("to") LocalDate to);

    @GET("lecture/{id}")
    Single<LectureSheet> getLecture(@Path("id") long id);

    @GET("lecture/{id}/about")
    Single<LectureRecord> getLectureAbout(@Path("id") long id);

    @GET("lecture/{id}/overview")
    Single<LectureDetail> getLectureOverview(@Path("id") long id);

    @POST("lecture/{id}/overview")
    Completable postLectureOverview(@Path("id") long lectureId, @Body LessonRecord body);

    @GET("lecture/{id}/themes")
    Single<LectureItems> getPastThemes(@Path("id") long id, @Query("from") long after, @Query("limit") int limit);

    @GET("lecture/{id}/praises")
    Single<LectureStudents> getPraises(@Path("id") long id);

    @POST("lecture/{id}/praises")
    Completable postPraises(@Path("id") Long id, @Body StudentAssignment assignments);

    @POST("lecture/{id}")
    Single<Void> postLecture(@Path("id") long id, @Body LectureStates body);

    @POST("lecture/{id}/groups")
    Completable postSelectedGroups(@Path("id") long id, @Body GroupSelection body);

    @GET("meals")
    Single<MealOrderList> getMeals(@Query("from") LocalDate from, @Query("to") LocalDate to);

    @POST("meals/meal")
    Completable registerMeal(@Body MenuEntry body);

    @DELETE("meals/meal/{id}")
    Completable unregisterMeal(@Path("id") long id);

    @GET("meals/menus")
    Single<MenuItemList> getMenus(@Query("from") LocalDate from, @Query("to") LocalDate to);

    @GET("meals/status")
    Single<MealPrice> getStatus(@Query("from") LocalDate from, @Query("to") LocalDate to);

    @POST("communication_login")
    Single<ServiceUrls> getCommunicationLogin();

    // homework
    @GET("homework")
    Single<SubjectList> homeworks();

    @GET("homework/classes/{class_id}")
    Single<AssignmentList> classHomeworks(@Path("class_id") long classId);

    @GET("homework/{homework_id}")
    Single<AssignmentDetail> homework(@Path("homework_id") long id);

    @POST("homework/classes/{class_id}/{homework_id}")
    Completable homeworkDone(@Path("class_id") long classId, @Path("homework_id") long id, @Body TaskCompletion body);

    @GET("praises_and_improvements")
    Single<CommendationList> commendations(@Query("from") long after, @Query("limit") int limit);

    @GET("grades/classes/{classId}")
    Single<SubjectGrades> classGrades(@Path("classId") long classId);

    @GET("grades")
    Single<SubjectSummaryList> grades();

    @GET
    Single<ResponseBody> downloadFile(@Url String fileUrl);

    @POST("upload")
    Observable<Attachment> uploadFile(
            @Header("X-Upload-Type") String uploadType,
            @Header("X-Filename") String fileName,
            @Body RequestBody body);


}
