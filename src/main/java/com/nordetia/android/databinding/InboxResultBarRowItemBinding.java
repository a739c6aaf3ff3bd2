/*
 * Binds the inbox result bar row layout: inflate builds it, and bind finds the title and
 * call-to-action text views under a ConstraintLayout root and wraps them. A missing view makes
 * bind throw a NullPointerException naming its ID.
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

public final class InboxResultBarRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callToActionView;

  @NonNull
  public final TextView titleView;

  /**
   * Private; bind is the only caller and passes views it has already checked are non-null.
   */
  private InboxResultBarRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView callToActionView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.callToActionView = callToActionView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxResultBarRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxResultBarRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflated root, not the parent, reaches
    // bind. A true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.inbox_result_bar_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxResultBarRowItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // call_to_action_view is checked before title_view, so if both are absent the error names
      // call_to_action_view.
      id = R.id.call_to_action_view;
      TextView callToActionView = ViewBindings.findChildViewById(rootView, id);
      if (callToActionView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both children were found; any other
      // root type throws ClassCastException.
      return new InboxResultBarRowItemBinding((ConstraintLayout) rootView, callToActionView,
          titleView);
    }
    // id holds whichever ID failed, and getResourceName turns it into the name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
