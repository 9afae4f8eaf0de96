package com.valsatix.ui.evaluations;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.n;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.evaluations.pager.EvaluationPagerAdapter;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.viewpager.SwipeSwitchableViewPager;

/**
 * Shows past and upcoming evaluations in two tabs over a pager, plus presenter messages in the
 * info message layout.
 */
public class EvaluationsActivity extends BaseActivity implements n.c_2, EvaluationsView {

    EvaluationsPresenter presenter;
    @BindView
    Toolbar toolbar;
    @BindView
    n tabLayout;
    @BindView
    SwipeSwitchableViewPager viewPager;
    @BindView
    InfoMessageLayout infoMessageLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding has to come first, because toolbar, tabLayout, viewPager and infoMessageLayout
        // stay null until bound.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // The two tabs are added in this order; the pager below starts at position 1, and the
        // second tab is selected to match it.
        tabLayout.a(tabLayout.a().b(R.string.examinations_previous));
        tabLayout.a(tabLayout.a().b(R.string.examinations_next));

        tabLayout.a(this);
        EvaluationPagerAdapter adapter = new EvaluationPagerAdapter(this);
        // With swiping off, the page changes only when a tab is selected.
        viewPager.setSwipingEnabled(false);
        viewPager.setAdapter(adapter);

        viewPager.setCurrentItem(1);
        tabLayout.a(1).a();
    }

    @Override
    public final void a(n.f tab) {
        viewPager.setCurrentItem$2563266(tab.e);
    }

    @Override
    public void onBackPressed() {
        // transitionBack runs after the default back handling has finished.
        super.onBackPressed();
        transitionBack();
    }

    @Override
    public final void showMessage(String message) {
        infoMessageLayout.showText(message, true);
    }

    @Override
    public final void hideMessage() {
        infoMessageLayout.dismiss();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_evaluations;
    }

    public static Intent createIntent(final Context context) {
        return new Intent(context, EvaluationsActivity.class);
    }

    @Override
    public final d.a.a.a_2 createPresenter() {
        // A module stored in EvaluationsModuleHolder is used instead of a new one built around
        // this activity. inject fills presenter before the component is returned.
        EvaluationsComponent evaluationsComponent = ((App) getApplicationContext()).component
                .evaluationsComponentBuilder()
                .module(EvaluationsModuleHolder.module != null
                        ? EvaluationsModuleHolder.module
                        : new EvaluationsModule(this))
                .build();
        evaluationsComponent.inject(this);
        return evaluationsComponent;
    }
}
