/*
 * Wraps the date_time_layout layout and gives typed access to its start and end date and time
 * fields, their TextInputLayout containers and a SwitchMaterial. Callers get an instance from
 * inflate, which builds the view tree and passes it to bind, or they call bind on a tree they
 * already have. bind looks up each id once and passes the results to the private constructor,
 * which stores them in final fields, so reading a field later needs no search. If any id is
 * absent, bind throws instead of returning a partly filled binding.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.nordetia.android.R;
import com.nordetia.android.legacy.views.text.TextInputLayout;

/**
 * Each public field is set once by the constructor and never reassigned. The root is kept private
 * and read through getRoot.
 */
public final class DateTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText endDate;

  @NonNull
  public final TextInputLayout endDateContainer;

  @NonNull
  public final TextInputEditText endTime;

  @NonNull
  public final TextInputLayout endTimeContainer;

  @NonNull
  public final TextInputEditText startDate;

  @NonNull
  public final TextInputLayout startDateContainer;

  @NonNull
  public final TextInputEditText startTime;

  @NonNull
  public final TextInputLayout startTimeContainer;

  @NonNull
  public final SwitchMaterial timesSwitch;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * null.
   */
  private DateTimeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText endDate, @NonNull TextInputLayout endDateContainer,
      @NonNull TextInputEditText endTime, @NonNull TextInputLayout endTimeContainer,
      @NonNull TextInputEditText startDate, @NonNull TextInputLayout startDateContainer,
      @NonNull TextInputEditText startTime, @NonNull TextInputLayout startTimeContainer,
      @NonNull SwitchMaterial timesSwitch) {
    this.rootView = rootView;
    this.endDate = endDate;
    this.endDateContainer = endDateContainer;
    this.endTime = endTime;
    this.endTimeContainer = endTimeContainer;
    this.startDate = startDate;
    this.startDateContainer = startDateContainer;
    this.startTime = startTime;
    this.startTimeContainer = startTimeContainer;
    this.timesSwitch = timesSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false, so parent only supplies layout parameters,
   * and the root is then added by hand when asked. Passing attachToParent true with a null parent
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static DateTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Each step sets id before it searches, so a break leaves the id of the first missing view in
    // the order below. For example, if both end_time and start_date are absent, end_time is the
    // one reported.
    missingId: {
      id = R.id.end_date;
      // findChildViewById is generic, so the found view is cast to the local's declared type when
      // it is assigned. A view of another class under this id throws ClassCastException rather
      // than taking the missing-id path.
      TextInputEditText endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_container;
      TextInputLayout endDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (endDateContainer == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextInputEditText endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time_container;
      TextInputLayout endTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (endTimeContainer == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextInputEditText startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_date_container;
      TextInputLayout startDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (startDateContainer == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextInputEditText startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time_container;
      TextInputLayout startTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (startTimeContainer == null) {
        break missingId;
      }

      id = R.id.times_switch;
      SwitchMaterial timesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (timesSwitch == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after every child has been found.
      return new DateTimeLayoutBinding((ConstraintLayout) rootView, endDate, endDateContainer,
          endTime, endTimeContainer, startDate, startDateContainer, startTime, startTimeContainer,
          timesSwitch);
    }
    // This is reached only through a break. The numeric id is turned into its resource name so
    // that the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
