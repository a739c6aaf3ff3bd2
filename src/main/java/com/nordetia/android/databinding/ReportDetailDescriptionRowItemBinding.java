/*
 * Binds the report_detail_description_row_item layout, a FrameLayout root with one required
 * TextView, summary. inflate creates the row detached, optionally adds it to a parent, and passes
 * the root to bind. bind finds summary by id and builds the object, or throws NullPointerException
 * naming the missing id.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class ReportDetailDescriptionRowItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView summary;

  private ReportDetailDescriptionRowItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView summary) {
    this.rootView = rootView;
    this.summary = summary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDetailDescriptionRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDetailDescriptionRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row root itself is returned for bind; attaching happens
    // through addView only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.report_detail_description_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDetailDescriptionRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.summary;
      // Only the root's descendants are searched, so a root that itself carries the summary id
      // would not satisfy this lookup.
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here; a different root type throws ClassCastException
      // rather than the missing-view exception.
      return new ReportDetailDescriptionRowItemBinding((FrameLayout) rootView, summary);
    }
    // Reached only when summary is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
