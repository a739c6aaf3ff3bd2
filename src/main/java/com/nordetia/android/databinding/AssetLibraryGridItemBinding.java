/*
 * Collects typed references to thirteen child views of the asset_library_grid_item layout, whose
 * root is a FrameLayout. The inflate overloads read the layout and pass its root to bind.
 * AssetLibraryGridRowItemBinding also calls bind directly on a nested copy of this layout, so the
 * same checks run whether the item stands alone or sits inside a row card. bind looks up each id
 * in a fixed order and either fills every field or throws for the first id it cannot find.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.core.photopicker.OrderedCheckboxView;

/**
 * The private constructor leaves bind as the only way to get an instance, so no field is null once
 * a holder exists.
 */
public final class AssetLibraryGridItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView assetImage;

  @NonNull
  public final FrameLayout assetImageContainer;

  @NonNull
  public final TextView assetImageText;

  @NonNull
  public final TextView assetName;

  @NonNull
  public final ImageView assetTypeIcon;

  @NonNull
  public final FrameLayout assetTypeIconContainer;

  /**
   * OrderedCheckboxView comes from the app's photopicker package; the element under
   * bulk_mode_checkbox must be that class or a subclass.
   */
  @NonNull
  public final OrderedCheckboxView bulkModeCheckbox;

  /**
   * Declared as plain View, so the divider element may be any view class without failing a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout dividerContainer;

  @NonNull
  public final ImageView overflowIcon;

  /**
   * Also a plain View, accepting any view class under the overlay id.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A ConstraintLayout found by id below the FrameLayout root; it is a separate view from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  private AssetLibraryGridItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView assetImage,
      @NonNull FrameLayout assetImageContainer, @NonNull TextView assetImageText,
      @NonNull TextView assetName, @NonNull ImageView assetTypeIcon,
      @NonNull FrameLayout assetTypeIconContainer, @NonNull OrderedCheckboxView bulkModeCheckbox,
      @NonNull View divider, @NonNull FrameLayout dividerContainer, @NonNull ImageView overflowIcon,
      @NonNull View overlay, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.assetImage = assetImage;
    this.assetImageContainer = assetImageContainer;
    this.assetImageText = assetImageText;
    this.assetName = assetName;
    this.assetTypeIcon = assetTypeIcon;
    this.assetTypeIconContainer = assetTypeIconContainer;
    this.bulkModeCheckbox = bulkModeCheckbox;
    this.divider = divider;
    this.dividerContainer = dividerContainer;
    this.overflowIcon = overflowIcon;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLibraryGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLibraryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at the addView call.
    View root = inflater.inflate(R.layout.asset_library_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLibraryGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With thirteen lookups, an item missing both overlay and root_container reports only overlay,
    // because the break happens there and root_container is never searched.
    missingId: {
      id = R.id.asset_image;
      ImageView assetImage = ViewBindings.findChildViewById(rootView, id);
      if (assetImage == null) {
        break missingId;
      }

      id = R.id.asset_image_container;
      FrameLayout assetImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetImageContainer == null) {
        break missingId;
      }

      id = R.id.asset_image_text;
      TextView assetImageText = ViewBindings.findChildViewById(rootView, id);
      if (assetImageText == null) {
        break missingId;
      }

      id = R.id.asset_name;
      TextView assetName = ViewBindings.findChildViewById(rootView, id);
      if (assetName == null) {
        break missingId;
      }

      id = R.id.asset_type_icon;
      ImageView assetTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeIcon == null) {
        break missingId;
      }

      id = R.id.asset_type_icon_container;
      FrameLayout assetTypeIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeIconContainer == null) {
        break missingId;
      }

      id = R.id.bulk_mode_checkbox;
      OrderedCheckboxView bulkModeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bulkModeCheckbox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_container;
      FrameLayout dividerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dividerContainer == null) {
        break missingId;
      }

      id = R.id.overflow_icon;
      ImageView overflowIcon = ViewBindings.findChildViewById(rootView, id);
      if (overflowIcon == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root_container;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a view other than a
      // FrameLayout, which also applies to the nested item the row binding passes in.
      return new AssetLibraryGridItemBinding((FrameLayout) rootView, assetImage,
          assetImageContainer, assetImageText, assetName, assetTypeIcon, assetTypeIconContainer,
          bulkModeCheckbox, divider, dividerContainer, overflowIcon, overlay, progressBar,
          rootContainer);
    }
    // getResourceName gives a package:id/entry name, so the message names the missing view in
    // readable form instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
