/*
 * Wraps the activity_notification_center layout: a LinearLayout root with a CoordinatorLayout
 * container, a ViewPager2 pager, a Material TabLayout and an included toolbar bound through
 * ToolbarNewBinding. Construction runs inflate, then bind, then the private constructor. bind
 * checks the four children in order and stops at the first one missing. A layout change that drops
 * or renames one of these ids therefore surfaces as a NullPointerException at bind time rather
 * than at first use of the field.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nordetia.android.R;

public final class ActivityNotificationCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout activityNotificationCenterContainer;

  @NonNull
  public final ViewPager2 activityNotificationCenterPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  private ActivityNotificationCenterBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout activityNotificationCenterContainer,
      @NonNull ViewPager2 activityNotificationCenterPager, @NonNull TabLayout tabLayout,
      @NonNull ToolbarNewBinding toolbarLayout) {
    this.rootView = rootView;
    this.activityNotificationCenterContainer = activityNotificationCenterContainer;
    this.activityNotificationCenterPager = activityNotificationCenterPager;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_center, parent, false);
    if (attachToParent) {
      // The inflater was told not to attach, so it returns the layout root rather than the parent.
      // That way bind receives the root itself, and the root is added to the parent only once,
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_notification_center_container;
      CoordinatorLayout activityNotificationCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityNotificationCenterContainer == null) {
        break missingId;
      }

      id = R.id.activity_notification_center_pager;
      ViewPager2 activityNotificationCenterPager = ViewBindings.findChildViewById(rootView, id);
      if (activityNotificationCenterPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The included toolbar is found by the include's id as a plain View. It is then handed to
      // ToolbarNewBinding.bind, which builds the nested binding exposed as toolbarLayout.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarNewBinding binding_toolbarLayout = ToolbarNewBinding.bind(toolbarLayout);

      return new ActivityNotificationCenterBinding((LinearLayout) rootView,
          activityNotificationCenterContainer, activityNotificationCenterPager, tabLayout,
          binding_toolbarLayout);
    }
    // getResourceName yields the full package:type/entry name. For example, when the tab layout is
    // the first view not found, the name ends in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
