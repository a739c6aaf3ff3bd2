/*
 * Binds the progress bar layout, a LinearLayout root holding a determinate bar, an indeterminate
 * bar and a text label. inflate inflates R.layout.progress_bar and passes its root to bind, which
 * looks up the children by ID. progressBarContainer is the root itself, so it and getRoot return
 * the same object.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar determinateProgressBar;

  @NonNull
  public final ProgressBar indeterminateProgressBar;

  @NonNull
  public final LinearLayout progressBarContainer;

  @NonNull
  public final TextView progressBarText;

  private ProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar determinateProgressBar, @NonNull ProgressBar indeterminateProgressBar,
      @NonNull LinearLayout progressBarContainer, @NonNull TextView progressBarText) {
    this.rootView = rootView;
    this.determinateProgressBar = determinateProgressBar;
    this.indeterminateProgressBar = indeterminateProgressBar;
    this.progressBarContainer = progressBarContainer;
    this.progressBarText = progressBarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go determinate bar, indeterminate bar, then text, and the first missing one is
      // reported.
      id = R.id.determinate_progress_bar;
      ProgressBar determinateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (determinateProgressBar == null) {
        break missingId;
      }

      id = R.id.indeterminate_progress_bar;
      ProgressBar indeterminateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (indeterminateProgressBar == null) {
        break missingId;
      }

      // The root stands in for the container, so no lookup or id update happens here. A root that
      // is not a LinearLayout throws ClassCastException at this line.
      LinearLayout progressBarContainer = (LinearLayout) rootView;

      id = R.id.progress_bar_text;
      TextView progressBarText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarText == null) {
        break missingId;
      }

      // progressBarContainer and rootView are the same object, passed twice.
      return new ProgressBarBinding((LinearLayout) rootView, determinateProgressBar,
          indeterminateProgressBar, progressBarContainer, progressBarText);
    }
    // id names the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
