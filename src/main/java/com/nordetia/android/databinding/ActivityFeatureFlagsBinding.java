/*
 * Holds typed references to the views of the activity_feature_flags layout: a LinearLayout root
 * with a RecyclerView, a status TextView and an included toolbar wrapped in its own
 * ToolbarBinding. Both inflate overloads create the view tree and delegate to bind. bind looks up
 * each child by id and fails at once, naming the first id it cannot find. Callers use getRoot for
 * the whole tree and reach the children through the public fields.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class ActivityFeatureFlagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView featureFlagRecyclerView;

  @NonNull
  public final TextView funhouseStatusTextView;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityFeatureFlagsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView featureFlagRecyclerView, @NonNull TextView funhouseStatusTextView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.featureFlagRecyclerView = featureFlagRecyclerView;
    this.funhouseStatusTextView = funhouseStatusTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeatureFlagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureFlagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can resolve layout params for the root. Attaching
    // is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_feature_flags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureFlagsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When a lookup returns null and breaks out of this
    // block, id still holds the missing view's id, which the code after the block turns into the
    // error message.
    missingId: {
      id = R.id.feature_flag_recycler_view;
      RecyclerView featureFlagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featureFlagRecyclerView == null) {
        break missingId;
      }

      id = R.id.funhouse_status_text_view;
      TextView funhouseStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (funhouseStatusTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityFeatureFlagsBinding((LinearLayout) rootView, featureFlagRecyclerView,
          funhouseStatusTextView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
