/*
 * Wraps the asset_library_fragment layout, whose root view is itself the only bound view, a
 * RecyclerView.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;

public final class AssetLibraryFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private AssetLibraryFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLibraryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLibraryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_library_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLibraryFragmentBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail, so a null root is the only missing-view case and is
    // reported by the literal name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the RecyclerView, so recyclerView and the root are the same object; the
    // cast throws ClassCastException for any other view type.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new AssetLibraryFragmentBinding((RecyclerView) rootView, recyclerView);
  }
}
