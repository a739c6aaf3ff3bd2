/*
 * Binds a calendar message list item whose root is itself a CalendarMessageListItem and which has
 * no separately bound children. Inflation and bind both lead to the single cast in bind, so the
 * binding only carries the typed root.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.CalendarMessageListItem;

/**
 * Binds the calendar_message_list_item_container layout, whose root is a CalendarMessageListItem, and holds its required children.
 */
public final class CalendarMessageListItemContainerBinding implements ViewBinding {
  @NonNull
  private final CalendarMessageListItem rootView;

  private CalendarMessageListItemContainerBinding(@NonNull CalendarMessageListItem rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CalendarMessageListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMessageListItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMessageListItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches explicitly afterwards, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.calendar_message_list_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMessageListItemContainerBinding bind(@NonNull View rootView) {
    // With no children to look up, bind never raises the missing-view error; a root of the wrong
    // type throws ClassCastException instead.
    return new CalendarMessageListItemContainerBinding((CalendarMessageListItem) rootView);
  }
}
