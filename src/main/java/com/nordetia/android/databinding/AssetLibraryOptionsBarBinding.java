/*
 * Binds the asset_library_options_bar layout: a ConstraintLayout root holding a call-to-action
 * text, a title text, and a LinearLayout title container with an icon. The inflate overloads load
 * the layout and call bind, which resolves four ids in order and either builds the holder or
 * throws naming the first missing id. AssetLibraryOptionsBarRowItemBinding also calls bind on the
 * nested view it finds in its row layout.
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

public final class AssetLibraryOptionsBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView optionsCallToAction;

  @NonNull
  public final TextView title;

  /**
   * Looked up on its own; bind does not check that title and titleIcon sit inside this container.
   */
  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final ImageView titleIcon;

  private AssetLibraryOptionsBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView optionsCallToAction, @NonNull TextView title,
      @NonNull LinearLayout titleContainer, @NonNull ImageView titleIcon) {
    this.rootView = rootView;
    this.optionsCallToAction = optionsCallToAction;
    this.title = title;
    this.titleContainer = titleContainer;
    this.titleIcon = titleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLibraryOptionsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is passed false and the root is attached by hand, so attachToParent with a null
   * parent throws NullPointerException.
   */
  @NonNull
  public static AssetLibraryOptionsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_library_options_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run options_call_to_action, title, title_container, then title_icon, so when several
   * are missing the exception names the earliest in that order.
   */
  @NonNull
  public static AssetLibraryOptionsBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.options_call_to_action;
      TextView optionsCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (optionsCallToAction == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout, for example a
      // child view handed in instead of the layout root.
      return new AssetLibraryOptionsBarBinding((ConstraintLayout) rootView, optionsCallToAction,
          title, titleContainer, titleIcon);
    }
    // Converts the id left in id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
