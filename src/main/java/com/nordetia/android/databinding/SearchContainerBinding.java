/*
 * Gives typed access to the search_container layout: a frame for content, a progress bar of the
 * project's own type, a tab layout and two tab items. bind finds each of the five children by id
 * in a fixed order and builds the binding only if all are present. The root constraint layout is
 * cast last. A missing child throws a NullPointerException naming its id, so a returned binding
 * never holds null fields.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.nordetia.android.R;
import com.nordetia.android.legacy.views.SproutProgressBar;

public final class SearchContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * The view under this id must be a SproutProgressBar; any other view type makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final SproutProgressBar progressBar;

  @NonNull
  public final TabItem tabKeywords;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem tabPeople;

  private SearchContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mainContainer, @NonNull SproutProgressBar progressBar,
      @NonNull TabItem tabKeywords, @NonNull TabLayout tabLayout, @NonNull TabItem tabPeople) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
    this.tabKeywords = tabKeywords;
    this.tabLayout = tabLayout;
    this.tabPeople = tabPeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with parent only supplying layout parameters. A true
    // attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.search_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the view that was missing, and the
    // first absent one in this order is reported.
    missingId: {
      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      SproutProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tab_keywords;
      TabItem tabKeywords = ViewBindings.findChildViewById(rootView, id);
      if (tabKeywords == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_people;
      TabItem tabPeople = ViewBindings.findChildViewById(rootView, id);
      if (tabPeople == null) {
        break missingId;
      }

      return new SearchContainerBinding((ConstraintLayout) rootView, mainContainer, progressBar,
          tabKeywords, tabLayout, tabPeople);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
