/*
 * A RelativeLayout dialog layout with three buttons, looked up by the ids no_button, remind_button
 * and yes_button, is wrapped here. inflate produces the view tree and delegates to bind, which
 * checks the buttons in that order and throws on the first missing one, so a returned binding
 * never holds a null button.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class ReviewDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button noButton;

  @NonNull
  public final Button remindButton;

  @NonNull
  public final Button yesButton;

  private ReviewDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button noButton,
      @NonNull Button remindButton, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.remindButton = remindButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, if requested, is done by addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.review_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which id gets reported: with both no_button and
    // remind_button missing, id still holds R.id.no_button when the block is left, because the
    // first break stops the remaining lookups.
    missingId: {
      id = R.id.no_button;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.remind_button;
      Button remindButton = ViewBindings.findChildViewById(rootView, id);
      if (remindButton == null) {
        break missingId;
      }

      id = R.id.yes_button;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new ReviewDialogLayoutBinding((RelativeLayout) rootView, noButton, remindButton,
          yesButton);
    }
    // getResourceName turns the stored integer id into its full resource name in
    // package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
