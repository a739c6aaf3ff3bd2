/*
 * Binds the compose_suggestions layout, whose FrameLayout root contains a loading progress bar, a
 * network logo and a RecyclerView of suggested mentions. bind looks up the three children in that
 * order and throws naming the first missing ID. The root itself is exposed both through getRoot
 * and as suggestionAutocompleteContainer. The inflate methods only inflate and, if asked, attach
 * before delegating to bind.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

@SuppressWarnings("javadoc")
public final class ComposeSuggestionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ImageView networkLogo;

  @NonNull
  public final RecyclerView suggestedMentions;

  /**
   * Same object as rootView: bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final FrameLayout suggestionAutocompleteContainer;

  private ComposeSuggestionsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull ImageView networkLogo,
      @NonNull RecyclerView suggestedMentions,
      @NonNull FrameLayout suggestionAutocompleteContainer) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.networkLogo = networkLogo;
    this.suggestedMentions = suggestedMentions;
    this.suggestionAutocompleteContainer = suggestionAutocompleteContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; when attachToParent is true the root is added to parent
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.compose_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeSuggestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.network_logo;
      ImageView networkLogo = ViewBindings.findChildViewById(rootView, id);
      if (networkLogo == null) {
        break missingId;
      }

      id = R.id.suggested_mentions;
      RecyclerView suggestedMentions = ViewBindings.findChildViewById(rootView, id);
      if (suggestedMentions == null) {
        break missingId;
      }

      // There is no lookup for the container, so id is not updated. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout suggestionAutocompleteContainer = (FrameLayout) rootView;

      return new ComposeSuggestionsBinding((FrameLayout) rootView, loadingProgressBar, networkLogo,
          suggestedMentions, suggestionAutocompleteContainer);
    }
    // id holds the last ID tried, which is the first missing one. For example, it is
    // R.id.network_logo if the progress bar was found but the logo was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
