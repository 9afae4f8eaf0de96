package com.valsatix.ui.grades.adapter.layouts;

import com.valsatix.faculty.R;
import com.valsatix.ui.grades.adapter.item.GradeItem;

public final class GradeBackgrounds {
    // grade value 1 is average, 0 is poor, anything else counts as good
    public static int backgroundFor(GradeItem item) {
        // getGrade can be overridden, as in GradesItem. A value of 2 or -1 both select the good
        // background.
        if (1 == item.getGrade()) return R.drawable.bg_state_grade_item_average;
        return (item.getGrade() == 0) ? R.drawable.bg_state_grade_item_poor : R.drawable.bg_state_grade_item_good;
    }
}
