/*
 * Binds the activity_asset_library_text layout: a LinearLayout root with a RecyclerView, an inner
 * LinearLayout container, an EmptyStateView and an included header. bind finds the plain views by
 * ID. It then hands the header's view to ToolbarAssetLibraryTextBinding.bind and stores the
 * resulting binding as a field. Both inflate overloads build the tree first and then delegate to
 * bind, so both paths run the same checks.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.emptystate.EmptyStateView;

public final class ActivityAssetLibraryTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView assetLibaryTextRecyclerView;

  @NonNull
  public final LinearLayout assetLibraryTextContainer;

  @NonNull
  public final EmptyStateView assetLibraryTextEmptyState;

  /**
   * Holds a nested binding, not a view. The header's root view is reached through that binding's
   * getRoot.
   */
  @NonNull
  public final ToolbarAssetLibraryTextBinding savedRepliesActivityHeader;

  private ActivityAssetLibraryTextBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView assetLibaryTextRecyclerView,
      @NonNull LinearLayout assetLibraryTextContainer,
      @NonNull EmptyStateView assetLibraryTextEmptyState,
      @NonNull ToolbarAssetLibraryTextBinding savedRepliesActivityHeader) {
    this.rootView = rootView;
    this.assetLibaryTextRecyclerView = assetLibaryTextRecyclerView;
    this.assetLibraryTextContainer = assetLibraryTextContainer;
    this.assetLibraryTextEmptyState = assetLibraryTextEmptyState;
    this.savedRepliesActivityHeader = savedRepliesActivityHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetLibraryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetLibraryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; the tree is attached afterwards,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_asset_library_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetLibraryTextBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in the order recycler view, container, empty state, header. The first absent
      // ID ends the block and is the only one reported.
      id = R.id.asset_libary_text_recycler_view;
      RecyclerView assetLibaryTextRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (assetLibaryTextRecyclerView == null) {
        break missingId;
      }

      id = R.id.asset_library_text_container;
      LinearLayout assetLibraryTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetLibraryTextContainer == null) {
        break missingId;
      }

      id = R.id.asset_library_text_empty_state;
      EmptyStateView assetLibraryTextEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (assetLibraryTextEmptyState == null) {
        break missingId;
      }

      // The header is fetched as a plain View because only the nested binding needs its concrete
      // type.
      id = R.id.saved_replies_activity_header;
      View savedRepliesActivityHeader = ViewBindings.findChildViewById(rootView, id);
      if (savedRepliesActivityHeader == null) {
        break missingId;
      }
      // The header's own children are resolved inside ToolbarAssetLibraryTextBinding.bind. If that
      // call throws, the exception leaves this method before the outer binding is built.
      ToolbarAssetLibraryTextBinding binding_savedRepliesActivityHeader = ToolbarAssetLibraryTextBinding.bind(savedRepliesActivityHeader);

      // The cast requires the root to be a LinearLayout; any other root type raises a
      // ClassCastException after every lookup has passed.
      return new ActivityAssetLibraryTextBinding((LinearLayout) rootView, assetLibaryTextRecyclerView,
          assetLibraryTextContainer, assetLibraryTextEmptyState, binding_savedRepliesActivityHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
