/*
 * Binds the activity_kotlin_multiplatform_playground layout, a ConstraintLayout root holding three
 * TextViews, to a typed object. inflate builds the view tree and hands it to bind. bind resolves
 * the three children in field order and either returns a binding that keeps the root for getRoot
 * or throws naming the missing id.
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

import com.nordetia.android.R;

public final class ActivityKotlinMultiplatformPlaygroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView developersTextView;

  @NonNull
  public final TextView helloTextView;

  @NonNull
  public final TextView loggedInUserTextView;

  private ActivityKotlinMultiplatformPlaygroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView developersTextView, @NonNull TextView helloTextView,
      @NonNull TextView loggedInUserTextView) {
    this.rootView = rootView;
    this.developersTextView = developersTextView;
    this.helloTextView = helloTextView;
    this.loggedInUserTextView = loggedInUserTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKotlinMultiplatformPlaygroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKotlinMultiplatformPlaygroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kotlin_multiplatform_playground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKotlinMultiplatformPlaygroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.developersTextView;
      TextView developersTextView = ViewBindings.findChildViewById(rootView, id);
      if (developersTextView == null) {
        break missingId;
      }

      id = R.id.helloTextView;
      TextView helloTextView = ViewBindings.findChildViewById(rootView, id);
      if (helloTextView == null) {
        break missingId;
      }

      id = R.id.loggedInUserTextView;
      TextView loggedInUserTextView = ViewBindings.findChildViewById(rootView, id);
      if (loggedInUserTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of reaching the missing-id error.
      return new ActivityKotlinMultiplatformPlaygroundBinding((ConstraintLayout) rootView,
          developersTextView, helloTextView, loggedInUserTextView);
    }
    // Example: if developersTextView was found but helloTextView is absent, id still equals
    // R.id.helloTextView here. The exception then reads "Missing required view with ID: " followed
    // by a resource name of the form package:id/helloTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
