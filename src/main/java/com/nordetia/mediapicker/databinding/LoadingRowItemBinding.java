/*
 * Wraps the loading_row_item layout, whose root view is itself the ProgressBarView, so the binding
 * exposes one view under two names. inflate builds the layout and hands the root to bind, which
 * checks for null and casts.
 */
package com.nordetia.mediapicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.mediapicker.R;
import com.nordetia.mediapicker.view.ProgressBarView;

public final class LoadingRowItemBinding implements ViewBinding {
  @NonNull
  private final ProgressBarView rootView;

  @NonNull
  public final ProgressBarView progressBar;

  private LoadingRowItemBinding(@NonNull ProgressBarView rootView,
      @NonNull ProgressBarView progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ProgressBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters while the
    // call still returns the inflated root. Attaching is done separately, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingRowItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ProgressBarView, and progressBar and
    // the root are the same object.
    ProgressBarView progressBar = (ProgressBarView) rootView;

    return new LoadingRowItemBinding((ProgressBarView) rootView, progressBar);
  }
}
