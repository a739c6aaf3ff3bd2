/*
 * Wraps the message_detail layout, whose root is a ScrollView, and exposes only that root; inflate
 * builds the tree and bind casts it, with no child views looked up.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;

public final class MessageDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private MessageDetailBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDetailBinding bind(@NonNull View rootView) {
    // Explicit check because no child lookup runs to catch a null root; a cast of null would
    // succeed and store null silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessageDetailBinding((ScrollView) rootView);
  }
}
