/*
 * Binds the message_details_content layout, a ConstraintLayout with author and user details,
 * linked text, a media area, a multi-image view, a video view, a story RecyclerView and an
 * included event-details section. bind looks up each child by ID in a fixed order and builds the
 * object only when all are present. The included section is found as a plain View and wrapped in
 * its own binding. inflate produces the tree and defers to bind, and other bindings call bind
 * directly on an embedded copy of this layout.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.EntityTextView;
import com.nordetia.android.legacy.views.MultiImageView;
import com.nordetia.android.legacy.views.components.VideoView;

public final class MessageDetailsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final EntityTextView contentWithLinks;

  @NonNull
  public final TextView extraNetworks;

  /**
   * A nested binding rather than a view; its own fields give access to the children of the
   * included layout.
   */
  @NonNull
  public final GoogleMyBusinessEventDetailsLayoutBinding gmbEventDetails;

  @NonNull
  public final ImageView inlineActionEdit;

  @NonNull
  public final FrameLayout mediaContainer;

  /**
   * A ConstraintLayout Barrier, a helper that other views are positioned against rather than one
   * that shows content.
   */
  @NonNull
  public final Barrier mediaContentBarrier;

  @NonNull
  public final MultiImageView multiImageView;

  @NonNull
  public final RecyclerView storyContent;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userHandle;

  @NonNull
  public final TextView userName;

  @NonNull
  public final VideoView videoView;

  /**
   * Stores the references from bind, which has already checked each one for null.
   */
  private MessageDetailsContentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView author,
      @NonNull EntityTextView contentWithLinks, @NonNull TextView extraNetworks,
      @NonNull GoogleMyBusinessEventDetailsLayoutBinding gmbEventDetails,
      @NonNull ImageView inlineActionEdit, @NonNull FrameLayout mediaContainer,
      @NonNull Barrier mediaContentBarrier, @NonNull MultiImageView multiImageView,
      @NonNull RecyclerView storyContent, @NonNull ImageView userAvatar,
      @NonNull TextView userHandle, @NonNull TextView userName, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.author = author;
    this.contentWithLinks = contentWithLinks;
    this.extraNetworks = extraNetworks;
    this.gmbEventDetails = gmbEventDetails;
    this.inlineActionEdit = inlineActionEdit;
    this.mediaContainer = mediaContainer;
    this.mediaContentBarrier = mediaContentBarrier;
    this.multiImageView = multiImageView;
    this.storyContent = storyContent;
    this.userAvatar = userAvatar;
    this.userHandle = userHandle;
    this.userName = userName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so the returned root is this layout's ConstraintLayout,
    // not the parent; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.message_details_content, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDetailsContentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A failed lookup breaks out with id naming that view; for example, if author through
    // user_avatar are found but user_handle is not, id stays at R.id.user_handle and the message
    // after the block names it.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.content_with_links;
      EntityTextView contentWithLinks = ViewBindings.findChildViewById(rootView, id);
      if (contentWithLinks == null) {
        break missingId;
      }

      id = R.id.extra_networks;
      TextView extraNetworks = ViewBindings.findChildViewById(rootView, id);
      if (extraNetworks == null) {
        break missingId;
      }

      id = R.id.gmb_event_details;
      // Looked up as a plain View because the ID marks an included layout; this null check covers
      // the include itself before its contents are bound.
      View gmbEventDetails = ViewBindings.findChildViewById(rootView, id);
      if (gmbEventDetails == null) {
        break missingId;
      }
      // Bound at once, ahead of the later lookups, so any exception the nested bind throws
      // surfaces before inline_action_edit and the rest are checked, and it does not pass through
      // this method's missing-ID path.
      GoogleMyBusinessEventDetailsLayoutBinding binding_gmbEventDetails = GoogleMyBusinessEventDetailsLayoutBinding.bind(gmbEventDetails);

      id = R.id.inline_action_edit;
      ImageView inlineActionEdit = ViewBindings.findChildViewById(rootView, id);
      if (inlineActionEdit == null) {
        break missingId;
      }

      id = R.id.media_container;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.media_content_barrier;
      Barrier mediaContentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mediaContentBarrier == null) {
        break missingId;
      }

      id = R.id.multi_image_view;
      MultiImageView multiImageView = ViewBindings.findChildViewById(rootView, id);
      if (multiImageView == null) {
        break missingId;
      }

      id = R.id.story_content;
      RecyclerView storyContent = ViewBindings.findChildViewById(rootView, id);
      if (storyContent == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_handle;
      TextView userHandle = ViewBindings.findChildViewById(rootView, id);
      if (userHandle == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // All thirteen child references are in hand; casting the root throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new MessageDetailsContentBinding((ConstraintLayout) rootView, author, contentWithLinks,
          extraNetworks, binding_gmbEventDetails, inlineActionEdit, mediaContainer,
          mediaContentBarrier, multiImageView, storyContent, userAvatar, userHandle, userName,
          videoView);
    }
    // Only a break lands here, so id is the first missing view in lookup order, turned into its
    // resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
