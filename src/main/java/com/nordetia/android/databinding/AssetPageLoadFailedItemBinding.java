/*
 * Binds the asset_page_load_failed_item layout, two TextViews, an ImageView and a ConstraintLayout
 * under a LinearLayout root, to typed fields. inflate builds the tree and passes it to bind. bind
 * requires all four children and throws a NullPointerException naming the first id it cannot find.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class AssetPageLoadFailedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessageView;

  @NonNull
  public final ImageView refreshIcon;

  /**
   * Typed as a TextView, not a Button.
   */
  @NonNull
  public final TextView tryAgainButton;

  @NonNull
  public final ConstraintLayout tryAgainContainer;

  private AssetPageLoadFailedItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMessageView, @NonNull ImageView refreshIcon,
      @NonNull TextView tryAgainButton, @NonNull ConstraintLayout tryAgainContainer) {
    this.rootView = rootView;
    this.errorMessageView = errorMessageView;
    this.refreshIcon = refreshIcon;
    this.tryAgainButton = tryAgainButton;
    this.tryAgainContainer = tryAgainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetPageLoadFailedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetPageLoadFailedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the LinearLayout root itself and not the
    // parent; any parent only supplies layout params, and adding to it is done by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.asset_page_load_failed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetPageLoadFailedItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as error message, refresh icon, try-again button, then its container. A break
    // leaves id on the view that failed, so with both the icon and the container absent the
    // message names refresh_icon.
    missingId: {
      id = R.id.error_message_view;
      TextView errorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageView == null) {
        break missingId;
      }

      id = R.id.refresh_icon;
      ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      TextView tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.try_again_container;
      ConstraintLayout tryAgainContainer = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainContainer == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the view given to bind is not a LinearLayout,
      // even when every child was found.
      return new AssetPageLoadFailedItemBinding((LinearLayout) rootView, errorMessageView,
          refreshIcon, tryAgainButton, tryAgainContainer);
    }
    // getResourceName returns the package:type/entry form of the id recorded before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
