/*
 * Binds the filled_button_view layout, a FrameLayout root holding a ProgressBarView with id
 * progress_bar and a TextView with id text_view. bind checks the two ids in that order and stops
 * at the first that is absent, throwing a NullPointerException with its resource name. When both
 * are found, it returns an instance over them.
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

public final class FilledButtonViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind assigns the view found under progress_bar to this type, so a view of another class under
   * that id fails with ClassCastException rather than with the missing-id message.
   */
  @NonNull
  public final ProgressBarView progressBar;

  @NonNull
  public final TextView textView;

  private FilledButtonViewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBarView progressBar, @NonNull TextView textView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilledButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilledButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout parameters during inflation. The view joins it
    // solely through addView, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.filled_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilledButtonViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FilledButtonViewBinding((FrameLayout) rootView, progressBar, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
