package com.valsatix.ui.login.layout.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.valsatix.view.animation.AnimationEndListener;
import com.valsatix.view.animation.AnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Slides two views horizontally, the second starting 100 ms after the first, and clears the text
 * when the second finishes if attachListener() was called.
 */
public abstract class BaseLoginLayout {
  private final View firstView;
  private final View secondView;
  private final ObjectAnimator firstAnimator;
  private final ObjectAnimator secondAnimator;
  private final AnimatorSet animatorSet;
  private final AnimationEndListener animationListener;

  public BaseLoginLayout(View first, View second) {
    this.firstView = first;
    this.secondView = second;
    // Built once and only retargeted later; each run starts from the view's current translation.
    this.firstAnimator = ObjectAnimator.ofFloat(first, View.TRANSLATION_X, 0);
    this.firstAnimator.setDuration(500);
    this.secondAnimator = ObjectAnimator.ofFloat(second, View.TRANSLATION_X, 0);
    this.secondAnimator.setDuration(500);
    this.secondAnimator.setStartDelay(100);
    this.animatorSet = new AnimatorSet();
    this.animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
    // Hooked to the second animator, which ends last at 600 ms against 500 ms for the first, so
    // the text clears once both have stopped.
    this.animationListener = new AnimationEndListener() {
      @Override
      public final void onAnimationCompleted() {
        clearText();
      }
    };
  }
  /**
   * Called to clear the text of this layout at the end of the animation.
   */
  protected abstract void clearText();

  public abstract void focus();
  public void setEditorActionListener(TextView.OnEditorActionListener listener) { }
  public abstract void setText(String text);
  public abstract void setEnabled(boolean enabled);
  public abstract void dim();
  public abstract void brighten();

  /**
   * Observable of the field's validation state. True for valid, false for invalid.
   * @return Observable of the field's validation state. True for valid, false for invalid.
   */
  public Observable<Boolean> observeValid() {
    return null;
  }

  /**
   * Observable of the field's changes and clearing.
   * @return Observable of the field's changes and clearing.
   */
  public Observable<Void> observeChanges() {
    return null;
  }

  /**
   * Get the inputs text.
   * @return the inputs text.
   */
  public String getText() {
    return null;
  }

  /**
   * Place both views at the offset, keeping their position within the width, and show them.
   * @param offset The offset to place the views at.
   * @param homeWidth The width the views' current x position is wrapped by.
   */
  public void slideIn(int offset, int homeWidth) {
    // The set is filled here, so animateTo() plays nothing until slideIn() has run; subclasses add
    // animators through getAnimators().
    animatorSet.playTogether(getAnimators());

    float firstX = firstView.getX();
    // Keeps only the remainder of x within homeWidth before adding the offset, e.g. x 1300, width
    // 1080 and offset -1080 give 220 - 1080 = -860. A negative x keeps a negative remainder, and a
    // homeWidth of 0 gives NaN.
    firstX = firstX % homeWidth;
    firstView.setX(firstX + offset);
    firstView.setVisibility(View.VISIBLE);

    float secondX = secondView.getX();
    secondX = secondX % homeWidth;
    secondView.setX(secondX + offset);
    secondView.setVisibility(View.VISIBLE);
  }

  /**
   * Detaches the end listener and cancels the second animation if running.
   */
  public final void cancelAnimation() {
    // The listener comes off first so stopping the animation cannot reach clearText() through it.
    secondAnimator.removeListener(animationListener);
    AnimatorUtils.cancelIfRunning(secondAnimator);
  }

  /**
   * Animate to the destination.
   * @param horizontalTranslation The final destination translation.
   */
  public final void animateTo(float horizontalTranslation) {
    // Targets are set before the start so every view animates from where it is now.
    animateTranslation(horizontalTranslation);
    this.animatorSet.start();
  }

  /**
   * Set the horizontal translation of both views.
   * @param horizontalTranslation The translation of both views.
   */
  public final void setTranslation(float horizontalTranslation) {
    this.firstView.setTranslationX(horizontalTranslation);
    this.secondView.setTranslationX(horizontalTranslation);
  }

  /**
   * Add the animation end listener to the secondAnimator.
   */
  public final void attachListener() {
    // Removing before adding keeps the listener registered at most once, however often this is
    // called.
    this.secondAnimator.removeListener(animationListener);
    this.secondAnimator.addListener(animationListener);
  }

  /**
   * Reconfigure the translation of all views.
   * @param translation The final translation.
   */
  protected void animateTranslation(float translation) {
    AnimatorUtils.reconfigure(firstAnimator, firstView.getTranslationX(),
        translation, 500, 0);
    AnimatorUtils.reconfigure(secondAnimator, secondView.getTranslationX(),
        translation, 500, 100);
  }

  /**
   * Get all animators of all views.
   * @return a list of all animators.
   */
  protected List<Animator> getAnimators() {
    // A new mutable list on each call, so subclasses can append their own animators.
    final List<Animator> animators = new ArrayList<>(2);
    animators.add(firstAnimator);
    animators.add(secondAnimator);
    return animators;
  }
}
