/*
 * Holds typed references to the views of the sso_login_view layout, including the back arrow, the
 * email field with its container and clear button, the login button, the description, title and
 * generic error texts, the top guideline and the logo. The inflate overloads create the tree and
 * delegate to bind. bind looks up ten children by id in a fixed order and throws for the first one
 * it cannot find. The object keeps only these final references and the root returned by getRoot.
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

public final class SsoLoginViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to ConstraintLayout in bind; another root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView emailClearButton;

  @NonNull
  public final TextInputEditText emailField;

  /**
   * Typed as the TextInputLayout from the app's legacy views package, not the Material one, while
   * emailField is the Material TextInputEditText. Both are found directly from the root rather
   * than from each other.
   */
  @NonNull
  public final TextInputLayout emailFieldContainer;

  @NonNull
  public final TextView genericErrorView;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final FilledButtonView loginButton;

  @NonNull
  public final ImageView logoSproutTitle;

  @NonNull
  public final TextView titleView;

  private SsoLoginViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
      @NonNull TextView descriptionView, @NonNull ImageView emailClearButton,
      @NonNull TextInputEditText emailField, @NonNull TextInputLayout emailFieldContainer,
      @NonNull TextView genericErrorView, @NonNull Guideline guidelineTop,
      @NonNull FilledButtonView loginButton, @NonNull ImageView logoSproutTitle,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.descriptionView = descriptionView;
    this.emailClearButton = emailClearButton;
    this.emailField = emailField;
    this.emailFieldContainer = emailFieldContainer;
    this.genericErrorView = genericErrorView;
    this.guidelineTop = guidelineTop;
    this.loginButton = loginButton;
    this.logoSproutTitle = logoSproutTitle;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches the view, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.sso_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoLoginViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the last id tried, so the error names the first missing view. For example, if
    // back_arrow through email_field are found but email_field_container is not, the message names
    // email_field_container and the remaining five lookups are skipped.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.description_view;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.email_clear_button;
      ImageView emailClearButton = ViewBindings.findChildViewById(rootView, id);
      if (emailClearButton == null) {
        break missingId;
      }

      id = R.id.email_field;
      TextInputEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.email_field_container;
      TextInputLayout emailFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailFieldContainer == null) {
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

      id = R.id.login_button;
      FilledButtonView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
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

      // Reached only after all ten lookups succeed, so every public field is non-null.
      return new SsoLoginViewBinding((ConstraintLayout) rootView, backArrow, descriptionView,
          emailClearButton, emailField, emailFieldContainer, genericErrorView, guidelineTop,
          loginButton, logoSproutTitle, titleView);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
