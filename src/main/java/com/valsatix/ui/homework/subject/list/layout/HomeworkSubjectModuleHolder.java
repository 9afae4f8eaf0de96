package com.valsatix.ui.homework.subject.list.layout;

/**
 * Static slot for a module. When it is non-null, every HomeworkSubjectItemLayout uses it instead
 * of building a module around itself.
 */
public final class HomeworkSubjectModuleHolder {

    static HomeworkSubjectModule module;

}
