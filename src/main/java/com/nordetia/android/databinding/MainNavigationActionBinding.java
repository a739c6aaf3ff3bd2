/*
 * Wraps the inflated main_navigation_action layout, a RelativeLayout root holding an ImageView and
 * a TextView, so callers reach both children through typed fields instead of repeated lookups.
 * Both inflate overloads end in bind, which resolves the two children and only then calls the
 * private constructor, so bind is the one way to get an instance.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class MainNavigationActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mainNavigationIcon;

  @NonNull
  public final TextView mainNavigationText;

  private MainNavigationActionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mainNavigationIcon, @NonNull TextView mainNavigationText) {
    this.rootView = rootView;
    this.mainNavigationIcon = mainNavigationIcon;
    this.mainNavigationText = mainNavigationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavigationActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavigationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching. Attaching is done by the addView below, so a null parent is only workable
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.main_navigation_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavigationActionBinding bind(@NonNull View rootView) {
    // Resolve each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup assigns id before searching, so a break out of this labeled block leaves id
    // naming the child that was not found. If both children are absent, main_navigation_icon is
    // reported because it is checked first.
    missingId: {
      id = R.id.main_navigation_icon;
      ImageView mainNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationIcon == null) {
        break missingId;
      }

      id = R.id.main_navigation_text;
      TextView mainNavigationText = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new MainNavigationActionBinding((RelativeLayout) rootView, mainNavigationIcon,
          mainNavigationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
