/*
 * Value row summarizing a titled list of DescriptiveGradeItem entries. Its id, date and value come
 * from its own GradeEntry, and ClassSummaryGradeHolder shows it as adapter type 5.
 */
package com.valsatix.ui.classgrades.adapter.model;

import java.util.List;

import com.valsatix.data.api.model.response.grades.detail.GradeEntry;

public final class SummaryGradeItem extends ValueGradeItem {
    public final List<DescriptiveGradeItem> items;
    public final String title;
    private final GradeEntry response;

    public SummaryGradeItem(List<DescriptiveGradeItem> items, GradeEntry response, String title) {
        super(response);

        this.items = items;
        this.title = title;
        this.response = response;
    }

    @Override
    public final int getViewType() {
        return VIEW_TYPE_SUMMARY;
    }
}
