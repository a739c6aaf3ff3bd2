/*
 * Holds typed references to the views of the pending_message layout so callers can reach each
 * child without repeated lookups. inflate builds the view tree and hands its root to bind. bind
 * resolves twenty child IDs under that root, wraps the gmb_event_details subtree in its own
 * binding, and only then calls the private constructor. Because construction happens only after
 * every lookup succeeds, every public field of a returned instance is non-null. A layout lacking
 * any required ID yields a NullPointerException instead of a partial binding.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.ScrollableMediaView;
import com.nordetia.android.legacy.publishing.view.LinkMetaDataView;
import com.nordetia.android.legacy.views.EntityTextView;
import com.nordetia.android.legacy.views.MultiImageView;
import com.nordetia.android.legacy.views.components.VideoView;

/**
 * Implements ViewBinding so code written against that interface can get the layout root through
 * getRoot without knowing the concrete type.
 */
public final class PendingMessageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed as ConstraintLayout, so bind must cast the root it
   * is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout attachedImageLayoutContainer;

  @NonNull
  public final TextView content;

  @NonNull
  public final EntityTextView contentWithLinks;

  /**
   * Kept as a nested binding built from the gmb_event_details view rather than as the view itself,
   * so that subtree's children are reached through this object.
   */
  @NonNull
  public final GoogleMyBusinessEventDetailsLayoutBinding gmbEventDetails;

  @NonNull
  public final LinkMetaDataView linkMetaDataView;

  @NonNull
  public final TextView messageAuthorText;

  @NonNull
  public final FrameLayout messageItemIconContainer;

  @NonNull
  public final RelativeLayout messageTextContainer;

  @NonNull
  public final TextView messageType;

  @NonNull
  public final LinearLayout messageTypeContainer;

  @NonNull
  public final ImageView messageTypeIcon;

  @NonNull
  public final ImageView messageTypeImageView;

  @NonNull
  public final MultiImageView multiImageView;

  @NonNull
  public final TextView plusMoreNetworksText;

  @NonNull
  public final TextView scheduledDate;

  @NonNull
  public final ScrollableMediaView scrollableMediaView;

  @NonNull
  public final ImageView userIconImageView;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final RelativeLayout usernameContainer;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null; the body just stores the references.
   */
  private PendingMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout attachedImageLayoutContainer, @NonNull TextView content,
      @NonNull EntityTextView contentWithLinks,
      @NonNull GoogleMyBusinessEventDetailsLayoutBinding gmbEventDetails,
      @NonNull LinkMetaDataView linkMetaDataView, @NonNull TextView messageAuthorText,
      @NonNull FrameLayout messageItemIconContainer, @NonNull RelativeLayout messageTextContainer,
      @NonNull TextView messageType, @NonNull LinearLayout messageTypeContainer,
      @NonNull ImageView messageTypeIcon, @NonNull ImageView messageTypeImageView,
      @NonNull MultiImageView multiImageView, @NonNull TextView plusMoreNetworksText,
      @NonNull TextView scheduledDate, @NonNull ScrollableMediaView scrollableMediaView,
      @NonNull ImageView userIconImageView, @NonNull AppCompatTextView userName,
      @NonNull RelativeLayout usernameContainer, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.attachedImageLayoutContainer = attachedImageLayoutContainer;
    this.content = content;
    this.contentWithLinks = contentWithLinks;
    this.gmbEventDetails = gmbEventDetails;
    this.linkMetaDataView = linkMetaDataView;
    this.messageAuthorText = messageAuthorText;
    this.messageItemIconContainer = messageItemIconContainer;
    this.messageTextContainer = messageTextContainer;
    this.messageType = messageType;
    this.messageTypeContainer = messageTypeContainer;
    this.messageTypeIcon = messageTypeIcon;
    this.messageTypeImageView = messageTypeImageView;
    this.multiImageView = multiImageView;
    this.plusMoreNetworksText = plusMoreNetworksText;
    this.scheduledDate = scheduledDate;
    this.scrollableMediaView = scrollableMediaView;
    this.userIconImageView = userIconImageView;
    this.userName = userName;
    this.usernameContainer = usernameContainer;
    this.videoView = videoView;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout, for callers that
   * add it to a hierarchy or set it as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout parameters from a container are not applied to the root, and the caller
   * must attach getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PendingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters for the
    // root while the returned view stays the layout root rather than the parent; attaching is then
    // done explicitly below.
    View root = inflater.inflate(R.layout.pending_message, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child in a fixed order and stops at the first one that is missing. The
   * top view of rootView must be a ConstraintLayout, or the cast before the constructor call fails
   * with ClassCastException.
   */
  @NonNull
  public static PendingMessageBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and left unchanged on failure, so when control leaves the
    // block it still names the view that was not found.
    int id;
    // A break from this labeled block skips the return and falls through to the shared error path,
    // so no lookup needs its own throw.
    missingId: {
      id = R.id.attached_image_layout_container;
      // A null result, meaning no descendant carries the ID, is the only case checked. The generic
      // return is cast to the variable's type, so a view of another class with this ID fails with
      // ClassCastException instead.
      FrameLayout attachedImageLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachedImageLayoutContainer == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_with_links;
      EntityTextView contentWithLinks = ViewBindings.findChildViewById(rootView, id);
      if (contentWithLinks == null) {
        break missingId;
      }

      id = R.id.gmb_event_details;
      // Looked up as a plain View because only the nested binding is kept; if it is absent, the
      // error names gmb_event_details like any other ID.
      View gmbEventDetails = ViewBindings.findChildViewById(rootView, id);
      if (gmbEventDetails == null) {
        break missingId;
      }
      // Runs right away, before the remaining lookups. It therefore executes even if a later ID
      // such as link_meta_data_view is missing and the whole bind then fails.
      GoogleMyBusinessEventDetailsLayoutBinding binding_gmbEventDetails = GoogleMyBusinessEventDetailsLayoutBinding.bind(gmbEventDetails);

      id = R.id.link_meta_data_view;
      LinkMetaDataView linkMetaDataView = ViewBindings.findChildViewById(rootView, id);
      if (linkMetaDataView == null) {
        break missingId;
      }

      id = R.id.message_author_text;
      TextView messageAuthorText = ViewBindings.findChildViewById(rootView, id);
      if (messageAuthorText == null) {
        break missingId;
      }

      id = R.id.messageItemIconContainer;
      FrameLayout messageItemIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageItemIconContainer == null) {
        break missingId;
      }

      id = R.id.message_text_container;
      RelativeLayout messageTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageTextContainer == null) {
        break missingId;
      }

      id = R.id.message_type;
      TextView messageType = ViewBindings.findChildViewById(rootView, id);
      if (messageType == null) {
        break missingId;
      }

      id = R.id.message_type_container;
      LinearLayout messageTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageTypeContainer == null) {
        break missingId;
      }

      id = R.id.message_type_icon;
      ImageView messageTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageTypeIcon == null) {
        break missingId;
      }

      id = R.id.message_type_image_view;
      ImageView messageTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageTypeImageView == null) {
        break missingId;
      }

      id = R.id.multi_image_view;
      MultiImageView multiImageView = ViewBindings.findChildViewById(rootView, id);
      if (multiImageView == null) {
        break missingId;
      }

      id = R.id.plus_more_networks_text;
      TextView plusMoreNetworksText = ViewBindings.findChildViewById(rootView, id);
      if (plusMoreNetworksText == null) {
        break missingId;
      }

      id = R.id.scheduled_date;
      TextView scheduledDate = ViewBindings.findChildViewById(rootView, id);
      if (scheduledDate == null) {
        break missingId;
      }

      id = R.id.scrollable_media_view;
      ScrollableMediaView scrollableMediaView = ViewBindings.findChildViewById(rootView, id);
      if (scrollableMediaView == null) {
        break missingId;
      }

      id = R.id.user_icon_image_view;
      ImageView userIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (userIconImageView == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.username_container;
      RelativeLayout usernameContainer = ViewBindings.findChildViewById(rootView, id);
      if (usernameContainer == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have returned non-null views.
      return new PendingMessageBinding((ConstraintLayout) rootView, attachedImageLayoutContainer,
          content, contentWithLinks, binding_gmbEventDetails, linkMetaDataView, messageAuthorText,
          messageItemIconContainer, messageTextContainer, messageType, messageTypeContainer,
          messageTypeIcon, messageTypeImageView, multiImageView, plusMoreNetworksText, scheduledDate,
          scrollableMediaView, userIconImageView, userName, usernameContainer, videoView);
    }
    // Example: if scheduled_date is absent but every earlier view exists, id still holds
    // R.id.scheduled_date here, and getResourceName turns it into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time keeps the rule that no field is ever null, instead of letting a missing
    // view surface on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
