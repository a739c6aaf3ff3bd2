/*
 * Binds the notification-prompt modal layout. The inflate overloads create the RelativeLayout tree
 * and pass its root to bind, which resolves eight required child views by id and stores them in
 * public final fields. After construction, callers reach the header, message, action, cancel
 * button, image and progress bar without more id lookups. A missing child makes bind throw a
 * NullPointerException carrying the resource name of the first id it could not find.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.SproutProgressBar;

public final class LayoutEnableNotificationsModalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout initialStateModalUi;

  @NonNull
  public final ImageView launchGif;

  @NonNull
  public final RelativeLayout modalActionLayout;

  @NonNull
  public final TextView modalActionText;

  @NonNull
  public final AppCompatImageButton modalCancelButton;

  @NonNull
  public final TextView modalHeaderText;

  @NonNull
  public final TextView modalMessage;

  @NonNull
  public final SproutProgressBar modalProgressBar;

  private LayoutEnableNotificationsModalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout initialStateModalUi, @NonNull ImageView launchGif,
      @NonNull RelativeLayout modalActionLayout, @NonNull TextView modalActionText,
      @NonNull AppCompatImageButton modalCancelButton, @NonNull TextView modalHeaderText,
      @NonNull TextView modalMessage, @NonNull SproutProgressBar modalProgressBar) {
    this.rootView = rootView;
    this.initialStateModalUi = initialStateModalUi;
    this.launchGif = launchGif;
    this.modalActionLayout = modalActionLayout;
    this.modalActionText = modalActionText;
    this.modalCancelButton = modalCancelButton;
    this.modalHeaderText = modalHeaderText;
    this.modalMessage = modalMessage;
    this.modalProgressBar = modalProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnableNotificationsModalBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the result is detached and gets no
    // layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnableNotificationsModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies the root's layout parameters, and attaching
    // is left to the explicit addView below. Passing attachToParent as true with a null parent
    // fails at that addView.
    View root = inflater.inflate(R.layout.layout_enable_notifications_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnableNotificationsModalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The eight lookups run in field order. The first null result breaks out of the block with id
    // still set to that view's id, so the statements after the block run only on failure. For
    // example, if modal_action_text and modal_message are both absent, the message names
    // modal_action_text because it is checked earlier.
    missingId: {
      id = R.id.initial_state_modal_ui;
      RelativeLayout initialStateModalUi = ViewBindings.findChildViewById(rootView, id);
      if (initialStateModalUi == null) {
        break missingId;
      }

      id = R.id.launch_gif;
      ImageView launchGif = ViewBindings.findChildViewById(rootView, id);
      if (launchGif == null) {
        break missingId;
      }

      id = R.id.modal_action_layout;
      RelativeLayout modalActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (modalActionLayout == null) {
        break missingId;
      }

      id = R.id.modal_action_text;
      TextView modalActionText = ViewBindings.findChildViewById(rootView, id);
      if (modalActionText == null) {
        break missingId;
      }

      id = R.id.modal_cancel_button;
      AppCompatImageButton modalCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (modalCancelButton == null) {
        break missingId;
      }

      id = R.id.modal_header_text;
      TextView modalHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (modalHeaderText == null) {
        break missingId;
      }

      id = R.id.modal_message;
      TextView modalMessage = ViewBindings.findChildViewById(rootView, id);
      if (modalMessage == null) {
        break missingId;
      }

      id = R.id.modal_progress_bar;
      SproutProgressBar modalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (modalProgressBar == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The cast expects the layout's root to be
      // a RelativeLayout and throws ClassCastException otherwise.
      return new LayoutEnableNotificationsModalBinding((RelativeLayout) rootView,
          initialStateModalUi, launchGif, modalActionLayout, modalActionText, modalCancelButton,
          modalHeaderText, modalMessage, modalProgressBar);
    }
    // Here id is always the one whose lookup failed, since every break follows an assignment to
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
