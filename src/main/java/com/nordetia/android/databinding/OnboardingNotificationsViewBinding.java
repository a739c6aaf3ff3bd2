/*
 * Binds the onboarding_notifications_view layout, whose ScrollView root contains a
 * ConstraintLayout. That layout holds two groups of views, one named for approval and one for the
 * inbox, plus two notification switches with their texts, a title and a FlatButton. The inflate
 * methods create the view tree and hand its root to bind. bind checks all seventeen required
 * children in alphabetical order of their ids and builds the binding only when every one is found.
 * Reading or changing the switch states is left to the code that holds the binding.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.components.FlatButton;

public final class OnboardingNotificationsViewBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * approvalDivider, approvalIcon, approvalSummary, approvalSwitch and approvalTitle form the
   * approval group, each required by bind.
   */
  @NonNull
  public final View approvalDivider;

  @NonNull
  public final ImageView approvalIcon;

  @NonNull
  public final TextView approvalSummary;

  @NonNull
  public final Switch approvalSwitch;

  @NonNull
  public final TextView approvalTitle;

  /**
   * inboxIcon, inboxPublicDivider, inboxSummary, inboxTitle and inboxTitleDivider form the inbox
   * group, and none of them is optional.
   */
  @NonNull
  public final ImageView inboxIcon;

  @NonNull
  public final View inboxPublicDivider;

  @NonNull
  public final TextView inboxSummary;

  @NonNull
  public final TextView inboxTitle;

  @NonNull
  public final View inboxTitleDivider;

  @NonNull
  public final FlatButton notificationsCallToAction;

  @NonNull
  public final ConstraintLayout notificationsView;

  /**
   * The private and public switches are android.widget.Switch instances. Each is paired with its
   * own TextView rather than using the switch's own text.
   */
  @NonNull
  public final Switch privateNotificationsSwitch;

  @NonNull
  public final TextView privateNotificationsText;

  @NonNull
  public final Switch publicNotificationsSwitch;

  @NonNull
  public final TextView publicNotificationsText;

  @NonNull
  public final TextView title;

  /**
   * Takes the seventeen children in the same alphabetical order bind uses. Because many parameters
   * share a type, swapped arguments would compile but wire the wrong views.
   */
  private OnboardingNotificationsViewBinding(@NonNull ScrollView rootView,
      @NonNull View approvalDivider, @NonNull ImageView approvalIcon,
      @NonNull TextView approvalSummary, @NonNull Switch approvalSwitch,
      @NonNull TextView approvalTitle, @NonNull ImageView inboxIcon,
      @NonNull View inboxPublicDivider, @NonNull TextView inboxSummary,
      @NonNull TextView inboxTitle, @NonNull View inboxTitleDivider,
      @NonNull FlatButton notificationsCallToAction,
      @NonNull ConstraintLayout notificationsView, @NonNull Switch privateNotificationsSwitch,
      @NonNull TextView privateNotificationsText, @NonNull Switch publicNotificationsSwitch,
      @NonNull TextView publicNotificationsText, @NonNull TextView title) {
    this.rootView = rootView;
    this.approvalDivider = approvalDivider;
    this.approvalIcon = approvalIcon;
    this.approvalSummary = approvalSummary;
    this.approvalSwitch = approvalSwitch;
    this.approvalTitle = approvalTitle;
    this.inboxIcon = inboxIcon;
    this.inboxPublicDivider = inboxPublicDivider;
    this.inboxSummary = inboxSummary;
    this.inboxTitle = inboxTitle;
    this.inboxTitleDivider = inboxTitleDivider;
    this.notificationsCallToAction = notificationsCallToAction;
    this.notificationsView = notificationsView;
    this.privateNotificationsSwitch = privateNotificationsSwitch;
    this.privateNotificationsText = privateNotificationsText;
    this.publicNotificationsSwitch = publicNotificationsSwitch;
    this.publicNotificationsText = publicNotificationsText;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingNotificationsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingNotificationsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so attachToParent true with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.onboarding_notifications_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingNotificationsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the alphabetical order of the ids, so the first missing id alphabetically is
    // the one reported and the later ones are never searched.
    missingId: {
      id = R.id.approval_divider;
      View approvalDivider = ViewBindings.findChildViewById(rootView, id);
      if (approvalDivider == null) {
        break missingId;
      }

      id = R.id.approval_icon;
      ImageView approvalIcon = ViewBindings.findChildViewById(rootView, id);
      if (approvalIcon == null) {
        break missingId;
      }

      id = R.id.approval_summary;
      TextView approvalSummary = ViewBindings.findChildViewById(rootView, id);
      if (approvalSummary == null) {
        break missingId;
      }

      id = R.id.approval_switch;
      // The Switch cast happens at this assignment because the lookup is generic. A view with this
      // id but another class throws ClassCastException.
      Switch approvalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (approvalSwitch == null) {
        break missingId;
      }

      id = R.id.approval_title;
      TextView approvalTitle = ViewBindings.findChildViewById(rootView, id);
      if (approvalTitle == null) {
        break missingId;
      }

      id = R.id.inbox_icon;
      ImageView inboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (inboxIcon == null) {
        break missingId;
      }

      id = R.id.inbox_public_divider;
      View inboxPublicDivider = ViewBindings.findChildViewById(rootView, id);
      if (inboxPublicDivider == null) {
        break missingId;
      }

      id = R.id.inbox_summary;
      TextView inboxSummary = ViewBindings.findChildViewById(rootView, id);
      if (inboxSummary == null) {
        break missingId;
      }

      id = R.id.inbox_title;
      TextView inboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (inboxTitle == null) {
        break missingId;
      }

      id = R.id.inbox_title_divider;
      View inboxTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (inboxTitleDivider == null) {
        break missingId;
      }

      id = R.id.notifications_call_to_action;
      // FlatButton comes from the legacy components package, and the layout must declare exactly
      // that class, or a subclass, under this id.
      FlatButton notificationsCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCallToAction == null) {
        break missingId;
      }

      id = R.id.notifications_view;
      // This ConstraintLayout is a descendant of the root. It is found like any other child and is
      // not used as the lookup root.
      ConstraintLayout notificationsView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsView == null) {
        break missingId;
      }

      id = R.id.private_notifications_switch;
      Switch privateNotificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (privateNotificationsSwitch == null) {
        break missingId;
      }

      id = R.id.private_notifications_text;
      TextView privateNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (privateNotificationsText == null) {
        break missingId;
      }

      id = R.id.public_notifications_switch;
      Switch publicNotificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (publicNotificationsSwitch == null) {
        break missingId;
      }

      id = R.id.public_notifications_text;
      TextView publicNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (publicNotificationsText == null) {
        break missingId;
      }

      id = R.id.title;
      // Example: if only the title is absent, all sixteen earlier lookups pass, this one breaks
      // out, and the message names title.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ScrollView, even when all seventeen
      // children were found.
      return new OnboardingNotificationsViewBinding((ScrollView) rootView, approvalDivider,
          approvalIcon, approvalSummary, approvalSwitch, approvalTitle, inboxIcon,
          inboxPublicDivider, inboxSummary, inboxTitle, inboxTitleDivider,
          notificationsCallToAction, notificationsView, privateNotificationsSwitch,
          privateNotificationsText, publicNotificationsSwitch, publicNotificationsText, title);
    }
    // Maps the id left by the failed step to its resource name, of the form package:id/entry, and
    // puts it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
