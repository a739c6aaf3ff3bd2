/*
 * Binds the multi_image_view layout, whose FrameLayout root must contain eleven views: a
 * ConstraintLayout, four plain View dividers, four ImageViews, a TextView and a second
 * FrameLayout. bind checks them one by one in alphabetical order of their IDs and throws on the
 * first absent one. The inflate overloads only produce the root and hand it to bind. Every field
 * is final and set once through the private constructor, so a binding never has a null child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * Binds the multi_image_view layout, whose root is a FrameLayout, and holds its required children.
 */
public final class MultiImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout multiImageContainer;

  /**
   * The four dividers are typed as plain View, so a view of any class with the matching ID
   * satisfies the lookup.
   */
  @NonNull
  public final View multiImageDividerBottom;

  @NonNull
  public final View multiImageDividerLeft;

  @NonNull
  public final View multiImageDividerRight;

  @NonNull
  public final View multiImageDividerTop;

  /**
   * The image fields follow the alphabetical lookup order, not numeric order: four is checked
   * before one, three and two.
   */
  @NonNull
  public final ImageView multiImageFour;

  @NonNull
  public final TextView multiImageLabel;

  @NonNull
  public final FrameLayout multiImageLabelContainer;

  @NonNull
  public final ImageView multiImageOne;

  @NonNull
  public final ImageView multiImageThree;

  @NonNull
  public final ImageView multiImageTwo;

  /**
   * The parameter order must match the argument order in bind exactly. Several parameters share
   * the type View or ImageView, so a swap would still compile but wire the wrong views.
   */
  private MultiImageViewBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout multiImageContainer, @NonNull View multiImageDividerBottom, @NonNull View multiImageDividerLeft, @NonNull View multiImageDividerRight, @NonNull View multiImageDividerTop, @NonNull ImageView multiImageFour, @NonNull TextView multiImageLabel, @NonNull FrameLayout multiImageLabelContainer, @NonNull ImageView multiImageOne, @NonNull ImageView multiImageThree, @NonNull ImageView multiImageTwo) {
    this.rootView = rootView;
    this.multiImageContainer = multiImageContainer;
    this.multiImageDividerBottom = multiImageDividerBottom;
    this.multiImageDividerLeft = multiImageDividerLeft;
    this.multiImageDividerRight = multiImageDividerRight;
    this.multiImageDividerTop = multiImageDividerTop;
    this.multiImageFour = multiImageFour;
    this.multiImageLabel = multiImageLabel;
    this.multiImageLabelContainer = multiImageLabelContainer;
    this.multiImageOne = multiImageOne;
    this.multiImageThree = multiImageThree;
    this.multiImageTwo = multiImageTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.multi_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiImageViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.multi_image_container;
      ConstraintLayout multiImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiImageContainer == null) {
        break missingId;
      }

      id = R.id.multi_image_divider_bottom;
      View multiImageDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (multiImageDividerBottom == null) {
        break missingId;
      }

      id = R.id.multi_image_divider_left;
      View multiImageDividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (multiImageDividerLeft == null) {
        break missingId;
      }

      id = R.id.multi_image_divider_right;
      View multiImageDividerRight = ViewBindings.findChildViewById(rootView, id);
      if (multiImageDividerRight == null) {
        break missingId;
      }

      id = R.id.multi_image_divider_top;
      View multiImageDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (multiImageDividerTop == null) {
        break missingId;
      }

      // Example: if multi_image_four and multi_image_two are both absent, the break occurs here
      // with id holding R.id.multi_image_four. The message names multi_image_four, and the two
      // check is never reached.
      id = R.id.multi_image_four;
      ImageView multiImageFour = ViewBindings.findChildViewById(rootView, id);
      if (multiImageFour == null) {
        break missingId;
      }

      id = R.id.multi_image_label;
      TextView multiImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (multiImageLabel == null) {
        break missingId;
      }

      // This FrameLayout is separate from the root FrameLayout. findChildViewById searches only
      // below the root, so the root itself cannot satisfy this lookup.
      id = R.id.multi_image_label_container;
      FrameLayout multiImageLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiImageLabelContainer == null) {
        break missingId;
      }

      id = R.id.multi_image_one;
      ImageView multiImageOne = ViewBindings.findChildViewById(rootView, id);
      if (multiImageOne == null) {
        break missingId;
      }

      id = R.id.multi_image_three;
      ImageView multiImageThree = ViewBindings.findChildViewById(rootView, id);
      if (multiImageThree == null) {
        break missingId;
      }

      id = R.id.multi_image_two;
      ImageView multiImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (multiImageTwo == null) {
        break missingId;
      }

      return new MultiImageViewBinding((FrameLayout) rootView, multiImageContainer, multiImageDividerBottom, multiImageDividerLeft, multiImageDividerRight, multiImageDividerTop, multiImageFour, multiImageLabel, multiImageLabelContainer, multiImageOne, multiImageThree, multiImageTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
