/*
 * Gives typed access to the six views of the tripadvisor_reply_modal layout under a
 * ConstraintLayout root. Inflation goes through the three-argument inflate, which hands the root
 * to bind. bind resolves each view by id in a fixed order and constructs the binding only after
 * all six are found. Apart from the root and these six views, the binding holds no state.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.outlinebutton.OutlineButtonView;

public final class TripadvisorReplyModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView tripadvisorModalBody;

  @NonNull
  public final CheckBox tripadvisorModalCheckbox;

  @NonNull
  public final OutlineButtonView tripadvisorModalCtaButton;

  @NonNull
  public final ImageView tripadvisorModalImage;

  @NonNull
  public final TextView tripadvisorModalTitle;

  private TripadvisorReplyModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView tripadvisorModalBody,
      @NonNull CheckBox tripadvisorModalCheckbox,
      @NonNull OutlineButtonView tripadvisorModalCtaButton,
      @NonNull ImageView tripadvisorModalImage, @NonNull TextView tripadvisorModalTitle) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.tripadvisorModalBody = tripadvisorModalBody;
    this.tripadvisorModalCheckbox = tripadvisorModalCheckbox;
    this.tripadvisorModalCtaButton = tripadvisorModalCtaButton;
    this.tripadvisorModalImage = tripadvisorModalImage;
    this.tripadvisorModalTitle = tripadvisorModalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripadvisorReplyModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripadvisorReplyModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself, while a given parent
    // still shapes its layout params. If attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.tripadvisor_reply_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripadvisorReplyModalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a break leaves the id of exactly the absent view
      // for the error below. Lookups run in the listed order: if close_icon and
      // tripadvisor_modal_body are both missing, only close_icon is reported.
      id = R.id.close_icon;
      // findChildViewById searches the views below the root, not the root itself, for this id.
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tripadvisor_modal_body;
      TextView tripadvisorModalBody = ViewBindings.findChildViewById(rootView, id);
      if (tripadvisorModalBody == null) {
        break missingId;
      }

      id = R.id.tripadvisor_modal_checkbox;
      CheckBox tripadvisorModalCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tripadvisorModalCheckbox == null) {
        break missingId;
      }

      id = R.id.tripadvisor_modal_cta_button;
      OutlineButtonView tripadvisorModalCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (tripadvisorModalCtaButton == null) {
        break missingId;
      }

      id = R.id.tripadvisor_modal_image;
      ImageView tripadvisorModalImage = ViewBindings.findChildViewById(rootView, id);
      if (tripadvisorModalImage == null) {
        break missingId;
      }

      id = R.id.tripadvisor_modal_title;
      TextView tripadvisorModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tripadvisorModalTitle == null) {
        break missingId;
      }

      return new TripadvisorReplyModalBinding((ConstraintLayout) rootView, closeIcon,
          tripadvisorModalBody, tripadvisorModalCheckbox, tripadvisorModalCtaButton,
          tripadvisorModalImage, tripadvisorModalTitle);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so a missing
    // checkbox gives a message ending in "id/tripadvisor_modal_checkbox".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
