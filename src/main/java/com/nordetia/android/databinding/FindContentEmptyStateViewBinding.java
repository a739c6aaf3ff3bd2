/*
 * Wraps an inflated empty-state layout and exposes its root LinearLayout plus a Button and a
 * TextView. Both inflate overloads end in bind, the only caller of the private constructor, so
 * every instance holds non-null children and a failed lookup produces no instance at all. Call
 * bind directly when the view tree was inflated elsewhere.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * Binds the find_content_empty_state_view layout, whose root is a LinearLayout, and holds its required children.
 */
public final class FindContentEmptyStateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by bind from the child with id cta_button, so callers reach the button without
   * searching the tree again.
   */
  @NonNull
  public final Button ctaButton;

  @NonNull
  public final TextView descriptionView;

  private FindContentEmptyStateViewBinding(@NonNull LinearLayout rootView, @NonNull Button ctaButton, @NonNull TextView descriptionView) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.descriptionView = descriptionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindContentEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindContentEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that parent, while false
    // leaves attaching to the next step; with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.find_content_empty_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindContentEmptyStateViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.cta_button;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.description_view;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FindContentEmptyStateViewBinding((LinearLayout) rootView, ctaButton, descriptionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
