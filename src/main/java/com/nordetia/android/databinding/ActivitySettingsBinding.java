/*
 * Binds the settings layout: a ConstraintLayout root holding a progress bar, a frame used as a
 * container, and an included toolbar. bind checks the three ids in the order progress bar,
 * container, toolbar, and reports the first one absent. The toolbar is wrapped in a
 * ToolbarBinding, which is a different nested binding class from the ToolbarNewBinding used by the
 * post status and profile connection screens.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.SproutProgressBar;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's SproutProgressBar, so a view of another class at progress_bar_container
   * fails at assignment with ClassCastException.
   */
  @NonNull
  public final SproutProgressBar progressBarContainer;

  @NonNull
  public final FrameLayout settingsContainer;

  /**
   * Nested binding for the included toolbar; it is built last in bind, after the other two views
   * are known to exist.
   */
  @NonNull
  public final ToolbarBinding settingsToolbar;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SproutProgressBar progressBarContainer, @NonNull FrameLayout settingsContainer,
      @NonNull ToolbarBinding settingsToolbar) {
    this.rootView = rootView;
    this.progressBarContainer = progressBarContainer;
    this.settingsContainer = settingsContainer;
    this.settingsToolbar = settingsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.progress_bar_container;
      SproutProgressBar progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.settings_container;
      FrameLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.settings_toolbar;
      // Fetched as a plain View and then handed to ToolbarBinding.bind, which yields the typed
      // nested fields.
      View settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }
      // An exception from the nested bind is not caught here, so it reaches the caller instead of
      // the missing-view message below.
      ToolbarBinding binding_settingsToolbar = ToolbarBinding.bind(settingsToolbar);

      // The root is cast, not looked up, so it must be a ConstraintLayout.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, progressBarContainer,
          settingsContainer, binding_settingsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
