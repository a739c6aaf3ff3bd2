/*
 * Binds the compose_header_network layout, whose ConstraintLayout root holds an indicator image
 * and a RecyclerView of networks. The inflate methods inflate the layout and hand it to bind,
 * which looks up both children and either returns the binding or throws naming the missing ID.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

@SuppressWarnings("javadoc")
public final class ComposeHeaderNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final RecyclerView networksRecyclerView;

  private ComposeHeaderNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView indicator, @NonNull RecyclerView networksRecyclerView) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.networksRecyclerView = networksRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeHeaderNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeHeaderNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. parent must be non-null
    // when attachToParent is true, because the root is then added with parent.addView.
    View root = inflater.inflate(R.layout.compose_header_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeHeaderNetworkBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id set to the missing view. indicator is
    // checked first, so it is the one reported if both are absent.
    missingId: {
      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.networks_recycler_view;
      RecyclerView networksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (networksRecyclerView == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // only after both children were found.
      return new ComposeHeaderNetworkBinding((ConstraintLayout) rootView, indicator,
          networksRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
