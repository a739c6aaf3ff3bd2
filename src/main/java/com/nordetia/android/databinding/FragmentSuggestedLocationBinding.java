/*
 * Binds the fragment_suggested_location layout to typed fields for its suggestions text view and
 * progress bar. inflate creates the layout and forwards the root to bind, which checks both views
 * in order before building the instance, so neither public field is left null.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.publishing.location.ui.InstantAutoCompleteTextView;

public final class FragmentSuggestedLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InstantAutoCompleteTextView suggestions;

  @NonNull
  public final ProgressBar suggestionsProgressBar;

  private FragmentSuggestedLocationBinding(@NonNull LinearLayout rootView,
      @NonNull InstantAutoCompleteTextView suggestions,
      @NonNull ProgressBar suggestionsProgressBar) {
    this.rootView = rootView;
    this.suggestions = suggestions;
    this.suggestionsProgressBar = suggestionsProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout's own root; a non-null
    // parent still supplies layout params, and addView attaches the root only when asked.
    View root = inflater.inflate(R.layout.fragment_suggested_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestedLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.suggestions;
      InstantAutoCompleteTextView suggestions = ViewBindings.findChildViewById(rootView, id);
      // If suggestions is missing, the progress bar is never looked up and the error names
      // suggestions.
      if (suggestions == null) {
        break missingId;
      }

      id = R.id.suggestions_progress_bar;
      ProgressBar suggestionsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsProgressBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; a different root type
      // throws ClassCastException here.
      return new FragmentSuggestedLocationBinding((LinearLayout) rootView, suggestions,
          suggestionsProgressBar);
    }
    // Reached only through a break, with id set to the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
