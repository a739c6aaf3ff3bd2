/*
 * Binds the SSO activity layout, whose root is itself a ViewPager2 with no looked-up children.
 * bind only checks for null and casts, so rootView and viewPager are the same object.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.nordetia.android.R;

public final class SsoActivityBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private SsoActivityBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sso_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoActivityBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store two null fields, so this check makes a null root fail
    // here, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same reference goes into both fields; a root that is not a ViewPager2 throws
    // ClassCastException.
    return new SsoActivityBinding((ViewPager2) rootView, (ViewPager2) rootView);
  }
}
