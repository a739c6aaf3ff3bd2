/*
 * Connects CorrespondenceActivity's toolbar and titleText fields to views found under a root view,
 * and clears them again on unbind. The one-argument constructor uses the window's decor view as
 * that root. unbind nulls the stored target before clearing fields, so a second call fails instead
 * of silently doing nothing.
 */
package com.nordetia.android.legacy.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.android.R;

public class CorrespondenceActivity_ViewBinding implements Unbinder {
  private CorrespondenceActivity target;

  public CorrespondenceActivity_ViewBinding(CorrespondenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CorrespondenceActivity_ViewBinding(CorrespondenceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // requested type; the quoted field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleText = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.title_text, "field 'titleText'", TextView.class);
  }

  @Override
  public void unbind() {
    CorrespondenceActivity target = this.target;
    // A null target means unbind already ran once, so the call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleText = null;
  }
}
