/*
 * Binds the calendar_filter_date_picker_bottom_sheet_fragment layout, a platform CalendarView and
 * an ImageView under a LinearLayout root, to typed fields. bind requires both children and throws
 * a NullPointerException naming the first id not found, and inflate supplies it with a new tree.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class CalendarFilterDatePickerBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The platform android.widget.CalendarView class, so the view bound to this id must be that
   * class or a subclass.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView handleBar;

  private CalendarFilterDatePickerBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView handleBar) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.handleBar = handleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFilterDatePickerBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFilterDatePickerBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root and not the parent; the
    // parent only provides layout params, and attaching happens below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.calendar_filter_date_picker_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFilterDatePickerBottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // calendar_view is checked before handle_bar, so when both are absent the exception names
    // calendar_view.
    missingId: {
      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.handle_bar;
      ImageView handleBar = ViewBindings.findChildViewById(rootView, id);
      if (handleBar == null) {
        break missingId;
      }

      // Casting the top view to LinearLayout throws ClassCastException for any other root type,
      // even after both lookups succeed.
      return new CalendarFilterDatePickerBottomSheetFragmentBinding((LinearLayout) rootView,
          calendarView, handleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
