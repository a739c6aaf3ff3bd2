/*
 * Binds a layout whose root is the app's custom AdsSubview class, with no child views looked up.
 * inflate builds the tree from R.layout.ads_subview and optionally attaches it, then bind checks
 * for null and wraps the root.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.AdsSubview;

public final class AdsSubviewBinding implements ViewBinding {
  /**
   * The only state; callers reach the AdsSubview through getRoot, already typed as that class.
   */
  @NonNull
  private final AdsSubview rootView;

  private AdsSubviewBinding(@NonNull AdsSubview rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AdsSubview getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsSubviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsSubviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads_subview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsSubviewBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, this bind has no id lookups, so the explicit null check is its
    // only failure path other than the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be an AdsSubview; any other class fails with
    // ClassCastException.
    return new AdsSubviewBinding((AdsSubview) rootView);
  }
}
