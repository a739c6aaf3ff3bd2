/*
 * Gives typed access to the views of the login_two_factor_backup_code_view layout, so callers can
 * reach its texts, code input, verify button and support link without repeated lookups. Both
 * inflate overloads end in bind, and a caller can also pass an already inflated root straight to
 * bind. bind resolves all nine children before the private constructor runs. An instance therefore
 * exists only when every child was found and the root is a ConstraintLayout; otherwise bind
 * throws.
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

public final class LoginTwoFactorBackupCodeViewBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; every public field is a view inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactSupportView;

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
   * Private, so bind is the only way to build an instance, and only after it has found every view;
   * the references are stored as given.
   */
  private LoginTwoFactorBackupCodeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactSupportView, @NonNull TextView descriptionView,
      @NonNull TextView genericErrorView, @NonNull Guideline guidelineTop,
      @NonNull ImageView logoSproutTitle, @NonNull TextView titleView,
      @NonNull TextInputLayout twoFactorCodeContainer,
      @NonNull TextInputEditText twoFactorCodeField, @NonNull FilledButtonView verifyButton) {
    this.rootView = rootView;
    this.contactSupportView = contactSupportView;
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
  public static LoginTwoFactorBackupCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginTwoFactorBackupCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attach=false lets the parent supply layout params while inflate still
    // returns the layout's own root; with attach=true inflate would return the parent, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.login_two_factor_backup_code_view, parent, false);
    // A true flag needs a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the expected ids, not only one produced by inflate.
   */
  @NonNull
  public static LoginTwoFactorBackupCodeViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, so control reaches
    // the throw with id still holding the id that was not found.
    missingId: {
      id = R.id.contact_support_view;
      TextView contactSupportView = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportView == null) {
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

      // The root is cast only after all lookups succeed; a root that is not a ConstraintLayout
      // raises ClassCastException here rather than the missing-view error.
      return new LoginTwoFactorBackupCodeViewBinding((ConstraintLayout) rootView,
          contactSupportView, descriptionView, genericErrorView, guidelineTop, logoSproutTitle,
          titleView, twoFactorCodeContainer, twoFactorCodeField, verifyButton);
    }
    // getResourceName turns the numeric id into its resource name, so a missing description view
    // gives a message ending in id/description_view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
