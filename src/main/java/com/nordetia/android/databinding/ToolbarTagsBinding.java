/*
 * Binds the toolbar_tags layout to typed fields; its root must be an AppBarLayout with a Toolbar
 * child. Both inflate overloads end in bind, which looks up the toolbar and either builds the
 * binding or throws naming the missing id.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.nordetia.android.R;

public final class ToolbarTagsBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbarTagsList;

  private ToolbarTagsBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbarTagsList) {
    this.rootView = rootView;
    this.toolbarTagsList = toolbarTagsList;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than the parent, and a
    // non-null parent still supplies layout params. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTagsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar_tags_list;
      Toolbar toolbarTagsList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTagsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not an AppBarLayout,
      // even when the toolbar is found.
      return new ToolbarTagsBinding((AppBarLayout) rootView, toolbarTagsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
