/*
 * Binds the asset_library_detail_edit_activity layout: a LinearLayout root holding a toolbar, an
 * AppBarLayout container and a nested edit view whose own views are bound by
 * AssetLibraryDetailEditViewBinding. Inflation always ends in bind, which returns a binding only
 * when all three children are found by id and the root is a LinearLayout.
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

public final class AssetLibraryDetailEditActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the nested layout's binding, so its form fields are reached through this field.
   */
  public final AssetLibraryDetailEditViewBinding assetLibraryDetailEditView;

  public final Toolbar toolbar;

  public final AppBarLayout toolbarContainer;

  private AssetLibraryDetailEditActivityBinding(LinearLayout rootView,
      AssetLibraryDetailEditViewBinding assetLibraryDetailEditView, Toolbar toolbar,
      AppBarLayout toolbarContainer) {
    this.rootView = rootView;
    this.assetLibraryDetailEditView = assetLibraryDetailEditView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AssetLibraryDetailEditActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AssetLibraryDetailEditActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done
    // separately so the value returned is the new root, not the parent.
    View root = inflater.inflate(R.layout.asset_library_detail_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AssetLibraryDetailEditActivityBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so when the block is left it names the first child that
    // was not found.
    missingId: {
      id = R.id.assetLibraryDetailEditView;
      View assetLibraryDetailEditView = ViewBindings.findChildViewById(rootView, id);
      if (assetLibraryDetailEditView != null) {
        AssetLibraryDetailEditViewBinding binding_assetLibraryDetailEditView = AssetLibraryDetailEditViewBinding.bind(assetLibraryDetailEditView);
        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
          id = R.id.toolbar_container;
          AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
          if (toolbarContainer != null) {
            // Reached only after every lookup has succeeded; a root that is not a LinearLayout
            // fails this cast with ClassCastException.
            return new AssetLibraryDetailEditActivityBinding((LinearLayout) rootView, binding_assetLibraryDetailEditView, toolbar, toolbarContainer);
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
