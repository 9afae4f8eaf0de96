/*
 * Static slot that, when set, makes SelectiveCoursesActivity build its component with this module
 * instead of a new one.
 */
package com.valsatix.ui.selectivecourses;

public final class SelectiveCoursesModuleHolder {
    static SelectiveCoursesModule instance;
}
