/*
 * Gives typed access to the views of the approve_reject_button layout: two RelativeLayout buttons,
 * two full-width AppCompatButtons and the LinearLayout that holds the hybrid arrangement. inflate
 * builds the layout and passes its root to bind. bind resolves all five children by id, and a
 * binding exists only when every one of them was found.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class ApproveRejectButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout acceptButton;

  @NonNull
  public final AppCompatButton approveButtonFull;

  @NonNull
  public final LinearLayout hybridButtonLayout;

  @NonNull
  public final RelativeLayout rejectButton;

  @NonNull
  public final AppCompatButton rejectButtonFull;

  private ApproveRejectButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout acceptButton, @NonNull AppCompatButton approveButtonFull,
      @NonNull LinearLayout hybridButtonLayout, @NonNull RelativeLayout rejectButton,
      @NonNull AppCompatButton rejectButtonFull) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.approveButtonFull = approveButtonFull;
    this.hybridButtonLayout = hybridButtonLayout;
    this.rejectButton = rejectButton;
    this.rejectButtonFull = rejectButtonFull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveRejectButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveRejectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params. Because attachment happens separately, the
    // returned view is always this layout's own root.
    View root = inflater.inflate(R.layout.approve_reject_button, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveRejectButtonBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Each failed lookup jumps straight past the constructor call. For example, if accept_button
    // and approve_button_full resolve but hybrid_button_layout does not, the error names
    // hybrid_button_layout.
    missingId: {
      id = R.id.accept_button;
      RelativeLayout acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.approve_button_full;
      AppCompatButton approveButtonFull = ViewBindings.findChildViewById(rootView, id);
      if (approveButtonFull == null) {
        break missingId;
      }

      id = R.id.hybrid_button_layout;
      LinearLayout hybridButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (hybridButtonLayout == null) {
        break missingId;
      }

      id = R.id.reject_button;
      RelativeLayout rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.reject_button_full;
      AppCompatButton rejectButtonFull = ViewBindings.findChildViewById(rootView, id);
      if (rejectButtonFull == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a RelativeLayout
      // therefore fails with a ClassCastException rather than a missing-view error.
      return new ApproveRejectButtonBinding((RelativeLayout) rootView, acceptButton,
          approveButtonFull, hybridButtonLayout, rejectButton, rejectButtonFull);
    }
    // Only the id of the first missing child reaches the message, because the block exits at the
    // first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
