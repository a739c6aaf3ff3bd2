/*
 * Wraps the twitter_search_body layout. Unlike the other bindings, inflate requires a parent, adds
 * the layout's views straight into it, and then binds against that parent. The parent itself
 * becomes the binding's root. bind finds seven views (two list views with their swipe-refresh
 * containers, plus empty-state views) and returns a binding only when every one is present.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class TwitterSearchBodyBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind accepts whatever view it is given and never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView emptyStateLeaf;

  @NonNull
  public final ListView keywordSearchListView;

  @NonNull
  public final ConstraintLayout messagesListViewEmpty;

  @NonNull
  public final TextView messagesNoData;

  @NonNull
  public final ListView peopleSearchListView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshKeywords;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshPeople;

  private TwitterSearchBodyBinding(@NonNull View rootView, @NonNull ImageView emptyStateLeaf,
      @NonNull ListView keywordSearchListView, @NonNull ConstraintLayout messagesListViewEmpty,
      @NonNull TextView messagesNoData, @NonNull ListView peopleSearchListView,
      @NonNull SwipeRefreshLayout swipeRefreshKeywords,
      @NonNull SwipeRefreshLayout swipeRefreshPeople) {
    this.rootView = rootView;
    this.emptyStateLeaf = emptyStateLeaf;
    this.keywordSearchListView = keywordSearchListView;
    this.messagesListViewEmpty = messagesListViewEmpty;
    this.messagesNoData = messagesNoData;
    this.peopleSearchListView = peopleSearchListView;
    this.swipeRefreshKeywords = swipeRefreshKeywords;
    this.swipeRefreshPeople = swipeRefreshPeople;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwitterSearchBodyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent at runtime; this check fails early with the
    // message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the inflated content to parent
    // and returns parent, so the return value is not needed.
    inflater.inflate(R.layout.twitter_search_body, parent);
    // bind receives the parent, not a separately inflated view. The lookups therefore search
    // everything inside parent, and getRoot later returns that same parent.
    return bind(parent);
  }

  @NonNull
  public static TwitterSearchBodyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The seven ids are tried in declaration order. If empty_state_leaf and
    // keyword_search_list_view resolve but messages_list_view_empty does not, id stays at
    // messages_list_view_empty and the last four lookups are skipped.
    missingId: {
      id = R.id.empty_state_leaf;
      ImageView emptyStateLeaf = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLeaf == null) {
        break missingId;
      }

      id = R.id.keyword_search_list_view;
      ListView keywordSearchListView = ViewBindings.findChildViewById(rootView, id);
      if (keywordSearchListView == null) {
        break missingId;
      }

      id = R.id.messages_list_view_empty;
      ConstraintLayout messagesListViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (messagesListViewEmpty == null) {
        break missingId;
      }

      id = R.id.messages_no_data;
      TextView messagesNoData = ViewBindings.findChildViewById(rootView, id);
      if (messagesNoData == null) {
        break missingId;
      }

      id = R.id.people_search_list_view;
      ListView peopleSearchListView = ViewBindings.findChildViewById(rootView, id);
      if (peopleSearchListView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_keywords;
      SwipeRefreshLayout swipeRefreshKeywords = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshKeywords == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_people;
      SwipeRefreshLayout swipeRefreshPeople = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshPeople == null) {
        break missingId;
      }

      // No cast is applied here, so any view that contains the seven children can serve as the
      // root.
      return new TwitterSearchBodyBinding(rootView, emptyStateLeaf, keywordSearchListView,
          messagesListViewEmpty, messagesNoData, peopleSearchListView, swipeRefreshKeywords,
          swipeRefreshPeople);
    }
    // The id left over from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
