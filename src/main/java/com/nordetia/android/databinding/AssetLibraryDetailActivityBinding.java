/*
 * Binds the views of the asset_library_detail_activity layout to typed fields: a LinearLayout
 * root, a toolbar, its AppBarLayout container and a nested detail view that
 * AssetLibraryDetailViewBinding binds in turn. Both inflate overloads end in bind, which finds
 * each required child by id and either builds the binding or throws.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.nordetia.android.R;

public final class AssetLibraryDetailActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AssetLibraryDetailViewBinding assetLibraryDetailView;

  public final Toolbar toolbar;

  public final AppBarLayout toolbarContainer;

  private AssetLibraryDetailActivityBinding(LinearLayout rootView,
      AssetLibraryDetailViewBinding assetLibraryDetailView, Toolbar toolbar,
      AppBarLayout toolbarContainer) {
    this.rootView = rootView;
    this.assetLibraryDetailView = assetLibraryDetailView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AssetLibraryDetailActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AssetLibraryDetailActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than the parent, while the parent
    // still shapes the root's layout params. The root is then added by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.asset_library_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AssetLibraryDetailActivityBinding bind(View rootView) {
    int id;
    // Each failed lookup leaves the block with id still holding the id just tried, so a missing
    // toolbar yields a message naming R.id.toolbar.
    missingId: {
      id = R.id.assetLibraryDetailView;
      View assetLibraryDetailView = ViewBindings.findChildViewById(rootView, id);
      if (assetLibraryDetailView != null) {
        // This nested bind runs before the toolbar lookup, so a view missing inside the child
        // layout throws from there first, naming the child's id.
        AssetLibraryDetailViewBinding binding_assetLibraryDetailView = AssetLibraryDetailViewBinding.bind(assetLibraryDetailView);
        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
          id = R.id.toolbar_container;
          AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
          if (toolbarContainer != null) {
            return new AssetLibraryDetailActivityBinding((LinearLayout) rootView, binding_assetLibraryDetailView, toolbar, toolbarContainer);
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
