/*
 * Inflates or wraps the x_list layout, whose LinearLayout root holds a ProgressBar, a Toolbar and
 * a ListView, and exposes them as typed fields. Both inflate overloads end in bind. bind finds the
 * three children by id, throws a NullPointerException naming the first one absent, and otherwise
 * builds the instance through the private constructor.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class XListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar emptyXList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ListView xListView;

  private XListBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar emptyXList,
      @NonNull Toolbar toolbar, @NonNull ListView xListView) {
    this.rootView = rootView;
    this.emptyXList = emptyXList;
    this.toolbar = toolbar;
    this.xListView = xListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the inflated view is returned; it is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.x_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Checks empty_x_list, then toolbar, then x_list_view, and reports only the first one missing.
    missingId: {
      id = R.id.empty_x_list;
      ProgressBar emptyXList = ViewBindings.findChildViewById(rootView, id);
      if (emptyXList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.x_list_view;
      ListView xListView = ViewBindings.findChildViewById(rootView, id);
      if (xListView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new XListBinding((LinearLayout) rootView, emptyXList, toolbar, xListView);
    }
    // Turns the unresolved id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
