/*
 * Binds R.layout.engagement_options_bar, which has a ConstraintLayout root, to two TextViews, a
 * LinearLayout title container and a title ImageView. The inflate overloads build the view tree
 * and pass its root to bind. bind resolves each child by id in a fixed order and constructs the
 * binding only when all four are present. If one is absent, it throws a NullPointerException
 * naming the first missing id's resource.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class EngagementOptionsBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView optionsCallToAction;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final ImageView titleIcon;

  private EngagementOptionsBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView optionsCallToAction, @NonNull TextView title,
      @NonNull LinearLayout titleContainer, @NonNull ImageView titleIcon) {
    this.rootView = rootView;
    this.optionsCallToAction = optionsCallToAction;
    this.title = title;
    this.titleContainer = titleContainer;
    this.titleIcon = titleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EngagementOptionsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EngagementOptionsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params while keeping the
    // inflated root as the returned view, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.engagement_options_bar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EngagementOptionsBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and landing on the
    // error path below.
    missingId: {
      id = R.id.options_call_to_action;
      TextView optionsCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (optionsCallToAction == null) {
        break missingId;
      }

      // title is looked up separately from titleContainer; the layout needs both ids even if one
      // view sits inside the other.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout is
      // reported as ClassCastException only when every child id was found.
      return new EngagementOptionsBarBinding((ConstraintLayout) rootView, optionsCallToAction,
          title, titleContainer, titleIcon);
    }
    // id still holds the failing lookup: if options_call_to_action exists but title does not, the
    // message names title and the last two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
