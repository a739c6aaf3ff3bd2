/*
 * Binds the find_content_article_detail_meta_data_view layout: three pairs of a circle image and a
 * share-count text, plus a call-to-action text. Both inflate overloads delegate to bind. bind
 * resolves each child by id in a fixed order, takes the root itself as the root field, and either
 * returns a complete immutable holder or throws naming the first id it could not find.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class FindContentArticleDetailMetaDataViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView facebookCircleImage;

  @NonNull
  public final TextView facebookShareCount;

  @NonNull
  public final ImageView pinterestCircleImage;

  @NonNull
  public final TextView pinterestShareCount;

  /**
   * The same object as rootView, typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView sendToComposeCtaView;

  @NonNull
  public final ImageView xCircleImage;

  @NonNull
  public final TextView xShareCount;

  /**
   * Private, so every instance comes from bind with all eight views already null-checked.
   */
  private FindContentArticleDetailMetaDataViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView facebookCircleImage, @NonNull TextView facebookShareCount,
      @NonNull ImageView pinterestCircleImage, @NonNull TextView pinterestShareCount,
      @NonNull ConstraintLayout root, @NonNull TextView sendToComposeCtaView,
      @NonNull ImageView xCircleImage, @NonNull TextView xShareCount) {
    this.rootView = rootView;
    this.facebookCircleImage = facebookCircleImage;
    this.facebookShareCount = facebookShareCount;
    this.pinterestCircleImage = pinterestCircleImage;
    this.pinterestShareCount = pinterestShareCount;
    this.root = root;
    this.sendToComposeCtaView = sendToComposeCtaView;
    this.xCircleImage = xCircleImage;
    this.xShareCount = xShareCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindContentArticleDetailMetaDataViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes from XML are ignored, because
    // LayoutInflater has no parent to generate layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindContentArticleDetailMetaDataViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not the parent. bind depends on
    // that to find the children.
    View root = inflater.inflate(R.layout.find_content_article_detail_meta_data_view, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindContentArticleDetailMetaDataViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run from facebook_circle_image to x_share_count. If pinterest_share_count and
    // x_share_count are both absent, the message names pinterest_share_count, because it is
    // checked first.
    missingId: {
      id = R.id.facebook_circle_image;
      ImageView facebookCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (facebookCircleImage == null) {
        break missingId;
      }

      id = R.id.facebook_share_count;
      TextView facebookShareCount = ViewBindings.findChildViewById(rootView, id);
      if (facebookShareCount == null) {
        break missingId;
      }

      id = R.id.pinterest_circle_image;
      ImageView pinterestCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (pinterestCircleImage == null) {
        break missingId;
      }

      id = R.id.pinterest_share_count;
      TextView pinterestShareCount = ViewBindings.findChildViewById(rootView, id);
      if (pinterestShareCount == null) {
        break missingId;
      }

      // The root is taken from the argument, not looked up, so it takes no id. A root of the wrong
      // type throws here, before the remaining three lookups.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.send_to_compose_cta_view;
      TextView sendToComposeCtaView = ViewBindings.findChildViewById(rootView, id);
      if (sendToComposeCtaView == null) {
        break missingId;
      }

      id = R.id.x_circle_image;
      ImageView xCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (xCircleImage == null) {
        break missingId;
      }

      id = R.id.x_share_count;
      TextView xShareCount = ViewBindings.findChildViewById(rootView, id);
      if (xShareCount == null) {
        break missingId;
      }

      // Reached only when all seven child lookups have returned views.
      return new FindContentArticleDetailMetaDataViewBinding((ConstraintLayout) rootView,
          facebookCircleImage, facebookShareCount, pinterestCircleImage, pinterestShareCount, root,
          sendToComposeCtaView, xCircleImage, xShareCount);
    }
    // Gives the package:id/entry name of the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
