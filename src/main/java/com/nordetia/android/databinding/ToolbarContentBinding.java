/*
 * Gives typed access to the toolbar_content layout: a title, a subtitle and a subtitle icon under
 * a LinearLayout root. inflate builds the tree and passes its root to bind, which requires all
 * three children or throws naming the first one missing. ToolbarNewBinding.bind also calls bind on
 * the toolbar_content view it finds, so this class serves both alone and nested.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * Binds the toolbar_content layout, whose root is a LinearLayout, and holds its required children.
 */
public final class ToolbarContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final ImageView toolbarSubtitleIcon;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarContentBinding(@NonNull LinearLayout rootView, @NonNull TextView toolbarSubtitle, @NonNull ImageView toolbarSubtitleIcon, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarSubtitleIcon = toolbarSubtitleIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView step below attaches, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarContentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Children are checked in this order; with subtitle and title both missing, toolbar_subtitle
      // is the one named.
      id = R.id.toolbar_subtitle;
      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle_icon;
      ImageView toolbarSubtitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitleIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of another type throws ClassCastException; when
      // nested, the toolbar_content view itself must be a LinearLayout.
      return new ToolbarContentBinding((LinearLayout) rootView, toolbarSubtitle, toolbarSubtitleIcon, toolbarTitle);
    }
    // id still holds the ID that failed; getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
