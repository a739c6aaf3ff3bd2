/*
 * Binds the settings_general_activity layout, whose root is a LinearLayout, to typed references
 * for its containers, label and content TextView pairs, three platform Switch controls, a progress
 * bar and an AppCompat toolbar. An inflate overload builds the view tree and passes it to bind.
 * bind looks up the sixteen ids in field-name order and either returns an instance with every
 * field set or throws, naming the first id it could not find. Callers then read and update these
 * views directly; this class holds no other state.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.SproutProgressBar;

public final class SettingsGeneralActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout developSettings;

  @NonNull
  public final TextView deviceIdContentView;

  @NonNull
  public final TextView deviceIdView;

  @NonNull
  public final TextView deviceTokenContentView;

  @NonNull
  public final TextView deviceTokenView;

  @NonNull
  public final LinearLayout globalPauseContainer;

  /**
   * The lookup casts to this custom progress view type, so the layout must declare this class, or
   * a subclass of it, under global_pause_progress_bar.
   */
  @NonNull
  public final SproutProgressBar globalPauseProgressBar;

  /**
   * A platform android.widget.Switch, not a compat widget, so checked state and listeners follow
   * the framework Switch API.
   */
  @NonNull
  public final Switch globalPauseSwitch;

  @NonNull
  public final TextView intercomIdContentView;

  @NonNull
  public final TextView intercomIdView;

  @NonNull
  public final LinearLayout publishingContainer;

  /**
   * The AppCompat Toolbar, so the layout must declare this class rather than
   * android.widget.Toolbar for the lookup's cast to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Switch trendingContentCalendarSwitch;

  @NonNull
  public final TextView versionContentView;

  @NonNull
  public final TextView versionView;

  @NonNull
  public final Switch videoAutoplaySwitch;

  /**
   * Private, so each of the sixteen child references is filled only from bind, after it has been
   * found.
   */
  private SettingsGeneralActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout developSettings, @NonNull TextView deviceIdContentView,
      @NonNull TextView deviceIdView, @NonNull TextView deviceTokenContentView,
      @NonNull TextView deviceTokenView, @NonNull LinearLayout globalPauseContainer,
      @NonNull SproutProgressBar globalPauseProgressBar, @NonNull Switch globalPauseSwitch,
      @NonNull TextView intercomIdContentView, @NonNull TextView intercomIdView,
      @NonNull LinearLayout publishingContainer, @NonNull Toolbar toolbar,
      @NonNull Switch trendingContentCalendarSwitch, @NonNull TextView versionContentView,
      @NonNull TextView versionView, @NonNull Switch videoAutoplaySwitch) {
    this.rootView = rootView;
    this.developSettings = developSettings;
    this.deviceIdContentView = deviceIdContentView;
    this.deviceIdView = deviceIdView;
    this.deviceTokenContentView = deviceTokenContentView;
    this.deviceTokenView = deviceTokenView;
    this.globalPauseContainer = globalPauseContainer;
    this.globalPauseProgressBar = globalPauseProgressBar;
    this.globalPauseSwitch = globalPauseSwitch;
    this.intercomIdContentView = intercomIdContentView;
    this.intercomIdView = intercomIdView;
    this.publishingContainer = publishingContainer;
    this.toolbar = toolbar;
    this.trendingContentCalendarSwitch = trendingContentCalendarSwitch;
    this.versionContentView = versionContentView;
    this.versionView = versionView;
    this.videoAutoplaySwitch = videoAutoplaySwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsGeneralActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are ignored until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsGeneralActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root matching layout params without adding
    // it; the addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.settings_general_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsGeneralActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that a break leaves the failing id in place; if
    // toolbar and version_view were both missing, only toolbar is reported, since it is checked
    // first.
    missingId: {
      id = R.id.develop_settings;
      LinearLayout developSettings = ViewBindings.findChildViewById(rootView, id);
      if (developSettings == null) {
        break missingId;
      }

      id = R.id.device_id_content_view;
      TextView deviceIdContentView = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdContentView == null) {
        break missingId;
      }

      id = R.id.device_id_view;
      TextView deviceIdView = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdView == null) {
        break missingId;
      }

      id = R.id.device_token_content_view;
      TextView deviceTokenContentView = ViewBindings.findChildViewById(rootView, id);
      if (deviceTokenContentView == null) {
        break missingId;
      }

      id = R.id.device_token_view;
      TextView deviceTokenView = ViewBindings.findChildViewById(rootView, id);
      if (deviceTokenView == null) {
        break missingId;
      }

      id = R.id.global_pause_container;
      LinearLayout globalPauseContainer = ViewBindings.findChildViewById(rootView, id);
      if (globalPauseContainer == null) {
        break missingId;
      }

      id = R.id.global_pause_progress_bar;
      SproutProgressBar globalPauseProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (globalPauseProgressBar == null) {
        break missingId;
      }

      id = R.id.global_pause_switch;
      // Each lookup's result type comes from the local's declared type, so a view of an unexpected
      // class under this id throws ClassCastException rather than breaking out.
      Switch globalPauseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (globalPauseSwitch == null) {
        break missingId;
      }

      id = R.id.intercom_id_content_view;
      TextView intercomIdContentView = ViewBindings.findChildViewById(rootView, id);
      if (intercomIdContentView == null) {
        break missingId;
      }

      id = R.id.intercom_id_view;
      TextView intercomIdView = ViewBindings.findChildViewById(rootView, id);
      if (intercomIdView == null) {
        break missingId;
      }

      id = R.id.publishing_container;
      LinearLayout publishingContainer = ViewBindings.findChildViewById(rootView, id);
      if (publishingContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trending_content_calendar_switch;
      Switch trendingContentCalendarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trendingContentCalendarSwitch == null) {
        break missingId;
      }

      id = R.id.version_content_view;
      TextView versionContentView = ViewBindings.findChildViewById(rootView, id);
      if (versionContentView == null) {
        break missingId;
      }

      id = R.id.version_view;
      TextView versionView = ViewBindings.findChildViewById(rootView, id);
      if (versionView == null) {
        break missingId;
      }

      id = R.id.video_autoplay_switch;
      Switch videoAutoplaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (videoAutoplaySwitch == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, matching the return type of getRoot.
      return new SettingsGeneralActivityBinding((LinearLayout) rootView, developSettings,
          deviceIdContentView, deviceIdView, deviceTokenContentView, deviceTokenView,
          globalPauseContainer, globalPauseProgressBar, globalPauseSwitch, intercomIdContentView,
          intercomIdView, publishingContainer, toolbar, trendingContentCalendarSwitch,
          versionContentView, versionView, videoAutoplaySwitch);
    }
    // Turns the stored id into its package:id/entry name for the message, which surfaces as a
    // NullPointerException from bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
