/*
 * Binds the picker screen, a ConstraintLayout holding a clickable title with its text and open
 * arrow, a loading spinner, a list view, a toolbar, an avatar frame, a notify-self row with its
 * button, and a call-to-action view. Both inflate overloads build the tree and delegate to bind.
 * bind resolves ten required IDs one after another and only then builds the binding, so every
 * public field is non-null on any instance it returns.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.compose.IgPublishingCallToActionView;

public final class ActivityPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowOpen;

  @NonNull
  public final RelativeLayout clickableTitle;

  /**
   * The declared type is the app's own IgPublishingCallToActionView, so the view under this ID
   * must be that class or a subclass; otherwise the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final IgPublishingCallToActionView instagramSenderCallToAction;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * The notify-self container, a LinearLayout, and its button, a RelativeLayout, are separate
   * fields with separate lookups, so either can be missing alone and is then reported by its own
   * ID.
   */
  @NonNull
  public final LinearLayout mobilePublishersNotifySelf;

  @NonNull
  public final RelativeLayout mobilePublishersNotifySelfButton;

  /**
   * Only the reference is held here; bind sets no adapter or listener on the list.
   */
  @NonNull
  public final ListView networkPickerListView;

  @NonNull
  public final TextView pickerTitleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout unknownAvatar;

  private ActivityPickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowOpen,
      @NonNull RelativeLayout clickableTitle,
      @NonNull IgPublishingCallToActionView instagramSenderCallToAction,
      @NonNull ProgressBar loadingSpinner,
      @NonNull LinearLayout mobilePublishersNotifySelf,
      @NonNull RelativeLayout mobilePublishersNotifySelfButton,
      @NonNull ListView networkPickerListView, @NonNull TextView pickerTitleText,
      @NonNull Toolbar toolbar, @NonNull FrameLayout unknownAvatar) {
    this.rootView = rootView;
    this.arrowOpen = arrowOpen;
    this.clickableTitle = clickableTitle;
    this.instagramSenderCallToAction = instagramSenderCallToAction;
    this.loadingSpinner = loadingSpinner;
    this.mobilePublishersNotifySelf = mobilePublishersNotifySelf;
    this.mobilePublishersNotifySelfButton = mobilePublishersNotifySelfButton;
    this.networkPickerListView = networkPickerListView;
    this.pickerTitleText = pickerTitleText;
    this.toolbar = toolbar;
    this.unknownAvatar = unknownAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the new view rather than the parent; attaching happens
    // afterwards, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first missing ID in this
    // sequence. For a tree lacking loading_spinner and toolbar, the three earlier lookups succeed,
    // the fourth, loading_spinner, fails, and toolbar is never checked.
    missingId: {
      id = R.id.arrow_open;
      ImageView arrowOpen = ViewBindings.findChildViewById(rootView, id);
      if (arrowOpen == null) {
        break missingId;
      }

      id = R.id.clickable_title;
      RelativeLayout clickableTitle = ViewBindings.findChildViewById(rootView, id);
      if (clickableTitle == null) {
        break missingId;
      }

      id = R.id.instagram_sender_call_to_action;
      IgPublishingCallToActionView instagramSenderCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (instagramSenderCallToAction == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.mobile_publishers_notify_self;
      LinearLayout mobilePublishersNotifySelf = ViewBindings.findChildViewById(rootView, id);
      if (mobilePublishersNotifySelf == null) {
        break missingId;
      }

      id = R.id.mobile_publishers_notify_self_button;
      RelativeLayout mobilePublishersNotifySelfButton = ViewBindings.findChildViewById(rootView, id);
      if (mobilePublishersNotifySelfButton == null) {
        break missingId;
      }

      id = R.id.network_picker_list_view;
      ListView networkPickerListView = ViewBindings.findChildViewById(rootView, id);
      if (networkPickerListView == null) {
        break missingId;
      }

      id = R.id.picker_title_text;
      TextView pickerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (pickerTitleText == null) {
        break missingId;
      }

      // The search is limited to the subtree under rootView, so a view with this shared toolbar ID
      // elsewhere in the window does not satisfy the check.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unknown_avatar;
      FrameLayout unknownAvatar = ViewBindings.findChildViewById(rootView, id);
      if (unknownAvatar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; it runs only after all ten views were found, so
      // a wrong root type throws ClassCastException rather than the missing-view exception.
      return new ActivityPickerBinding((ConstraintLayout) rootView, arrowOpen, clickableTitle,
          instagramSenderCallToAction, loadingSpinner, mobilePublishersNotifySelf,
          mobilePublishersNotifySelfButton, networkPickerListView, pickerTitleText, toolbar,
          unknownAvatar);
    }
    // Failure path only: the integer left in id is turned into its package:type/entry resource
    // name and added to the message, so the exception names the first missing view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
