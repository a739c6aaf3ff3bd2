/*
 * Binds a layout whose root is a RecyclerView, exposed both through getRoot() and through
 * inboxViewRecyclerView. bind performs only a null check and a cast, with no child lookups.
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

public final class FilterInboxViewViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView inboxViewRecyclerView;

  private FilterInboxViewViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView inboxViewRecyclerView) {
    this.rootView = rootView;
    this.inboxViewRecyclerView = inboxViewRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterInboxViewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterInboxViewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent afterwards only when attachToParent is
    // true, so bind always receives the RecyclerView itself.
    View root = inflater.inflate(R.layout.filter_inbox_view_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterInboxViewViewBinding bind(@NonNull View rootView) {
    // This is the only failure bind reports by message, and the message names the parameter, not a
    // view ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView inboxViewRecyclerView = (RecyclerView) rootView;

    // The same instance fills both fields.
    return new FilterInboxViewViewBinding((RecyclerView) rootView, inboxViewRecyclerView);
  }
}
