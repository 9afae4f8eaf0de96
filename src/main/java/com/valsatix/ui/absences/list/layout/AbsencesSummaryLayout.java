/*
 * Summary row showing three totals, each optionally followed by one colored line per key, plus an
 * expand arrow. After inflation, the bound views, strings, color and spacing are filled in, and
 * the collapsed top margin of the excused line is recorded. The adapter then calls bindLines for
 * each line and switches the margins and arrow state. A tap anywhere on the row goes to whatever
 * SelectionTarget the adapter last stored in listener.
 */
package com.valsatix.ui.absences.list.layout;

import android.content.Context;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.ui.absences.list.model.entry.SubjectKey;
import com.valsatix.view.ExpandableArrowView;
import com.valsatix.view.MultiLineTextView;
import com.valsatix.view.adapter.selection.SelectionTarget;
import com.valsatix.view.text.SpanBuilder;
import com.valsatix.view.text.SpanUtils;

import java.util.List;

public class AbsencesSummaryLayout extends RelativeLayout
{
    @BindView(R.id.absences_summary_unmanaged) public MultiLineTextView tvUnmanaged;
    @BindView(R.id.absences_summary_excused) public MultiLineTextView tvExcused;
    @BindView(R.id.absences_summary_unexcused) public MultiLineTextView tvUnexcused;
    @BindView(R.id.expandable_arrow) public ExpandableArrowView expandableArrow;

    /**
     * Top margin of the excused line as inflated, which the adapter uses as the collapsed spacing.
     */
    public int excusedTopMargin;
    public SelectionTarget listener;

    @BindColor(R.color.text_gray_darker) int classColor;
    @BindDimen(R.dimen.absences_summary_expanded_spacing) public int expandedTextSpacing;

    @BindString(R.string.absences_summary_unmanaged) public String unmanagedString;
    @BindString(R.string.absences_summary_excused) public String excusedString;
    @BindString(R.string.absences_summary_unexcused) public String unexcusedString;

    public AbsencesSummaryLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // This must follow binding, since tvExcused is null until then. Reading the margin once
        // here keeps the inflated value even after the adapter changes it.
        excusedTopMargin = ((MarginLayoutParams)tvExcused.getLayoutParams()).topMargin;
    }

    @OnClick public void onClick()
    {
        // Clicks that arrive before the adapter has bound the row are ignored.
        if (listener != null) {
            listener.onSelectionClick();
        }
    }

    private static CharSequence formatCount(String key, int count)
    {
        // For example, a label "Late" with count 3 gives "Late: " in plain text followed by a bold
        // "3".
        return appendCount(new SpanBuilder(), key, count, false).build();
    }

    private static SpanBuilder appendCount(SpanBuilder builder, String key, int count, boolean highlighted)
    {
        // Highlighted keys italicize only the label and colon, and the count is always bold and
        // outside the italic span.
        if (highlighted) {
            builder.pushSpan(SpanUtils.italicSpan());
        }

        builder.append(key);

        builder.append(": ");

        if (highlighted) {
            builder.popSpan();
        }

        builder.append(SpanUtils.applySpan(String.valueOf(count), SpanUtils.boldSpan()));
        return builder;
    }

    public final void bindLines(MultiLineTextView tv, String counterName, int counter, List<SubjectKey> list) {
        // Clearing first makes each bind replace the lines left over from the view's previous use.
        tv.clear();
        tv.appendSegment(formatCount(counterName, counter), null);
        // Key lines are added only for a non-empty list, so a row bound without lists shows its
        // total alone.
        if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(list)) {
            for (SubjectKey key : list) {
                // Each key gets a fresh builder with the gray class color pushed first, so no span
                // carries over from the previous key. Long key lines are cut in the middle.
                SpanBuilder builder = new SpanBuilder();
                builder.pushSpan(new ForegroundColorSpan(classColor));
                appendCount(builder, key.name, key.count, key.active);
                tv.appendSegment(builder.build(), TextUtils.TruncateAt.MIDDLE);
            }
        }
    }
}
