/*
 * Slides two text views as the pair of login views and empties both when the end listener fires;
 * focus, setText, setEnabled, dim and brighten are accepted but do nothing.
 */
package com.valsatix.ui.login.layout.animation;

import android.widget.TextView;

public final class ClearableTextLayout extends BaseLoginLayout {
  private final TextView firstText;
  private final TextView secondText;

  public ClearableTextLayout(TextView firstText, TextView secondText) {
    super(firstText, secondText);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  protected void clearText() {
    firstText.setText(null);
    secondText.setText(null);
  }

  @Override
  public void focus() { }
  @Override
  public void setText(String text) { }
  @Override
  public void setEnabled(boolean enabled) { }
  @Override
  public void dim() { }
  @Override
  public void brighten() { }


}
