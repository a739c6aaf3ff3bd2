/*
 * Binds the settings_help_activity layout to its AppCompat toolbar and six TextView entries under
 * a LinearLayout root, so the screen can fill them and attach handlers without repeated id
 * lookups. The inflate overloads build the view tree, and bind resolves every id in a fixed order
 * before the private constructor stores them. If any view is missing, bind throws instead of
 * returning a partly filled binding.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class SettingsHelpActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callUsView;

  @NonNull
  public final TextView emailUsView;

  @NonNull
  public final TextView helpCenterView;

  @NonNull
  public final TextView privacyPolicyView;

  @NonNull
  public final TextView productUpdatesView;

  @NonNull
  public final TextView sproutBlogView;

  /**
   * The AppCompat Toolbar class; a layout that declares the platform toolbar under this id makes
   * the lookup throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only from bind, so all seven child fields are non-null once an instance exists.
   */
  private SettingsHelpActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callUsView, @NonNull TextView emailUsView,
      @NonNull TextView helpCenterView, @NonNull TextView privacyPolicyView,
      @NonNull TextView productUpdatesView, @NonNull TextView sproutBlogView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.callUsView = callUsView;
    this.emailUsView = emailUsView;
    this.helpCenterView = helpCenterView;
    this.privacyPolicyView = privacyPolicyView;
    this.productUpdatesView = productUpdatesView;
    this.sproutBlogView = sproutBlogView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsHelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsHelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, not by the inflater; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_help_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsHelpActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break reports the first missing one in this order; if
    // only privacy_policy_view is absent, the message ends in id/privacy_policy_view.
    missingId: {
      id = R.id.call_us_view;
      TextView callUsView = ViewBindings.findChildViewById(rootView, id);
      if (callUsView == null) {
        break missingId;
      }

      id = R.id.email_us_view;
      TextView emailUsView = ViewBindings.findChildViewById(rootView, id);
      if (emailUsView == null) {
        break missingId;
      }

      id = R.id.help_center_view;
      TextView helpCenterView = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterView == null) {
        break missingId;
      }

      id = R.id.privacy_policy_view;
      TextView privacyPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyView == null) {
        break missingId;
      }

      id = R.id.product_updates_view;
      TextView productUpdatesView = ViewBindings.findChildViewById(rootView, id);
      if (productUpdatesView == null) {
        break missingId;
      }

      id = R.id.sprout_blog_view;
      TextView sproutBlogView = ViewBindings.findChildViewById(rootView, id);
      if (sproutBlogView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SettingsHelpActivityBinding((LinearLayout) rootView, callUsView, emailUsView,
          helpCenterView, privacyPolicyView, productUpdatesView, sproutBlogView, toolbar);
    }
    // getResourceName gives the package:type/entry name of the stored id, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
