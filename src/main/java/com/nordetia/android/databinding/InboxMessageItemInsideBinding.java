/*
 * Wraps an inflated inbox message row and exposes its child views as typed final fields, so
 * callers do not repeat view lookups. Both inflate overloads end in bind. bind looks up every
 * child in a fixed order, then either builds the binding through the private constructor or throws
 * an exception naming the first ID it could not find. The instance holds only these references,
 * and they are set once and never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.InboxMessageItemInsideContent;

public final class InboxMessageItemInsideBinding implements ViewBinding {
  /**
   * The RelativeLayout the row was inflated into. getRoot returns it, and it is the same view
   * object as messageItemContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InboxMessageItemInsideContent inboxInsideContent;

  @NonNull
  public final View influenceBar;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final ImageView messageIndicatorConvo;

  @NonNull
  public final ImageView messageIndicatorStatus;

  /**
   * bind does not look this up as a child; it sets it to the root view itself, so this field and
   * getRoot() refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout messageItemContainer;

  @NonNull
  public final LinearLayout messageItemDetails;

  @NonNull
  public final RelativeLayout messageItemIconContainer;

  @NonNull
  public final RelativeLayout messageItemWrapper;

  @NonNull
  public final ImageView messageTypeImageView;

  @NonNull
  public final TextView messageUsername;

  @NonNull
  public final ImageView userIconImageView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores them.
   */
  private InboxMessageItemInsideBinding(@NonNull RelativeLayout rootView,
      @NonNull InboxMessageItemInsideContent inboxInsideContent, @NonNull View influenceBar,
      @NonNull TextView messageDate, @NonNull ImageView messageIndicatorConvo,
      @NonNull ImageView messageIndicatorStatus, @NonNull RelativeLayout messageItemContainer,
      @NonNull LinearLayout messageItemDetails,
      @NonNull RelativeLayout messageItemIconContainer,
      @NonNull RelativeLayout messageItemWrapper, @NonNull ImageView messageTypeImageView,
      @NonNull TextView messageUsername, @NonNull ImageView userIconImageView) {
    this.rootView = rootView;
    this.inboxInsideContent = inboxInsideContent;
    this.influenceBar = influenceBar;
    this.messageDate = messageDate;
    this.messageIndicatorConvo = messageIndicatorConvo;
    this.messageIndicatorStatus = messageIndicatorStatus;
    this.messageItemContainer = messageItemContainer;
    this.messageItemDetails = messageItemDetails;
    this.messageItemIconContainer = messageItemIconContainer;
    this.messageItemWrapper = messageItemWrapper;
    this.messageTypeImageView = messageTypeImageView;
    this.messageUsername = messageUsername;
    this.userIconImageView = userIconImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxMessageItemInsideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxMessageItemInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent. parent is passed only so the inflater can build layout params for that root, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.inbox_message_item_inside, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxMessageItemInsideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the single throw below. id is set before
    // each lookup, so after a break it holds the ID that was not found. Lookups run top to bottom
    // and stop at the first failure.
    missingId: {
      id = R.id.inbox_inside_content;
      // findChildViewById has a generic return type, so a view with this ID but of another class
      // throws ClassCastException at this assignment instead of yielding null.
      InboxMessageItemInsideContent inboxInsideContent = ViewBindings.findChildViewById(rootView, id);
      if (inboxInsideContent == null) {
        break missingId;
      }

      id = R.id.influence_bar;
      View influenceBar = ViewBindings.findChildViewById(rootView, id);
      if (influenceBar == null) {
        break missingId;
      }

      id = R.id.message_date;
      TextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.message_indicator_convo;
      ImageView messageIndicatorConvo = ViewBindings.findChildViewById(rootView, id);
      if (messageIndicatorConvo == null) {
        break missingId;
      }

      id = R.id.message_indicator_status;
      ImageView messageIndicatorStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageIndicatorStatus == null) {
        break missingId;
      }

      // No lookup happens here; the root itself is the container. If bind is given a root that is
      // not a RelativeLayout, this cast throws ClassCastException before the remaining lookups
      // run.
      RelativeLayout messageItemContainer = (RelativeLayout) rootView;

      id = R.id.message_item_details;
      LinearLayout messageItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (messageItemDetails == null) {
        break missingId;
      }

      id = R.id.messageItemIconContainer;
      RelativeLayout messageItemIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageItemIconContainer == null) {
        break missingId;
      }

      id = R.id.message_item_wrapper;
      RelativeLayout messageItemWrapper = ViewBindings.findChildViewById(rootView, id);
      if (messageItemWrapper == null) {
        break missingId;
      }

      id = R.id.message_type_image_view;
      ImageView messageTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageTypeImageView == null) {
        break missingId;
      }

      id = R.id.message_username;
      TextView messageUsername = ViewBindings.findChildViewById(rootView, id);
      if (messageUsername == null) {
        break missingId;
      }

      id = R.id.user_icon_image_view;
      ImageView userIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (userIconImageView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The same root view is passed both as the
      // root field and as messageItemContainer.
      return new InboxMessageItemInsideBinding((RelativeLayout) rootView, inboxInsideContent,
          influenceBar, messageDate, messageIndicatorConvo, messageIndicatorStatus,
          messageItemContainer, messageItemDetails, messageItemIconContainer, messageItemWrapper,
          messageTypeImageView, messageUsername, userIconImageView);
    }
    // Example: if inbox_inside_content and influence_bar are found but message_date is not, id
    // equals R.id.message_date at the break. getResourceName then turns it into a name of the form
    // package:id/message_date for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches this, so callers of either inflate overload also see it,
    // because inflate calls bind directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
