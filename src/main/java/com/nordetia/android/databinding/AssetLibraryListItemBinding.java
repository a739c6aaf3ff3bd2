/*
 * Holds typed references to the views of the asset_library_list_item layout so callers skip
 * repeated lookups. Either inflate overload loads the layout and hands the new tree to bind. bind
 * looks up sixteen views by id, stops at the first missing one, and otherwise builds the holder.
 * Nothing here sets content: callers fill the texts, images, checkboxes and progress bar through
 * the public fields after binding. Every reference is final and set at construction, so each
 * instance stays tied to one inflated tree.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.core.photopicker.OrderedCheckboxView;

public final class AssetLibraryListItemBinding implements ViewBinding {
  /**
   * Top view of the tree, typed as LinearLayout because bind casts the bound root to that type;
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assetDescription;

  @NonNull
  public final ImageView assetImage;

  @NonNull
  public final CardView assetImageContainer;

  @NonNull
  public final TextView assetImageText;

  @NonNull
  public final TextView assetName;

  @NonNull
  public final ImageView assetTypeIcon;

  @NonNull
  public final FrameLayout assetTypeIconContainer;

  @NonNull
  public final OrderedCheckboxView bulkModeCheckbox;

  /**
   * Looked up by its own id, separately from bulkModeCheckbox, and bind fails if either one is
   * absent.
   */
  @NonNull
  public final OrderedCheckboxView bulkModeCheckboxPlaceholder;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout dividerContainer;

  @NonNull
  public final FrameLayout overflowContainer;

  @NonNull
  public final ImageView overflowIcon;

  @NonNull
  public final ImageView overlay;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This ConstraintLayout is a different view from rootView, which bind casts to LinearLayout, so
   * getRoot and this field never return the same object.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found; the constructor only stores the references.
   */
  private AssetLibraryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assetDescription, @NonNull ImageView assetImage,
      @NonNull CardView assetImageContainer, @NonNull TextView assetImageText,
      @NonNull TextView assetName, @NonNull ImageView assetTypeIcon,
      @NonNull FrameLayout assetTypeIconContainer, @NonNull OrderedCheckboxView bulkModeCheckbox,
      @NonNull OrderedCheckboxView bulkModeCheckboxPlaceholder, @NonNull View divider,
      @NonNull FrameLayout dividerContainer, @NonNull FrameLayout overflowContainer,
      @NonNull ImageView overflowIcon, @NonNull ImageView overlay, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.assetDescription = assetDescription;
    this.assetImage = assetImage;
    this.assetImageContainer = assetImageContainer;
    this.assetImageText = assetImageText;
    this.assetName = assetName;
    this.assetTypeIcon = assetTypeIcon;
    this.assetTypeIconContainer = assetTypeIconContainer;
    this.bulkModeCheckbox = bulkModeCheckbox;
    this.bulkModeCheckboxPlaceholder = bulkModeCheckboxPlaceholder;
    this.divider = divider;
    this.dividerContainer = dividerContainer;
    this.overflowContainer = overflowContainer;
    this.overflowIcon = overflowIcon;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static AssetLibraryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root rather than the
   * parent. When attachToParent is true the root is added afterwards with addView, so parent must
   * be non-null in that case or the call throws NullPointerException. Passing a parent even
   * without attaching still lets inflation build layout params for it.
   */
  @NonNull
  public static AssetLibraryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_library_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each expected id in a fixed order and throws NullPointerException naming the first one
   * it cannot find. A root that is not a LinearLayout fails with ClassCastException at the final
   * cast.
   */
  @NonNull
  public static AssetLibraryListItemBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error path, so
    // reaching the return means all sixteen views were found.
    missingId: {
      id = R.id.asset_description;
      TextView assetDescription = ViewBindings.findChildViewById(rootView, id);
      if (assetDescription == null) {
        break missingId;
      }

      id = R.id.asset_image;
      ImageView assetImage = ViewBindings.findChildViewById(rootView, id);
      if (assetImage == null) {
        break missingId;
      }

      id = R.id.asset_image_container;
      CardView assetImageContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.bulk_mode_checkbox_placeholder;
      OrderedCheckboxView bulkModeCheckboxPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (bulkModeCheckboxPlaceholder == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so any widget carrying this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_container;
      FrameLayout dividerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dividerContainer == null) {
        break missingId;
      }

      id = R.id.overflow_container;
      FrameLayout overflowContainer = ViewBindings.findChildViewById(rootView, id);
      if (overflowContainer == null) {
        break missingId;
      }

      id = R.id.overflow_icon;
      ImageView overflowIcon = ViewBindings.findChildViewById(rootView, id);
      if (overflowIcon == null) {
        break missingId;
      }

      id = R.id.overlay;
      ImageView overlay = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when every lookup has succeeded; the cast assumes the layout's root element
      // is a LinearLayout.
      return new AssetLibraryListItemBinding((LinearLayout) rootView, assetDescription, assetImage,
          assetImageContainer, assetImageText, assetName, assetTypeIcon, assetTypeIconContainer,
          bulkModeCheckbox, bulkModeCheckboxPlaceholder, divider, dividerContainer,
          overflowContainer, overflowIcon, overlay, progressBar, rootContainer);
    }
    // Turns the numeric id into its resource name for the message, so a missing progress_bar is
    // reported by that name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
