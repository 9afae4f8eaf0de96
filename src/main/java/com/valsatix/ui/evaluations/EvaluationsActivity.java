/*
 * Hosts a two-tab screen whose tabs sit over a pager that cannot be swiped, so tapping a tab is
 * the only way to change pages. Tab positions are used directly as page indexes, and the screen
 * opens on index 1, the second tab. As an EvaluationsView it lets the presenter show or dismiss a
 * text message in the info message layout. createPresenter builds the screen's component,
 * preferring a module from EvaluationsModuleHolder, and injects this activity through it.
 */
package com.valsatix.ui.evaluations;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.evaluations.pager.EvaluationPagerAdapter;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.viewpager.SwipeSwitchableViewPager;

public class EvaluationsActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, EvaluationsView {

    EvaluationsPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_evaluations)
    SwipeSwitchableViewPager viewPager;
    @BindView(R.id.layout_info_message)
    InfoMessageLayout infoMessageLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding has to come first: the toolbar, tabs and pager fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        tabLayout.addTab(tabLayout.newTab().setText(R.string.examinations_previous));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.examinations_next));

        // The listener is registered before the initial selection below, so that selection also
        // goes through onTabSelected.
        tabLayout.addOnTabSelectedListener(this);
        EvaluationPagerAdapter adapter = new EvaluationPagerAdapter(this);
        // With swiping off, the tabs and the pager cannot drift apart through a gesture.
        viewPager.setSwipingEnabled(false);
        viewPager.setAdapter(adapter);

        // Both the page and the tab are set to 1; selecting tab 1 also fires onTabSelected, which
        // sets page 1 again, so tab and page always start matched.
        viewPager.setCurrentItem(1);
        tabLayout.getTabAt(1).select();
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The tab index is the page index: tab 0 shows page 0, tab 1 shows page 1.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onBackPressed() {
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

    /**
     * Builds a plain intent for this activity with no extras.
     */
    public static Intent createIntent(final Context context) {
        return new Intent(context, EvaluationsActivity.class);
    }

    @Override
    public final di.base.component.BaseComponent createPresenter() {
        // A module set in EvaluationsModuleHolder wins; otherwise a new one is made with this
        // activity as its view. inject then fills the presenter field before the component is
        // returned.
        EvaluationsComponent evaluationsComponent = ((App) getApplicationContext()).component
                .getEvaluationsComponent()
                .module(EvaluationsModuleHolder.module != null
                        ? EvaluationsModuleHolder.module
                        : new EvaluationsModule(this))
                .build();
        evaluationsComponent.inject(this);
        return evaluationsComponent;
    }
}
