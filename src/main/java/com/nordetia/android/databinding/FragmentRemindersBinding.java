/*
 * Binds the reminders list layout, a LinearLayout root with a RecyclerView for reminders and an
 * image and text for the empty state. inflate builds R.layout.fragment_reminders and passes it to
 * bind, or callers bind an existing tree directly. bind resolves three children by id and
 * constructs the binding only if all are found; otherwise it throws, naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class FragmentRemindersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both empty state views are required: bind throws if either is missing, whatever the code using
   * this binding does with them.
   */
  @NonNull
  public final ImageView emptyReminderImage;

  @NonNull
  public final TextView emptyReminderText;

  @NonNull
  public final RecyclerView remindersRecyclerView;

  private FragmentRemindersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyReminderImage, @NonNull TextView emptyReminderText,
      @NonNull RecyclerView remindersRecyclerView) {
    this.rootView = rootView;
    this.emptyReminderImage = emptyReminderImage;
    this.emptyReminderText = emptyReminderText;
    this.remindersRecyclerView = remindersRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_reminders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindersBinding bind(@NonNull View rootView) {
    int id;
    // Example: if empty_reminder_text is absent, the image lookup passes, id is left at
    // R.id.empty_reminder_text, and the break skips the recycler view lookup entirely.
    missingId: {
      id = R.id.empty_reminder_image;
      ImageView emptyReminderImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyReminderImage == null) {
        break missingId;
      }

      id = R.id.empty_reminder_text;
      TextView emptyReminderText = ViewBindings.findChildViewById(rootView, id);
      if (emptyReminderText == null) {
        break missingId;
      }

      id = R.id.reminders_recycler_view;
      RecyclerView remindersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (remindersRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentRemindersBinding((LinearLayout) rootView, emptyReminderImage,
          emptyReminderText, remindersRecyclerView);
    }
    // Reached only through a break; the message names the resource of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
