/*
 * Holds typed references to the five child views of the asset_library_error_row_item layout, whose
 * root is a LinearLayout. Either inflate overload reads the layout and passes the new root to
 * bind. bind looks up each child by id in a fixed order, then either builds the holder or throws,
 * naming the first id it could not find. getRoot hands back the same root that bind received.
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

/**
 * The constructor is private, so instances come only from bind, and every public field refers to a
 * view found under the root given to bind.
 */
public final class AssetLibraryErrorRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final TextView errorMessageView;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final TextView tryAgainButton;

  @NonNull
  public final ConstraintLayout tryAgainContainer;

  private AssetLibraryErrorRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView errorImageView, @NonNull TextView errorMessageView,
      @NonNull ImageView refreshIcon, @NonNull TextView tryAgainButton,
      @NonNull ConstraintLayout tryAgainContainer) {
    this.rootView = rootView;
    this.errorImageView = errorImageView;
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
  public static AssetLibraryErrorRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_* attributes have no container to apply to, and
    // the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLibraryErrorRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets parent supply layout params while
    // attaching only on request; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.asset_library_error_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLibraryErrorRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both refresh_icon and try_again_button are absent, the search stops at refresh_icon, so
    // only that id is reported.
    missingId: {
      id = R.id.error_image_view;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new AssetLibraryErrorRowItemBinding((LinearLayout) rootView, errorImageView,
          errorMessageView, refreshIcon, tryAgainButton, tryAgainContainer);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
