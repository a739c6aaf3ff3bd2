/*
 * Binds the login screen layout, a FrameLayout holding an image button and a ViewPager2. The
 * inflate overloads build the tree and pass its root to bind. bind looks up the button and then
 * the pager by id and returns a binding that references both plus the root. A missing child stops
 * bind with a NullPointerException naming its resource id.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.nordetia.android.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton uiToolkitButton;

  @NonNull
  public final ViewPager2 viewPager;

  private LoginActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton uiToolkitButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.uiToolkitButton = uiToolkitButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout parameters here. Setting attachToParent to true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The button's id is written in camel case and the pager's with underscores, but both are
    // resolved the same way. The button is checked first, so if both are missing the error names
    // uiToolkitButton.
    missingId: {
      id = R.id.uiToolkitButton;
      ImageButton uiToolkitButton = ViewBindings.findChildViewById(rootView, id);
      if (uiToolkitButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the root is not a FrameLayout.
      return new LoginActivityBinding((FrameLayout) rootView, uiToolkitButton, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
