/*
 * Holds typed references to the views of the sso_interrupt_view layout: the continue button, the
 * logout text, the description, generic error and title texts, the top guideline and the logo
 * image. The inflate overloads build the tree and pass it to bind, which looks up the seven
 * children in a fixed order and stops at the first missing one. The resulting object only keeps
 * final references into that one tree, with the root available from getRoot.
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

public final class SsoInterruptViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilledButtonView continueButton;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView genericErrorView;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView logoSproutTitle;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final TextView titleView;

  private SsoInterruptViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilledButtonView continueButton, @NonNull TextView descriptionView,
      @NonNull TextView genericErrorView, @NonNull Guideline guidelineTop,
      @NonNull ImageView logoSproutTitle, @NonNull TextView logoutButton,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.descriptionView = descriptionView;
    this.genericErrorView = genericErrorView;
    this.guidelineTop = guidelineTop;
    this.logoSproutTitle = logoSproutTitle;
    this.logoutButton = logoutButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoInterruptViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoInterruptViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching happens in the addView below,
    // so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.sso_interrupt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoInterruptViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on a break id names the first absent view.
    // For example, with continue_button and description_view present but generic_error_view
    // absent, the message names generic_error_view.
    missingId: {
      id = R.id.continue_button;
      FilledButtonView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description_view;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.generic_error_view;
      TextView genericErrorView = ViewBindings.findChildViewById(rootView, id);
      if (genericErrorView == null) {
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

      id = R.id.logout_button;
      TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This is reached only when all seven lookups returned a view, so every field of the new
      // binding is non-null.
      return new SsoInterruptViewBinding((ConstraintLayout) rootView, continueButton,
          descriptionView, genericErrorView, guidelineTop, logoSproutTitle, logoutButton, titleView);
    }
    // getResourceName turns the id into its package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
