/*
 * Wraps the inflated reply_subview layout, whose root is a ConstraintLayout, and holds typed
 * references to sixteen views inside it so callers reach them without repeated lookups. Both
 * inflate overloads inflate the layout detached, optionally add it to a parent, and hand the root
 * to bind. bind finds every required view by id and only then builds the instance through the
 * private constructor. If any view is absent, bind throws before an object exists, so every public
 * field of an instance is non-null and stays fixed for its lifetime.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.common.views.EditTextWithBackKey;

public final class ReplySubviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView atMentions;

  @NonNull
  public final Button attachImageButton;

  @NonNull
  public final ConstraintLayout expirationContainer;

  @NonNull
  public final TextView expirationTextview;

  @NonNull
  public final TextView fromUser;

  @NonNull
  public final ImageButton replyActionCompleteButton;

  @NonNull
  public final ConstraintLayout replyActions;

  @NonNull
  public final TextView replyCharCount;

  @NonNull
  public final ConstraintLayout replyHeader;

  @NonNull
  public final FrameLayout replySendProgress;

  /**
   * Declared as EditTextWithBackKey, so the reply_text view in the layout must be that class; a
   * plain EditText with this id fails the cast in bind with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final EditTextWithBackKey replyText;

  @NonNull
  public final ConstraintLayout replyTextContainer;

  @NonNull
  public final ImageButton savedRepliesButton;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView switchToPm;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null; it only stores references and performs no lookups.
   */
  private ReplySubviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView atMentions,
      @NonNull Button attachImageButton, @NonNull ConstraintLayout expirationContainer,
      @NonNull TextView expirationTextview, @NonNull TextView fromUser,
      @NonNull ImageButton replyActionCompleteButton, @NonNull ConstraintLayout replyActions,
      @NonNull TextView replyCharCount, @NonNull ConstraintLayout replyHeader,
      @NonNull FrameLayout replySendProgress, @NonNull EditTextWithBackKey replyText,
      @NonNull ConstraintLayout replyTextContainer, @NonNull ImageButton savedRepliesButton,
      @NonNull Button sendButton, @NonNull ProgressBar sendProgress, @NonNull TextView switchToPm) {
    this.rootView = rootView;
    this.atMentions = atMentions;
    this.attachImageButton = attachImageButton;
    this.expirationContainer = expirationContainer;
    this.expirationTextview = expirationTextview;
    this.fromUser = fromUser;
    this.replyActionCompleteButton = replyActionCompleteButton;
    this.replyActions = replyActions;
    this.replyCharCount = replyCharCount;
    this.replyHeader = replyHeader;
    this.replySendProgress = replySendProgress;
    this.replyText = replyText;
    this.replyTextContainer = replyTextContainer;
    this.savedRepliesButton = savedRepliesButton;
    this.sendButton = sendButton;
    this.sendProgress = sendProgress;
    this.switchToPm = switchToPm;
  }

  /**
   * Returns the same root object bind was given; on the inflate path that is the freshly inflated
   * view, whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters from the XML are not resolved against any
   * container and the view is returned detached.
   */
  @NonNull
  public static ReplySubviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplySubviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so LayoutInflater returns the layout's own root; with true it
    // would return parent instead, which bind cannot use. A non-null parent still lets the root's
    // layout parameters be built for that parent type.
    View root = inflater.inflate(R.layout.reply_subview, parent, false);
    // Attaching is done by hand after inflation; attachToParent true must come with a non-null
    // parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplySubviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id of
    // the lookup that failed.
    int id;
    // Each lookup breaks out of this block on null, skipping the constructor call and falling
    // through to the throw below. Lookups run in a fixed order and stop at the first missing view,
    // so only that one is reported. ViewBindings.findChildViewById searches the root's
    // descendants, and its result is cast on assignment, so a view with the right id but a
    // different class throws ClassCastException instead.
    missingId: {
      id = R.id.at_mentions;
      TextView atMentions = ViewBindings.findChildViewById(rootView, id);
      if (atMentions == null) {
        break missingId;
      }

      id = R.id.attach_image_button;
      Button attachImageButton = ViewBindings.findChildViewById(rootView, id);
      if (attachImageButton == null) {
        break missingId;
      }

      id = R.id.expiration_container;
      ConstraintLayout expirationContainer = ViewBindings.findChildViewById(rootView, id);
      if (expirationContainer == null) {
        break missingId;
      }

      id = R.id.expiration_textview;
      TextView expirationTextview = ViewBindings.findChildViewById(rootView, id);
      if (expirationTextview == null) {
        break missingId;
      }

      id = R.id.from_user;
      TextView fromUser = ViewBindings.findChildViewById(rootView, id);
      if (fromUser == null) {
        break missingId;
      }

      id = R.id.reply_action_complete_button;
      ImageButton replyActionCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (replyActionCompleteButton == null) {
        break missingId;
      }

      id = R.id.reply_actions;
      ConstraintLayout replyActions = ViewBindings.findChildViewById(rootView, id);
      if (replyActions == null) {
        break missingId;
      }

      id = R.id.reply_char_count;
      TextView replyCharCount = ViewBindings.findChildViewById(rootView, id);
      if (replyCharCount == null) {
        break missingId;
      }

      id = R.id.reply_header;
      ConstraintLayout replyHeader = ViewBindings.findChildViewById(rootView, id);
      if (replyHeader == null) {
        break missingId;
      }

      id = R.id.reply_send_progress;
      FrameLayout replySendProgress = ViewBindings.findChildViewById(rootView, id);
      if (replySendProgress == null) {
        break missingId;
      }

      id = R.id.reply_text;
      EditTextWithBackKey replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.reply_text_container;
      ConstraintLayout replyTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyTextContainer == null) {
        break missingId;
      }

      id = R.id.saved_replies_button;
      ImageButton savedRepliesButton = ViewBindings.findChildViewById(rootView, id);
      if (savedRepliesButton == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.send_progress;
      ProgressBar sendProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendProgress == null) {
        break missingId;
      }

      id = R.id.switch_to_pm;
      TextView switchToPm = ViewBindings.findChildViewById(rootView, id);
      if (switchToPm == null) {
        break missingId;
      }

      // The root is cast here without any lookup; a root that is not a ConstraintLayout throws
      // ClassCastException at this point, after all sixteen children were found.
      return new ReplySubviewBinding((ConstraintLayout) rootView, atMentions, attachImageButton,
          expirationContainer, expirationTextview, fromUser, replyActionCompleteButton,
          replyActions, replyCharCount, replyHeader, replySendProgress, replyText,
          replyTextContainer, savedRepliesButton, sendButton, sendProgress, switchToPm);
    }
    // Turns the failing id into its full resource name of the form package:id/entry. For example,
    // if at_mentions and send_button were both absent, the message would end in id/at_mentions
    // only, because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
