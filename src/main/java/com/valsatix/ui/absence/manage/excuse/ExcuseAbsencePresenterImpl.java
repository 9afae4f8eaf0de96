/*
 * Drives the excuse screen by keeping the set of absence ids the user has ticked.
 * showUnmanagedAbsences fills that set with every given id and builds the list. The row checkboxes
 * update it through setExcused and read it through isExcused, and uploadExcuse sends the ids it
 * holds along with the excuse text. hasExcuseText adds the selection to the base submit check.
 */
package com.valsatix.ui.absence.manage.excuse;

import android.content.res.Resources;

import com.valsatix.data.api.model.request.absence.AbsenceMessageRequest;
import com.valsatix.data.api.service.SessionApiHolder;
import com.valsatix.faculty.R;
import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.absence.base.list.model.UiAbsenceData;
import com.valsatix.ui.absence.manage.base.ManageAbsencePresenter;
import com.valsatix.ui.absence.manage.base.list.item.AbsenceListItem;
import com.valsatix.ui.absence.manage.base.list.item.HeaderItem;
import com.valsatix.ui.absence.manage.base.list.item.UnmanagedExcuseItem;
import com.valsatix.util.LongSet;
import com.valsatix.util.StringUtils;
import com.github.simonpercic.collectionhelper.CollectionHelper;

import java.util.ArrayList;
import java.util.List;

public final class ExcuseAbsencePresenterImpl extends ManageAbsencePresenter implements ExcuseAbsencePresenter {
  /**
   * Shared by every row layout through isExcused and setExcused.
   */
  private final LongSet selectedIds;

  public ExcuseAbsencePresenterImpl(ExcuseAbsenceView view, FileUploadManager fileUploadManager, SessionApiHolder apiService, SchedulerTransformers schedulers, ErrorMessages errorMessages, Resources resources) {
    super(view, fileUploadManager, apiService, schedulers, errorMessages, resources);
    selectedIds = new LongSet();
  }

  @Override
  public final void showUnmanagedAbsences(List<UiAbsenceData> absences) {
    resetItems();

    final List<AbsenceListItem> items = createItems(true);

    items.add(new HeaderItem(R.string.absences_mark_excused));

    // Every listed absence starts selected. For ids 3 and 7, the list ends with the base items,
    // the header and two rows, and selectedIds holds 3 and 7.
    for (UiAbsenceData absence : absences) {
      selectedIds.add(absence.getId());
      items.add(new UnmanagedExcuseItem(absence));
    }

    updateSubmitState();
    view.setItems(items);
  }

  @Override
  public final void setExcused(long absenceId, boolean didExcuse) {
    if (didExcuse) {
      selectedIds.add(absenceId);
    } else {
      selectedIds.values.remove(absenceId);
    }

    updateSubmitState();
  }

  @Override
  public final rx.Completable uploadExcuse(SessionApiHolder apiService, String excuse, List<Long> attachmentIds) {
    // Copies the selection by position into a plain list for the request. For a selection of 5 and
    // 9 and the text "Sick", the request carries "Sick", the given attachment ids and [5, 9] in
    // the set's order.
    final List<Long> absenceIds = new ArrayList<>();

    for (int i = 0; i < selectedIds.size(); i++) {
      absenceIds.add(selectedIds.keyAt(i));
    }

    // Both checks throw IllegalArgumentException at call time, before any Completable exists.
    // Callers therefore see a thrown exception, not an error signal on the stream.
    if (StringUtils.isEmpty(excuse)) {
      throw new IllegalArgumentException("excuse is empty");
    }

    if (CollectionHelper.isEmpty(absenceIds)) {
      throw new IllegalArgumentException("no absence ids");
    }

    return apiService.api.excuseAbsence(new AbsenceMessageRequest(excuse, attachmentIds, absenceIds));
  }

  @Override
  public final boolean isExcused(long absenceId) {
    return selectedIds.contains(absenceId);
  }

  @Override
  public final boolean hasExcuseText() {
    // With every row unchecked this returns false, even when the base check passes.
    return super.hasExcuseText() && selectedIds.values.size() > 0;
  }
}
