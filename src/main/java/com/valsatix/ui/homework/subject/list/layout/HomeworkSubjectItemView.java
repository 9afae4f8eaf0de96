/*
 * Lists the three display calls the item presenter makes on an item layout: title, description and
 * status.
 */
package com.valsatix.ui.homework.subject.list.layout;

public interface HomeworkSubjectItemView {

    void setButtonState(String state);

    void setTitle(String subject);

    void setDescription(CharSequence description);

}
