/*
 * Turns the navigation_item_simple layout into a typed holder of its LinearLayout root and one
 * required TextView. Both inflate overloads end in bind, which looks the text view up beneath the
 * root. bind then either returns the binding or throws NullPointerException naming the id it could
 * not find.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * A view binding implementation for the <code>navigation_item_simple.xml</code> layout file.
 */
public final class NavigationItemSimpleBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView navigationItemSection;

  private NavigationItemSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView navigationItemSection) {
    this.rootView = rootView;
    this.navigationItemSection = navigationItemSection;
  }

  @Override
  @NonNull public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_item_simple, parent, false);
    // Attaching here rather than through the inflater means bind receives the inflated root
    // itself, not the parent that inflate would return with attachToRoot true. With attachToParent
    // true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationItemSimpleBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.navigation_item_section;
      TextView navigationItemSection = ViewBindings.findChildViewById(rootView, R.id.navigation_item_section);
      if (navigationItemSection == null) {
        break missingId;
      }

      return new NavigationItemSimpleBinding((LinearLayout) rootView, navigationItemSection);
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
