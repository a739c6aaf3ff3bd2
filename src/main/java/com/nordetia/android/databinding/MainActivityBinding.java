/*
 * Gives typed access to the views of the main_activity layout, whose root is a DrawerLayout
 * holding the toolbar and its texts, the fragment container, the navigation drawer header and
 * pager, the floating action menu and the utility bar. The inflate overloads create the layout and
 * pass its root to bind, which can also be called on an existing root. bind casts the root first,
 * then finds each child in turn. It constructs the binding only when every lookup succeeds;
 * otherwise it throws with the missing id.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.clans.fab.FloatingActionMenu;
import com.nordetia.android.R;
import com.nordetia.android.legacy.main2.view.navigationdrawer.header.NavigationDrawerHeaderView;
import com.nordetia.android.legacy.views.utilitybar.UtilityBarView;

public final class MainActivityBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; the same object as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up among children: bind casts the root itself, so this and rootView always refer to
   * one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionMenu fabMenuContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar mainActivityToolbar;

  @NonNull
  public final NavigationDrawerHeaderView navDrawerHeaderView;

  @NonNull
  public final ViewPager2 navigationDrawerContentViewPager;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final ImageView toolbarSubtitleIcon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final UtilityBarView utilityBarView;

  /**
   * Receives the root twice, once as rootView and once as drawerLayout, because the root plays
   * both roles.
   */
  private MainActivityBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FloatingActionMenu fabMenuContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull Toolbar mainActivityToolbar, @NonNull NavigationDrawerHeaderView navDrawerHeaderView,
      @NonNull ViewPager2 navigationDrawerContentViewPager, @NonNull TextView toolbarSubtitle,
      @NonNull ImageView toolbarSubtitleIcon, @NonNull TextView toolbarTitle,
      @NonNull UtilityBarView utilityBarView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fabMenuContainer = fabMenuContainer;
    this.fragmentContainer = fragmentContainer;
    this.mainActivityToolbar = mainActivityToolbar;
    this.navDrawerHeaderView = navDrawerHeaderView;
    this.navigationDrawerContentViewPager = navigationDrawerContentViewPager;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarSubtitleIcon = toolbarSubtitleIcon;
    this.toolbarTitle = toolbarTitle;
    this.utilityBarView = utilityBarView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach=false inflate returns the DrawerLayout root itself, which bind must cast and
    // search; attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    // parent must be non-null when this is true, because the root is added to it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose class is DrawerLayout and whose tree holds these ids can be bound, not only one
   * from inflate.
   */
  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even if every child id is present.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The nine lookups below run in field order; if fab_menu_container and toolbar_title are
      // both missing, only fab_menu_container is reported.
      id = R.id.fab_menu_container;
      FloatingActionMenu fabMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_activity_toolbar;
      Toolbar mainActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityToolbar == null) {
        break missingId;
      }

      id = R.id.nav_drawer_header_view;
      NavigationDrawerHeaderView navDrawerHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerHeaderView == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_content_view_pager;
      ViewPager2 navigationDrawerContentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerContentViewPager == null) {
        break missingId;
      }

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

      id = R.id.utility_bar_view;
      UtilityBarView utilityBarView = ViewBindings.findChildViewById(rootView, id);
      if (utilityBarView == null) {
        break missingId;
      }

      // Casts the root a second time for the rootView field; it already passed the cast above, so
      // this cannot fail.
      return new MainActivityBinding((DrawerLayout) rootView, drawerLayout, fabMenuContainer,
          fragmentContainer, mainActivityToolbar, navDrawerHeaderView,
          navigationDrawerContentViewPager, toolbarSubtitle, toolbarSubtitleIcon, toolbarTitle,
          utilityBarView);
    }
    // getResourceName supplies the readable name of the missing id; an absent utility bar gives a
    // message ending in id/utility_bar_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
