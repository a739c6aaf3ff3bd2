/*
 * Gives typed access to the four children of the settings switch item layout: the header text, the
 * sub-header text, the divider and the switch. Both inflate overloads end in bind. bind looks up
 * each child by id, casts the root to ConstraintLayout and returns a holder whose fields stay
 * fixed to that one view tree.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class SettingsSwitchItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final View insetDivider;

  @NonNull
  public final TextView subHeaderTextView;

  @NonNull
  public final Switch videoAutoplaySwitch;

  private SettingsSwitchItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTextView, @NonNull View insetDivider,
      @NonNull TextView subHeaderTextView, @NonNull Switch videoAutoplaySwitch) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.insetDivider = insetDivider;
    this.subHeaderTextView = subHeaderTextView;
    this.videoAutoplaySwitch = videoAutoplaySwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSwitchItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSwitchItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent instead of the layout root. So the
    // view is attached by hand below, and bind always gets the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_switch_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSwitchItemViewBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // id tracks the child being looked up, so after a break it names the missing one. For example,
    // if the divider is absent, id is still R.id.inset_divider and the message shows that resource
    // name.
    missingId: {
      id = R.id.header_text_view;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.inset_divider;
      View insetDivider = ViewBindings.findChildViewById(rootView, id);
      if (insetDivider == null) {
        break missingId;
      }

      id = R.id.sub_header_text_view;
      TextView subHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderTextView == null) {
        break missingId;
      }

      id = R.id.video_autoplay_switch;
      Switch videoAutoplaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (videoAutoplaySwitch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all four
      // children were found.
      return new SettingsSwitchItemViewBinding((ConstraintLayout) rootView, headerTextView,
          insetDivider, subHeaderTextView, videoAutoplaySwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
