/*
 * A base for timetable screens that pairs a horizontal snapping date picker with a TimeTableView
 * and forwards picker selection to a presenter supplied by the subclass. Views are bound and the
 * adapter is created in onFinishInflate, so showPages and the TouchControl methods need inflation
 * to be finished first. Attach and detach are relayed to the presenter, and the TouchControl
 * methods let the presenter lock both widgets while data loads.
 */
package com.valsatix.ui.timetable.layout;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.ui.timetable.datepicker.DatePickerAdapter;
import com.valsatix.ui.timetable.datepicker.SnappyRecyclerView;
import com.valsatix.ui.timetable.datepicker.label.PickerItem;
import com.valsatix.ui.timetable.view.TimeTableView;

import java.util.List;

public abstract class BaseTimeTableLayout extends LinearLayout implements SnappyRecyclerView.OnItemSelectedListener, TouchControl {

    @BindView(com.valsatix.faculty.R.id.time_table_view) protected TimeTableView timeTableView;
    @BindView(com.valsatix.faculty.R.id.date_picker) SnappyRecyclerView recyclerView;

    /**
     * Tied to the looper of the thread that constructs the view; it defers picker scrolling, and
     * its queue is emptied on detach.
     */
    private final Handler handler = new Handler();

    private DatePickerAdapter adapter;

    public BaseTimeTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first, because the lines below dereference recyclerView.
        ButterKnife.bind(this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), OrientationHelper.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOnItemSelectedListener(this);

        Context context = getContext();
        adapter = new DatePickerAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    protected abstract TimeTableLayoutCallbacks getPresenter();


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getPresenter().onDetach();
        // Drops any pending scroll so it cannot run after the view has left the window.
        handler.removeCallbacksAndMessages(null);
    }

    public final void attach() {
        getPresenter().onAttach();
    }

    protected final void showPages(List<PickerItem> pages, int selectedPosition) {
        adapter.setItems(pages);
        // The scroll is posted rather than run at once, so it happens on a later pass of the
        // message loop, after the adapter has received the new items.
        handler.post(() -> onDayIndexChanged(selectedPosition));
    }

    private void onDayIndexChanged(int dayIndex) {
        recyclerView.scrollToPosition(dayIndex);
    }

    @Override
    public final void enableRecycler() {
        recyclerView.setInteractionEnabled(true);
    }

    @Override
    public final void disableRecycler() {
        recyclerView.setInteractionEnabled(false);
    }

    @Override
    public final void enableTouch() {
        timeTableView.setTouchEnabled(true);
    }

    @Override
    public final void disableTouch() {
        timeTableView.setTouchEnabled(false);
    }

    @Override
    public final void onItemSelected(int adapterPosition) {
        getPresenter().selectPosition(adapterPosition);
    }
}
