/*
 * Binds the progress bar layout, a LinearLayout root with a determinate bar, an indeterminate bar
 * and a text. bind looks up the two bars, then takes progressBarContainer from the root itself,
 * then looks up the text; the first missing lookup is reported by its id. Because
 * progressBarContainer and getRoot() are the same object, hiding or resizing one affects the whole
 * layout.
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

public final class SproutProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar determinateProgressBar;

  @NonNull
  public final ProgressBar indeterminateProgressBar;

  /**
   * Not a separate child: bind assigns the root view here, so this field equals rootView.
   */
  @NonNull
  public final LinearLayout progressBarContainer;

  @NonNull
  public final TextView progressBarText;

  private SproutProgressBarBinding(@NonNull LinearLayout rootView,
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
  public static SproutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SproutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sprout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SproutProgressBarBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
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

      // No id is set for this step, so id still holds R.id.indeterminate_progress_bar. This step
      // cannot break to the error path; a root of another type throws ClassCastException instead,
      // so the reported id only ever names a looked-up child.
      LinearLayout progressBarContainer = (LinearLayout) rootView;

      // If the text is missing, id becomes R.id.progress_bar_text and the message names it, even
      // though both bars were already found.
      id = R.id.progress_bar_text;
      TextView progressBarText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarText == null) {
        break missingId;
      }

      return new SproutProgressBarBinding((LinearLayout) rootView, determinateProgressBar,
          indeterminateProgressBar, progressBarContainer, progressBarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
