/*
 * Binds the loading menu-item layout, a FrameLayout holding one required SproutProgressBar. The
 * inflate overloads build the tree and hand its root to bind. bind finds the progress bar by id
 * and then returns a binding holding both, or throws a NullPointerException naming the missing id.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.SproutProgressBar;

public final class LoadingMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SproutProgressBar sproutProgressBar;

  private LoadingMenuItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SproutProgressBar sproutProgressBar) {
    this.rootView = rootView;
    this.sproutProgressBar = sproutProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true with a null parent fails at the addView call. Otherwise
    // parent only provides layout parameters to the inflated root.
    View root = inflater.inflate(R.layout.loading_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingMenuItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // This is the only lookup, so a null result breaks out and the message below names
    // sprout_progress_bar.
    missingId: {
      id = R.id.sprout_progress_bar;
      SproutProgressBar sproutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sproutProgressBar == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; otherwise a ClassCastException is thrown.
      return new LoadingMenuItemLayoutBinding((FrameLayout) rootView, sproutProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
