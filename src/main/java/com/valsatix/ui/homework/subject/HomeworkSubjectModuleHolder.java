package com.valsatix.ui.homework.subject;

/**
 * The static field is shared by every HomeworkSubjectActivity and stays set until it is cleared.
 */
public final class HomeworkSubjectModuleHolder {

    // When set, used instead of a newly created module
    static HomeworkSubjectModule module;

}
