/*
 * Wraps the tweet_for_comment layout, giving typed, non-null access to its RelativeLayout root and
 * four child views. Both inflate overloads end in bind. bind resolves each child id in turn and
 * builds the binding only once all four are found, so every public field stays set for the life of
 * the object.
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

public final class TweetForCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tweetContent;

  @NonNull
  public final ImageView tweetImage;

  @NonNull
  public final TextView twitterName;

  @NonNull
  public final TextView twitterScreenname;

  private TweetForCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tweetContent, @NonNull ImageView tweetImage,
      @NonNull TextView twitterName, @NonNull TextView twitterScreenname) {
    this.rootView = rootView;
    this.tweetContent = tweetContent;
    this.tweetImage = tweetImage;
    this.twitterName = twitterName;
    this.twitterScreenname = twitterScreenname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TweetForCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TweetForCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // left to the explicit addView below, so this call returns the inflated root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.tweet_for_comment, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TweetForCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tweet_content;
      TextView tweetContent = ViewBindings.findChildViewById(rootView, id);
      if (tweetContent == null) {
        break missingId;
      }

      id = R.id.tweet_image;
      ImageView tweetImage = ViewBindings.findChildViewById(rootView, id);
      if (tweetImage == null) {
        break missingId;
      }

      id = R.id.twitter_name;
      TextView twitterName = ViewBindings.findChildViewById(rootView, id);
      if (twitterName == null) {
        break missingId;
      }

      id = R.id.twitter_screenname;
      TextView twitterScreenname = ViewBindings.findChildViewById(rootView, id);
      if (twitterScreenname == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout; any other root type fails here with a
      // ClassCastException.
      return new TweetForCommentBinding((RelativeLayout) rootView, tweetContent, tweetImage,
          twitterName, twitterScreenname);
    }
    // Reached only through a break, so id still holds the last id tried. For example, if
    // tweet_content is found but tweet_image is not, the message names tweet_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
