/*
 * Binds the single choice item layout: a ConstraintLayout root with a call-to-action text, a
 * description text, a MaterialRadioButton and a text. bind looks up those four children in that
 * order and stops at the first missing one. itemContent is not looked up; it is the root itself,
 * so itemContent and getRoot() return the same view.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.nordetia.android.R;

public final class SingleChoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under a second name, so a change made through either one
   * affects the single root view.
   */
  @NonNull
  public final ConstraintLayout itemContent;

  @NonNull
  public final TextView itemCta;

  @NonNull
  public final TextView itemDescriptionText;

  @NonNull
  public final MaterialRadioButton itemState;

  @NonNull
  public final TextView itemText;

  private SingleChoiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContent, @NonNull TextView itemCta,
      @NonNull TextView itemDescriptionText, @NonNull MaterialRadioButton itemState,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemCta = itemCta;
    this.itemDescriptionText = itemDescriptionText;
    this.itemState = itemState;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below. A null parent with
    // attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.single_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChoiceItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Taken from the root by cast rather than by id, so it can never be reported missing. A root
      // of any other type throws ClassCastException here, before any child lookup runs.
      ConstraintLayout itemContent = (ConstraintLayout) rootView;

      id = R.id.item_cta;
      TextView itemCta = ViewBindings.findChildViewById(rootView, id);
      if (itemCta == null) {
        break missingId;
      }

      id = R.id.item_description_text;
      TextView itemDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (itemDescriptionText == null) {
        break missingId;
      }

      id = R.id.item_state;
      MaterialRadioButton itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The root is cast a second time, and the result is the same reference already stored in
      // itemContent.
      return new SingleChoiceItemBinding((ConstraintLayout) rootView, itemContent, itemCta,
          itemDescriptionText, itemState, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
