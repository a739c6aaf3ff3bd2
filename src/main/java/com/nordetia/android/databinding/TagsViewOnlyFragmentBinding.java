/*
 * Wraps the tags_view_only_fragment layout, holding its root LinearLayout, a FilterToolbarItemView
 * and a Material ChipGroup. Both inflate overloads end in bind. bind looks up the toolbar and then
 * the chip group, and builds the holder only when both exist.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filter.toolbar.FilterToolbarItemView;

/**
 * Binds the tags_view_only_fragment layout, whose root is a LinearLayout, and holds its required children.
 */
public final class TagsViewOnlyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterToolbarItemView filterToolbar;

  @NonNull
  public final ChipGroup tagsChipGroup;

  private TagsViewOnlyFragmentBinding(@NonNull LinearLayout rootView, @NonNull FilterToolbarItemView filterToolbar, @NonNull ChipGroup tagsChipGroup) {
    this.rootView = rootView;
    this.filterToolbar = filterToolbar;
    this.tagsChipGroup = tagsChipGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagsViewOnlyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root. The root stays detached
    // and the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagsViewOnlyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tags_view_only_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagsViewOnlyFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.filter_toolbar;
      // findChildViewById searches the descendants of rootView, not rootView itself, so this ID
      // must belong to a child in the layout.
      FilterToolbarItemView filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      id = R.id.tags_chip_group;
      ChipGroup tagsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagsChipGroup == null) {
        break missingId;
      }

      return new TagsViewOnlyFragmentBinding((LinearLayout) rootView, filterToolbar, tagsChipGroup);
    }
    // id holds whichever lookup failed. For example, it is tags_chip_group when the toolbar was
    // found but the chip group was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
