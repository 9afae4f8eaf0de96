/*
 * Static slot for a replacement module, which createPresenter uses when it is non-null.
 */
package com.valsatix.ui.homework.detail;

public final class HomeworkDetailModuleHolder {

    static HomeworkDetailModule module;

}
