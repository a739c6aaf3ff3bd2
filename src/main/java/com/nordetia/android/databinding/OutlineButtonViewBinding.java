/*
 * Wraps the outline_button_view layout, giving access to its root FrameLayout, a TextView and a
 * ProgressBarView from the app's own view package. Inflating delegates to bind, which requires
 * both children, looked up in a fixed order, before it creates the holder.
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
import com.nordetia.android.legacy.views.progress.ProgressBarView;

/**
 * Binds the outline_button_view layout, whose root is a FrameLayout, and holds its required children.
 */
public final class OutlineButtonViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ProgressBarView progressBar;

  private OutlineButtonViewBinding(@NonNull FrameLayout rootView, @NonNull TextView textView, @NonNull ProgressBarView progressBar) {
    this.rootView = rootView;
    this.textView = textView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutlineButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutlineButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching, if requested, happens via addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.outline_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutlineButtonViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This child is checked second, so when both children are absent the exception names
      // text_view, not progress_bar.
      id = R.id.progress_bar;
      ProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new OutlineButtonViewBinding((FrameLayout) rootView, textView, progressBar);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. The
    // failure surfaces as a NullPointerException, in line with the @NonNull contract of the
    // fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
