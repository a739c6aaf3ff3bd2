/*
 * Binds the compose_header_network_item layout: a FrameLayout root wrapping a single Material Chip
 * with the network ID. The inflate methods inflate without attaching, optionally add the root to
 * parent, and pass it to bind, which throws a NullPointerException naming network when the chip is
 * absent.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.nordetia.android.R;

@SuppressWarnings("javadoc")
public final class ComposeHeaderNetworkItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chip network;

  private ComposeHeaderNetworkItemBinding(@NonNull FrameLayout rootView, @NonNull Chip network) {
    this.rootView = rootView;
    this.network = network;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeHeaderNetworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeHeaderNetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.compose_header_network_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeHeaderNetworkItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.network;
      Chip network = ViewBindings.findChildViewById(rootView, id);
      if (network == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after the chip is found; a root of another type throws
      // ClassCastException.
      return new ComposeHeaderNetworkItemBinding((FrameLayout) rootView, network);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
