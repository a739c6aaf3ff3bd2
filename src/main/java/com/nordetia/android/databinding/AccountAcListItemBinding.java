/*
 * Binds the account_ac_list_item layout, a LinearLayout root with one ImageView and one TextView
 * beneath it. inflate creates the tree and calls bind, which looks up the two children by id. If
 * either is absent, it throws with the missing id's name.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class AccountAcListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the capitalized form of their ids, UserIconImageView and UsernameText, rather
   * than camel case.
   */
  @NonNull
  public final ImageView UserIconImageView;

  @NonNull
  public final TextView UsernameText;

  private AccountAcListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView UserIconImageView, @NonNull TextView UsernameText) {
    this.rootView = rootView;
    this.UserIconImageView = UserIconImageView;
    this.UsernameText = UsernameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountAcListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountAcListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_ac_list_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountAcListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.UserIconImageView;
      ImageView UserIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (UserIconImageView == null) {
        break missingId;
      }

      id = R.id.UsernameText;
      TextView UsernameText = ViewBindings.findChildViewById(rootView, id);
      if (UsernameText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new AccountAcListItemBinding((LinearLayout) rootView, UserIconImageView, UsernameText);
    }
    // If UserIconImageView is missing, id still holds its value and the message names it.
    // UsernameText is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
