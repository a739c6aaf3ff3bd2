/*
 * Binds the post_details layout: a LinearLayout root holding a progress view, a reply view and a
 * RecyclerView. inflate creates the tree and calls bind. bind looks up the three children in order
 * and builds the binding only if all of them are found; otherwise the first absent ID is named in
 * a NullPointerException. The three public fields are therefore never null on a returned instance.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.SproutProgressBar;
import com.nordetia.android.legacy.views.components.ReplySubview;

public final class PostDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SproutProgressBar detailsLoadingProgress;

  @NonNull
  public final ReplySubview detailsReplyActionView;

  @NonNull
  public final RecyclerView detailsScrollView;

  /**
   * Private and reached only from bind, after each of the three views has been checked for null.
   */
  private PostDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SproutProgressBar detailsLoadingProgress,
      @NonNull ReplySubview detailsReplyActionView, @NonNull RecyclerView detailsScrollView) {
    this.rootView = rootView;
    this.detailsLoadingProgress = detailsLoadingProgress;
    this.detailsReplyActionView = detailsReplyActionView;
    this.detailsScrollView = detailsScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.post_details, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the missing view.
    int id;
    missingId: {
      id = R.id.details_loading_progress;
      SproutProgressBar detailsLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (detailsLoadingProgress == null) {
        break missingId;
      }

      id = R.id.details_reply_action_view;
      ReplySubview detailsReplyActionView = ViewBindings.findChildViewById(rootView, id);
      if (detailsReplyActionView == null) {
        break missingId;
      }

      id = R.id.details_scroll_view;
      RecyclerView detailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (detailsScrollView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type raises
      // ClassCastException.
      return new PostDetailsBinding((LinearLayout) rootView, detailsLoadingProgress,
          detailsReplyActionView, detailsScrollView);
    }
    // Example: if details_scroll_view is missing but the first two views exist, id holds
    // R.id.details_scroll_view, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
