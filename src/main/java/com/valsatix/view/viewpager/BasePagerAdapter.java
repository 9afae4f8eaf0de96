/*
 * Pager adapter base whose pages are views built by the subclass's inflateView and used as their
 * own page keys. It tracks the pager's primary view and reports each change of it to an optional
 * PageChangeListener. Because getItemPosition always reports no position, every data set change
 * makes the pager rebuild all of its pages.
 */
package com.valsatix.view.viewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BasePagerAdapter<T extends View> extends PagerAdapter {

    public PageChangeListener<T> changeListener;
    public T primaryView;

    private final LayoutInflater inflater;
    protected final Context context;

    public BasePagerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Views are their own page keys, since instantiateItem(container, position) returns the created view
        // itself.
        return view == object;
    }

    /**
     * Must return a fresh view for the position. createView adds it to the container, so the view
     * must not already have a parent.
     */
    public abstract T inflateView(LayoutInflater inflater, ViewGroup container, int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createView(container, position);
    }

    public T createView(ViewGroup container, int position) {
        T view = inflateView(inflater, container, position);
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object must be the View returned by instantiateItem(container, position).
        container.removeView((View) object);
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

        View view = (View) object;
        // The listener hears only real changes, and on the first change the old view is null.
        if (primaryView != view) {
            if (changeListener != null) {
                changeListener.onPageChanged(primaryView, (T) view);
            }
        }
        primaryView = (T) view;
    }

    @Override
    public final int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, which tells the pager that the page no longer exists.
        return -2;
    }
}
