/*
 * Holds typed references to the views of the action_bar layout: a LinearLayout root with an icon
 * and two text actions. Both inflate overloads build the view tree and pass it to bind, which
 * finds each child by ID and builds the holder. bind can also be called directly on a tree that
 * already exists. The instance only keeps the references it was built with.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class ActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBarIcon;

  @NonNull
  public final TextView actionBarPrimaryAction;

  @NonNull
  public final TextView actionBarSecondaryAction;

  /**
   * Points to the root object itself, not a child, because bind passes the root view for both this
   * argument and rootView.
   */
  @NonNull
  public final LinearLayout composeHeaderActionContainer;

  private ActionBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionBarIcon,
      @NonNull TextView actionBarPrimaryAction, @NonNull TextView actionBarSecondaryAction,
      @NonNull LinearLayout composeHeaderActionContainer) {
    this.rootView = rootView;
    this.actionBarIcon = actionBarIcon;
    this.actionBarPrimaryAction = actionBarPrimaryAction;
    this.actionBarSecondaryAction = actionBarSecondaryAction;
    this.composeHeaderActionContainer = composeHeaderActionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, because it is used directly in
   * addView.
   */
  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the parent supply layout params without
    // adding the view; the view is added only when the caller asks.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.action_bar_icon;
      ImageView actionBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarIcon == null) {
        break missingId;
      }

      id = R.id.action_bar_primary_action;
      TextView actionBarPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarPrimaryAction == null) {
        break missingId;
      }

      id = R.id.action_bar_secondary_action;
      TextView actionBarSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSecondaryAction == null) {
        break missingId;
      }

      // No lookup is done here because the container is the root. A root that is not a
      // LinearLayout fails here with a ClassCastException, not with the missing-ID exception.
      LinearLayout composeHeaderActionContainer = (LinearLayout) rootView;

      return new ActionBarBinding((LinearLayout) rootView, actionBarIcon, actionBarPrimaryAction,
          actionBarSecondaryAction, composeHeaderActionContainer);
    }
    // Reached only through a break, so id holds the first ID not found. For example, if the icon
    // exists but action_bar_primary_action does not, the message names action_bar_primary_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
