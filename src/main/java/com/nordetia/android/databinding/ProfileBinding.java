/*
 * Gives typed access to the views of the profile layout so callers avoid repeated ID lookups. Both
 * inflate overloads inflate R.layout.profile and pass its root to bind. bind looks up each
 * required child by ID and calls the private constructor only after every lookup succeeds, so no
 * public field is null once an instance exists. The root must be a LinearLayout because bind casts
 * it. All fields are final, so a binding keeps pointing at the view tree it was built from.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.EntityTextView;

public final class ProfileBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView UserIconImageView;

  @NonNull
  public final TextView customInfluenceText;

  @NonNull
  public final TextView followerCount;

  @NonNull
  public final TextView followingCount;

  @NonNull
  public final View influenceBar;

  @NonNull
  public final FrameLayout influenceContainer;

  @NonNull
  public final ImageView messageDetailNetworkLogo;

  @NonNull
  public final EntityTextView profileDescription;

  @NonNull
  public final LinearLayout profileDescriptionContainer;

  @NonNull
  public final RelativeLayout profileIconContainer;

  @NonNull
  public final TextView profileLocation;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final LinearLayout profileNameContainer;

  @NonNull
  public final TextView profileScreenname;

  @NonNull
  public final TextView profileWebsite;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private ProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView UserIconImageView,
      @NonNull TextView customInfluenceText, @NonNull TextView followerCount,
      @NonNull TextView followingCount, @NonNull View influenceBar,
      @NonNull FrameLayout influenceContainer, @NonNull ImageView messageDetailNetworkLogo,
      @NonNull EntityTextView profileDescription, @NonNull LinearLayout profileDescriptionContainer,
      @NonNull RelativeLayout profileIconContainer, @NonNull TextView profileLocation,
      @NonNull TextView profileName, @NonNull LinearLayout profileNameContainer,
      @NonNull TextView profileScreenname, @NonNull TextView profileWebsite) {
    this.rootView = rootView;
    this.UserIconImageView = UserIconImageView;
    this.customInfluenceText = customInfluenceText;
    this.followerCount = followerCount;
    this.followingCount = followingCount;
    this.influenceBar = influenceBar;
    this.influenceContainer = influenceContainer;
    this.messageDetailNetworkLogo = messageDetailNetworkLogo;
    this.profileDescription = profileDescription;
    this.profileDescriptionContainer = profileDescriptionContainer;
    this.profileIconContainer = profileIconContainer;
    this.profileLocation = profileLocation;
    this.profileName = profileName;
    this.profileNameContainer = profileNameContainer;
    this.profileScreenname = profileScreenname;
    this.profileWebsite = profileWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root's
    // layout_* attributes in the XML are ignored and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false. With true, inflate would return the
    // parent instead of the layout root, and bind would then be handed the wrong view. Passing the
    // parent still lets the inflater build the matching layout params.
    View root = inflater.inflate(R.layout.profile, parent, false);
    // A caller that passes true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so that after a break the error message names the first view
    // that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below; only the path where
    // every lookup succeeds returns from inside it.
    missingId: {
      id = R.id.UserIconImageView;
      // The generic result is cast at this assignment, so a view with this ID but of another type
      // fails here with ClassCastException rather than returning null.
      ImageView UserIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (UserIconImageView == null) {
        break missingId;
      }

      id = R.id.custom_influence_text;
      TextView customInfluenceText = ViewBindings.findChildViewById(rootView, id);
      if (customInfluenceText == null) {
        break missingId;
      }

      id = R.id.follower_count;
      TextView followerCount = ViewBindings.findChildViewById(rootView, id);
      if (followerCount == null) {
        break missingId;
      }

      id = R.id.following_count;
      TextView followingCount = ViewBindings.findChildViewById(rootView, id);
      if (followingCount == null) {
        break missingId;
      }

      id = R.id.influence_bar;
      View influenceBar = ViewBindings.findChildViewById(rootView, id);
      if (influenceBar == null) {
        break missingId;
      }

      id = R.id.influence_container;
      FrameLayout influenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (influenceContainer == null) {
        break missingId;
      }

      id = R.id.messageDetailNetworkLogo;
      ImageView messageDetailNetworkLogo = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailNetworkLogo == null) {
        break missingId;
      }

      id = R.id.profileDescription;
      EntityTextView profileDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileDescription == null) {
        break missingId;
      }

      id = R.id.profileDescriptionContainer;
      LinearLayout profileDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.profileIconContainer;
      RelativeLayout profileIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileIconContainer == null) {
        break missingId;
      }

      id = R.id.profile_location;
      TextView profileLocation = ViewBindings.findChildViewById(rootView, id);
      if (profileLocation == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profileNameContainer;
      LinearLayout profileNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileNameContainer == null) {
        break missingId;
      }

      id = R.id.profileScreenname;
      TextView profileScreenname = ViewBindings.findChildViewById(rootView, id);
      if (profileScreenname == null) {
        break missingId;
      }

      id = R.id.profile_website;
      TextView profileWebsite = ViewBindings.findChildViewById(rootView, id);
      if (profileWebsite == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ProfileBinding((LinearLayout) rootView, UserIconImageView, customInfluenceText,
          followerCount, followingCount, influenceBar, influenceContainer, messageDetailNetworkLogo,
          profileDescription, profileDescriptionContainer, profileIconContainer, profileLocation,
          profileName, profileNameContainer, profileScreenname, profileWebsite);
    }
    // Turns the numeric ID into its "package:type/entry" resource name. For example, if
    // follower_count is missing, the message ends in ":id/follower_count".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a resource or state exception, so
    // callers must catch that type to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
