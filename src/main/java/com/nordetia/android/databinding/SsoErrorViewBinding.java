/*
 * Holds typed references to the views of the sso_error_view layout: the contact button, the
 * description, error-code and title texts, the top guideline and the logo image. Either inflate
 * overload builds the view tree and passes it to bind, which looks up each child by id, stops at
 * the first one it cannot find and otherwise hands them all to the private constructor. bind can
 * also be called on a tree that is already inflated. The instance keeps no state beyond these
 * final references, each set once and pointing into the tree that getRoot returns.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filledbutton.FilledButtonView;

public final class SsoErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilledButtonView contactUsButton;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView errorCodeView;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView logoSproutTitle;

  @NonNull
  public final TextView titleView;

  private SsoErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilledButtonView contactUsButton, @NonNull TextView descriptionView,
      @NonNull TextView errorCodeView, @NonNull Guideline guidelineTop,
      @NonNull ImageView logoSproutTitle, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.contactUsButton = contactUsButton;
    this.descriptionView = descriptionView;
    this.errorCodeView = errorCodeView;
    this.guidelineTop = guidelineTop;
    this.logoSproutTitle = logoSproutTitle;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // without adding the view. The addView below then attaches it, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sso_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent id tried, so a break leaves it at the first view that was
    // not found. For example, if contact_us_button is found but description_view is not, the
    // exception names description_view and the later lookups never run.
    missingId: {
      id = R.id.contact_us_button;
      FilledButtonView contactUsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactUsButton == null) {
        break missingId;
      }

      id = R.id.description_view;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.error_code_view;
      TextView errorCodeView = ViewBindings.findChildViewById(rootView, id);
      if (errorCodeView == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.logo_sprout_title;
      ImageView logoSproutTitle = ViewBindings.findChildViewById(rootView, id);
      if (logoSproutTitle == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new SsoErrorViewBinding((ConstraintLayout) rootView, contactUsButton,
          descriptionView, errorCodeView, guidelineTop, logoSproutTitle, titleView);
    }
    // Converts the numeric id into its full resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
