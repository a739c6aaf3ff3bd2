/*
 * Binds the reminder story layout, whose content is a single RecyclerView that is both the root
 * and the mediaView field. inflate builds R.layout.fragment_reminder_story and passes it to bind,
 * which does no id lookups.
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

public final class FragmentReminderStoryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView mediaView;

  private FragmentReminderStoryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView mediaView) {
    this.rootView = rootView;
    this.mediaView = mediaView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reminder_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderStoryBinding bind(@NonNull View rootView) {
    // With no child lookup to fail on, a null root is caught explicitly here; the message is the
    // bare word rootView rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mediaView and the root are the same object; a root that is not a RecyclerView throws
    // ClassCastException.
    RecyclerView mediaView = (RecyclerView) rootView;

    return new FragmentReminderStoryBinding((RecyclerView) rootView, mediaView);
  }
}
