/*
 * Binds a small dialog layout: a LinearLayout holding a plain decline button and a custom
 * FilledButtonView for reposting. inflate creates the view and hands it to bind, which checks that
 * both buttons exist before constructing the binding. If either is absent, bind throws an
 * exception naming the first missing id.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filledbutton.FilledButtonView;

public final class InstagramRepostDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button noThanksButton;

  /**
   * Declared as the custom button type, so the assignment in bind throws ClassCastException if
   * repost_button resolves to a different view class.
   */
  @NonNull
  public final FilledButtonView repostButton;

  private InstagramRepostDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button noThanksButton, @NonNull FilledButtonView repostButton) {
    this.rootView = rootView;
    this.noThanksButton = noThanksButton;
    this.repostButton = repostButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstagramRepostDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstagramRepostDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; whether the root is attached is decided
    // by the flag below.
    View root = inflater.inflate(R.layout.instagram_repost_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstagramRepostDialogFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // no_thanks_button is checked first, so if both buttons are absent the message names it.
      id = R.id.no_thanks_button;
      Button noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      id = R.id.repost_button;
      FilledButtonView repostButton = ViewBindings.findChildViewById(rootView, id);
      if (repostButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new InstagramRepostDialogFragmentBinding((LinearLayout) rootView, noThanksButton,
          repostButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
