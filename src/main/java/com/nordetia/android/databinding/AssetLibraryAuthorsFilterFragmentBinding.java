/*
 * Gives typed access to the views of the asset_library_authors_filter_fragment layout: a search
 * field, a chip group inside a horizontal scroll container, back and clear icons, and a
 * RecyclerView. inflate builds the layout and passes its root to bind. bind resolves the six
 * children in field order and builds the binding through the private constructor only when all six
 * exist. Otherwise it throws with the resource name of the first id that was not found.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.nordetia.android.R;

public final class AssetLibraryAuthorsFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText authorSearch;

  @NonNull
  public final ChipGroup authorsChipGroup;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final HorizontalScrollView chipGroupContainer;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final RecyclerView recyclerView;

  private AssetLibraryAuthorsFilterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText authorSearch, @NonNull ChipGroup authorsChipGroup,
      @NonNull ImageView backArrow, @NonNull HorizontalScrollView chipGroupContainer,
      @NonNull ImageView clearButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.authorSearch = authorSearch;
    this.authorsChipGroup = authorsChipGroup;
    this.backArrow = backArrow;
    this.chipGroupContainer = chipGroupContainer;
    this.clearButton = clearButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLibraryAuthorsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLibraryAuthorsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params. Attaching is left to the flag check, so bind
    // always receives this layout's root.
    View root = inflater.inflate(R.layout.asset_library_authors_filter_fragment, parent, false);
    if (attachToParent) {
      // This call requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLibraryAuthorsFilterFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Six lookups run in sequence, and the first null ends the block. With author_search and
    // authors_chip_group present but back_arrow missing, the message names back_arrow, and the
    // container, clear icon and list are never searched.
    missingId: {
      id = R.id.author_search;
      EditText authorSearch = ViewBindings.findChildViewById(rootView, id);
      if (authorSearch == null) {
        break missingId;
      }

      id = R.id.authors_chip_group;
      ChipGroup authorsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (authorsChipGroup == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // The chip group and its scroll container are looked up separately by id. Both must be found
      // for the binding to exist.
      id = R.id.chip_group_container;
      HorizontalScrollView chipGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupContainer == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a root of another
      // type fails with a ClassCastException instead of a missing-view error.
      return new AssetLibraryAuthorsFilterFragmentBinding((LinearLayout) rootView, authorSearch,
          authorsChipGroup, backArrow, chipGroupContainer, clearButton, recyclerView);
    }
    // Resolves the id recorded before the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
