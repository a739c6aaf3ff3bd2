/*
 * Wraps the sticky date header of the calendar message list, exposing the day-of-month and
 * weekday-abbreviation labels as typed fields. The header is either inflated here or bound from an
 * existing view. bind resolves both labels before the private constructor runs, so each binding
 * holds non-null references for its whole life.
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
 * Binds the calendar_message_sticky_date_header layout, whose root is a LinearLayout, and holds its required children.
 */
public final class CalendarMessageStickyDateHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayOfMonth;

  @NonNull
  public final TextView dayOfWeekAbbreviation;

  private CalendarMessageStickyDateHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView dayOfMonth, @NonNull TextView dayOfWeekAbbreviation) {
    this.rootView = rootView;
    this.dayOfMonth = dayOfMonth;
    this.dayOfWeekAbbreviation = dayOfWeekAbbreviation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMessageStickyDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMessageStickyDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated header itself is returned and the parent only
    // provides layout parameters. A non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_message_sticky_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMessageStickyDateHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // Example: when day_of_month exists but day_of_week_abbreviation does not, the second break
    // leaves id at R.id.day_of_week_abbreviation, and getResourceName turns that into the
    // qualified name used in the message.
    missingId: {
      id = R.id.day_of_month;
      TextView dayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonth == null) {
        break missingId;
      }

      id = R.id.day_of_week_abbreviation;
      TextView dayOfWeekAbbreviation = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekAbbreviation == null) {
        break missingId;
      }

      // The root cast comes last; a root other than a LinearLayout throws ClassCastException.
      return new CalendarMessageStickyDateHeaderBinding((LinearLayout) rootView, dayOfMonth, dayOfWeekAbbreviation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
