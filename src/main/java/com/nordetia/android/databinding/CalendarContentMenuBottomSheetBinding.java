/*
 * Binds the calendar_content_menu_bottom_sheet layout, five TextViews and a ConstraintLayout Group
 * under a ConstraintLayout root, to typed fields. Both inflate overloads end in bind, which looks
 * up each child by id and builds the holder only when all six are found. Otherwise it throws a
 * NullPointerException naming the first id that was absent.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class CalendarContentMenuBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView draft;

  @NonNull
  public final TextView findContent;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view; setting its visibility applies
   * to all the views it references at once.
   */
  @NonNull
  public final Group messageTypes;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView post;

  private CalendarContentMenuBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView draft, @NonNull TextView findContent,
      @NonNull Group messageTypes, @NonNull TextView note, @NonNull TextView post) {
    this.rootView = rootView;
    this.date = date;
    this.draft = draft;
    this.findContent = findContent;
    this.messageTypes = messageTypes;
    this.note = note;
    this.post = post;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarContentMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarContentMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout's own root rather than the
    // parent; the parent, if given, only lends layout params, and attaching is done next with a
    // non-null parent required.
    View root = inflater.inflate(R.layout.calendar_content_menu_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarContentMenuBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order date, draft, findContent, messageTypes, note, post, and
    // each failed check breaks to the throw with id still set. For example, a layout missing both
    // note and post reports note.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.draft;
      TextView draft = ViewBindings.findChildViewById(rootView, id);
      if (draft == null) {
        break missingId;
      }

      id = R.id.find_content;
      TextView findContent = ViewBindings.findChildViewById(rootView, id);
      if (findContent == null) {
        break missingId;
      }

      id = R.id.message_types;
      Group messageTypes = ViewBindings.findChildViewById(rootView, id);
      if (messageTypes == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the top view is of another type,
      // even after every child lookup succeeded.
      return new CalendarContentMenuBottomSheetBinding((ConstraintLayout) rootView, date, draft,
          findContent, messageTypes, note, post);
    }
    // getResourceName gives the package:type/entry form, e.g. a message ending in
    // ":id/message_types" when the Group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
