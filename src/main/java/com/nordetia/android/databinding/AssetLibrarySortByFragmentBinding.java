/*
 * Binds the asset_library_sort_by_fragment layout: a LinearLayout root with a filter toolbar and
 * four radio-style items for ordering by asset name ascending or descending and by creation date
 * in either direction. inflate loads the layout and calls bind, which resolves five ids in order
 * and throws naming the first one not found. The root is stored twice, as rootView and as
 * linearLayout, so callers can use either. Nothing here groups the four items or makes their
 * selection exclusive.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView;
import com.nordetia.android.legacy.views.filter.toolbar.FilterToolbarItemView;

public final class AssetLibrarySortByFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so if several ids are missing this is the one the exception names.
   */
  @NonNull
  public final FilterRadioButtonItemView assetNameAsc;

  @NonNull
  public final FilterRadioButtonItemView assetNameDesc;

  @NonNull
  public final FilterRadioButtonItemView creationDateNewToOld;

  @NonNull
  public final FilterRadioButtonItemView creationDateOldToNew;

  @NonNull
  public final FilterToolbarItemView filterToolbar;

  /**
   * The same object as rootView, obtained by casting the root instead of by an id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private AssetLibrarySortByFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FilterRadioButtonItemView assetNameAsc,
      @NonNull FilterRadioButtonItemView assetNameDesc,
      @NonNull FilterRadioButtonItemView creationDateNewToOld,
      @NonNull FilterRadioButtonItemView creationDateOldToNew,
      @NonNull FilterToolbarItemView filterToolbar, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.assetNameAsc = assetNameAsc;
    this.assetNameDesc = assetNameDesc;
    this.creationDateNewToOld = creationDateNewToOld;
    this.creationDateOldToNew = creationDateOldToNew;
    this.filterToolbar = filterToolbar;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLibrarySortByFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; with attachToParent true the root is added through
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static AssetLibrarySortByFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_library_sort_by_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if the root is
   * not a LinearLayout.
   */
  @NonNull
  public static AssetLibrarySortByFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.asset_name_asc;
      FilterRadioButtonItemView assetNameAsc = ViewBindings.findChildViewById(rootView, id);
      if (assetNameAsc == null) {
        break missingId;
      }

      id = R.id.asset_name_desc;
      FilterRadioButtonItemView assetNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (assetNameDesc == null) {
        break missingId;
      }

      id = R.id.creation_date_new_to_old;
      FilterRadioButtonItemView creationDateNewToOld = ViewBindings.findChildViewById(rootView, id);
      if (creationDateNewToOld == null) {
        break missingId;
      }

      id = R.id.creation_date_old_to_new;
      FilterRadioButtonItemView creationDateOldToNew = ViewBindings.findChildViewById(rootView, id);
      if (creationDateOldToNew == null) {
        break missingId;
      }

      id = R.id.filter_toolbar;
      FilterToolbarItemView filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      // Taken straight from rootView by a cast, so it adds no failure case beyond the cast that
      // the constructor call repeats.
      LinearLayout linearLayout = (LinearLayout) rootView;

      return new AssetLibrarySortByFragmentBinding((LinearLayout) rootView, assetNameAsc,
          assetNameDesc, creationDateNewToOld, creationDateOldToNew, filterToolbar, linearLayout);
    }
    // Reports the id left in id by name, for example creation_date_old_to_new when only that item
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
