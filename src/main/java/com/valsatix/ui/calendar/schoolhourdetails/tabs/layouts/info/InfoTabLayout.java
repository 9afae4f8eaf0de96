/*
 * The info tab's view: a LinearLayout holding a RecyclerView, a loading overlay and a
 * swipe-refresh container, acting as the InfoView the presenter drives. The constructor injects
 * the presenter and device info from the hosting activity's component, using
 * InfoModuleHolder.moduleOverride when it is set. onFinishInflate then binds the views and chooses
 * a two-column grid on tablets or a plain list otherwise. Selecting the page triggers a full load
 * and a swipe triggers a refresh; the presenter answers through setData, showLoading and showData.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsActivity;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsComponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.HourInfoAdapter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.HourListItem;
import com.valsatix.view.DefaultSwipeRefreshLayout;
import com.valsatix.view.LoadingLayout;

import java.util.List;

public class InfoTabLayout extends LinearLayout implements SwipeRefreshLayout.OnRefreshListener, InfoView {

	InfoPresenter presenter;

	DeviceInfo deviceInfo;

	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.layout_loading)
	LoadingLayout loadingLayout;
	@BindView(R.id.refresh_layout)
	DefaultSwipeRefreshLayout refreshLayout;

	private final HourInfoAdapter adapter;

	public InfoTabLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);

		// The Context must be a SchoolHourDetailsActivity whose component is a
		// SchoolHourDetailsComponent. Any other host fails here with a ClassCastException.
		InfoTabComponent.Builder builder = ((SchoolHourDetailsComponent) ((SchoolHourDetailsActivity) getContext()).component)
				.infoTabBuilder();
		(InfoModuleHolder.moduleOverride != null ? builder.setModule(InfoModuleHolder.moduleOverride) : builder.setModule(new InfoTabModule(this))).createInjector().inject(this);

		adapter = new HourInfoAdapter(getContext());
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		ButterKnife.bind(this);

		// The views are usable only after bind, so the listener, adapter and layout manager are
		// attached after it.
		refreshLayout.setOnRefreshListener(this);

		recyclerView.setAdapter(adapter);
		// On tablets the grid lets some item types sit two to a row; phones show one item per row.
		recyclerView.setLayoutManager((deviceInfo.isTablet()) ? new SpanLayoutManager() :
				new LinearLayoutManager(getContext()));
	}

	@Override
	public void setLectureId(final long lectureId) {
		presenter.setLectureId(lectureId);
	}

	@Override
	public final boolean onBackPressed() {
		return false;
	}

	@Override
	public final void retryPost() {
	}

	@Override
	public final void cancelPost() {
	}

	@Override
	public final void onRefresh() {
		// A refresh keeps the current list on screen, and showData stops the spinner once the
		// presenter finishes.
		presenter.refresh();
	}

	@Override
	public final void onPageSelected() {
		// Each selection of the page reloads from scratch and shows the loading view first.
		presenter.load();
	}

	@Override
	public final void refreshDetails() {
	}

	@Override
	public final void onPageDeselected() {
	}

	@Override
	public final void refreshPraises() {
	}

	@Override
	public final void showLoading() {
		recyclerView.setVisibility(GONE);
		loadingLayout.show();
	}

	@Override
	public final void showData() {
		loadingLayout.hide();
		recyclerView.setVisibility(VISIBLE);
		// The pull-to-refresh ends here for both success and error, because the presenter calls
		// showData in both cases.
		refreshLayout.setRefreshing(false);
	}

	@Override
	public void setData(final List<HourListItem> items) {
		adapter.setItems(items);
	}

	final class SpanLayoutManager extends GridLayoutManager {

		SpanLayoutManager() {
			// With two spans, a full-width item takes both and a half-width item takes one, so two
			// half-width items fill a row.
			super(InfoTabLayout.this.getContext(), 2);

			setSpanSizeLookup(new SpanSizeLookup() {
				@Override
				public final int getSpanSize(final int position) {
					// The lookup reads the adapter's current contents, so span sizes follow
					// whatever setData last supplied.
					int itemViewType = ((HourListItem) InfoTabLayout.this.adapter.getItem(position)).getViewType();

					// Item types 3, 4 and 5 share a row; everything else takes the full width.
					switch (itemViewType) {
						default:
							return 2;
						case 3:
						case 4:
						case 5:
							return 1;
					}
				}
			});
		}
	}
}
