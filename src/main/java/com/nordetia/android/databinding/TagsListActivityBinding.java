/*
 * Binds the tags_list_activity layout: a LinearLayout root holding a fragment container, the tags
 * RecyclerView and an embedded toolbar layout. inflate creates the tree and calls bind, which
 * finds each child in order. The toolbar's view is then bound through ToolbarTagsBinding.bind, and
 * its result is stored as a nested binding rather than as a view.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class TagsListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout searchTagsFragmentContainer;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  /**
   * A nested binding for the toolbar part of the layout, created by ToolbarTagsBinding.bind on the
   * view found under toolbarTags.
   */
  @NonNull
  public final ToolbarTagsBinding toolbarTags;

  private TagsListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout searchTagsFragmentContainer, @NonNull RecyclerView tagsRecyclerView,
      @NonNull ToolbarTagsBinding toolbarTags) {
    this.rootView = rootView;
    this.searchTagsFragmentContainer = searchTagsFragmentContainer;
    this.tagsRecyclerView = tagsRecyclerView;
    this.toolbarTags = toolbarTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagsListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches the view and fails on a
    // null parent.
    View root = inflater.inflate(R.layout.tags_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagsListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_tags_fragment_container;
      FrameLayout searchTagsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchTagsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tags_recycler_view;
      RecyclerView tagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagsRecyclerView == null) {
        break missingId;
      }

      // The toolbar is first found as a plain View, and only its presence is checked here. Any
      // failure inside ToolbarTagsBinding.bind comes from that call, not from this block's
      // message.
      id = R.id.toolbarTags;
      View toolbarTags = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTags == null) {
        break missingId;
      }
      ToolbarTagsBinding binding_toolbarTags = ToolbarTagsBinding.bind(toolbarTags);

      // Reached only after the container, the list and the toolbar view were all found.
      return new TagsListActivityBinding((LinearLayout) rootView, searchTagsFragmentContainer,
          tagsRecyclerView, binding_toolbarTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
