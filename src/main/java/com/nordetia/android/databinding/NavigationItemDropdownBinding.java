/*
 * Inflates or wraps the navigation_item_dropdown layout and exposes its FrameLayout root and one
 * TextView as typed references. Both inflate overloads pass the new root to bind. bind looks up
 * the section text view beneath that root and then either builds the binding or throws
 * NullPointerException naming the missing id. A binding that exists therefore always holds
 * non-null views.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * A view binding implementation for the <code>navigation_item_dropdown.xml</code> layout file.
 */
public final class NavigationItemDropdownBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final TextView navigationItemDropdownSection;

  private NavigationItemDropdownBinding(@NonNull FrameLayout rootView,
      @NonNull TextView navigationItemDropdownSection) {
    this.rootView = rootView;
    this.navigationItemDropdownSection = navigationItemDropdownSection;
  }

  @Override
  @NonNull public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it, and attaching is
    // left to the step below. With a null parent, attachToParent must be false, or addView throws.
    View root = inflater.inflate(R.layout.navigation_item_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationItemDropdownBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.navigation_item_dropdown_section;
      TextView navigationItemDropdownSection = ViewBindings.findChildViewById(rootView, R.id.navigation_item_dropdown_section);
      if (navigationItemDropdownSection == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a root of another type fails here
      // with ClassCastException.
      return new NavigationItemDropdownBinding((FrameLayout) rootView, navigationItemDropdownSection);
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
