/*
 * Wraps an inflated approval_reject_details_content view tree, exposing two TextViews for
 * rejection text. Both inflate overloads end in bind. bind looks up rejection_text_lower before
 * rejection_text_upper and builds the binding through the private constructor only when both
 * exist. Neither field is null on a built instance.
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

/**
 * Binds the approval_reject_details_content layout, whose root is a LinearLayout, and holds its required children.
 */
public final class ApprovalRejectDetailsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rejectionTextLower;

  @NonNull
  public final TextView rejectionTextUpper;

  private ApprovalRejectDetailsContentBinding(@NonNull LinearLayout rootView, @NonNull TextView rejectionTextLower, @NonNull TextView rejectionTextUpper) {
    this.rootView = rootView;
    this.rejectionTextLower = rejectionTextLower;
    this.rejectionTextUpper = rejectionTextUpper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalRejectDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent, no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalRejectDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns this layout's root and not parent, which keeps
    // bind's input the same in both modes.
    View root = inflater.inflate(R.layout.approval_reject_details_content, parent, false);
    // Attaching with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalRejectDetailsContentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The lower text is checked first even though it is declared after nothing else; the lookup
      // order decides which ID is reported.
      id = R.id.rejection_text_lower;
      TextView rejectionTextLower = ViewBindings.findChildViewById(rootView, id);
      if (rejectionTextLower == null) {
        break missingId;
      }

      id = R.id.rejection_text_upper;
      TextView rejectionTextUpper = ViewBindings.findChildViewById(rootView, id);
      if (rejectionTextUpper == null) {
        break missingId;
      }

      // The cast ties this binding to a LinearLayout root; another root type throws
      // ClassCastException.
      return new ApprovalRejectDetailsContentBinding((LinearLayout) rootView, rejectionTextLower, rejectionTextUpper);
    }
    // Turns the int ID into a name like package:id/rejection_text_lower. If both TextViews are
    // missing, the lower one is reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
