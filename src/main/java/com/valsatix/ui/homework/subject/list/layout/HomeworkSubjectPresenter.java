/*
 * Fills an item view from one homework item.
 */
package com.valsatix.ui.homework.subject.list.layout;

import com.valsatix.ui.homework.subject.list.model.HomeworkSubjectItem;

public interface HomeworkSubjectPresenter {

    void bind(HomeworkSubjectItem item);

}
