/*
 * Contract the activity uses to load homework for a class and to cancel loading.
 */
package com.valsatix.ui.homework.subject;

public interface HomeworkSubjectPresenter {

    void dispose();

    void loadHomeworks(long classId);

    void loadHomeworksWithTitle(long classId, String headerTitle);
}
