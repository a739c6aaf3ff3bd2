/*
 * Gives typed access to the thirteen child views of the login_view layout: email and password
 * inputs with their containers and clear buttons, the login button, and several text views. The
 * inflate overloads create the layout and then delegate to bind, which any caller may also use on
 * a root it already has. bind checks the children one after another in the order written and
 * builds the binding through the private constructor only when all are present. Otherwise it
 * throws, naming the first missing id. The root must be a ConstraintLayout.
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

public final class LoginViewBinding implements ViewBinding {
  /**
   * Layout root; getRoot returns it and the public fields are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each input has its own clear button, text field and container as separate fields, so callers
   * reach the field without going through the container.
   */
  @NonNull
  public final ImageView emailClearButton;

  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final TextInputLayout emailFieldContainer;

  @NonNull
  public final TextView forgotPasswordView;

  @NonNull
  public final TextView genericErrorView;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final FilledButtonView loginButton;

  @NonNull
  public final ImageView logoSproutTitle;

  @NonNull
  public final ImageView passwordClearButton;

  @NonNull
  public final TextInputEditText passwordField;

  @NonNull
  public final TextInputLayout passwordFieldContainer;

  @NonNull
  public final TextView ssoView;

  @NonNull
  public final TextView subscriptionLabel;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null.
   */
  private LoginViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emailClearButton, @NonNull TextInputEditText emailField,
      @NonNull TextInputLayout emailFieldContainer, @NonNull TextView forgotPasswordView,
      @NonNull TextView genericErrorView, @NonNull Guideline guidelineTop,
      @NonNull FilledButtonView loginButton, @NonNull ImageView logoSproutTitle,
      @NonNull ImageView passwordClearButton, @NonNull TextInputEditText passwordField,
      @NonNull TextInputLayout passwordFieldContainer, @NonNull TextView ssoView,
      @NonNull TextView subscriptionLabel) {
    this.rootView = rootView;
    this.emailClearButton = emailClearButton;
    this.emailField = emailField;
    this.emailFieldContainer = emailFieldContainer;
    this.forgotPasswordView = forgotPasswordView;
    this.genericErrorView = genericErrorView;
    this.guidelineTop = guidelineTop;
    this.loginButton = loginButton;
    this.logoSproutTitle = logoSproutTitle;
    this.passwordClearButton = passwordClearButton;
    this.passwordField = passwordField;
    this.passwordFieldContainer = passwordFieldContainer;
    this.ssoView = ssoView;
    this.subscriptionLabel = subscriptionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false makes inflate return the layout's own root rather than the parent, which bind
    // needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.login_view, parent, false);
    // Requires a non-null parent when true, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree containing these ids, not only one built by inflate.
   */
  @NonNull
  public static LoginViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in alphabetical field order, not screen order. If both password_field and
    // sso_view are missing, the break at password_field leaves the block first, so only
    // password_field is reported.
    missingId: {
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

      id = R.id.forgot_password_view;
      TextView forgotPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordView == null) {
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

      id = R.id.password_clear_button;
      ImageView passwordClearButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordClearButton == null) {
        break missingId;
      }

      id = R.id.password_field;
      TextInputEditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.password_field_container;
      TextInputLayout passwordFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordFieldContainer == null) {
        break missingId;
      }

      id = R.id.sso_view;
      TextView ssoView = ViewBindings.findChildViewById(rootView, id);
      if (ssoView == null) {
        break missingId;
      }

      id = R.id.subscription_label;
      TextView subscriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLabel == null) {
        break missingId;
      }

      // After all thirteen lookups succeed, the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new LoginViewBinding((ConstraintLayout) rootView, emailClearButton, emailField,
          emailFieldContainer, forgotPasswordView, genericErrorView, guidelineTop, loginButton,
          logoSproutTitle, passwordClearButton, passwordField, passwordFieldContainer, ssoView,
          subscriptionLabel);
    }
    // getResourceName makes the message readable; a missing login button gives a message ending in
    // id/login_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
