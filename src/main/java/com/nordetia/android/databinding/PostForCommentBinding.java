/*
 * Binds the post_for_comment layout, a RelativeLayout root with a content text, an image and two
 * text views. inflate creates the tree and calls bind. bind looks up the four children in a fixed
 * order and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID, so a returned instance never carries null
 * fields.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class PostForCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final TextView xName;

  @NonNull
  public final TextView xScreenname;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private PostForCommentBinding(@NonNull RelativeLayout rootView, @NonNull TextView postContent,
      @NonNull ImageView postImage, @NonNull TextView xName, @NonNull TextView xScreenname) {
    this.rootView = rootView;
    this.postContent = postContent;
    this.postImage = postImage;
    this.xName = xName;
    this.xScreenname = xScreenname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostForCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostForCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout parameters but not attached, so the returned view is the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.post_for_comment, parent, false);
    // A true flag needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostForCommentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; a break leaves it pointing at the view that was not found.
    int id;
    missingId: {
      id = R.id.post_content;
      TextView postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_image;
      ImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.x_name;
      TextView xName = ViewBindings.findChildViewById(rootView, id);
      if (xName == null) {
        break missingId;
      }

      id = R.id.x_screenname;
      TextView xScreenname = ViewBindings.findChildViewById(rootView, id);
      if (xScreenname == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or it fails with ClassCastException.
      return new PostForCommentBinding((RelativeLayout) rootView, postContent, postImage, xName,
          xScreenname);
    }
    // Example: if post_image is absent, the block breaks with id still R.id.post_image, before
    // x_name and x_screenname are tried. Only that first gap is reported, even if later views are
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
