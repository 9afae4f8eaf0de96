/*
 * Static slot for a module that the activity uses instead of building its own when it is set.
 */
package com.valsatix.ui.classgrades;

public final class ClassGradesModuleHolder {

    static ClassGradesModule module;
}
