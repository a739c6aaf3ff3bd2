/*
 * Binds the onboarding_all_set_view layout, whose ScrollView root holds a LinearLayout, an image,
 * a title and two OutlineButton controls. The inflate methods create the tree and pass its root to
 * bind. bind looks up each of the five children and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first one missing.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.components.OutlineButton;

public final class OnboardingAllSetViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout allSetView;

  @NonNull
  public final OutlineButton composeMessageButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final OutlineButton viewMyInboxButton;

  /**
   * Only bind calls this, after all five lookups succeed.
   */
  private OnboardingAllSetViewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout allSetView, @NonNull OutlineButton composeMessageButton,
      @NonNull ImageView image, @NonNull TextView title, @NonNull OutlineButton viewMyInboxButton) {
    this.rootView = rootView;
    this.allSetView = allSetView;
    this.composeMessageButton = composeMessageButton;
    this.image = image;
    this.title = title;
    this.viewMyInboxButton = viewMyInboxButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingAllSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingAllSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching happens below only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.onboarding_all_set_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingAllSetViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.all_set_view;
      LinearLayout allSetView = ViewBindings.findChildViewById(rootView, id);
      if (allSetView == null) {
        break missingId;
      }

      id = R.id.compose_message_button;
      // The lookup is generic, so the OutlineButton cast happens at this assignment, and a plain
      // view with this id throws ClassCastException.
      OutlineButton composeMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (composeMessageButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      // R.id.title is also looked up by OnboardingNotificationsViewBinding. Lookups are confined
      // to the given root, so the same id in two layouts does not clash.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_my_inbox_button;
      OutlineButton viewMyInboxButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMyInboxButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new OnboardingAllSetViewBinding((ScrollView) rootView, allSetView,
          composeMessageButton, image, title, viewMyInboxButton);
    }
    // Resolves the id left by the failed step, such as view_my_inbox_button when only that button
    // is absent, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
