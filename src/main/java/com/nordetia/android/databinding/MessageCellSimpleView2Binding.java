/*
 * Maps the message_cell_simple_view2 layout onto typed fields, one per child view used by callers.
 * Both inflate overloads create the layout root and pass it to bind. bind looks up each child id
 * under the root in field order, casts it, and builds the binding through the private constructor.
 * The first absent id ends binding with a NullPointerException that carries its resource name, so
 * a returned binding always has every field filled. Beyond the view references it stores, the
 * object holds no state.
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
import com.nordetia.android.legacy.views.inlineactions.InlineActionsView2;

public final class MessageCellSimpleView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ImageView avatarSubIcon;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final ImageView bulkSelectedOverlay;

  @NonNull
  public final TextView byline;

  @NonNull
  public final LinearLayout bylineContainer;

  @NonNull
  public final TextView bylineTimestamp;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Unlike the ConstraintLayout rating views, this one is a LinearLayout, so bind casts it to that
   * type and code that uses it must treat it as one.
   */
  @NonNull
  public final LinearLayout fbRatingView;

  @NonNull
  public final TextView gmbAddress;

  @NonNull
  public final TextView gmbName;

  @NonNull
  public final ImageView gmbRatingIcon;

  /**
   * One of the two ConstraintLayout containers, together with taRatingView; it is bound by id like
   * the other children and cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout gmbRatingView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerSublabel;

  @NonNull
  public final TextView influencerView;

  @NonNull
  public final InlineActionsView2 inlineActionsView;

  @NonNull
  public final LinearLayout mediaContentContainer;

  @NonNull
  public final TextView postVenueText;

  @NonNull
  public final ImageView ratingIcon;

  @NonNull
  public final TextView recommendationType;

  /**
   * Taken from the root by a cast in bind, not by an id lookup, so it always equals rootView and
   * never shows up in the missing-view message.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView taAddress;

  @NonNull
  public final TextView taName;

  @NonNull
  public final ImageView taRatingIcon;

  @NonNull
  public final ConstraintLayout taRatingView;

  @NonNull
  public final TextView taReviewTitle;

  @NonNull
  public final TextView timestamp;

  /**
   * Only bind calls this constructor, and only after all thirty child lookups have returned
   * non-null. The argument order must match the order in which bind passes them, because many of
   * the parameters share a type, such as TextView or ImageView, and a swap would still compile.
   */
  private MessageCellSimpleView2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout avatarContainer, @NonNull ImageView avatarIcon,
      @NonNull ImageView avatarSubIcon, @NonNull TextView bodyText, @NonNull TextView bottomLine,
      @NonNull ImageView bulkSelectedOverlay, @NonNull TextView byline,
      @NonNull LinearLayout bylineContainer, @NonNull TextView bylineTimestamp,
      @NonNull LinearLayout contentContainer, @NonNull LinearLayout fbRatingView,
      @NonNull TextView gmbAddress, @NonNull TextView gmbName, @NonNull ImageView gmbRatingIcon,
      @NonNull ConstraintLayout gmbRatingView, @NonNull TextView header,
      @NonNull TextView headerSublabel, @NonNull TextView influencerView,
      @NonNull InlineActionsView2 inlineActionsView, @NonNull LinearLayout mediaContentContainer,
      @NonNull TextView postVenueText, @NonNull ImageView ratingIcon,
      @NonNull TextView recommendationType, @NonNull LinearLayout rootContainer,
      @NonNull TextView taAddress, @NonNull TextView taName, @NonNull ImageView taRatingIcon,
      @NonNull ConstraintLayout taRatingView, @NonNull TextView taReviewTitle,
      @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.avatarIcon = avatarIcon;
    this.avatarSubIcon = avatarSubIcon;
    this.bodyText = bodyText;
    this.bottomLine = bottomLine;
    this.bulkSelectedOverlay = bulkSelectedOverlay;
    this.byline = byline;
    this.bylineContainer = bylineContainer;
    this.bylineTimestamp = bylineTimestamp;
    this.contentContainer = contentContainer;
    this.fbRatingView = fbRatingView;
    this.gmbAddress = gmbAddress;
    this.gmbName = gmbName;
    this.gmbRatingIcon = gmbRatingIcon;
    this.gmbRatingView = gmbRatingView;
    this.header = header;
    this.headerSublabel = headerSublabel;
    this.influencerView = influencerView;
    this.inlineActionsView = inlineActionsView;
    this.mediaContentContainer = mediaContentContainer;
    this.postVenueText = postVenueText;
    this.ratingIcon = ratingIcon;
    this.recommendationType = recommendationType;
    this.rootContainer = rootContainer;
    this.taAddress = taAddress;
    this.taName = taName;
    this.taRatingIcon = taRatingIcon;
    this.taRatingView = taRatingView;
    this.taReviewTitle = taReviewTitle;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCellSimpleView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params are not generated at inflation, and the root's layout_
    // attributes apply only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCellSimpleView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, because LayoutInflater with attach true returns the parent
    // instead of the new root, and bind must receive the root. The parent is still given so its
    // layout params are used.
    View root = inflater.inflate(R.layout.message_cell_simple_view2, parent, false);
    // With attachToParent true the parent must be non-null, since the root is added to it by hand
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a failed lookup throws with the root already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static MessageCellSimpleView2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, reported after the block.
    int id;
    // The block returns at its end, so the code after it runs only when a break has left the block
    // early.
    missingId: {
      id = R.id.avatar_container;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatar_icon;
      ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.avatar_sub_icon;
      ImageView avatarSubIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarSubIcon == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      TextView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bulk_selected_overlay;
      ImageView bulkSelectedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bulkSelectedOverlay == null) {
        break missingId;
      }

      id = R.id.byline;
      TextView byline = ViewBindings.findChildViewById(rootView, id);
      if (byline == null) {
        break missingId;
      }

      id = R.id.byline_container;
      LinearLayout bylineContainer = ViewBindings.findChildViewById(rootView, id);
      if (bylineContainer == null) {
        break missingId;
      }

      id = R.id.byline_timestamp;
      TextView bylineTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (bylineTimestamp == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.fb_rating_view;
      LinearLayout fbRatingView = ViewBindings.findChildViewById(rootView, id);
      if (fbRatingView == null) {
        break missingId;
      }

      id = R.id.gmb_address;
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

      id = R.id.gmb_rating_view;
      ConstraintLayout gmbRatingView = ViewBindings.findChildViewById(rootView, id);
      if (gmbRatingView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_sublabel;
      TextView headerSublabel = ViewBindings.findChildViewById(rootView, id);
      if (headerSublabel == null) {
        break missingId;
      }

      id = R.id.influencer_view;
      TextView influencerView = ViewBindings.findChildViewById(rootView, id);
      if (influencerView == null) {
        break missingId;
      }

      id = R.id.inline_actions_view;
      InlineActionsView2 inlineActionsView = ViewBindings.findChildViewById(rootView, id);
      if (inlineActionsView == null) {
        break missingId;
      }

      id = R.id.media_content_container;
      LinearLayout mediaContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContentContainer == null) {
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

      // This is a cast, not a lookup; a root that is not a LinearLayout throws ClassCastException
      // here, after the lookups above have passed but before the ta_ lookups run.
      LinearLayout rootContainer = (LinearLayout) rootView;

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
      ImageView taRatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (taRatingIcon == null) {
        break missingId;
      }

      id = R.id.ta_rating_view;
      ConstraintLayout taRatingView = ViewBindings.findChildViewById(rootView, id);
      if (taRatingView == null) {
        break missingId;
      }

      id = R.id.ta_review_title;
      TextView taReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (taReviewTitle == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so rootView and rootContainer are the same
      // instance.
      return new MessageCellSimpleView2Binding((LinearLayout) rootView, avatarContainer, avatarIcon,
          avatarSubIcon, bodyText, bottomLine, bulkSelectedOverlay, byline, bylineContainer,
          bylineTimestamp, contentContainer, fbRatingView, gmbAddress, gmbName, gmbRatingIcon,
          gmbRatingView, header, headerSublabel, influencerView, inlineActionsView,
          mediaContentContainer, postVenueText, ratingIcon, recommendationType, rootContainer,
          taAddress, taName, taRatingIcon, taRatingView, taReviewTitle, timestamp);
    }
    // getResourceName yields a name of the form package:id/entry. For example, a missing timestamp
    // gives a message that ends in id/timestamp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
