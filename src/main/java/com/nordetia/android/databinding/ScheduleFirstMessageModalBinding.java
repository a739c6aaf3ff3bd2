/*
 * The schedule_first_message_modal layout is a RelativeLayout root with eight required children: a
 * bottom section, an image view, an action layout with its text, an arrow, a cancel image button,
 * and header and message texts. inflate builds the tree and delegates to bind. bind looks the
 * eight children up one at a time and constructs the binding only when all of them are found. The
 * first missing child stops the lookups, and its id is reported in a NullPointerException.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class ScheduleFirstMessageModalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomSection;

  /**
   * Typed as AppCompatImageView, so the view with id launch_gif must be that class or a subclass,
   * or the assignment from the lookup throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView launchGif;

  @NonNull
  public final RelativeLayout modalActionLayout;

  @NonNull
  public final TextView modalActionText;

  @NonNull
  public final ImageView modalArrow;

  @NonNull
  public final AppCompatImageButton modalCancelButton;

  @NonNull
  public final TextView modalHeaderText;

  @NonNull
  public final TextView modalMessage;

  private ScheduleFirstMessageModalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomSection, @NonNull AppCompatImageView launchGif,
      @NonNull RelativeLayout modalActionLayout, @NonNull TextView modalActionText,
      @NonNull ImageView modalArrow, @NonNull AppCompatImageButton modalCancelButton,
      @NonNull TextView modalHeaderText, @NonNull TextView modalMessage) {
    this.rootView = rootView;
    this.bottomSection = bottomSection;
    this.launchGif = launchGif;
    this.modalActionLayout = modalActionLayout;
    this.modalActionText = modalActionText;
    this.modalArrow = modalArrow;
    this.modalCancelButton = modalCancelButton;
    this.modalHeaderText = modalHeaderText;
    this.modalMessage = modalMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleFirstMessageModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleFirstMessageModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; when attachToParent is true, addView attaches
    // the root, and that call fails on a null parent.
    View root = inflater.inflate(R.layout.schedule_first_message_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleFirstMessageModalBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share this block, and each sets id first, so a break reports exactly the
    // lookup that failed. If modal_arrow is the only absent child, for example, the first four
    // lookups succeed and id becomes R.id.modal_arrow. The cancel button, header and message are
    // then never searched.
    missingId: {
      id = R.id.bottom_section;
      LinearLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = R.id.launch_gif;
      AppCompatImageView launchGif = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.modal_arrow;
      ImageView modalArrow = ViewBindings.findChildViewById(rootView, id);
      if (modalArrow == null) {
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

      // The arguments must follow the constructor's parameter order; several parameters share the
      // TextView type, so swapping them would still compile but bind the wrong views.
      return new ScheduleFirstMessageModalBinding((RelativeLayout) rootView, bottomSection,
          launchGif, modalActionLayout, modalActionText, modalArrow, modalCancelButton,
          modalHeaderText, modalMessage);
    }
    // The message names only the first missing child, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
