/*
 * Wraps the toolbar_asset_library_text layout, holding its root LinearLayout with a search
 * EditText, an ImageView and an AppCompat Toolbar that carries the same name as the layout.
 * Inflation delegates to bind, which resolves the three children in order and throws at the first
 * missing one. The constructor is private, so bind is the only way to obtain an instance.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * Binds the toolbar_asset_library_text layout, whose root is a LinearLayout, and holds its required children.
 */
public final class ToolbarAssetLibraryTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchAssetLibraryTextEditText;

  @NonNull
  public final ImageView tagButton;

  @NonNull
  public final Toolbar toolbarAssetLibraryText;

  private ToolbarAssetLibraryTextBinding(@NonNull LinearLayout rootView, @NonNull EditText searchAssetLibraryTextEditText, @NonNull ImageView tagButton, @NonNull Toolbar toolbarAssetLibraryText) {
    this.rootView = rootView;
    this.searchAssetLibraryTextEditText = searchAssetLibraryTextEditText;
    this.tagButton = tagButton;
    this.toolbarAssetLibraryText = toolbarAssetLibraryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAssetLibraryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAssetLibraryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the root is added
    // after inflation, and parent must not be null.
    View root = inflater.inflate(R.layout.toolbar_asset_library_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAssetLibraryTextBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.search_asset_library_text_edit_text;
      EditText searchAssetLibraryTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchAssetLibraryTextEditText == null) {
        break missingId;
      }

      id = R.id.tag_button;
      ImageView tagButton = ViewBindings.findChildViewById(rootView, id);
      if (tagButton == null) {
        break missingId;
      }

      // This ID names a child Toolbar, not the root. Since the lookup skips rootView itself, the
      // root cannot stand in for it.
      id = R.id.toolbar_asset_library_text;
      Toolbar toolbarAssetLibraryText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAssetLibraryText == null) {
        break missingId;
      }

      return new ToolbarAssetLibraryTextBinding((LinearLayout) rootView, searchAssetLibraryTextEditText, tagButton, toolbarAssetLibraryText);
    }
    // For example, with the search field and tag button present but no toolbar child, id is
    // toolbar_asset_library_text and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
