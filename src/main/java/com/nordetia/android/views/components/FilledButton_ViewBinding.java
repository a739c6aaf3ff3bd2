/*
 * Links a FilledButton to the root, label and progress bar found in its source view, failing if
 * any required id is missing. unbind clears those fields once; a second call throws.
 */
package com.nordetia.android.views.components;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.android.views.SproutProgressBar;
import com.nordetia.expandablerecyclerview.R;

public class FilledButton_ViewBinding implements Unbinder {
  private FilledButton target;

  @UiThread
  public FilledButton_ViewBinding(FilledButton target) {
    // The button searches itself, which works because its layout was inflated into it before
    // binding.
    this(target, target);
  }

  @UiThread
  public FilledButton_ViewBinding(FilledButton target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.text, "field 'textView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, io.intercom.android.R.id.progress_bar, "field 'progressBar'", SproutProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilledButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.textView = null;
    target.progressBar = null;
  }
}
