/*
 * Wraps the twitter_list_item layout: a RelativeLayout row holding an icon image, a checkbox, a
 * progress bar and a name text. bind looks up the four ids in that order and returns a binding
 * only when each is found, so callers can use the public fields without null checks. Both inflate
 * overloads also go through bind.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class TwitterListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field keeps the exact spelling of its view id, ProfileIcon, so unlike the other fields it
   * starts with an upper-case letter.
   */
  @NonNull
  public final ImageView ProfileIcon;

  @NonNull
  public final CheckBox twitterListCheckbox;

  @NonNull
  public final ProgressBar twitterListCheckboxProgress;

  @NonNull
  public final TextView twitterListName;

  private TwitterListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ProfileIcon, @NonNull CheckBox twitterListCheckbox,
      @NonNull ProgressBar twitterListCheckboxProgress, @NonNull TextView twitterListName) {
    this.rootView = rootView;
    this.ProfileIcon = ProfileIcon;
    this.twitterListCheckbox = twitterListCheckbox;
    this.twitterListCheckboxProgress = twitterListCheckboxProgress;
    this.twitterListName = twitterListName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwitterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwitterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the optional addView below is what
    // attaches the row.
    View root = inflater.inflate(R.layout.twitter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwitterListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order is icon, checkbox, progress bar, name. If the icon and checkbox resolve but the
    // progress bar does not, id is left at twitter_list_checkbox_progress and the name is never
    // looked up.
    missingId: {
      id = R.id.ProfileIcon;
      ImageView ProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ProfileIcon == null) {
        break missingId;
      }

      id = R.id.twitter_list_checkbox;
      CheckBox twitterListCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (twitterListCheckbox == null) {
        break missingId;
      }

      id = R.id.twitter_list_checkbox_progress;
      ProgressBar twitterListCheckboxProgress = ViewBindings.findChildViewById(rootView, id);
      if (twitterListCheckboxProgress == null) {
        break missingId;
      }

      id = R.id.twitter_list_name;
      TextView twitterListName = ViewBindings.findChildViewById(rootView, id);
      if (twitterListName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new TwitterListItemBinding((RelativeLayout) rootView, ProfileIcon, twitterListCheckbox,
          twitterListCheckboxProgress, twitterListName);
    }
    // The message carries the resource name of the first id that failed, not its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
