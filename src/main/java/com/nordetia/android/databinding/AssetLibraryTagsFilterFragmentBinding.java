/*
 * Gives typed access to the six children of the asset_library_tags_filter_fragment layout under a
 * LinearLayout root. These are back and clear ImageViews, an EditText for tag search, a ChipGroup
 * with its HorizontalScrollView container, and a RecyclerView. inflate creates the tree and calls
 * bind. bind resolves the children in the order the fields are declared and returns a binding only
 * when all six are present; otherwise it throws with the first missing id.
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

public final class AssetLibraryTagsFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * The scroll container and the ChipGroup are bound separately, each by its own id. The binding
   * therefore does not rely on the chip group's position inside the container.
   */
  @NonNull
  public final HorizontalScrollView chipGroupContainer;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText tagSearch;

  @NonNull
  public final ChipGroup tagsChipGroup;

  private AssetLibraryTagsFilterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrow, @NonNull HorizontalScrollView chipGroupContainer,
      @NonNull ImageView clearButton, @NonNull RecyclerView recyclerView,
      @NonNull EditText tagSearch, @NonNull ChipGroup tagsChipGroup) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.chipGroupContainer = chipGroupContainer;
    this.clearButton = clearButton;
    this.recyclerView = recyclerView;
    this.tagSearch = tagSearch;
    this.tagsChipGroup = tagsChipGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLibraryTagsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLibraryTagsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_library_tags_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLibraryTagsFilterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null leaves the block with id still set. If
    // both clear_button and tag_search are missing, only clear_button is reported, and fixing it
    // reveals tag_search on the next run.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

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

      id = R.id.tag_search;
      EditText tagSearch = ViewBindings.findChildViewById(rootView, id);
      if (tagSearch == null) {
        break missingId;
      }

      id = R.id.tags_chip_group;
      // Each lookup's return type is inferred from the local variable it is assigned to. An id
      // that exists but belongs to a different view class therefore fails here with
      // ClassCastException, not with the missing-id message.
      ChipGroup tagsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagsChipGroup == null) {
        break missingId;
      }

      return new AssetLibraryTagsFilterFragmentBinding((LinearLayout) rootView, backArrow,
          chipGroupContainer, clearButton, recyclerView, tagSearch, tagsChipGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
