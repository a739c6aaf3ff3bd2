/*
 * Binds the FeatureModalView fields to views found by id in a source view, and clears them again
 * on unbind. The one-argument constructor uses the target itself as the source. Each lookup fails
 * with an exception naming the field if the id is missing or the view has the wrong type.
 */
package com.nordetia.android.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.android.R;

public class FeatureModalView_ViewBinding implements Unbinder {
  private FeatureModalView target;

  public FeatureModalView_ViewBinding(FeatureModalView target) {
    this(target, target);
  }

  public FeatureModalView_ViewBinding(FeatureModalView target, View source) {
    this.target = target;

    // Every lookup is required, so the feature_modal layout must contain all eight ids.
    target.topSection = Utils.findRequiredViewAsType(source, R.id.top_section, "field 'topSection'", ConstraintLayout.class);
    target.smallHeaderView = Utils.findRequiredViewAsType(source, R.id.header_text_small, "field 'smallHeaderView'", TextView.class);
    target.largeHeaderView = Utils.findRequiredViewAsType(source, R.id.header_text_large, "field 'largeHeaderView'", TextView.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.modal_message, "field 'messageView'", TextView.class);
    target.callToActionView = Utils.findRequiredViewAsType(source, R.id.modal_action_text, "field 'callToActionView'", TextView.class);
    target.callToActionArrow = Utils.findRequiredViewAsType(source, R.id.modal_arrow, "field 'callToActionArrow'", ImageView.class);
    target.cancelButton = Utils.findRequiredView(source, R.id.modal_cancel_container, "field 'cancelButton'");
    target.modalImage = Utils.findRequiredViewAsType(source, R.id.modal_image, "field 'modalImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeatureModalView target = this.target;
    // unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes that second call detectable; each field is then nulled so the
    // views can be released.
    this.target = null;

    target.topSection = null;
    target.smallHeaderView = null;
    target.largeHeaderView = null;
    target.messageView = null;
    target.callToActionView = null;
    target.callToActionArrow = null;
    target.cancelButton = null;
    target.modalImage = null;
  }
}
