/*
 * Binds the X profile filter bottom-sheet layout: a LinearLayout root holding a
 * FilterToolbarItemView and a RecyclerView. Callers obtain an instance through inflate, which
 * builds the hierarchy and calls bind, or by calling bind on an existing root. A missing child
 * makes bind throw NullPointerException naming its id.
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

public final class FeedFilterXProfileBottomSheetFragmentBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final FilterToolbarItemView filterToolbar;

   @NonNull
   public final RecyclerView recyclerView;

   private FeedFilterXProfileBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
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
   public static FeedFilterXProfileBottomSheetFragmentBinding inflate(
       @NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FeedFilterXProfileBottomSheetFragmentBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach false returns the layout root rather than the parent. The optional
      // addView after it then needs parent to be non-null.
      View root = inflater.inflate(R.layout.feed_filter_x_profile_bottom_sheet_fragment, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static FeedFilterXProfileBottomSheetFragmentBinding bind(@NonNull View rootView) {
      int id;
      // Breaking out of this block reaches the error path below with id set to the child that
      // failed. For example, a missing recycler_view gives a message ending in id/recycler_view.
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

        // The cast to LinearLayout comes last, after both children are found.
        return new FeedFilterXProfileBottomSheetFragmentBinding((LinearLayout) rootView,
            filterToolbar, recyclerView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
