/*
 * Binds the progress_bar layout, a LinearLayout holding a determinate bar, an indeterminate bar
 * and a text view. inflate builds the tree, and bind resolves the two bars and the text by id, in
 * that order, throwing with the name of the first missing id. The root doubles as
 * progressBarContainer, so getRoot and that field return the same object.
 */
package com.nordetia.mediapicker.databinding;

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

import com.nordetia.mediapicker.R;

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
      @NonNull ProgressBar determinateProgressBar,
      @NonNull ProgressBar indeterminateProgressBar,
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
    // Passing parent without attaching applies its layout parameters while still returning the
    // root. Attaching happens afterward only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.determinate_progress_bar;
      ProgressBar determinateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (determinateProgressBar == null) {
        break missingId;
      }

      id = R.id.indeterminate_progress_bar;
      // If both bars are missing, only determinate_progress_bar is reported, since the first
      // failed check ends the block.
      ProgressBar indeterminateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (indeterminateProgressBar == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing. id still
      // holds indeterminate_progress_bar here, but no break follows before it is reassigned.
      LinearLayout progressBarContainer = (LinearLayout) rootView;

      id = R.id.progress_bar_text;
      TextView progressBarText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarText == null) {
        break missingId;
      }

      // The casts assume the layout root is a LinearLayout, and any other root type throws
      // ClassCastException.
      return new ProgressBarBinding((LinearLayout) rootView, determinateProgressBar,
          indeterminateProgressBar, progressBarContainer, progressBarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
