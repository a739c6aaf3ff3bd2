/*
 * Binds the follower_item layout, a LinearLayout root with a user icon image and three text views
 * for bio, counts and name. Both inflate overloads pass the new tree to bind, which resolves the
 * four children by id in a fixed order and stops at the first that is absent. A returned binding
 * therefore holds all four views, none of them null.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class FollowerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView UserIconImageView;

  @NonNull
  public final TextView followerBio;

  @NonNull
  public final TextView followerCounts;

  @NonNull
  public final TextView followerName;

  private FollowerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView UserIconImageView,
      @NonNull TextView followerBio, @NonNull TextView followerCounts,
      @NonNull TextView followerName) {
    this.rootView = rootView;
    this.UserIconImageView = UserIconImageView;
    this.followerBio = followerBio;
    this.followerCounts = followerCounts;
    this.followerName = followerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.follower_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowerItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that is reported.
    int id;
    missingId: {
      id = R.id.UserIconImageView;
      // Lookups run icon, bio, counts, name. If follower_bio and follower_name are both missing,
      // id still holds follower_bio when the block breaks, so that is the name reported.
      ImageView UserIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (UserIconImageView == null) {
        break missingId;
      }

      id = R.id.follower_bio;
      TextView followerBio = ViewBindings.findChildViewById(rootView, id);
      if (followerBio == null) {
        break missingId;
      }

      id = R.id.follower_counts;
      TextView followerCounts = ViewBindings.findChildViewById(rootView, id);
      if (followerCounts == null) {
        break missingId;
      }

      id = R.id.follower_name;
      TextView followerName = ViewBindings.findChildViewById(rootView, id);
      if (followerName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after all four
      // children were found.
      return new FollowerItemBinding((LinearLayout) rootView, UserIconImageView, followerBio,
          followerCounts, followerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
