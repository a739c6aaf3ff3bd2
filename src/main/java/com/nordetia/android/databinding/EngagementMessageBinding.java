/*
 * Gives typed access to the views of R.layout.engagement_message, a layout with a ConstraintLayout
 * root. The inflate overloads create the view tree and pass its root to bind. bind casts the root
 * once and reuses it as detailsContentContainer, then resolves every other field by id. A lookup
 * that returns null stops the sequence and raises a NullPointerException with that id's resource
 * name, so no partially filled binding is ever built. Every public field is final and non-null
 * after construction.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.MultiImageView;
import com.nordetia.android.legacy.views.PostForComment;
import com.nordetia.android.legacy.views.components.MessageSubItemView;
import com.nordetia.android.legacy.views.components.MetaDataView;
import com.nordetia.android.legacy.views.components.VideoView;
import com.nordetia.android.legacy.views.inlineactions.InlineActionsView;
import com.nordetia.android.legacy.views.inlineactions.InlineActionsView2;

public final class EngagementMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never looked up by id: bind assigns the root view itself here, so this field and getRoot() are
   * the same ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout detailsContentContainer;

  @NonNull
  public final TextView gmbAddress;

  @NonNull
  public final TextView gmbName;

  @NonNull
  public final ImageView gmbRatingIcon;

  @NonNull
  public final ConstraintLayout gmbReviewContainer;

  /**
   * InlineActionsView2 is a different type from the InlineActionsView held in mainMessageActions;
   * bind requires a view of each type, and each must carry its own id.
   */
  @NonNull
  public final InlineActionsView2 mainInlineActions;

  @NonNull
  public final InlineActionsView mainMessageActions;

  @NonNull
  public final TextView mainMessageCaptionText;

  @NonNull
  public final MetaDataView mainMessageContent;

  @NonNull
  public final MultiImageView mainMessageImages;

  /**
   * This FrameLayout is separate from the MultiImageView and VideoView fields, and bind requires
   * all three to exist in the layout at the same time.
   */
  @NonNull
  public final FrameLayout mainMessageMediaContainer;

  @NonNull
  public final PostForComment mainMessageQuoted;

  @NonNull
  public final MessageSubItemView mainMessageSubitem;

  @NonNull
  public final TextView mainMessageText;

  @NonNull
  public final TextView mainMessageTimestamp;

  @NonNull
  public final TextView mainMessageUserHandle;

  @NonNull
  public final ImageView mainMessageUserIcon;

  @NonNull
  public final TextView mainMessageUserName;

  @NonNull
  public final VideoView mainMessageVideo;

  @NonNull
  public final TextView recommendationType;

  /**
   * Three containers carry review in their names: this one is a LinearLayout, while
   * gmbReviewContainer and taReviewContainer are ConstraintLayouts, so their ids cannot be swapped
   * in the layout without failing the typed lookups.
   */
  @NonNull
  public final LinearLayout reviewContainer;

  @NonNull
  public final TextView reviewFor;

  @NonNull
  public final ImageView reviewRating;

  @NonNull
  public final TextView taAddress;

  @NonNull
  public final TextView taName;

  @NonNull
  public final ImageView taRatingIcon;

  @NonNull
  public final ConstraintLayout taReviewContainer;

  @NonNull
  public final TextView taReviewTitle;

  /**
   * Private so instances come only from bind, which passes only views it has already checked for
   * null; the root appears here twice, as rootView and as detailsContentContainer.
   */
  private EngagementMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailsContentContainer, @NonNull TextView gmbAddress,
      @NonNull TextView gmbName, @NonNull ImageView gmbRatingIcon,
      @NonNull ConstraintLayout gmbReviewContainer,
      @NonNull InlineActionsView2 mainInlineActions,
      @NonNull InlineActionsView mainMessageActions,
      @NonNull TextView mainMessageCaptionText, @NonNull MetaDataView mainMessageContent,
      @NonNull MultiImageView mainMessageImages,
      @NonNull FrameLayout mainMessageMediaContainer,
      @NonNull PostForComment mainMessageQuoted,
      @NonNull MessageSubItemView mainMessageSubitem, @NonNull TextView mainMessageText,
      @NonNull TextView mainMessageTimestamp, @NonNull TextView mainMessageUserHandle,
      @NonNull ImageView mainMessageUserIcon, @NonNull TextView mainMessageUserName,
      @NonNull VideoView mainMessageVideo, @NonNull TextView recommendationType,
      @NonNull LinearLayout reviewContainer, @NonNull TextView reviewFor,
      @NonNull ImageView reviewRating, @NonNull TextView taAddress, @NonNull TextView taName,
      @NonNull ImageView taRatingIcon, @NonNull ConstraintLayout taReviewContainer,
      @NonNull TextView taReviewTitle) {
    this.rootView = rootView;
    this.detailsContentContainer = detailsContentContainer;
    this.gmbAddress = gmbAddress;
    this.gmbName = gmbName;
    this.gmbRatingIcon = gmbRatingIcon;
    this.gmbReviewContainer = gmbReviewContainer;
    this.mainInlineActions = mainInlineActions;
    this.mainMessageActions = mainMessageActions;
    this.mainMessageCaptionText = mainMessageCaptionText;
    this.mainMessageContent = mainMessageContent;
    this.mainMessageImages = mainMessageImages;
    this.mainMessageMediaContainer = mainMessageMediaContainer;
    this.mainMessageQuoted = mainMessageQuoted;
    this.mainMessageSubitem = mainMessageSubitem;
    this.mainMessageText = mainMessageText;
    this.mainMessageTimestamp = mainMessageTimestamp;
    this.mainMessageUserHandle = mainMessageUserHandle;
    this.mainMessageUserIcon = mainMessageUserIcon;
    this.mainMessageUserName = mainMessageUserName;
    this.mainMessageVideo = mainMessageVideo;
    this.recommendationType = recommendationType;
    this.reviewContainer = reviewContainer;
    this.reviewFor = reviewFor;
    this.reviewRating = reviewRating;
    this.taAddress = taAddress;
    this.taName = taName;
    this.taRatingIcon = taRatingIcon;
    this.taReviewContainer = taReviewContainer;
    this.taReviewTitle = taReviewTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, not a copy or a child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EngagementMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EngagementMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params while
    // keeping the returned view as the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.engagement_message, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EngagementMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The labeled block lets any failed lookup skip the constructor and fall through to the single
    // error path after it.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout detailsContentContainer = (ConstraintLayout) rootView;

      // Lookups run in alphabetical order of id name; when several views are missing, the earliest
      // in that order is reported, e.g. gmb_name rather than ta_name if both are absent.
      id = R.id.gmb_address;
      // findChildViewById is generic and takes its return type from this variable, so a view with
      // this id but a different class throws ClassCastException at the assignment instead of
      // returning null.
      TextView gmbAddress = ViewBindings.findChildViewById(rootView, id);
      if (gmbAddress == null) {
        break missingId;
      }

      id = R.id.gmb_name;
      TextView gmbName = ViewBindings.findChildViewById(rootView, id);
      if (gmbName == null) {
        break missingId;
      }

      id = R.id.gmb_rating_icon;
      ImageView gmbRatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (gmbRatingIcon == null) {
        break missingId;
      }

      id = R.id.gmb_review_container;
      // Each container and each view inside it is looked up independently from rootView, not
      // through its container.
      ConstraintLayout gmbReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (gmbReviewContainer == null) {
        break missingId;
      }

      id = R.id.main_inline_actions;
      // The two actions views are fetched one after the other but under separate ids, so a layout
      // must declare both.
      InlineActionsView2 mainInlineActions = ViewBindings.findChildViewById(rootView, id);
      if (mainInlineActions == null) {
        break missingId;
      }

      id = R.id.main_message_actions;
      InlineActionsView mainMessageActions = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageActions == null) {
        break missingId;
      }

      id = R.id.main_message_caption_text;
      TextView mainMessageCaptionText = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageCaptionText == null) {
        break missingId;
      }

      id = R.id.main_message_content;
      // A MetaDataView is expected under main_message_content; the null check only catches an
      // absent id, not a view of the wrong class.
      MetaDataView mainMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageContent == null) {
        break missingId;
      }

      id = R.id.main_message_images;
      MultiImageView mainMessageImages = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageImages == null) {
        break missingId;
      }

      id = R.id.main_message_media_container;
      FrameLayout mainMessageMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageMediaContainer == null) {
        break missingId;
      }

      id = R.id.main_message_quoted;
      PostForComment mainMessageQuoted = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageQuoted == null) {
        break missingId;
      }

      id = R.id.main_message_subitem;
      MessageSubItemView mainMessageSubitem = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageSubitem == null) {
        break missingId;
      }

      id = R.id.main_message_text;
      TextView mainMessageText = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageText == null) {
        break missingId;
      }

      id = R.id.main_message_timestamp;
      TextView mainMessageTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageTimestamp == null) {
        break missingId;
      }

      id = R.id.main_message_user_handle;
      TextView mainMessageUserHandle = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageUserHandle == null) {
        break missingId;
      }

      id = R.id.main_message_user_icon;
      ImageView mainMessageUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageUserIcon == null) {
        break missingId;
      }

      id = R.id.main_message_user_name;
      TextView mainMessageUserName = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageUserName == null) {
        break missingId;
      }

      id = R.id.main_message_video;
      // VideoView here is the project's own components.VideoView, not android.widget.VideoView, so
      // the layout must use that class.
      VideoView mainMessageVideo = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageVideo == null) {
        break missingId;
      }

      id = R.id.recommendation_type;
      TextView recommendationType = ViewBindings.findChildViewById(rootView, id);
      if (recommendationType == null) {
        break missingId;
      }

      id = R.id.review_container;
      // Reaching this lookup means every gmb_ and main_message_ view has already been found.
      LinearLayout reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }

      id = R.id.review_for;
      TextView reviewFor = ViewBindings.findChildViewById(rootView, id);
      if (reviewFor == null) {
        break missingId;
      }

      id = R.id.review_rating;
      ImageView reviewRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewRating == null) {
        break missingId;
      }

      id = R.id.ta_address;
      TextView taAddress = ViewBindings.findChildViewById(rootView, id);
      if (taAddress == null) {
        break missingId;
      }

      id = R.id.ta_name;
      TextView taName = ViewBindings.findChildViewById(rootView, id);
      if (taName == null) {
        break missingId;
      }

      id = R.id.ta_rating_icon;
      // Any null from this point on still discards all the views found so far; nothing is retained
      // from a failed bind.
      ImageView taRatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (taRatingIcon == null) {
        break missingId;
      }

      id = R.id.ta_review_container;
      ConstraintLayout taReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (taReviewContainer == null) {
        break missingId;
      }

      id = R.id.ta_review_title;
      TextView taReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (taReviewTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, so each argument is non-null; the root is
      // cast a second time to serve as rootView.
      return new EngagementMessageBinding((ConstraintLayout) rootView, detailsContentContainer,
          gmbAddress, gmbName, gmbRatingIcon, gmbReviewContainer, mainInlineActions,
          mainMessageActions, mainMessageCaptionText, mainMessageContent, mainMessageImages,
          mainMessageMediaContainer, mainMessageQuoted, mainMessageSubitem, mainMessageText,
          mainMessageTimestamp, mainMessageUserHandle, mainMessageUserIcon, mainMessageUserName,
          mainMessageVideo, recommendationType, reviewContainer, reviewFor, reviewRating, taAddress,
          taName, taRatingIcon, taReviewContainer, taReviewTitle);
    }
    // Only break statements arrive here, so id holds the first failing lookup; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
