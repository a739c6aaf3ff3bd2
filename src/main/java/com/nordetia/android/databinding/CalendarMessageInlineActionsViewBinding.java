/*
 * Exposes the inline action icons and publisher label of a calendar message row as typed fields,
 * built either by inflating the layout or by binding an existing view. The two inflate overloads
 * funnel into bind, which resolves all six children before the private constructor runs. Any
 * missing child aborts construction with an exception that names it. Callers can therefore use
 * every field without checking for null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * Binds the calendar_message_inline_actions_view layout, whose root is a LinearLayout, and holds its required children.
 */
public final class CalendarMessageInlineActionsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView inlineActionApprove;

  @NonNull
  public final ImageView inlineActionEdit;

  @NonNull
  public final ImageView inlineActionGrid;

  @NonNull
  public final ImageView inlineActionMore;

  @NonNull
  public final ImageView inlineActionTag;

  @NonNull
  public final TextView publisher;

  private CalendarMessageInlineActionsViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView inlineActionApprove, @NonNull ImageView inlineActionEdit, @NonNull ImageView inlineActionGrid, @NonNull ImageView inlineActionMore, @NonNull ImageView inlineActionTag, @NonNull TextView publisher) {
    this.rootView = rootView;
    this.inlineActionApprove = inlineActionApprove;
    this.inlineActionEdit = inlineActionEdit;
    this.inlineActionGrid = inlineActionGrid;
    this.inlineActionMore = inlineActionMore;
    this.inlineActionTag = inlineActionTag;
    this.publisher = publisher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMessageInlineActionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMessageInlineActionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with attachToRoot false, so the parent only supplies layout
    // parameters. When attachToParent is true the parent is added to explicitly, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.calendar_message_inline_actions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMessageInlineActionsViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // Lookups run in the order approve, edit, grid, more, tag, then publisher, and stop at the
    // first miss. If both edit and tag are absent, only edit is reported, because id still holds
    // R.id.inline_action_edit when the block is left.
    missingId: {
      id = R.id.inline_action_approve;
      ImageView inlineActionApprove = ViewBindings.findChildViewById(rootView, id);
      if (inlineActionApprove == null) {
        break missingId;
      }

      id = R.id.inline_action_edit;
      ImageView inlineActionEdit = ViewBindings.findChildViewById(rootView, id);
      if (inlineActionEdit == null) {
        break missingId;
      }

      id = R.id.inline_action_grid;
      ImageView inlineActionGrid = ViewBindings.findChildViewById(rootView, id);
      if (inlineActionGrid == null) {
        break missingId;
      }

      id = R.id.inline_action_more;
      ImageView inlineActionMore = ViewBindings.findChildViewById(rootView, id);
      if (inlineActionMore == null) {
        break missingId;
      }

      id = R.id.inline_action_tag;
      ImageView inlineActionTag = ViewBindings.findChildViewById(rootView, id);
      if (inlineActionTag == null) {
        break missingId;
      }

      // Unlike the five icons above, this child must be a TextView. A view under this ID of
      // another type throws ClassCastException on assignment rather than reaching the missing-view
      // path.
      id = R.id.publisher;
      TextView publisher = ViewBindings.findChildViewById(rootView, id);
      if (publisher == null) {
        break missingId;
      }

      // The root cast is the last step, so a wrong root type surfaces as ClassCastException only
      // once all six children have been found.
      return new CalendarMessageInlineActionsViewBinding((LinearLayout) rootView, inlineActionApprove, inlineActionEdit, inlineActionGrid, inlineActionMore, inlineActionTag, publisher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
