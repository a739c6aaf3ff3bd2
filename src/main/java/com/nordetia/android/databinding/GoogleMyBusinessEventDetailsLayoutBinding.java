/*
 * Wraps the google_my_business_event_details_layout layout, a LinearLayout root with three
 * TextViews for the event date, time and title. bind finds the three by id in that order and
 * throws a NullPointerException naming the first one absent. The root itself is stored as
 * gmbEventContainer with no lookup. Both inflate overloads finish by calling bind.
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

public final class GoogleMyBusinessEventDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventTitle;

  /**
   * This is the same object as rootView, assigned from the root in bind rather than found among
   * the children.
   */
  @NonNull
  public final LinearLayout gmbEventContainer;

  private GoogleMyBusinessEventDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eventDate, @NonNull TextView eventTime, @NonNull TextView eventTitle,
      @NonNull LinearLayout gmbEventContainer) {
    this.rootView = rootView;
    this.eventDate = eventDate;
    this.eventTime = eventTime;
    this.eventTitle = eventTitle;
    this.gmbEventContainer = gmbEventContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleMyBusinessEventDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleMyBusinessEventDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only contributes layout params here; attachToParent true relies on it
    // being non-null for addView.
    View root = inflater.inflate(R.layout.google_my_business_event_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleMyBusinessEventDetailsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If event_date and event_time are found but event_title is not, id is left at
    // R.id.event_title and the message names that resource. A missing event_date ends the search
    // at the first lookup.
    missingId: {
      id = R.id.event_date;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.event_time;
      TextView eventTime = ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      // No id is assigned because the root needs no search. A root that is not a LinearLayout
      // throws ClassCastException here, after the three text views have been found.
      LinearLayout gmbEventContainer = (LinearLayout) rootView;

      return new GoogleMyBusinessEventDetailsLayoutBinding((LinearLayout) rootView, eventDate,
          eventTime, eventTitle, gmbEventContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
