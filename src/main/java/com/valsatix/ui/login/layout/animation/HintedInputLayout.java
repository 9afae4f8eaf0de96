/*
 * Adds a hint text view to the input layout that slides with the container and input and fades on
 * dim and brighten. getAnimators appends the hint's slide to the base pair, so the AnimatorSet
 * filled in slideIn and started by animateTo also moves the hint, 200 ms after the container and
 * 100 ms after the input.
 */
package com.valsatix.ui.login.layout.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.view.InputEditText;
import com.valsatix.view.animation.AnimatorUtils;
import com.valsatix.view.util.property.TextAlphaProperty;

import java.util.List;

public final class HintedInputLayout extends InputLayout {
  private final ObjectAnimator slideAnimator;
  private final ObjectAnimator alphaAnimator;
  private final TextView hintView;

  public HintedInputLayout(View container, InputEditText input, TextView hintView,
                           SchedulerTransformers schedulers) {
    super(container, input, schedulers);
    this.slideAnimator = ObjectAnimator.ofFloat(hintView, View.TRANSLATION_X, 0);
    this.slideAnimator.setDuration(500);
    this.slideAnimator.setStartDelay(200);
    this.hintView = hintView;
    // No duration is set here; each restart in dim and brighten supplies 400 ms.
    this.alphaAnimator = ObjectAnimator.ofFloat(hintView, new TextAlphaProperty(), 0.0f);

  }

  @Override
  public final void animateTranslation(float translation) {
    super.animateTranslation(translation);
    AnimatorUtils.reconfigure(slideAnimator, hintView.getTranslationX(),
        translation, 500, 200);
  }

  @Override
  protected final List<Animator> getAnimators() {
    List<Animator> animators = super.getAnimators();
    animators.add(slideAnimator);
    return animators;
  }

  @Override
  public final void slideIn(int translation, int width) {
    super.slideIn(translation, width);

    // Same wrapping as the base views: with x 1300, width 1080 and translation -1080, the hint
    // lands at 220 - 1080 = -860.
    float secondX = hintView.getX();
    secondX = secondX % width;
    hintView.setX(secondX + translation);
    hintView.setVisibility(View.VISIBLE);
  }

  @Override
  public final void dim() {
    // The parent's dim is empty, so only the hint fades, from its current alpha to 0.5 with no
    // delay.
    super.dim();
    float startAlpha = hintView.getAlpha();
    float endAlpha = 0.5f;
    AnimatorUtils.restart(alphaAnimator, startAlpha, endAlpha, 400, 0);
  }

  @Override
  public final void brighten() {
    super.brighten();
    float startAlpha = hintView.getAlpha();
    float endAlpha = 1.0f;
    AnimatorUtils.restart(alphaAnimator, startAlpha, endAlpha, 400, 0);
  }

  @Override
  public final void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    hintView.setEnabled(enabled);
  }
}
