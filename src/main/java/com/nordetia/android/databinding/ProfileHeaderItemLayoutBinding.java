/*
 * Binds a layout whose root TextView is also its only bound view. bind casts the given view to
 * TextView and stores it as both rootView and headerItem, so the two fields refer to the same
 * object. The inflate overloads inflate R.layout.profile_header_item_layout and pass its root to
 * bind.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;

public final class ProfileHeaderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headerItem;

  private ProfileHeaderItemLayoutBinding(@NonNull TextView rootView, @NonNull TextView headerItem) {
    this.rootView = rootView;
    this.headerItem = headerItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_header_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderItemLayoutBinding bind(@NonNull View rootView) {
    // Nothing below dereferences rootView, and casting null succeeds, so without this check a null
    // view would produce a binding full of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView headerItem = (TextView) rootView;

    return new ProfileHeaderItemLayoutBinding((TextView) rootView, headerItem);
  }
}
