/*
 * Binds the RSS filter bottom-sheet layout: a LinearLayout root with a FilterToolbarItemView and a
 * RecyclerView. inflate creates the views and hands them to bind. bind looks up both children by
 * id and builds the binding only if neither is missing; otherwise it throws NullPointerException
 * naming the first absent id.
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

public final class FeedFilterRssBottomSheetFragmentBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final FilterToolbarItemView filterToolbar;

   @NonNull
   public final RecyclerView recyclerView;

   private FeedFilterRssBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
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
   public static FeedFilterRssBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FeedFilterRssBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the inflater from returning the parent. The root goes into the parent
      // through addView instead, which requires a non-null parent when attaching.
      View root = inflater.inflate(R.layout.feed_filter_rss_bottom_sheet_fragment, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static FeedFilterRssBottomSheetFragmentBinding bind(@NonNull View rootView) {
      int id;
      // A break from the labeled block skips the constructor. The id assigned just before the
      // failed lookup is what the error reports.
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

        // rootView must be a LinearLayout, or this cast throws ClassCastException.
        return new FeedFilterRssBottomSheetFragmentBinding((LinearLayout) rootView, filterToolbar,
            recyclerView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
