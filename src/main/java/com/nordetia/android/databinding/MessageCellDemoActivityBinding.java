/*
 * Wraps the message_cell_demo_activity layout, whose root is a RecyclerView exposed both through
 * getRoot and as recyclerView. bind does no child lookup, only a null check and a cast.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;

public final class MessageCellDemoActivityBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private MessageCellDemoActivityBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCellDemoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCellDemoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView attaches the root when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.message_cell_demo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCellDemoActivityBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this check is the only thing that stops a null root from reaching
    // the @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-RecyclerView root throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new MessageCellDemoActivityBinding((RecyclerView) rootView, recyclerView);
  }
}
