/*
 * Binds a layout with a root LinearLayout and a single RecyclerView. inflate builds the tree and
 * hands it to bind, which finds the list by id and returns a binding or throws. Only bind calls
 * the constructor, so a returned binding always has a non-null list.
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

/**
 * Binds the find_content_first_use_customize_categories_fragment layout, whose root is a LinearLayout, and holds its required children.
 */
public final class FindContentFirstUseCustomizeCategoriesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding exposes the list and nothing more; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FindContentFirstUseCustomizeCategoriesFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindContentFirstUseCustomizeCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindContentFirstUseCustomizeCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here by addView rather than by the inflater, so bind always receives the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.find_content_first_use_customize_categories_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindContentFirstUseCustomizeCategoriesFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // With one required child, reaching this line means recycler_view was found; when it is
      // missing, the error always names recycler_view.
      return new FindContentFirstUseCustomizeCategoriesFragmentBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
