/*
 * Gives typed, final references to the views of the filter bottom-sheet layout: a LinearLayout
 * root that holds close and confirm image buttons, a title and a NonSwipeableViewPager. An
 * instance comes either from inflate, which builds
 * R.layout.filter_bottom_sheet_view_pager_fragment and passes its root to bind, or from calling
 * bind on a view already inflated from that layout. bind looks up each child by ID once, so
 * callers never query the views again, and it throws instead of returning a binding with a null
 * field.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.NonSwipeableViewPager;

public final class FilterBottomSheetViewPagerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  private FilterBottomSheetViewPagerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView confirmButton, @NonNull TextView title,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBottomSheetViewPagerFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBottomSheetViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and the view is added below instead, because inflating
    // with true would return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.filter_bottom_sheet_view_pager_fragment, parent, false);
    if (attachToParent) {
      // parent is required only when attachToParent is true; passing null with true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBottomSheetViewPagerFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FilterBottomSheetViewPagerFragmentBinding((LinearLayout) rootView, closeButton,
          confirmButton, title, viewPager);
    }
    // id still holds the ID whose lookup failed, since each break leaves before the next
    // assignment. For example, with close_button present but confirm_button absent, the message
    // names confirm_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
