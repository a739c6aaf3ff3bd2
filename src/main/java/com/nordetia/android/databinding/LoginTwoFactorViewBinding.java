/*
 * Gives typed access to the views of the login_two_factor_view layout: its texts, the code input
 * and its container, the verify button and a link to backup-code entry. Callers inflate through
 * either inflate overload, which both finish in bind, or hand bind a root they inflated
 * themselves. bind finds all nine children before calling the private constructor. An instance
 * therefore always holds non-null views, and a layout lacking any of them yields an exception
 * instead of a binding.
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

import com.google.android.material.textfield.TextInputEditText;
import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filledbutton.FilledButtonView;
import com.nordetia.android.legacy.views.text.TextInputLayout;

public final class LoginTwoFactorViewBinding implements ViewBinding {
  /**
   * Layout root given to bind; getRoot hands it back, and all public fields are its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backupCodeView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView genericErrorView;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView logoSproutTitle;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextInputLayout twoFactorCodeContainer;

  @NonNull
  public final TextInputEditText twoFactorCodeField;

  @NonNull
  public final FilledButtonView verifyButton;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private LoginTwoFactorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backupCodeView, @NonNull TextView descriptionView,
      @NonNull TextView genericErrorView, @NonNull Guideline guidelineTop,
      @NonNull ImageView logoSproutTitle, @NonNull TextView titleView,
      @NonNull TextInputLayout twoFactorCodeContainer,
      @NonNull TextInputEditText twoFactorCodeField, @NonNull FilledButtonView verifyButton) {
    this.rootView = rootView;
    this.backupCodeView = backupCodeView;
    this.descriptionView = descriptionView;
    this.genericErrorView = genericErrorView;
    this.guidelineTop = guidelineTop;
    this.logoSproutTitle = logoSproutTitle;
    this.titleView = titleView;
    this.twoFactorCodeContainer = twoFactorCodeContainer;
    this.twoFactorCodeField = twoFactorCodeField;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginTwoFactorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach step, so the root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginTwoFactorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the layout root itself, which is what
    // bind must search; the parent is passed only for its layout params.
    View root = inflater.inflate(R.layout.login_two_factor_view, parent, false);
    // When true, parent must be non-null since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view that holds this layout's ids but came from elsewhere.
   */
  @NonNull
  public static LoginTwoFactorViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Every break leaves the block before the return, so the code after it runs only when a view
    // is absent, and id names that view.
    missingId: {
      id = R.id.backup_code_view;
      TextView backupCodeView = ViewBindings.findChildViewById(rootView, id);
      if (backupCodeView == null) {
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

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.two_factor_code_container;
      TextInputLayout twoFactorCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorCodeContainer == null) {
        break missingId;
      }

      id = R.id.two_factor_code_field;
      TextInputEditText twoFactorCodeField = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorCodeField == null) {
        break missingId;
      }

      id = R.id.verify_button;
      FilledButtonView verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout the cast fails with ClassCastException, even though
      // all children were found.
      return new LoginTwoFactorViewBinding((ConstraintLayout) rootView, backupCodeView,
          descriptionView, genericErrorView, guidelineTop, logoSproutTitle, titleView,
          twoFactorCodeContainer, twoFactorCodeField, verifyButton);
    }
    // Converts the id to its resource name for the message; if backup_code_view is absent the text
    // ends with id/backup_code_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
