/*
 * Binds the activity_google_my_business_options layout: a ConstraintLayout root holding a
 * FrameLayout for options content and a Toolbar. The inflate overloads build the tree and delegate
 * to bind. bind finds the two children by ID and stops at the first absent one. The holder keeps
 * only the references its private constructor receives, so bind is the single way to obtain one.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class ActivityGoogleMyBusinessOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout optionsContainer;

  @NonNull
  public final Toolbar optionsTypeListToolbar;

  private ActivityGoogleMyBusinessOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout optionsContainer, @NonNull Toolbar optionsTypeListToolbar) {
    this.rootView = rootView;
    this.optionsContainer = optionsContainer;
    this.optionsTypeListToolbar = optionsTypeListToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleMyBusinessOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   * Inflation itself never attaches, so the parent only lends layout params.
   */
  @NonNull
  public static ActivityGoogleMyBusinessOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_google_my_business_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleMyBusinessOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // options_container is checked first and options_type_list_toolbar second. If only the toolbar
    // is absent, the message names options_type_list_toolbar.
    missingId: {
      id = R.id.options_container;
      FrameLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.options_type_list_toolbar;
      Toolbar optionsTypeListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (optionsTypeListToolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails with a
      // ClassCastException after both children were found.
      return new ActivityGoogleMyBusinessOptionsBinding((ConstraintLayout) rootView, optionsContainer,
          optionsTypeListToolbar);
    }
    // Reached only through a break, with id set to the missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
