/*
 * Binds the asset_library_text_list_item layout, a ConstraintLayout root holding two TextViews:
 * one for an item's name and one for its text. inflate loads the layout and calls bind, which
 * looks up both ids in order and either builds the holder or throws naming the missing id. Callers
 * then set the texts through the public fields.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class AssetLibraryTextListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assetLibraryTextItemName;

  @NonNull
  public final TextView assetLibraryTextItemText;

  private AssetLibraryTextListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assetLibraryTextItemName, @NonNull TextView assetLibraryTextItemText) {
    this.rootView = rootView;
    this.assetLibraryTextItemName = assetLibraryTextItemName;
    this.assetLibraryTextItemText = assetLibraryTextItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLibraryTextListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params even when attachToParent is false, and it must be
   * non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static AssetLibraryTextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_library_text_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLibraryTextListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both TextViews are absent the error names
      // asset_library_text_item_name.
      id = R.id.asset_library_text_item_name;
      TextView assetLibraryTextItemName = ViewBindings.findChildViewById(rootView, id);
      if (assetLibraryTextItemName == null) {
        break missingId;
      }

      id = R.id.asset_library_text_item_text;
      TextView assetLibraryTextItemText = ViewBindings.findChildViewById(rootView, id);
      if (assetLibraryTextItemText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new AssetLibraryTextListItemBinding((ConstraintLayout) rootView,
          assetLibraryTextItemName, assetLibraryTextItemText);
    }
    // Reached only after a break; id still holds the lookup that failed, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
