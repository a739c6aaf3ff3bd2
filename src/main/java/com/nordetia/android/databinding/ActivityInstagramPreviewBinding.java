/*
 * Binds the activity_instagram_preview layout: a CoordinatorLayout root with an AppBarLayout, a
 * Toolbar, a FrameLayout preview container and two included sections. bind resolves each child by
 * ID in a fixed order. The two included sections are wrapped in their own bindings,
 * ActionBarBinding and ToolbarContentBinding, as they are found. The inflate overloads build the
 * tree and then delegate to bind. The instance only stores what bind passes in.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.nordetia.android.R;

public final class ActivityInstagramPreviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding over the included action bar. Its root is a LinearLayout, and the same object
   * is exposed there as composeHeaderActionContainer.
   */
  @NonNull
  public final ActionBarBinding actionBarContainer;

  @NonNull
  public final AppBarLayout appBarContainer;

  @NonNull
  public final FrameLayout gridPreviewContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ToolbarContentBinding toolbarContent;

  private ActivityInstagramPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActionBarBinding actionBarContainer, @NonNull AppBarLayout appBarContainer,
      @NonNull FrameLayout gridPreviewContainer, @NonNull Toolbar toolbar,
      @NonNull ToolbarContentBinding toolbarContent) {
    this.rootView = rootView;
    this.actionBarContainer = actionBarContainer;
    this.appBarContainer = appBarContainer;
    this.gridPreviewContainer = gridPreviewContainer;
    this.toolbar = toolbar;
    this.toolbarContent = toolbarContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstagramPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstagramPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when asked; attachToParent true with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.activity_instagram_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstagramPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.action_bar_container;
      View actionBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionBarContainer == null) {
        break missingId;
      }
      // ActionBarBinding.bind casts this view to LinearLayout and looks up the icon and both text
      // actions inside it. A missing inner view throws from there, naming the inner ID, before
      // app_bar_container is checked.
      ActionBarBinding binding_actionBarContainer = ActionBarBinding.bind(actionBarContainer);

      id = R.id.app_bar_container;
      AppBarLayout appBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appBarContainer == null) {
        break missingId;
      }

      id = R.id.grid_preview_container;
      FrameLayout gridPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (gridPreviewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ID is spelled toolbarContent here, unlike the underscore style of the other IDs in
      // this method.
      id = R.id.toolbarContent;
      View toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }
      // The included toolbar content is checked by ToolbarContentBinding.bind. If that throws, the
      // exception leaves this method before the outer binding is built.
      ToolbarContentBinding binding_toolbarContent = ToolbarContentBinding.bind(toolbarContent);

      // The cast requires a CoordinatorLayout root; another root type fails with a
      // ClassCastException after all lookups pass.
      return new ActivityInstagramPreviewBinding((CoordinatorLayout) rootView, binding_actionBarContainer,
          appBarContainer, gridPreviewContainer, toolbar, binding_toolbarContent);
    }
    // Reports only the first outer ID missing. For example, if both grid_preview_container and
    // toolbar are absent, the message names grid_preview_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
