/*
 * Binds the asset_library_drawer_filter layout: a LinearLayout root holding a title text, an apply
 * text and a FrameLayout container. inflate creates the tree and hands it to bind, which looks up
 * the three children by id. It returns the binding, or throws naming the first absent id.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class AssetLibraryDrawerFilterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView filterApply;

  /**
   * A plain FrameLayout container; this binding only locates it and does nothing with its
   * contents.
   */
  public final FrameLayout filterFragmentContainer;

  public final TextView filterTitle;

  private AssetLibraryDrawerFilterBinding(LinearLayout rootView, TextView filterApply,
      FrameLayout filterFragmentContainer, TextView filterTitle) {
    this.rootView = rootView;
    this.filterApply = filterApply;
    this.filterFragmentContainer = filterFragmentContainer;
    this.filterTitle = filterTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AssetLibraryDrawerFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AssetLibraryDrawerFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the new root itself. It is added to parent only on
    // request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.asset_library_drawer_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AssetLibraryDrawerFilterBinding bind(View rootView) {
    int id;
    // Lookups run in the order filter_apply, filter_fragment_container, filter_title, and the
    // first one that returns null decides the id in the message.
    missingId: {
      id = R.id.filter_apply;
      TextView filterApply = ViewBindings.findChildViewById(rootView, id);
      if (filterApply == null) {
        break missingId;
      }

      id = R.id.filter_fragment_container;
      FrameLayout filterFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterFragmentContainer == null) {
        break missingId;
      }

      id = R.id.filter_title;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root of another type throws
      // ClassCastException here.
      return new AssetLibraryDrawerFilterBinding((LinearLayout) rootView, filterApply, filterFragmentContainer, filterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
