/*
 * Holds direct references to the views the compose layout needs, so callers reach them as fields
 * instead of searching the hierarchy each time. Instances come only from bind, which both inflate
 * methods call after inflating R.layout.compose. bind looks up each required child by ID and
 * either builds the binding or throws, naming the first ID it could not find. The root must be a
 * ConstraintLayout, and composeRoot and getRoot both refer to that same root object. All fields
 * are final and set once in the private constructor, so a binding holds exactly the views found at
 * bind time.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.compose.view.HeaderActionView;
import com.nordetia.android.legacy.compose.view.network.HeaderNetworkView;
import com.nordetia.android.legacy.views.filter.filterswitch.FilterSwitchItemView;

public final class ComposeBinding implements ViewBinding {
  /**
   * The inflated or supplied root, returned by getRoot. bind casts it to ConstraintLayout, so a
   * root of any other type fails with ClassCastException once bind reaches that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderActionView actionHeader;

  @NonNull
  public final ImageView approvalIcon;

  @NonNull
  public final ImageView attachAssetLibraryButton;

  @NonNull
  public final ImageView cameraButton;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this is the same object as
   * rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout composeRoot;

  @NonNull
  public final TextView composeTextCounter;

  @NonNull
  public final RecyclerView composeTypeRecyclerView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FilterSwitchItemView contentSwitch;

  @NonNull
  public final ImageView deleteMessageButton;

  @NonNull
  public final ImageView dropdownCaret;

  @NonNull
  public final ImageView googleMyBusinessOptions;

  @NonNull
  public final ImageView instagramOptions;

  @NonNull
  public final ImageView location;

  @NonNull
  public final ImageView mobilePublishersNotifier;

  @NonNull
  public final HeaderNetworkView networkHeader;

  @NonNull
  public final ConstraintLayout pinnedButtonContainer;

  @NonNull
  public final ImageView pinterestBoard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView shortenLinkButton;

  @NonNull
  public final ImageView tagging;

  @NonNull
  public final ImageView tiktokOptions;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that bind is the only way to create a binding, which means every field has passed
   * its null check; the parameter order must match the call in bind.
   */
  private ComposeBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderActionView actionHeader,
      @NonNull ImageView approvalIcon, @NonNull ImageView attachAssetLibraryButton,
      @NonNull ImageView cameraButton, @NonNull ConstraintLayout composeRoot,
      @NonNull TextView composeTextCounter, @NonNull RecyclerView composeTypeRecyclerView,
      @NonNull FrameLayout content, @NonNull FilterSwitchItemView contentSwitch,
      @NonNull ImageView deleteMessageButton, @NonNull ImageView dropdownCaret,
      @NonNull ImageView googleMyBusinessOptions, @NonNull ImageView instagramOptions,
      @NonNull ImageView location, @NonNull ImageView mobilePublishersNotifier,
      @NonNull HeaderNetworkView networkHeader, @NonNull ConstraintLayout pinnedButtonContainer,
      @NonNull ImageView pinterestBoard, @NonNull ProgressBar progressBar,
      @NonNull ImageView shortenLinkButton, @NonNull ImageView tagging,
      @NonNull ImageView tiktokOptions, @NonNull RelativeLayout titleContainer,
      @NonNull TextView titleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionHeader = actionHeader;
    this.approvalIcon = approvalIcon;
    this.attachAssetLibraryButton = attachAssetLibraryButton;
    this.cameraButton = cameraButton;
    this.composeRoot = composeRoot;
    this.composeTextCounter = composeTextCounter;
    this.composeTypeRecyclerView = composeTypeRecyclerView;
    this.content = content;
    this.contentSwitch = contentSwitch;
    this.deleteMessageButton = deleteMessageButton;
    this.dropdownCaret = dropdownCaret;
    this.googleMyBusinessOptions = googleMyBusinessOptions;
    this.instagramOptions = instagramOptions;
    this.location = location;
    this.mobilePublishersNotifier = mobilePublishersNotifier;
    this.networkHeader = networkHeader;
    this.pinnedButtonContainer = pinnedButtonContainer;
    this.pinterestBoard = pinterestBoard;
    this.progressBar = progressBar;
    this.shortenLinkButton = shortenLinkButton;
    this.tagging = tagging;
    this.tiktokOptions = tiktokOptions;
    this.titleContainer = titleContainer;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  /**
   * Returns the top-level view, the same instance as composeRoot, as the ViewBinding interface
   * requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a parent
   * until something adds it to one.
   */
  @NonNull
  public static ComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView. When it is false, parent may be null and only affects inflation.
   */
  @NonNull
  public static ComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params and the
    // returned view is the layout's root rather than the parent. Attaching, if requested, is done
    // separately below.
    View root = inflater.inflate(R.layout.compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing required view throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere. Every required child must be present under rootView
   * with a compatible type; otherwise it throws a NullPointerException naming the first missing
   * ID.
   */
  @NonNull
  public static ComposeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. Only a full run
    // reaches the return, so the code after the block runs only when id holds the ID that was not
    // found.
    missingId: {
      id = R.id.action_header;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // the result is cast to the variable's type. A view with this ID but another class throws
      // ClassCastException here.
      HeaderActionView actionHeader = ViewBindings.findChildViewById(rootView, id);
      if (actionHeader == null) {
        break missingId;
      }

      id = R.id.approval_icon;
      ImageView approvalIcon = ViewBindings.findChildViewById(rootView, id);
      if (approvalIcon == null) {
        break missingId;
      }

      id = R.id.attach_asset_library_button;
      ImageView attachAssetLibraryButton = ViewBindings.findChildViewById(rootView, id);
      if (attachAssetLibraryButton == null) {
        break missingId;
      }

      id = R.id.camera_button;
      ImageView cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      // The root itself stands for compose_root, so no lookup happens and id keeps its previous
      // value. This cast throws ClassCastException, not the missing-ID error, if the root is not a
      // ConstraintLayout.
      ConstraintLayout composeRoot = (ConstraintLayout) rootView;

      id = R.id.compose_text_counter;
      TextView composeTextCounter = ViewBindings.findChildViewById(rootView, id);
      if (composeTextCounter == null) {
        break missingId;
      }

      id = R.id.compose_type_recycler_view;
      RecyclerView composeTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (composeTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_switch;
      FilterSwitchItemView contentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (contentSwitch == null) {
        break missingId;
      }

      id = R.id.delete_message_button;
      ImageView deleteMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessageButton == null) {
        break missingId;
      }

      id = R.id.dropdown_caret;
      ImageView dropdownCaret = ViewBindings.findChildViewById(rootView, id);
      if (dropdownCaret == null) {
        break missingId;
      }

      id = R.id.google_my_business_options;
      ImageView googleMyBusinessOptions = ViewBindings.findChildViewById(rootView, id);
      if (googleMyBusinessOptions == null) {
        break missingId;
      }

      id = R.id.instagram_options;
      ImageView instagramOptions = ViewBindings.findChildViewById(rootView, id);
      if (instagramOptions == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.mobile_publishers_notifier;
      ImageView mobilePublishersNotifier = ViewBindings.findChildViewById(rootView, id);
      if (mobilePublishersNotifier == null) {
        break missingId;
      }

      id = R.id.network_header;
      HeaderNetworkView networkHeader = ViewBindings.findChildViewById(rootView, id);
      if (networkHeader == null) {
        break missingId;
      }

      id = R.id.pinned_button_container;
      ConstraintLayout pinnedButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinnedButtonContainer == null) {
        break missingId;
      }

      id = R.id.pinterest_board;
      ImageView pinterestBoard = ViewBindings.findChildViewById(rootView, id);
      if (pinterestBoard == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shorten_link_button;
      ImageView shortenLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (shortenLinkButton == null) {
        break missingId;
      }

      id = R.id.tagging;
      ImageView tagging = ViewBindings.findChildViewById(rootView, id);
      if (tagging == null) {
        break missingId;
      }

      id = R.id.tiktok_options;
      ImageView tiktokOptions = ViewBindings.findChildViewById(rootView, id);
      if (tiktokOptions == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the root is passed twice, once as rootView and
      // once as composeRoot.
      return new ComposeBinding((ConstraintLayout) rootView, actionHeader, approvalIcon,
          attachAssetLibraryButton, cameraButton, composeRoot, composeTextCounter,
          composeTypeRecyclerView, content, contentSwitch, deleteMessageButton, dropdownCaret,
          googleMyBusinessOptions, instagramOptions, location, mobilePublishersNotifier,
          networkHeader, pinnedButtonContainer, pinterestBoard, progressBar, shortenLinkButton,
          tagging, tiktokOptions, titleContainer, titleText, toolbar);
    }
    // Converts the numeric ID to its full resource name, of the form package:id/entry. For
    // example, if the toolbar lookup failed, id is R.id.toolbar and the message ends with
    // id/toolbar. Lookups run in a fixed order, so only the first missing view is named even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails here at bind time, not later at the
    // first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
