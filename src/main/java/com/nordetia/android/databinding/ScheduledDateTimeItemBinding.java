/*
 * The scheduled_date_time_item layout is a FrameLayout root with a background view, date and time
 * buttons and a remove control. bind checks the four children in the order background, date,
 * remove, time. inflate routes its result through bind, so a returned binding always has every
 * field filled.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class ScheduledDateTimeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with id background satisfies the lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final Button dateButton;

  /**
   * Declared as TextView; because Button extends TextView, a Button in the layout with this id
   * also matches, but callers see only TextView methods.
   */
  @NonNull
  public final TextView removeButton;

  @NonNull
  public final Button timeButton;

  private ScheduledDateTimeItemBinding(@NonNull FrameLayout rootView, @NonNull View background,
      @NonNull Button dateButton, @NonNull TextView removeButton, @NonNull Button timeButton) {
    this.rootView = rootView;
    this.background = background;
    this.dateButton = dateButton;
    this.removeButton = removeButton;
    this.timeButton = timeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledDateTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledDateTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root layout params from parent; the
    // flag is honored by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.scheduled_date_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledDateTimeItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break means a child was missing. With background and date_button found
    // but remove_button absent, id holds R.id.remove_button and time_button is never searched.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.date_button;
      Button dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.remove_button;
      TextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.time_button;
      Button timeButton = ViewBindings.findChildViewById(rootView, id);
      if (timeButton == null) {
        break missingId;
      }

      return new ScheduledDateTimeItemBinding((FrameLayout) rootView, background, dateButton,
          removeButton, timeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
