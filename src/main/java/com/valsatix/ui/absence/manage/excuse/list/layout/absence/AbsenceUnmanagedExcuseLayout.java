/*
 * Renders one unmanaged absence row with a checkbox in the date slot, wired to the screen's excuse
 * presenter. The constructor gets the presenter from the hosting activity's component, bind sets
 * the box from isExcused, and each toggle reports back through setExcused. A single
 * ArrowViewHolder serves as item binder, click handler and arrow decorator.
 */
package com.valsatix.ui.absence.manage.excuse.list.layout.absence;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.valsatix.faculty.R;
import com.valsatix.ui.absence.base.list.model.UiAbsenceData;
import com.valsatix.ui.absence.manage.excuse.ExcuseAbsenceActivity;
import com.valsatix.ui.absence.manage.excuse.ExcuseAbsenceComponent;
import com.valsatix.ui.absence.manage.excuse.ExcuseAbsencePresenter;
import com.valsatix.ui.absences.list.layout.absence.BaseAbsenceLayout;
import com.valsatix.ui.absences.list.layout.absence.parts.AbsenceBinder;
import com.valsatix.ui.absences.list.layout.absence.parts.ArrowAdder;
import com.valsatix.ui.absences.list.layout.absence.parts.ArrowClickHandler;
import com.valsatix.ui.absences.list.layout.absence.parts.DateViewAdder;
import com.valsatix.ui.absences.list.layout.absence.parts.arrow.ArrowViewHolder;
import com.valsatix.ui.absences.list.layout.absence.parts.hours.HourTextSimple;
import com.valsatix.view.adapter.selection.SelectionTarget;

import java.util.Arrays;
import java.util.List;

public class AbsenceUnmanagedExcuseLayout extends BaseAbsenceLayout implements CompoundButton.OnCheckedChangeListener {
  ExcuseAbsencePresenter presenter;

  private CheckBox checkBox;
  private long absenceId;
  /**
   * Puts the checkbox in place of a date view. checkBox stays null until addDateView runs, so
   * setCheckEnabled and bind must not be called before it.
   */
  private final DateViewAdder checkBoxInflater = new DateViewAdder() {
    @Override
    public final void addDateView(ViewGroup dateHolder) {
      final LayoutInflater layoutInflater = LayoutInflater.from(dateHolder.getContext());
      checkBox = (CheckBox) layoutInflater.inflate(R.layout.partial_layout_checkbox, dateHolder, false);
      checkBox.setOnCheckedChangeListener(AbsenceUnmanagedExcuseLayout.this);
      dateHolder.addView(checkBox);
    }
  };
  private final ArrowViewHolder arrowViewHolder;

  public AbsenceUnmanagedExcuseLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    ((ExcuseAbsenceComponent) ((ExcuseAbsenceActivity) getContext()).component).getAbsenceLayoutBuilder().build().inject(this);

    arrowViewHolder = new ArrowViewHolder();
  }

  public void setCheckEnabled(boolean enabled) {
    checkBox.setEnabled(enabled);
    checkBox.setAlpha(enabled ? 1 : 0.5f);
  }

  @Override
  public final void bind(UiAbsenceData absence, boolean approved, boolean supportsTopLevelExcuse, SelectionTarget selectionTarget) {
    super.bind(absence, approved, supportsTopLevelExcuse, selectionTarget);

    // absenceId is set before setChecked because a state change fires onCheckedChanged, which
    // reports under absenceId. In the reverse order, a reused row would flip the previous
    // absence's selection. Since the box is set to the presenter's own value, the callback only
    // writes that value back.
    this.absenceId = absence.getId();
    this.checkBox.setChecked(presenter.isExcused(absenceId));
  }

  @Override
  public final DateViewAdder getIconRenderer() {
    return checkBoxInflater;
  }

  @Override
  public final List<AbsenceBinder> createItemRenderers() {
    // Arrays.asList returns a fixed-size list, so callers cannot add or remove renderers from it.
    return Arrays.asList(
            arrowViewHolder,
            new HourTextSimple(tvAbsenceHours)
    );
  }

  @Override
  public final ArrowClickHandler getClickListener() {
    return arrowViewHolder;
  }

  @Override
  public final ArrowAdder createArrowDecorator() {
    return arrowViewHolder;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Each tick or untick goes straight to the presenter, which also refreshes the submit state.
    presenter.setExcused(absenceId, isChecked);
  }
}
