/*
 * Gives typed access to the toolbar_new layout: a Toolbar, an icon and a nested toolbar_content
 * block exposed as its own ToolbarContentBinding. inflate builds the tree and passes the root to
 * bind, which checks toolbar, then toolbar_content, then toolbar_icon. The nested block is bound
 * by ToolbarContentBinding.bind, so its three children are required too and a gap there throws
 * from that call.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * Binds the toolbar_new layout, whose root is a LinearLayout, and holds its required children.
 */
public final class ToolbarNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ToolbarContentBinding toolbarContent;

  @NonNull
  public final ImageView toolbarIcon;

  private ToolbarNewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ToolbarContentBinding toolbarContent, @NonNull ImageView toolbarIcon) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarContent = toolbarContent;
    this.toolbarIcon = toolbarIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching happens in the addView step below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_content;
      // Found as a plain View because the binding keeps the nested ToolbarContentBinding, not this
      // view.
      View toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }
      // If toolbar_subtitle is missing inside the block, this call throws naming it, before
      // toolbar_icon is ever checked.
      ToolbarContentBinding binding_toolbarContent = ToolbarContentBinding.bind(toolbarContent);

      id = R.id.toolbar_icon;
      ImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here.
      return new ToolbarNewBinding((LinearLayout) rootView, toolbar, binding_toolbarContent, toolbarIcon);
    }
    // id holds the ID of the failed lookup in this method; failures inside the nested block are
    // reported by ToolbarContentBinding.bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
