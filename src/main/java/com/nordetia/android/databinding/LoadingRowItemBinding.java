/*
 * Binds a layout whose root element is itself a ProgressBarView, so bind does no id lookups and
 * simply wraps the root. inflate creates the view and passes it to bind. The returned binding
 * exposes the same object as both its root and its progressBar field.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;
import com.nordetia.android.core.photopicker.ProgressBarView;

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
    View root = inflater.inflate(R.layout.loading_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingRowItemBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the missing-child error used elsewhere, since there are
    // no child lookups here that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is cast, so a layout whose top element is not a ProgressBarView fails here
    // with a ClassCastException.
    ProgressBarView progressBar = (ProgressBarView) rootView;

    return new LoadingRowItemBinding((ProgressBarView) rootView, progressBar);
  }
}
