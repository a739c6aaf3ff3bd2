/*
 * Wraps the asset_filter_digest_fragment layout, whose root is itself the RecyclerView. inflate
 * and bind therefore produce a binding that has no child lookups to fail.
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

public final class AssetFilterDigestFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private AssetFilterDigestFragmentBinding(@NonNull RecyclerView rootView,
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
  public static AssetFilterDigestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetFilterDigestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_filter_digest_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetFilterDigestFragmentBinding bind(@NonNull View rootView) {
    // There is no lookup step here to report a problem, so a null root is rejected explicitly,
    // with the parameter name as the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself. A layout whose root is not a RecyclerView fails here with a
    // ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    // Both constructor arguments are the same object, so getRoot and recyclerView always return
    // one instance.
    return new AssetFilterDigestFragmentBinding((RecyclerView) rootView, recyclerView);
  }
}
