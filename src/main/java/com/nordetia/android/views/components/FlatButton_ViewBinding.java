/*
 * Links a FlatButton to the root, label and icon views found in its source view, and each lookup
 * must succeed. unbind nulls those fields and works only once; after it, target is null and a
 * repeat call throws.
 */
package com.nordetia.android.views.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.expandablerecyclerview.R;

public class FlatButton_ViewBinding implements Unbinder {
  private FlatButton target;

  @UiThread
  public FlatButton_ViewBinding(FlatButton target) {
    // The button is its own search root, since init inflates its layout into it before binding.
    this(target, target);
  }

  @UiThread
  public FlatButton_ViewBinding(FlatButton target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.flat_button_text, "field 'textView'", TextView.class);
    target.iconView = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.flat_button_icon, "field 'iconView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlatButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.textView = null;
    target.iconView = null;
  }
}
