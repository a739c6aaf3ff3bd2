/*
 * Binds the feed_instagram_fragment layout, whose SwipeRefreshLayout root wraps a RecyclerView.
 * The root itself serves as the swipe-refresh container, so bind looks up only one child by id.
 * inflate builds the views and delegates to bind, which throws NullPointerException naming
 * recycler_view if it is absent.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class FeedInstagramFragmentBinding implements ViewBinding {
   @NonNull
   private final SwipeRefreshLayout rootView;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final SwipeRefreshLayout swipeRefreshContainer;

   private FeedInstagramFragmentBinding(@NonNull SwipeRefreshLayout rootView,
       @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshContainer) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.swipeRefreshContainer = swipeRefreshContainer;
   }

   @Override
   @NonNull
   public SwipeRefreshLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FeedInstagramFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FeedInstagramFragmentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is inflated unattached so bind receives the SwipeRefreshLayout root. Attaching
      // through addView requires a non-null parent.
      View root = inflater.inflate(R.layout.feed_instagram_fragment, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static FeedInstagramFragmentBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        // Taken by casting the root rather than by a lookup, so swipeRefreshContainer and getRoot
        // return the same object. A root of another type fails here with ClassCastException.
        SwipeRefreshLayout swipeRefreshContainer = (SwipeRefreshLayout) rootView;

        return new FeedInstagramFragmentBinding((SwipeRefreshLayout) rootView, recyclerView,
            swipeRefreshContainer);
      }
      // Only recycler_view can reach this path, so it is the id that gets named.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
