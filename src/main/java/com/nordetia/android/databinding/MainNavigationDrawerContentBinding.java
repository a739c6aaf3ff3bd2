/*
 * Gives typed access to the twelve required children of the main_navigation_drawer_content layout,
 * whose root is a ScrollView: five TextViews, six LinearLayouts and one NavigationListView. Either
 * inflate overload produces the view and hands it to bind, which looks up every child in a fixed
 * order and only then calls the private constructor, so a constructed binding has all twelve
 * fields set. Any absent child stops binding with an exception naming its resource id.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.main2.view.navigationdrawer.NavigationListView;

public final class MainNavigationDrawerContentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every child field below was found beneath
   * it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView helpAndResources;

  @NonNull
  public final LinearLayout helpAndResourcesContainer;

  @NonNull
  public final LinearLayout logoutView;

  @NonNull
  public final LinearLayout mainNavDrawerSettingsContainer;

  @NonNull
  public final LinearLayout mainNavigationContainer;

  @NonNull
  public final LinearLayout navItemFeedback;

  /**
   * The view carrying navigation_list_View must be a NavigationListView, or the typed assignment
   * in bind throws ClassCastException instead of reaching the missing-view message.
   */
  @NonNull
  public final NavigationListView navigationListView;

  @NonNull
  public final TextView notificationPreferences;

  @NonNull
  public final LinearLayout notificationPreferencesContainer;

  @NonNull
  public final TextView notificationPreferencesState;

  @NonNull
  public final TextView settingsView;

  private MainNavigationDrawerContentBinding(@NonNull ScrollView rootView,
      @NonNull TextView feedback, @NonNull TextView helpAndResources,
      @NonNull LinearLayout helpAndResourcesContainer, @NonNull LinearLayout logoutView,
      @NonNull LinearLayout mainNavDrawerSettingsContainer,
      @NonNull LinearLayout mainNavigationContainer, @NonNull LinearLayout navItemFeedback,
      @NonNull NavigationListView navigationListView, @NonNull TextView notificationPreferences,
      @NonNull LinearLayout notificationPreferencesContainer,
      @NonNull TextView notificationPreferencesState, @NonNull TextView settingsView) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.helpAndResources = helpAndResources;
    this.helpAndResourcesContainer = helpAndResourcesContainer;
    this.logoutView = logoutView;
    this.mainNavDrawerSettingsContainer = mainNavDrawerSettingsContainer;
    this.mainNavigationContainer = mainNavigationContainer;
    this.navItemFeedback = navItemFeedback;
    this.navigationListView = navigationListView;
    this.notificationPreferences = notificationPreferences;
    this.notificationPreferencesContainer = notificationPreferencesContainer;
    this.notificationPreferencesState = notificationPreferencesState;
    this.settingsView = settingsView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavigationDrawerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes take effect only once the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavigationDrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.main_navigation_drawer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavigationDrawerContentBinding bind(@NonNull View rootView) {
    // Resolve each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path, and
    // because id is reassigned before every lookup it still holds the one that failed. Example: if
    // logout_view is absent, the three earlier lookups succeed, id becomes R.id.logout_view, the
    // lookup returns null, and the message names logout_view.
    missingId: {
      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.help_and_resources;
      TextView helpAndResources = ViewBindings.findChildViewById(rootView, id);
      if (helpAndResources == null) {
        break missingId;
      }

      id = R.id.help_and_resources_container;
      LinearLayout helpAndResourcesContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpAndResourcesContainer == null) {
        break missingId;
      }

      id = R.id.logout_view;
      LinearLayout logoutView = ViewBindings.findChildViewById(rootView, id);
      if (logoutView == null) {
        break missingId;
      }

      id = R.id.main_nav_drawer_settings_container;
      LinearLayout mainNavDrawerSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainNavDrawerSettingsContainer == null) {
        break missingId;
      }

      id = R.id.main_navigation_container;
      LinearLayout mainNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationContainer == null) {
        break missingId;
      }

      id = R.id.nav_item_feedback;
      LinearLayout navItemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (navItemFeedback == null) {
        break missingId;
      }

      id = R.id.navigation_list_View;
      NavigationListView navigationListView = ViewBindings.findChildViewById(rootView, id);
      if (navigationListView == null) {
        break missingId;
      }

      id = R.id.notification_preferences;
      TextView notificationPreferences = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferences == null) {
        break missingId;
      }

      id = R.id.notification_preferences_container;
      LinearLayout notificationPreferencesContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesContainer == null) {
        break missingId;
      }

      id = R.id.notification_preferences_state;
      TextView notificationPreferencesState = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesState == null) {
        break missingId;
      }

      id = R.id.settings_view;
      TextView settingsView = ViewBindings.findChildViewById(rootView, id);
      if (settingsView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root cast throws
      // ClassCastException if the root is not a ScrollView.
      return new MainNavigationDrawerContentBinding((ScrollView) rootView, feedback,
          helpAndResources, helpAndResourcesContainer, logoutView, mainNavDrawerSettingsContainer,
          mainNavigationContainer, navItemFeedback, navigationListView, notificationPreferences,
          notificationPreferencesContainer, notificationPreferencesState, settingsView);
    }
    // getResourceName gives the full package:type/entry form, and throws
    // Resources.NotFoundException if the id is not a known resource, in which case that exception
    // propagates instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
