/*
 * Wraps the two_factor_setup_view layout in typed public fields. Its RelativeLayout root holds one
 * RelativeLayout container, three TextViews and two AppCompatImageViews. Both inflate overloads
 * produce the root and pass it to bind. bind checks the six ids one after another and builds the
 * binding only if none is missing.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class TwoFactorSetupViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backToLoginContainer;

  @NonNull
  public final TextView backupCodeText;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final AppCompatImageView leftTriangle;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final TextView topText;

  private TwoFactorSetupViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backToLoginContainer, @NonNull TextView backupCodeText,
      @NonNull TextView bottomText, @NonNull AppCompatImageView leftTriangle,
      @NonNull AppCompatImageView lockIcon, @NonNull TextView topText) {
    this.rootView = rootView;
    this.backToLoginContainer = backToLoginContainer;
    this.backupCodeText = backupCodeText;
    this.bottomText = bottomText;
    this.leftTriangle = leftTriangle;
    this.lockIcon = lockIcon;
    this.topText = topText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFactorSetupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFactorSetupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the inflated view rather than parent because attachToRoot is false. So
    // attachToParent true needs a non-null parent for the explicit addView.
    View root = inflater.inflate(R.layout.two_factor_setup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFactorSetupViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup so the shared error path after the block can report
      // whichever view was not found. Views are checked in the listed order, starting with
      // back_to_login_container.
      id = R.id.back_to_login_container;
      RelativeLayout backToLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (backToLoginContainer == null) {
        break missingId;
      }

      id = R.id.backup_code_text;
      TextView backupCodeText = ViewBindings.findChildViewById(rootView, id);
      if (backupCodeText == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.left_triangle;
      AppCompatImageView leftTriangle = ViewBindings.findChildViewById(rootView, id);
      if (leftTriangle == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      AppCompatImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // Construction happens only after all six lookups succeed, so none of the fields is null.
      return new TwoFactorSetupViewBinding((RelativeLayout) rootView, backToLoginContainer,
          backupCodeText, bottomText, leftTriangle, lockIcon, topText);
    }
    // For example, if lock_icon is absent, id still holds R.id.lock_icon at the break and the
    // exception message ends with "id/lock_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
