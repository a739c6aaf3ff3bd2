/*
 * Binds the filled_button layout: a FrameLayout root containing a SproutProgressBar with id
 * progress_bar and a TextView with id text. bind finds progress_bar, then takes the root itself as
 * the root field, then finds text. It throws a NullPointerException naming whichever id is missing
 * first.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.SproutProgressBar;

public final class FilledButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SproutProgressBar progressBar;

  /**
   * Public alias of the private rootView, and both hold the same FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView text;

  private FilledButtonBinding(@NonNull FrameLayout rootView,
      @NonNull SproutProgressBar progressBar, @NonNull FrameLayout root, @NonNull TextView text) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilledButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilledButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filled_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilledButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.progress_bar;
      SproutProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Sits between the two lookups, so if progress_bar exists but the root is not a FrameLayout,
      // ClassCastException is thrown here before text is ever searched.
      FrameLayout root = (FrameLayout) rootView;

      // Reassigning id here is what lets the shared error path report text rather than
      // progress_bar when this lookup fails.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new FilledButtonBinding((FrameLayout) rootView, progressBar, root, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
