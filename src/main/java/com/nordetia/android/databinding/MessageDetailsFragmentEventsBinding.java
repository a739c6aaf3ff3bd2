/*
 * Binds the message_details_fragment_events layout, whose root is itself a RecyclerView; bind
 * checks for null and casts, with no child lookups.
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

public final class MessageDetailsFragmentEventsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as the root: bind assigns the cast root to this field, so it and getRoot return
   * one RecyclerView.
   */
  @NonNull
  public final RecyclerView messageDetailsEventRecyclerView;

  private MessageDetailsFragmentEventsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView messageDetailsEventRecyclerView) {
    this.rootView = rootView;
    this.messageDetailsEventRecyclerView = messageDetailsEventRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDetailsFragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDetailsFragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_details_fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDetailsFragmentEventsBinding bind(@NonNull View rootView) {
    // The only check before the cast, since no child lookup runs; a root of another type fails at
    // the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView messageDetailsEventRecyclerView = (RecyclerView) rootView;

    return new MessageDetailsFragmentEventsBinding((RecyclerView) rootView,
        messageDetailsEventRecyclerView);
  }
}
