/*
 * Shows the grades of one class in a swipe-to-refresh list and is the view its presenter drives.
 * createPresenter builds the Dagger component and injects presenter; onCreate then reads the class
 * id, name and scroll grade id from the bundle, wires the refresh listener and adapter, and asks
 * the presenter to load. The presenter answers through the ClassGradesView callbacks, which toggle
 * the loading, message and refresh widgets and hand rows to the adapter. The three values go
 * through onSaveInstanceState under the same keys createIntent writes.
 */
package com.valsatix.ui.classgrades;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.classgrades.adapter.ClassGradeAdapter;
import com.valsatix.ui.classgrades.adapter.model.BaseGradeItem;
import com.valsatix.util.StringUtils;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;

import java.util.List;

public class ClassGradesActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, ClassGradesView {

    /**
     * Each key is prefixed with this class's name, and the intent and saved state use the same
     * keys, so onCreate reads them the same way whichever bundle resolveBundle returns.
     */
    private static final String EXTRA_CLASS_ID = ClassGradesActivity.class.getName() + ".classId";
    private static final String EXTRA_CLASS_NAME = ClassGradesActivity.class.getName() + ".className";
    private static final String EXTRA_SCROLL_GRADE_ID = ClassGradesActivity.class.getName() + ".scrollGradeId";

    @BindView(R.id.toolbar)  Toolbar toolbar;
    @BindView(R.id.rv_course_grades)  RecyclerView rvCourseGrades;
    @BindView(R.id.swipe_refresh_layout)  SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_info_message)  InfoMessageLayout infoMessageLayout;
    @BindView(R.id.layout_loading)  LoadingLayout loadingLayout;
    /**
     * Package-private so the members injector in this package can assign it; it stays null until
     * createPresenter runs component.inject.
     */
    ClassGradesPresenter presenter;

    private final Handler handler = new Handler();
    private ClassGradeAdapter adapter;
    private long classId;
    private String className;
    private long scrollGradeId;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_class_grades;
    }

    @Override
    public final di.base.component.BaseComponent createPresenter() {
        // A module placed in ClassGradesModuleHolder takes precedence; otherwise a new module
        // wraps this activity as the view, so the presenter reports back to this instance.
        ClassGradesComponent component = ((App) getApplicationContext()).component
                .getClassGradesComponent()
                .setModule(ClassGradesModuleHolder.module != null ? ClassGradesModuleHolder.module : new ClassGradesModule(ClassGradesActivity.this))
                .build();
        // This assigns presenter. onCreate, onRefresh and onDestroy all dereference it.
        component.inject(ClassGradesActivity.this);
        return component;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setupToolbar(toolbar);

        // Without a bundle there is no class id to load, so the activity fails at once instead of
        // loading with default values.
        Bundle bundle = resolveBundle(savedInstanceState);
        if (bundle == null) {
            throw new IllegalStateException("No init bundle!");
        }
        // getLong yields 0 for an absent key, which is also the scroll grade id the shorter
        // createIntent stores.
        classId = bundle.getLong(EXTRA_CLASS_ID);
        className = bundle.getString(EXTRA_CLASS_NAME);
        scrollGradeId = bundle.getLong(EXTRA_SCROLL_GRADE_ID);

        swipeRefreshLayout.setOnRefreshListener(this);

        // The adapter must exist before loadGrades, because showGrades writes to it as soon as the
        // presenter's subscription delivers rows.
        adapter = new ClassGradeAdapter(this);
        rvCourseGrades.setAdapter(adapter);

        presenter.loadGrades(classId, className, scrollGradeId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes back exactly the three values read in onCreate, so a recreated activity loads the
        // same class.
        outState.putLong(EXTRA_CLASS_ID, classId);
        outState.putString(EXTRA_CLASS_NAME, className);
        outState.putLong(EXTRA_SCROLL_GRADE_ID, scrollGradeId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter drop its grade subscription before this activity's views go away.
        presenter.dispose();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        transitionBack();
    }

    @Override
    public final void hideLoading() {
        loadingLayout.hide();
    }

    @Override
    public final void showGrades(List<BaseGradeItem> items) {
        adapter.setItems(items);
    }

    @Override
    public final void showInfoMessage(String message) {
        infoMessageLayout.showText(message, true);
    }

    @Override
    public final void hideInfoMessage() {
        infoMessageLayout.dismiss();
    }

    @Override
    public final void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public final void disableRefresh() {
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public final void enableRefresh() {
        swipeRefreshLayout.setEnabled(true);
    }

    @Override
    public final void showTitle(String classesName) {
        // A name that StringUtils.isEmpty rejects is replaced by the app name.
        if (!StringUtils.isEmpty(classesName)) {
            setTitle(classesName);
        } else {
            setTitle(R.string.app_name);
        }
    }

    @Override
    public final void onRefresh() {
        // Only the class id is passed; the title stays until a successful reload sets it from the
        // response.
        presenter.reloadGrades(classId);
    }

    /**
     * Uses 0 as the scroll grade id, the same value getLong gives for a missing key.
     */
    public static Intent createIntent(Context context, long classId, String className) {
        return createIntent(context, classId, className, 0L);
    }

    /**
     * Builds the launch intent with the three extras onCreate reads.
     */
    public static Intent createIntent(Context context, long classId, String className, long scrollGradeId) {
        Intent intent = new Intent(context, ClassGradesActivity.class);
        intent.putExtra(EXTRA_CLASS_ID, classId);
        intent.putExtra(EXTRA_CLASS_NAME, className);
        intent.putExtra(EXTRA_SCROLL_GRADE_ID, scrollGradeId);
        return intent;
    }
}
