/*
 * Ties an editable field and its container to the login slide and exposes the field's text as Rx
 * streams. One stream maps each change to non-empty or empty, and the constructor subscribes to it
 * to fade the container; the other emits once per change of text content. clearText sets the text
 * to null, which feeds both streams like any edit.
 */
package com.valsatix.ui.login.layout.animation;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.view.InputEditText;
import com.valsatix.view.animation.AnimatorUtils;

import rx.Observable;

public class InputLayout extends BaseLoginLayout {
  private final InputEditText input;
  private final Observable<Boolean> valid;
  private final Observable<Void> textChanges;

  public InputLayout(View container, InputEditText input, SchedulerTransformers schedulers) {
    super(container, input);
    this.input = input;
    // Emits only when emptiness flips; typing 'a' and then 'ab' yields true once.
    this.valid = com.jakewharton.rxbinding.widget.RxTextView.textChanges(input)
        .map(InputLayout::validate)
        .distinctUntilChanged()
        .compose(schedulers.observableTransformer);
    // Keys on toString so only a change of content passes, not a repeat of the same text.
    this.textChanges = com.jakewharton.rxbinding.widget.RxTextView.textChanges(input)
        .distinctUntilChanged(CharSequence::toString)
        .map(InputLayout::toVoid);
    final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(container, View.ALPHA, 0.0f);

    valid.subscribe(valid -> animateAlpha(alphaAnimator, container, valid));
  }

  private static Boolean validate(CharSequence chars) {
    return chars.length() > 0;
  }

  private static void animateAlpha(ObjectAnimator animator, View view, Boolean valid) {
    float startAlpha = view.getAlpha();
    // Non-empty text fades the container to 0.5 and empty text restores 1.0, over 400 ms from the
    // current alpha.
    float endAlpha = valid ? 0.5f : 1.0f;
    AnimatorUtils.restart(animator, startAlpha, endAlpha, 400, 0);
  }
  @Override
  public final Observable<Boolean> observeValid() {
    return valid;
  }

  @Override
  public final Observable<Void> observeChanges() {
    return textChanges;
  }

  @Override
  public final void setEditorActionListener(final TextView.OnEditorActionListener listener) {
    input.setOnEditorActionListener(listener);
  }

  @Override
  public final String getText() {
    return input.getText().toString();
  }

  @Override
  public final void setText(String text) {
    input.setText(text);
    focus();
  }

  @Override
  public void setEnabled(boolean enabled) {
    input.setEditable(enabled);
  }

  @Override
  public final void focus() {
    input.requestFocus();
    input.setSelection(input.getText().length());
  }

  @Override
  protected final void clearText() {
    input.setText(null);
  }

  private static Void toVoid(CharSequence text) {
    // Void has no instances, so null is the only value each change can carry.
    return null;
  }
  @Override
  public void dim() { }
  @Override
  public void brighten() { }
}
