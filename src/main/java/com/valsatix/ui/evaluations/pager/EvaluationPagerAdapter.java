package com.valsatix.ui.evaluations.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsatix.faculty.R;
import com.valsatix.view.viewpager.BasePagerAdapter;

public final class EvaluationPagerAdapter extends BasePagerAdapter<View> {

    public EvaluationPagerAdapter(Context context) {
        super(context);
    }

    /**
     * Position 0 is the past list and 1 the upcoming one. Any other position throws, so these
     * cases must stay in step with getCount.
     */
    @Override public final View inflateView(LayoutInflater inflater, ViewGroup parent, int position) {
        switch (position) {
            case 0:
                return inflater.inflate(R.layout.item_evaluation_past, parent, false);
            case 1:
                return inflater.inflate(R.layout.item_evaluation_upcoming, parent, false);
        }

        throw new IllegalStateException("Unknown page");
    }

    /**
     * Must equal the number of cases handled in inflateView.
     */
    @Override
    public final int getCount() {
        return 2;
    }
}
