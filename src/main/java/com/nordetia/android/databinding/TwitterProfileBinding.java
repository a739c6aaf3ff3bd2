/*
 * Wraps the twitter_profile layout, whose FrameLayout root holds thirteen required child views:
 * images, count and label texts, a follower LinearLayout, and name, username, description,
 * location and website texts. Callers inflate through either overload or pass an existing view to
 * bind. bind resolves the ids one by one in a fixed order and constructs the binding only when all
 * thirteen are present, so every public field is non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class TwitterProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView followerCount;

  @NonNull
  public final LinearLayout followerLayout;

  @NonNull
  public final TextView followersText;

  @NonNull
  public final TextView followingCount;

  @NonNull
  public final TextView followingText;

  @NonNull
  public final TextView profileDescription;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView profileTwitterBird;

  @NonNull
  public final TextView twitterName;

  @NonNull
  public final TextView twitterUsername;

  @NonNull
  public final TextView userLocation;

  @NonNull
  public final TextView userWebsite;

  /**
   * Private, so instances come only from bind, which hands over all thirteen views after checking
   * each for null.
   */
  private TwitterProfileBinding(@NonNull FrameLayout rootView, @NonNull ImageView bannerImage,
      @NonNull TextView followerCount, @NonNull LinearLayout followerLayout,
      @NonNull TextView followersText, @NonNull TextView followingCount,
      @NonNull TextView followingText, @NonNull TextView profileDescription,
      @NonNull ImageView profileImage, @NonNull ImageView profileTwitterBird,
      @NonNull TextView twitterName, @NonNull TextView twitterUsername,
      @NonNull TextView userLocation, @NonNull TextView userWebsite) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.followerCount = followerCount;
    this.followerLayout = followerLayout;
    this.followersText = followersText;
    this.followingCount = followingCount;
    this.followingText = followingText;
    this.profileDescription = profileDescription;
    this.profileImage = profileImage;
    this.profileTwitterBird = profileTwitterBird;
    this.twitterName = twitterName;
    this.twitterUsername = twitterUsername;
    this.userLocation = userLocation;
    this.userWebsite = userWebsite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwitterProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwitterProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the layout params while
    // the returned view is still the profile root.
    View root = inflater.inflate(R.layout.twitter_profile, parent, false);
    // Setting attachToParent with a null parent fails at addView, so a parent is required whenever
    // this flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwitterProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Thirteen lookups run in the order the fields are declared. For example, if banner_image
    // through profile_description all resolve but profile_image is missing, seven lookups succeed
    // and the eighth breaks out with id set to profile_image. The remaining five are never tried.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.follower_count;
      TextView followerCount = ViewBindings.findChildViewById(rootView, id);
      if (followerCount == null) {
        break missingId;
      }

      id = R.id.follower_layout;
      LinearLayout followerLayout = ViewBindings.findChildViewById(rootView, id);
      if (followerLayout == null) {
        break missingId;
      }

      id = R.id.followers_text;
      TextView followersText = ViewBindings.findChildViewById(rootView, id);
      if (followersText == null) {
        break missingId;
      }

      id = R.id.following_count;
      TextView followingCount = ViewBindings.findChildViewById(rootView, id);
      if (followingCount == null) {
        break missingId;
      }

      id = R.id.following_text;
      TextView followingText = ViewBindings.findChildViewById(rootView, id);
      if (followingText == null) {
        break missingId;
      }

      id = R.id.profile_description;
      TextView profileDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileDescription == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_twitter_bird;
      ImageView profileTwitterBird = ViewBindings.findChildViewById(rootView, id);
      if (profileTwitterBird == null) {
        break missingId;
      }

      id = R.id.twitter_name;
      TextView twitterName = ViewBindings.findChildViewById(rootView, id);
      if (twitterName == null) {
        break missingId;
      }

      id = R.id.twitter_username;
      TextView twitterUsername = ViewBindings.findChildViewById(rootView, id);
      if (twitterUsername == null) {
        break missingId;
      }

      id = R.id.user_location;
      TextView userLocation = ViewBindings.findChildViewById(rootView, id);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.user_website;
      TextView userWebsite = ViewBindings.findChildViewById(rootView, id);
      if (userWebsite == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; a different root type throws a ClassCastException here
      // instead of the missing-view error.
      return new TwitterProfileBinding((FrameLayout) rootView, bannerImage, followerCount,
          followerLayout, followersText, followingCount, followingText, profileDescription,
          profileImage, profileTwitterBird, twitterName, twitterUsername, userLocation,
          userWebsite);
    }
    // Only the first missing view is named, even if several later ids would also have failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
