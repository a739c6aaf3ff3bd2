/*
 * Binds the report_detail_header_row_item layout, a FrameLayout root with a single required
 * TextView, header. inflate creates the row detached, adds it to a parent only when asked, and
 * hands the root to bind. bind looks up header by id and builds the object, or throws
 * NullPointerException naming the id when it is missing.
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

public final class ReportDetailHeaderRowItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView header;

  private ReportDetailHeaderRowItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDetailHeaderRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDetailHeaderRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root that bind needs; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.report_detail_header_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDetailHeaderRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // Searches only below the root, so the header TextView must be a descendant, not the root
      // itself.
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after header is found; another root type throws
      // ClassCastException here.
      return new ReportDetailHeaderRowItemBinding((FrameLayout) rootView, header);
    }
    // header is the only lookup, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
