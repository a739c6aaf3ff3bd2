/*
 * Binds the inner content layout of an inbox message item. inflate produces the view tree, bind
 * checks that 30 children are present, and the resulting object exposes them as final fields. One
 * child, inlineActions, is wrapped in a nested InlineActionsBinding, so building this binding also
 * depends on that class's bind succeeding. Lookups run in a fixed order, and the first absent ID
 * ends the process with a NullPointerException naming it. The instance holds only these references
 * and never reassigns them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.chat.ui.ChatAttachmentsView;
import com.nordetia.android.legacy.views.AdsSubview;
import com.nordetia.android.legacy.views.FbCommentSubview;
import com.nordetia.android.legacy.views.MessageItemEntityTextView;
import com.nordetia.android.legacy.views.MultiImageView;
import com.nordetia.android.legacy.views.PostForComment;
import com.nordetia.android.legacy.views.components.VideoView;

public final class InboxMessageItemInsideContentBinding implements ViewBinding {
  /**
   * The LinearLayout root. Unlike the message item binding, no public field refers to it, so
   * getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdsSubview adsSnippet;

  @NonNull
  public final ChatAttachmentsView chatAttachments;

  @NonNull
  public final TextView commentReplyCount;

  @NonNull
  public final ImageView commentReplyImage;

  @NonNull
  public final LinearLayout fbRatingView;

  @NonNull
  public final FbCommentSubview fbSubview;

  @NonNull
  public final LinearLayout footerContainer;

  /**
   * Not a view but the binding that InlineActionsBinding.bind built from the child with ID
   * inlineActions. The views inside that child are reached through this object.
   */
  @NonNull
  public final InlineActionsBinding inlineActions;

  @NonNull
  public final RelativeLayout instagramBottom;

  @NonNull
  public final TextView instagramCommentText;

  @NonNull
  public final ImageView instagramCommentedOnImage;

  @NonNull
  public final FrameLayout instagramCommentedOnImageWrapper;

  @NonNull
  public final TextView instagramCommentedOnText;

  /**
   * bind requires the view with ID instagram_commented_on_video_wrapper to be an ImageView;
   * another class fails the lookup with ClassCastException.
   */
  @NonNull
  public final ImageView instagramCommentedOnVideoWrapper;

  @NonNull
  public final ImageView instagramDiscussionBubble;

  @NonNull
  public final ImageView keywordIcon;

  @NonNull
  public final TextView lastCommentReplyTime;

  @NonNull
  public final TextView messageBottomLine;

  /**
   * The child with ID message_text must be a MessageItemEntityTextView or a subclass, or bind
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MessageItemEntityTextView messageText;

  @NonNull
  public final MultiImageView multiImageView;

  @NonNull
  public final PostForComment postForComment;

  @NonNull
  public final TextView postVenueText;

  @NonNull
  public final ImageView ratingIcon;

  @NonNull
  public final TextView recommendationType;

  @NonNull
  public final RelativeLayout replyCountWrapper;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView subTextHeading;

  /**
   * Separate from multiImageView, with its own ID, top_multi_image_view. bind requires both, so
   * neither can be dropped from the layout without also changing bind.
   */
  @NonNull
  public final MultiImageView topMultiImageView;

  /**
   * Like topMultiImageView, a second VideoView looked up under its own ID, top_video_view. Both it
   * and videoView must be present.
   */
  @NonNull
  public final VideoView topVideoView;

  @NonNull
  public final VideoView videoView;

  /**
   * Private; only bind calls it, and its arguments must stay in this exact order. Several
   * parameters share a type (many TextView and ImageView), so swapping two of them would still
   * compile but bind the wrong view to a field.
   */
  private InboxMessageItemInsideContentBinding(@NonNull LinearLayout rootView,
      @NonNull AdsSubview adsSnippet, @NonNull ChatAttachmentsView chatAttachments,
      @NonNull TextView commentReplyCount, @NonNull ImageView commentReplyImage,
      @NonNull LinearLayout fbRatingView, @NonNull FbCommentSubview fbSubview,
      @NonNull LinearLayout footerContainer, @NonNull InlineActionsBinding inlineActions,
      @NonNull RelativeLayout instagramBottom, @NonNull TextView instagramCommentText,
      @NonNull ImageView instagramCommentedOnImage,
      @NonNull FrameLayout instagramCommentedOnImageWrapper,
      @NonNull TextView instagramCommentedOnText,
      @NonNull ImageView instagramCommentedOnVideoWrapper,
      @NonNull ImageView instagramDiscussionBubble, @NonNull ImageView keywordIcon,
      @NonNull TextView lastCommentReplyTime, @NonNull TextView messageBottomLine,
      @NonNull MessageItemEntityTextView messageText, @NonNull MultiImageView multiImageView,
      @NonNull PostForComment postForComment, @NonNull TextView postVenueText,
      @NonNull ImageView ratingIcon, @NonNull TextView recommendationType,
      @NonNull RelativeLayout replyCountWrapper, @NonNull TextView subText,
      @NonNull TextView subTextHeading, @NonNull MultiImageView topMultiImageView,
      @NonNull VideoView topVideoView, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.adsSnippet = adsSnippet;
    this.chatAttachments = chatAttachments;
    this.commentReplyCount = commentReplyCount;
    this.commentReplyImage = commentReplyImage;
    this.fbRatingView = fbRatingView;
    this.fbSubview = fbSubview;
    this.footerContainer = footerContainer;
    this.inlineActions = inlineActions;
    this.instagramBottom = instagramBottom;
    this.instagramCommentText = instagramCommentText;
    this.instagramCommentedOnImage = instagramCommentedOnImage;
    this.instagramCommentedOnImageWrapper = instagramCommentedOnImageWrapper;
    this.instagramCommentedOnText = instagramCommentedOnText;
    this.instagramCommentedOnVideoWrapper = instagramCommentedOnVideoWrapper;
    this.instagramDiscussionBubble = instagramDiscussionBubble;
    this.keywordIcon = keywordIcon;
    this.lastCommentReplyTime = lastCommentReplyTime;
    this.messageBottomLine = messageBottomLine;
    this.messageText = messageText;
    this.multiImageView = multiImageView;
    this.postForComment = postForComment;
    this.postVenueText = postVenueText;
    this.ratingIcon = ratingIcon;
    this.recommendationType = recommendationType;
    this.replyCountWrapper = replyCountWrapper;
    this.subText = subText;
    this.subTextHeading = subTextHeading;
    this.topMultiImageView = topMultiImageView;
    this.topVideoView = topVideoView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxMessageItemInsideContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxMessageItemInsideContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns this layout's root rather
    // than the parent, which is the view bind needs. Attaching is done next through addView.
    View root = inflater.inflate(R.layout.inbox_message_item_inside_content, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxMessageItemInsideContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on a break it identifies the one that failed. The block
    // ends only by returning the binding or by falling through to the throw.
    missingId: {
      id = R.id.ads_snippet;
      // Generic lookup: a view found under this ID but of another class fails here with
      // ClassCastException, not with the missing-view error.
      AdsSubview adsSnippet = ViewBindings.findChildViewById(rootView, id);
      if (adsSnippet == null) {
        break missingId;
      }

      id = R.id.chat_attachments;
      ChatAttachmentsView chatAttachments = ViewBindings.findChildViewById(rootView, id);
      if (chatAttachments == null) {
        break missingId;
      }

      id = R.id.comment_reply_count;
      TextView commentReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyCount == null) {
        break missingId;
      }

      id = R.id.comment_reply_image;
      ImageView commentReplyImage = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyImage == null) {
        break missingId;
      }

      id = R.id.fb_rating_view;
      LinearLayout fbRatingView = ViewBindings.findChildViewById(rootView, id);
      if (fbRatingView == null) {
        break missingId;
      }

      id = R.id.fb_subview;
      FbCommentSubview fbSubview = ViewBindings.findChildViewById(rootView, id);
      if (fbSubview == null) {
        break missingId;
      }

      id = R.id.footer_container;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.inlineActions;
      // Looked up as a plain View because only its presence is checked at this step; its inner
      // views are bound on the next line.
      View inlineActions = ViewBindings.findChildViewById(rootView, id);
      if (inlineActions == null) {
        break missingId;
      }
      // Runs before the remaining lookups, and nothing here catches what it throws. If
      // InlineActionsBinding.bind fails, its exception leaves this method, the later views are
      // never checked, and the throw below is not reached.
      InlineActionsBinding inlineActionsBinding = InlineActionsBinding.bind(inlineActions);

      // From here the lookups go back to searching under this layout's root, following the same
      // pattern: set id, look up, break on null.
      id = R.id.instagram_bottom;
      RelativeLayout instagramBottom = ViewBindings.findChildViewById(rootView, id);
      if (instagramBottom == null) {
        break missingId;
      }

      id = R.id.instagram_comment_text;
      TextView instagramCommentText = ViewBindings.findChildViewById(rootView, id);
      if (instagramCommentText == null) {
        break missingId;
      }

      id = R.id.instagram_commented_on_image;
      ImageView instagramCommentedOnImage = ViewBindings.findChildViewById(rootView, id);
      if (instagramCommentedOnImage == null) {
        break missingId;
      }

      id = R.id.instagram_commented_on_image_wrapper;
      FrameLayout instagramCommentedOnImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (instagramCommentedOnImageWrapper == null) {
        break missingId;
      }

      id = R.id.instagram_commented_on_text;
      TextView instagramCommentedOnText = ViewBindings.findChildViewById(rootView, id);
      if (instagramCommentedOnText == null) {
        break missingId;
      }

      id = R.id.instagram_commented_on_video_wrapper;
      ImageView instagramCommentedOnVideoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (instagramCommentedOnVideoWrapper == null) {
        break missingId;
      }

      id = R.id.instagram_discussion_bubble;
      ImageView instagramDiscussionBubble = ViewBindings.findChildViewById(rootView, id);
      if (instagramDiscussionBubble == null) {
        break missingId;
      }

      id = R.id.keyword_icon;
      ImageView keywordIcon = ViewBindings.findChildViewById(rootView, id);
      if (keywordIcon == null) {
        break missingId;
      }

      id = R.id.last_comment_reply_time;
      TextView lastCommentReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (lastCommentReplyTime == null) {
        break missingId;
      }

      id = R.id.message_bottom_line;
      TextView messageBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (messageBottomLine == null) {
        break missingId;
      }

      // messageText is looked up after messageBottomLine and before multiImageView. Reordering
      // these steps changes which ID the error names when several views are missing at once.
      id = R.id.message_text;
      MessageItemEntityTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.multi_image_view;
      MultiImageView multiImageView = ViewBindings.findChildViewById(rootView, id);
      if (multiImageView == null) {
        break missingId;
      }

      id = R.id.post_for_comment;
      PostForComment postForComment = ViewBindings.findChildViewById(rootView, id);
      if (postForComment == null) {
        break missingId;
      }

      id = R.id.post_venue_text;
      TextView postVenueText = ViewBindings.findChildViewById(rootView, id);
      if (postVenueText == null) {
        break missingId;
      }

      id = R.id.rating_icon;
      ImageView ratingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingIcon == null) {
        break missingId;
      }

      id = R.id.recommendation_type;
      TextView recommendationType = ViewBindings.findChildViewById(rootView, id);
      if (recommendationType == null) {
        break missingId;
      }

      id = R.id.reply_count_wrapper;
      RelativeLayout replyCountWrapper = ViewBindings.findChildViewById(rootView, id);
      if (replyCountWrapper == null) {
        break missingId;
      }

      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.sub_text_heading;
      TextView subTextHeading = ViewBindings.findChildViewById(rootView, id);
      if (subTextHeading == null) {
        break missingId;
      }

      id = R.id.top_multi_image_view;
      MultiImageView topMultiImageView = ViewBindings.findChildViewById(rootView, id);
      if (topMultiImageView == null) {
        break missingId;
      }

      id = R.id.top_video_view;
      VideoView topVideoView = ViewBindings.findChildViewById(rootView, id);
      if (topVideoView == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all 30 lookups and the nested bind succeeded. The LinearLayout cast
      // comes last, so a root of the wrong type throws ClassCastException only after every child
      // was found.
      return new InboxMessageItemInsideContentBinding((LinearLayout) rootView, adsSnippet,
          chatAttachments, commentReplyCount, commentReplyImage, fbRatingView, fbSubview,
          footerContainer, inlineActionsBinding, instagramBottom, instagramCommentText,
          instagramCommentedOnImage, instagramCommentedOnImageWrapper, instagramCommentedOnText,
          instagramCommentedOnVideoWrapper, instagramDiscussionBubble, keywordIcon,
          lastCommentReplyTime, messageBottomLine, messageText, multiImageView, postForComment,
          postVenueText, ratingIcon, recommendationType, replyCountWrapper, subText, subTextHeading,
          topMultiImageView, topVideoView, videoView);
    }
    // Example: if ads_snippet is present but chat_attachments is absent, id equals
    // R.id.chat_attachments when the block is left. The message then names chat_attachments in the
    // package:id/entry form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught in this class, so callers of inflate receive this same exception, because inflate
    // returns bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
