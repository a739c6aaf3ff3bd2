/*
 * Binds the ui_demo_layout layout, a LinearLayout root with five Button children, so callers can
 * reach each button through a field. Inflation leads into bind, which looks up the buttons by id
 * in declaration order. If one cannot be found, bind throws a NullPointerException carrying the
 * resource name of the first missing one. The constructor is private, so a binding can only be
 * created through bind.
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

public final class UiDemoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button launchEnableNotificationsModal;

  @NonNull
  public final Button launchInstagramPn;

  @NonNull
  public final Button launchModal;

  @NonNull
  public final Button launchNetworkSelectDialog;

  @NonNull
  public final Button launchScheduleFirstMessageModal;

  private UiDemoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button launchEnableNotificationsModal, @NonNull Button launchInstagramPn,
      @NonNull Button launchModal, @NonNull Button launchNetworkSelectDialog,
      @NonNull Button launchScheduleFirstMessageModal) {
    this.rootView = rootView;
    this.launchEnableNotificationsModal = launchEnableNotificationsModal;
    this.launchInstagramPn = launchInstagramPn;
    this.launchModal = launchModal;
    this.launchNetworkSelectDialog = launchNetworkSelectDialog;
    this.launchScheduleFirstMessageModal = launchScheduleFirstMessageModal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDemoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDemoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the LinearLayout root itself. Attaching by hand
    // afterwards keeps that return value, which means attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.ui_demo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDemoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each lookup lets the shared throw below know which button was missing.
      id = R.id.launch_enable_notifications_modal;
      // The generic result is checked as a Button at this assignment, so a view that has this id
      // but a different type throws ClassCastException here.
      Button launchEnableNotificationsModal = ViewBindings.findChildViewById(rootView, id);
      if (launchEnableNotificationsModal == null) {
        break missingId;
      }

      id = R.id.launch_instagram_pn;
      Button launchInstagramPn = ViewBindings.findChildViewById(rootView, id);
      if (launchInstagramPn == null) {
        break missingId;
      }

      id = R.id.launch_modal;
      Button launchModal = ViewBindings.findChildViewById(rootView, id);
      if (launchModal == null) {
        break missingId;
      }

      id = R.id.launch_network_select_dialog;
      Button launchNetworkSelectDialog = ViewBindings.findChildViewById(rootView, id);
      if (launchNetworkSelectDialog == null) {
        break missingId;
      }

      id = R.id.launch_schedule_first_message_modal;
      Button launchScheduleFirstMessageModal = ViewBindings.findChildViewById(rootView, id);
      if (launchScheduleFirstMessageModal == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException after all
      // five buttons have been found.
      return new UiDemoLayoutBinding((LinearLayout) rootView, launchEnableNotificationsModal,
          launchInstagramPn, launchModal, launchNetworkSelectDialog, launchScheduleFirstMessageModal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
