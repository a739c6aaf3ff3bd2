/*
 * Binds the message_sub_item layout: a FrameLayout root around a ConstraintLayout container
 * holding an image area, a title block with header and subheader, body text and a bottom label.
 * bind looks up the eight children by ID in a fixed order and builds the binding only when all are
 * present; otherwise it throws with the first missing ID. inflate creates the tree and hands its
 * root to bind, so both paths end in the same checks.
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

public final class MessageSubItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView bottomLabelText;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final ConstraintLayout subItemContainer;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Called only from bind, with references already checked for null.
   */
  private MessageSubItemBinding(@NonNull FrameLayout rootView, @NonNull TextView bodyText,
      @NonNull TextView bottomLabelText, @NonNull TextView header, @NonNull ImageView image,
      @NonNull FrameLayout imageContainer, @NonNull TextView subHeader,
      @NonNull ConstraintLayout subItemContainer, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.bottomLabelText = bottomLabelText;
    this.header = header;
    this.image = image;
    this.imageContainer = imageContainer;
    this.subHeader = subHeader;
    this.subItemContainer = subItemContainer;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the FrameLayout root; a true attachToParent then adds
    // it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.message_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSubItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A failed lookup breaks out with id naming that view: if body_text, bottom_label_text and
    // header are found but image is not, id is R.id.image and the message below names it, without
    // image_container or later IDs being tried.
    missingId: {
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.bottom_label_text;
      TextView bottomLabelText = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabelText == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.sub_item_container;
      ConstraintLayout subItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (subItemContainer == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // All eight lookups succeeded; casting the root throws ClassCastException if it is not a
      // FrameLayout.
      return new MessageSubItemBinding((FrameLayout) rootView, bodyText, bottomLabelText, header,
          image, imageContainer, subHeader, subItemContainer, titleContainer);
    }
    // Converts the missing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
