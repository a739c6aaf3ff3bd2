/*
 * Binds the Instagram hashtag filter bottom-sheet layout. Its LinearLayout root holds a
 * FilterToolbarItemView and a RecyclerView. Both inflate overloads route the new root into bind,
 * which resolves the two children by id and fails with a NullPointerException naming whichever is
 * missing first.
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
import com.nordetia.android.legacy.views.filter.toolbar.FilterToolbarItemView;

public final class FeedFilterInstagramHashtagsBottomSheetFragmentBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final FilterToolbarItemView filterToolbar;

   @NonNull
   public final RecyclerView recyclerView;

   private FeedFilterInstagramHashtagsBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
       @NonNull FilterToolbarItemView filterToolbar, @NonNull RecyclerView recyclerView) {
      this.rootView = rootView;
      this.filterToolbar = filterToolbar;
      this.recyclerView = recyclerView;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FeedFilterInstagramHashtagsBottomSheetFragmentBinding inflate(
       @NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FeedFilterInstagramHashtagsBottomSheetFragmentBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches here, so root is the layout's LinearLayout and bind can cast
      // it. When attachToParent is true, the parent must be non-null for addView.
      View root = inflater.inflate(R.layout.feed_filter_instagram_hashtags_bottom_sheet_fragment, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static FeedFilterInstagramHashtagsBottomSheetFragmentBinding bind(
       @NonNull View rootView) {
      int id;
      // id tracks the lookup in progress. If filter_toolbar is found but recycler_view is not, the
      // break leaves id at recycler_view and the message names it.
      missingId: {
        id = R.id.filter_toolbar;
        FilterToolbarItemView filterToolbar = ViewBindings.findChildViewById(rootView, id);
        if (filterToolbar == null) {
          break missingId;
        }

        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        // The LinearLayout cast is made only after both children are found.
        return new FeedFilterInstagramHashtagsBottomSheetFragmentBinding((LinearLayout) rootView,
            filterToolbar, recyclerView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
