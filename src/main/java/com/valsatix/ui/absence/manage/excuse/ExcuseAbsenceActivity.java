/*
 * Hosts the screen for excusing unmanaged absences. Callers build its Intent with createIntent,
 * onCreate reads the wrapped list back and hands it to the excuse presenter, and
 * onSaveInstanceState writes the same list under the same key so a recreated activity can rebuild
 * it. createPresenter builds the Dagger component that fills the presenter field.
 */
package com.valsatix.ui.absence.manage.excuse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.ui.absence.base.list.model.UiAbsenceData;
import com.valsatix.ui.absence.manage.base.BaseManageAbsenceActivity;
import com.github.simonpercic.collectionhelper.CollectionHelper;

import org.parceler.Parcels;

import java.util.List;

public class ExcuseAbsenceActivity extends BaseManageAbsenceActivity implements ExcuseAbsenceView {
  /**
   * Prefixed with the class name so the entry cannot clash with keys other classes put in the same
   * Bundle.
   */
  private static final String UNMANAGED_ABSENCES_KEY = ExcuseAbsenceActivity.class.getName() + ".unmanagedAbsences";

  ExcuseAbsencePresenter presenter;
  private List<UiAbsenceData> unmanagedAbsences;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // resolveBundle is inherited. A null bundle, or a list that is missing or empty, stops the
    // activity with IllegalStateException rather than showing an empty screen.
    final Bundle bundle = resolveBundle(savedInstanceState);

    if (bundle == null) {
      throw new IllegalStateException("no bundle");
    }

    unmanagedAbsences = (List<UiAbsenceData>) Parcels.unwrap(bundle.getParcelable(UNMANAGED_ABSENCES_KEY));
    if (CollectionHelper.isEmpty(unmanagedAbsences)) {
      throw new IllegalStateException("no unmanaged absences in bundle");
    }

    // presenter must already be set by injection here, because nothing in this method assigns it.
    presenter.showUnmanagedAbsences(unmanagedAbsences);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    outState.putParcelable(UNMANAGED_ABSENCES_KEY, Parcels.wrap(unmanagedAbsences));
  }

  @Override
  public final void closeAfterSubmit() {
    // Android only delivers a result set before the activity finishes, so RESULT_OK goes in ahead
    // of the base close.
    setResult(RESULT_OK);

    super.closeAfterSubmit();
  }

  public static Intent createIntent(Context context, List<UiAbsenceData> unmanagedAbsences) {
    final Intent intent = new Intent(context, ExcuseAbsenceActivity.class);

    intent.putExtra(UNMANAGED_ABSENCES_KEY, Parcels.wrap(unmanagedAbsences));
    return intent;
  }

  @Override
  public final di.base.component.BaseComponent createPresenter() {
    final ExcuseAbsenceComponent component = ((App) getApplicationContext())
      .component
      .getAbsenceManageExcuseComponent()
      .module(ExcuseAbsenceModuleHolder.module != null
          ? ExcuseAbsenceModuleHolder.module
          : new ExcuseAbsenceModule(this))
      .build();

    // Injection runs before the component is returned, so the presenter fields are filled by the
    // time the caller gets it.
    component.inject(this);
    return component;
  }

  @Override
  public final int getDiscardMessageRes() {
    return R.string.absences_excuse_in_progress;
  }

  @Override
  public final int getSubmitTextRes() {
    return R.string.absences_send_excuse;
  }
}
