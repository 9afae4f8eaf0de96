/*
 * Callbacks the presenter uses to update the detail screen: the title, an error message, the
 * loaded homework and the end of loading.
 */
package com.valsatix.ui.homework.detail;

import com.valsatix.ui.homework.detail.model.HomeworkDetails;

public interface HomeworkDetailView {

    void showTitle(String title);

    void showInfoMessage(String message);

    void showHomework(HomeworkDetails homeworkDetails);

    void hideLoading();

}
