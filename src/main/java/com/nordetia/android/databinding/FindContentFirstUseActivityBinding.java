/*
 * Holds the views of the find_content_first_use_activity layout: its root LinearLayout, a
 * FilledButtonView and a ViewPager2. inflate builds the tree and passes it to bind, which finds
 * both children by id; the private constructor only stores what bind has already checked. The
 * fields are final, so a binding stays tied to the tree it came from, and inflating again needs a
 * new binding.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filledbutton.FilledButtonView;

/**
 * Binds the find_content_first_use_activity layout, whose root is a LinearLayout, and holds its required children.
 */
public final class FindContentFirstUseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilledButtonView ctaButton;

  @NonNull
  public final ViewPager2 viewPager;

  private FindContentFirstUseActivityBinding(@NonNull LinearLayout rootView, @NonNull FilledButtonView ctaButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindContentFirstUseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the root no parent-derived layout params and leaves it
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindContentFirstUseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_content_first_use_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindContentFirstUseActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.cta_button;
      FilledButtonView ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // This lookup runs only after cta_button was found, so if both children are missing the
      // exception names cta_button, not view_pager.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is not matched against any id here; any LinearLayout root is accepted.
      return new FindContentFirstUseActivityBinding((LinearLayout) rootView, ctaButton, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
