/*
 * Binds the media_picker_activity layout, whose LinearLayout root holds an ErrorView, a
 * RecyclerView list and a toolbar with a title, a dropdown icon and a title container. inflate
 * creates the view tree, and bind resolves every child by id in a fixed order. It returns a
 * binding only when all six are found and otherwise throws with the resource name of the first
 * missing id. The root appears twice, as the private rootView returned by getRoot and as the
 * public root field.
 */
package com.nordetia.mediapicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.mediapicker.R;
import com.nordetia.mediapicker.view.ErrorView;

public final class MediaPickerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarDropdown;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout toolbarTitleContainer;

  private MediaPickerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorView errorView, @NonNull RecyclerView mediaList, @NonNull LinearLayout root,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarDropdown, @NonNull TextView toolbarTitle,
      @NonNull ConstraintLayout toolbarTitleContainer) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.mediaList = mediaList;
    this.root = root;
    this.toolbar = toolbar;
    this.toolbarDropdown = toolbarDropdown;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleContainer = toolbarTitleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPickerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPickerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the inflated root rather than parent. A true
    // attachToParent then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.media_picker_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPickerActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.media_list;
      // The list is looked up among rootView's descendants like every other child, and a missing
      // one leaves id at media_list for the error message.
      RecyclerView mediaList = ViewBindings.findChildViewById(rootView, id);
      if (mediaList == null) {
        break missingId;
      }

      // root is rootView itself, so it needs no lookup or null check and id is left unchanged. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_dropdown;
      ImageView toolbarDropdown = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDropdown == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Checks run in declaration order, so if toolbar_title and toolbar_title_container are both
      // absent, only toolbar_title is reported.
      id = R.id.toolbar_title_container;
      ConstraintLayout toolbarTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleContainer == null) {
        break missingId;
      }

      return new MediaPickerActivityBinding((LinearLayout) rootView, errorView, mediaList, root,
          toolbar, toolbarDropdown, toolbarTitle, toolbarTitleContainer);
    }
    // getResourceName turns the integer id into its resource name, so a missing view is reported
    // by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
