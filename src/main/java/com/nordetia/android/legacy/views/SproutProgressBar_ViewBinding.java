/*
 * Binds SproutProgressBar's three view fields to children found by id under a source view, and
 * nulls them again on unbind. The one-argument constructor uses the target itself as the source.
 * findRequiredViewAsType throws for a missing or wrongly typed view, naming the field in its
 * message.
 */
package com.nordetia.android.legacy.views;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.android.R;

public class SproutProgressBar_ViewBinding implements Unbinder {
  private SproutProgressBar target;

  public SproutProgressBar_ViewBinding(SproutProgressBar target) {
    this(target, target);
  }

  public SproutProgressBar_ViewBinding(SproutProgressBar target, View source) {
    this.target = target;

    target.indeterminateProgressBar = Utils.findRequiredViewAsType(source, R.id.indeterminate_progress_bar, "field 'indeterminateProgressBar'", ProgressBar.class);
    target.determinateProgressBar = Utils.findRequiredViewAsType(source, R.id.determinate_progress_bar, "field 'determinateProgressBar'", ProgressBar.class);
    target.progressBarText = Utils.findRequiredViewAsType(source, R.id.progress_bar_text, "field 'progressBarText'", TextView.class);
  }

  @Override
  public void unbind() {
    SproutProgressBar target = this.target;
    // unbind may run only once: the target reference is cleared below, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indeterminateProgressBar = null;
    target.determinateProgressBar = null;
    target.progressBarText = null;
  }
}
