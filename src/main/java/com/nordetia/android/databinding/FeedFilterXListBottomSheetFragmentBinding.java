/*
 * Binds the X list filter bottom-sheet layout, exposing its filter toolbar and RecyclerView under
 * a LinearLayout root. The inflate overloads produce a root and delegate to bind. bind checks each
 * child id in turn and throws a NullPointerException naming the first one that cannot be found.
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

public final class FeedFilterXListBottomSheetFragmentBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final FilterToolbarItemView filterToolbar;

   @NonNull
   public final RecyclerView recyclerView;

   private FeedFilterXListBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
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
   public static FeedFilterXListBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FeedFilterXListBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The root is inflated unattached so that the returned view is the layout's own
      // LinearLayout. Attaching is done separately, and needs a non-null parent.
      View root = inflater.inflate(R.layout.feed_filter_x_list_bottom_sheet_fragment, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static FeedFilterXListBottomSheetFragmentBinding bind(@NonNull View rootView) {
      int id;
      // Each lookup first stores its id, so if filter_toolbar is missing the break leaves id at
      // filter_toolbar and recycler_view is never searched.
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

        // The root is cast to LinearLayout once both children have been found.
        return new FeedFilterXListBottomSheetFragmentBinding((LinearLayout) rootView, filterToolbar,
            recyclerView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
