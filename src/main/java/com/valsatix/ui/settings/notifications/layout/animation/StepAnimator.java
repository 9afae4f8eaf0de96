/*
 * Moves one settings step's views horizontally with a staggered animation. Each view gets an
 * ObjectAnimator on translationX that lasts 400 ms and starts i * 100 ms after the set, so the
 * fourth view waits 300 ms. playSlideIn places the views at a starting x and collects the
 * animators into the shared AnimatorSet. animateTo retargets each animator to start from its
 * view's current translation.
 */
package com.valsatix.ui.settings.notifications.layout.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.valsatix.view.animation.AnimatorUtils;

import java.util.ArrayList;
import java.util.List;

public final class StepAnimator
{
	/**
	 * Kept in the same order as views, because animateTo pairs the two lists by index.
	 */
	protected List<Animator> animators;
	public final AnimatorSet animatorSet;

	private View[] views;

	private StepAnimator(View[] views)
	{
		this.views = views;

		animators = new ArrayList<>(views.length);
		for (int i = 0; i < views.length; i++)
		{
			ObjectAnimator animator = ObjectAnimator.ofFloat(views[i], View.TRANSLATION_X, 0.0F);
			animator.setDuration(400);
			animator.setStartDelay(i * 100);
			animators.add(animator);
		}

		animatorSet = new AnimatorSet();
		animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
	}

	public StepAnimator(List<View> views)
	{
		this(views.toArray(new View[views.size()]));
	}

	public final void playSlideIn(int startX, int relativeToWidth)
	{
		animatorSet.playTogether(animators);

		for (View view : views)
		{
			// getLeft() % width keeps the view's offset within one width, then startX is added;
			// for example, left 1200 at width 1080 gives 120.
			view.setX(startX + view.getLeft() % relativeToWidth);
		}
	}

	public final void animateTo(float translationX)
	{
		for (int i = 0; i < animators.size(); i++)
		{
			// Each animator is reset to run from the view's current translation to the target,
			// keeping 400 ms and the index-based delay.
			AnimatorUtils.reconfigure((ObjectAnimator) animators.get(i),
									  views[i].getTranslationX(),
									  translationX,
									  400,
									  i * 100);
		}
	}
}
