/*
 * Binds the two text actions of the notifications_bulk_actions layout under a ConstraintLayout
 * root. Either inflate method builds the view tree and passes its root to bind. bind returns a
 * binding only when both children are found, and otherwise throws a NullPointerException naming
 * the missing one.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class NotificationsBulkActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bulkActionClearAll;

  @NonNull
  public final TextView bulkActionMarkAsRead;

  private NotificationsBulkActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bulkActionClearAll, @NonNull TextView bulkActionMarkAsRead) {
    this.rootView = rootView;
    this.bulkActionClearAll = bulkActionClearAll;
    this.bulkActionMarkAsRead = bulkActionMarkAsRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsBulkActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsBulkActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent only when asked, which requires parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.notifications_bulk_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsBulkActionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // bulk_action_clear_all is looked up first, so when both are absent the error names it and
    // bulk_action_mark_as_read is never searched.
    missingId: {
      id = R.id.bulk_action_clear_all;
      TextView bulkActionClearAll = ViewBindings.findChildViewById(rootView, id);
      if (bulkActionClearAll == null) {
        break missingId;
      }

      id = R.id.bulk_action_mark_as_read;
      TextView bulkActionMarkAsRead = ViewBindings.findChildViewById(rootView, id);
      if (bulkActionMarkAsRead == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a ConstraintLayout.
      return new NotificationsBulkActionsBinding((ConstraintLayout) rootView, bulkActionClearAll,
          bulkActionMarkAsRead);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
