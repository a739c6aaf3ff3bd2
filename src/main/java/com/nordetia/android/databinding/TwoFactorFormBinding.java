/*
 * Binds the two_factor_form layout: a RelativeLayout root with two RelativeLayout containers,
 * three TextViews, an AppCompatEditText entry field and an AppCompatButton. inflate produces the
 * root and delegates to bind, which finds the seven children by id in sequence. If one is absent,
 * bind throws a NullPointerException naming the first one missing. After construction, callers
 * read the views through the public final fields, and the binding holds nothing else.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class TwoFactorFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backupCodeContainer;

  @NonNull
  public final TextView backupCodeText;

  @NonNull
  public final RelativeLayout contactSupportContainer;

  @NonNull
  public final TextView contactSupportText;

  @NonNull
  public final TextView topLineText;

  @NonNull
  public final AppCompatEditText twoFactorEntry;

  @NonNull
  public final AppCompatButton verifyButton;

  private TwoFactorFormBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backupCodeContainer, @NonNull TextView backupCodeText,
      @NonNull RelativeLayout contactSupportContainer, @NonNull TextView contactSupportText,
      @NonNull TextView topLineText, @NonNull AppCompatEditText twoFactorEntry,
      @NonNull AppCompatButton verifyButton) {
    this.rootView = rootView;
    this.backupCodeContainer = backupCodeContainer;
    this.backupCodeText = backupCodeText;
    this.contactSupportContainer = contactSupportContainer;
    this.contactSupportText = contactSupportText;
    this.topLineText = topLineText;
    this.twoFactorEntry = twoFactorEntry;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFactorFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without parent layout params and
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFactorFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes this call return the new root instead of parent, which is
    // what bind needs. The optional attach happens afterwards, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.two_factor_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFactorFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these steps decides which id is reported. If backup_code_text and
      // verify_button are both absent, the message names backup_code_text because it is checked
      // earlier.
      id = R.id.backup_code_container;
      // The search covers views nested at any depth below the root, including those inside the
      // RelativeLayout containers, but never the root's own id.
      RelativeLayout backupCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (backupCodeContainer == null) {
        break missingId;
      }

      id = R.id.backup_code_text;
      TextView backupCodeText = ViewBindings.findChildViewById(rootView, id);
      if (backupCodeText == null) {
        break missingId;
      }

      id = R.id.contact_support_container;
      RelativeLayout contactSupportContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportContainer == null) {
        break missingId;
      }

      id = R.id.contact_support_text;
      TextView contactSupportText = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportText == null) {
        break missingId;
      }

      id = R.id.top_line_text;
      TextView topLineText = ViewBindings.findChildViewById(rootView, id);
      if (topLineText == null) {
        break missingId;
      }

      id = R.id.two_factor_entry;
      AppCompatEditText twoFactorEntry = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorEntry == null) {
        break missingId;
      }

      id = R.id.verify_button;
      AppCompatButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a root that is not a RelativeLayout,
      // even if every child id is present.
      return new TwoFactorFormBinding((RelativeLayout) rootView, backupCodeContainer, backupCodeText,
          contactSupportContainer, contactSupportText, topLineText, twoFactorEntry, verifyButton);
    }
    // Only reached through a break, when id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
