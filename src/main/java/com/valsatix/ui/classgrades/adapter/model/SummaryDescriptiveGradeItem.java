/*
 * Value row summarizing a titled list of DescriptiveGradeItem entries. Its id, date and value come
 * from the summary's own GradeEntry, and the adapter shows it through its type 6.
 */
package com.valsatix.ui.classgrades.adapter.model;

import java.util.List;

import com.valsatix.data.api.model.response.grades.detail.GradeEntry;

public final class SummaryDescriptiveGradeItem extends ValueGradeItem {
    public final List<DescriptiveGradeItem> items;
    public final String title;
    public final GradeEntry response;

    public SummaryDescriptiveGradeItem(List<DescriptiveGradeItem> items, GradeEntry response, String title) {
        super(response);

        this.items = items;
        this.title = title;
        this.response = response;
    }

    @Override
    public final int getViewType() {
        return VIEW_TYPE_DESCRIPTIVE_SUMMARY;
    }
}
