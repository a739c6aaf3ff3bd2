/*
 * Binds the feature_flag_item layout, whose RelativeLayout root holds two TextViews for a flag's
 * name and status. Inflating or binding an existing root both end in bind. bind returns a binding
 * only when both children exist, and otherwise throws NullPointerException naming the first one
 * missing.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class FeatureFlagItemBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final TextView featureFlagName;

   @NonNull
   public final TextView featureFlagStatus;

   private FeatureFlagItemBinding(@NonNull RelativeLayout rootView,
       @NonNull TextView featureFlagName, @NonNull TextView featureFlagStatus) {
      this.rootView = rootView;
      this.featureFlagName = featureFlagName;
      this.featureFlagStatus = featureFlagStatus;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FeatureFlagItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FeatureFlagItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching so the returned view is the item root, not the parent. addView
      // then attaches it if asked, which needs a non-null parent.
      View root = inflater.inflate(R.layout.feature_flag_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FeatureFlagItemBinding bind(@NonNull View rootView) {
      int id;
      // id is reassigned before each lookup, so a break leaves it on the missing child. If
      // feature_flag_name is found but feature_flag_status is not, the message names
      // feature_flag_status.
      missingId: {
        id = R.id.feature_flag_name;
        TextView featureFlagName = ViewBindings.findChildViewById(rootView, id);
        if (featureFlagName == null) {
          break missingId;
        }

        id = R.id.feature_flag_status;
        TextView featureFlagStatus = ViewBindings.findChildViewById(rootView, id);
        if (featureFlagStatus == null) {
          break missingId;
        }

        // The RelativeLayout cast runs last, after both children are found.
        return new FeatureFlagItemBinding((RelativeLayout) rootView, featureFlagName,
            featureFlagStatus);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
