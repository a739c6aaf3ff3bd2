/*
 * The digest filter layout's root is itself the RecyclerView, so bind does no child lookup. It
 * checks the root, casts it, and stores the same object as both the root and recyclerView.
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

public final class ReminderFilterDigestFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ReminderFilterDigestFragmentBinding(@NonNull RecyclerView rootView,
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
  public static ReminderFilterDigestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderFilterDigestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the list itself rather than the parent, which bind needs
    // as its root.
    View root = inflater.inflate(R.layout.reminder_filter_digest_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderFilterDigestFragmentBinding bind(@NonNull View rootView) {
    // With no children to search there is no missing-id path, so a null root is the only failure
    // reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's root is not a RecyclerView.
    // recyclerView and rootView are one object, so getRoot and the field return the same view.
    RecyclerView recyclerView = (RecyclerView) rootView;
    return new ReminderFilterDigestFragmentBinding((RecyclerView) rootView, recyclerView);
  }
}
