/*
 * Binds an options type list layout: a root LinearLayout containing a RecyclerView and a
 * FilterToolbarItemView. inflate builds the tree and passes it to bind, which looks up the list
 * first and then the toolbar. The constructor is private and reached only after both lookups
 * succeed, so a returned binding holds three non-null views.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filter.toolbar.FilterToolbarItemView;

/**
 * Binds the google_my_business_options_type_list_fragment layout, whose root is a LinearLayout, and holds its required children.
 */
public final class GoogleMyBusinessOptionsTypeListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id options_type_list_recycler_view; the binding sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView optionsTypeListRecyclerView;

  @NonNull
  public final FilterToolbarItemView optionsTypeListToolbar;

  private GoogleMyBusinessOptionsTypeListFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView optionsTypeListRecyclerView, @NonNull FilterToolbarItemView optionsTypeListToolbar) {
    this.rootView = rootView;
    this.optionsTypeListRecyclerView = optionsTypeListRecyclerView;
    this.optionsTypeListToolbar = optionsTypeListToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleMyBusinessOptionsTypeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleMyBusinessOptionsTypeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the root passed to bind is the layout's own root even when
    // a parent is given.
    View root = inflater.inflate(R.layout.google_my_business_options_type_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleMyBusinessOptionsTypeListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.options_type_list_recycler_view;
      RecyclerView optionsTypeListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsTypeListRecyclerView == null) {
        break missingId;
      }

      id = R.id.options_type_list_toolbar;
      // Checked second: if the list is also missing, the error names
      // options_type_list_recycler_view instead of this id.
      FilterToolbarItemView optionsTypeListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (optionsTypeListToolbar == null) {
        break missingId;
      }

      // The constructor parameters follow the field order here, list before toolbar, and the two
      // have different types, so a swap would not compile.
      return new GoogleMyBusinessOptionsTypeListFragmentBinding((LinearLayout) rootView, optionsTypeListRecyclerView, optionsTypeListToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
