/*
 * Supplies the excuse screen's dependencies. It holds the activity for bindings that need it,
 * builds the presenter from the view and services passed in, and hands that presenter back
 * unchanged when the base action type is asked for.
 */
package com.valsatix.ui.absence.manage.excuse;

import android.content.res.Resources;

import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.data.api.service.SessionApiHolder;
import com.valsatix.ui.absence.manage.base.ManageAbsenceActions;

public class ExcuseAbsenceModule {
  /**
   * Read directly by ProvideActivityFactory and ProvideExcuseViewFactory, which both return it.
   * The activity therefore serves as both the Activity and the ExcuseAbsenceView.
   */
  final ExcuseAbsenceActivity activity;

  public ExcuseAbsenceModule(ExcuseAbsenceActivity activity) {
    this.activity = activity;
  }

  /**
   * Builds a new ExcuseAbsencePresenterImpl on every call and keeps no instance itself.
   */
  static ExcuseAbsencePresenter provideExcusePresenter(ExcuseAbsenceView view, FileUploadManager fileUploadManager, SessionApiHolder apiService, SchedulerTransformers schedulers, ErrorMessages errorMessages, Resources resources) {
    return new ExcuseAbsencePresenterImpl(view, fileUploadManager, apiService, schedulers, errorMessages, resources);
  }

  /**
   * The same presenter object is exposed as the base ManageAbsenceActions.
   */
  public static ManageAbsenceActions provideManageView(final ExcuseAbsencePresenter presenter) {
    return presenter;
  }
}
