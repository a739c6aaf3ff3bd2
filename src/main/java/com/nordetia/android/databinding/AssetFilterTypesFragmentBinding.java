/*
 * Wraps the asset_filter_types_fragment layout, whose root is itself a RecyclerView. bind
 * therefore only checks for null and casts, with no child lookups that could fail.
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

public final class AssetFilterTypesFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private AssetFilterTypesFragmentBinding(@NonNull RecyclerView rootView,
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
  public static AssetFilterTypesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetFilterTypesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_filter_types_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetFilterTypesFragmentBinding bind(@NonNull View rootView) {
    // This explicit check is the only validation bind performs. A null root fails with the message
    // "rootView" instead of failing later inside the cast or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not a RecyclerView, the cast throws a ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    // The root and recyclerView fields end up referring to the same view.
    return new AssetFilterTypesFragmentBinding((RecyclerView) rootView, recyclerView);
  }
}
