/*
 * Wires IgPublishingCallToActionView to its button for ButterKnife. The constructor finds the
 * required button, stores it in the view's field, and attaches a debouncing click listener that
 * calls callToActionClicked. unbind clears the field and the listener, and only one unbind is
 * allowed.
 */
package com.nordetia.android.compose;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.android.R;

public class IgPublishingCallToActionView_ViewBinding implements Unbinder {
  private IgPublishingCallToActionView target;

  private View callToActionView;

  public IgPublishingCallToActionView_ViewBinding(IgPublishingCallToActionView target) {
    this(target, target);
  }

  public IgPublishingCallToActionView_ViewBinding(IgPublishingCallToActionView target, View source
  ) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names both the field and the
    // method that need it.
    view = Utils.findRequiredView(source, R.id.call_to_action_button, "field 'callToActionButton' "
        + "and method 'callToActionClicked'");
    target.callToActionButton = Utils.castView(view, R.id.call_to_action_button, "field " +
        "'callToActionButton'", TextView.class);
    // The button is kept here so unbind can still remove its listener after the view's field has
    // been cleared.
    callToActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callToActionClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IgPublishingCallToActionView target = this.target;
    // A second call to unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callToActionButton = null;

    callToActionView.setOnClickListener(null);
    callToActionView = null;
  }
}
