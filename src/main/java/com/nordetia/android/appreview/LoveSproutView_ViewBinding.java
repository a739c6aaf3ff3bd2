/*
 * ButterKnife binding for LoveSproutView. The constructor looks up the three views by id in the
 * source view and assigns them to the target's fields, and unbind clears those fields again.
 */
package com.nordetia.android.appreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.android.R;

public class LoveSproutView_ViewBinding implements Unbinder {
  private LoveSproutView target;

  public LoveSproutView_ViewBinding(LoveSproutView target) {
    // Uses the view itself as the source in which the child ids are searched.
    this(target, target);
  }

  public LoveSproutView_ViewBinding(LoveSproutView target, View source) {
    this.target = target;

    target.heartImageView = Utils.findRequiredViewAsType(source, R.id.heart, "field 'heartImageView'", ImageView.class);
    target.pillText = Utils.findRequiredViewAsType(source, R.id.love_sprout_popup_text, "field 'pillText'", TextView.class);
    target.dismissLoveSproutImageView = Utils.findRequiredViewAsType(source, R.id.dismiss_love_sprout, "field 'dismissLoveSproutImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoveSproutView target = this.target;
    // A second unbind throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heartImageView = null;
    target.pillText = null;
    target.dismissLoveSproutImageView = null;
  }
}
