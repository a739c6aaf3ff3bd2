/*
 * Gives typed access to the views of the asset_library_activity layout: a RecyclerView, a Toolbar
 * and a utility search bar under a CoordinatorLayout root. inflate builds the layout and passes
 * its root to bind. bind looks up the three children and builds the binding only when all are
 * present; otherwise it throws, naming the first missing id.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.search.utilitybar.UtilityBarSearchView;

public final class AssetLibraryActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UtilityBarSearchView utilityBarView;

  private AssetLibraryActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull UtilityBarSearchView utilityBarView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.utilityBarView = utilityBarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLibraryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLibraryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets matching layout params. Attaching is done separately,
    // so the inflater returns the layout root itself.
    View root = inflater.inflate(R.layout.asset_library_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLibraryActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // The lookup order is recycler_view, toolbar, utility_bar_view. A layout lacking the toolbar
    // reports toolbar and never searches for the utility bar.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.utility_bar_view;
      UtilityBarSearchView utilityBarView = ViewBindings.findChildViewById(rootView, id);
      if (utilityBarView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. The cast runs only after every child was found, so a
      // wrong root type fails with a ClassCastException.
      return new AssetLibraryActivityBinding((CoordinatorLayout) rootView, recyclerView, toolbar,
          utilityBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
