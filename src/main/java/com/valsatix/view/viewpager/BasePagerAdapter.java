package com.valsatix.view.viewpager;

import android.content.Context;
import android.support.v4.f.q;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BasePagerAdapter<T extends View> extends q {

    public PageChangeListener<T> changeListener;
    public T primaryView;

    private final LayoutInflater inflater;
    protected final Context context;

    public BasePagerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

    }

    @Override
    public final boolean a(View view, Object object) {
        // Views are their own page keys, since a(container, position) returns the created view
        // itself.
        return view == object;
    }

    public abstract T inflateView(LayoutInflater inflater, ViewGroup container, int position);

    @Override
    public Object a(ViewGroup container, int position) {
        return createView(container, position);
    }

    public T createView(ViewGroup container, int position) {
        T view = inflateView(inflater, container, position);
        // Added at index 0 of the container.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        // object must be the View returned by a(container, position).
        container.removeView((View) object);
    }

    @Override
    public final void b(ViewGroup container, int position, Object object) {
        super.b(container, position, object);

        View view = (View) object;
        // The listener fires only when the primary view actually changes. primaryView is updated
        // even without a listener.
        if (primaryView != view) {
            if (changeListener != null) {
                changeListener.onPageChanged(primaryView, (T) view);
            }
        }
        primaryView = (T) view;
    }

    @Override
    public final int b() {
        return -2;
    }
}
