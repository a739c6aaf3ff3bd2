/*
 * Wraps the things_to_remember_modal layout: a root LinearLayout with a FrameLayout container, a
 * ViewStub placeholder, an action RelativeLayout, a cancel ImageButton, a CheckBox and a TextView.
 * The inflate overloads build the tree and delegate to bind. bind looks up the six children in a
 * fixed order, stops at the first missing one, and otherwise builds an immutable holder. Callers
 * then read the public fields directly, and the holder itself wires no events.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * Binds the things_to_remember_modal layout, whose root is a LinearLayout, and holds its required children.
 */
public final class ThingsToRememberModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout circledThreeContainer;

  /**
   * References the ViewStub placeholder. Once inflated, a stub removes itself from the hierarchy,
   * so this field does not point at the inflated content.
   */
  @NonNull
  public final ViewStub content;

  @NonNull
  public final RelativeLayout modalActionLayout;

  @NonNull
  public final ImageButton modalCancelButton;

  @NonNull
  public final CheckBox modalCheckbox;

  @NonNull
  public final TextView readyToPostCta;

  private ThingsToRememberModalBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout circledThreeContainer, @NonNull ViewStub content, @NonNull RelativeLayout modalActionLayout, @NonNull ImageButton modalCancelButton, @NonNull CheckBox modalCheckbox, @NonNull TextView readyToPostCta) {
    this.rootView = rootView;
    this.circledThreeContainer = circledThreeContainer;
    this.content = content;
    this.modalActionLayout = modalActionLayout;
    this.modalCancelButton = modalCancelButton;
    this.modalCheckbox = modalCheckbox;
    this.readyToPostCta = readyToPostCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThingsToRememberModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThingsToRememberModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below, not by the inflater, and it needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.things_to_remember_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThingsToRememberModalBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.circled_three_container;
      FrameLayout circledThreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (circledThreeContainer == null) {
        break missingId;
      }

      // Binding must happen while the stub is still in the tree. After inflation the stub has left
      // the hierarchy, and this lookup would no longer find the stub itself.
      id = R.id.content;
      ViewStub content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.modal_action_layout;
      RelativeLayout modalActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (modalActionLayout == null) {
        break missingId;
      }

      id = R.id.modal_cancel_button;
      ImageButton modalCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (modalCancelButton == null) {
        break missingId;
      }

      id = R.id.modal_checkbox;
      CheckBox modalCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (modalCheckbox == null) {
        break missingId;
      }

      id = R.id.ready_to_post_cta;
      TextView readyToPostCta = ViewBindings.findChildViewById(rootView, id);
      if (readyToPostCta == null) {
        break missingId;
      }

      // The lookups run in this order: circled_three_container, content, modal_action_layout,
      // modal_cancel_button, modal_checkbox, ready_to_post_cta. The first absent one is the ID
      // reported below.
      return new ThingsToRememberModalBinding((LinearLayout) rootView, circledThreeContainer, content, modalActionLayout, modalCancelButton, modalCheckbox, readyToPostCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
