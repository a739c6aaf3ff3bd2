/*
 * Gives typed access to the fragment_compose_feed layout, a LinearLayout root holding a compose
 * edit text, a link metadata view, a post-for-comment view, a scrollable media view and a
 * suggestion view. Both inflate overloads create the tree and delegate to bind, which requires all
 * five children and resolves them by id one at a time. The first missing id ends the lookup and is
 * reported by resource name. Only when all five are found is the binding constructed.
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

import com.nordetia.android.R;
import com.nordetia.android.legacy.compose.mention.view.ComposeEditText;
import com.nordetia.android.legacy.compose.view.SuggestionView;
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.ScrollableMediaView;
import com.nordetia.android.legacy.publishing.view.LinkMetaDataView;
import com.nordetia.android.legacy.views.PostForComment;

public final class FragmentComposeFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeEditText composeEditText;

  @NonNull
  public final LinkMetaDataView linkMetaDataView;

  @NonNull
  public final PostForComment postForComment;

  @NonNull
  public final ScrollableMediaView scrollableMediaView;

  @NonNull
  public final SuggestionView suggestion;

  private FragmentComposeFeedBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeEditText composeEditText, @NonNull LinkMetaDataView linkMetaDataView,
      @NonNull PostForComment postForComment,
      @NonNull ScrollableMediaView scrollableMediaView, @NonNull SuggestionView suggestion) {
    this.rootView = rootView;
    this.composeEditText = composeEditText;
    this.linkMetaDataView = linkMetaDataView;
    this.postForComment = postForComment;
    this.scrollableMediaView = scrollableMediaView;
    this.suggestion = suggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComposeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComposeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params but never attached by the
    // inflater. addView below attaches it only on request and fails if the parent is null.
    View root = inflater.inflate(R.layout.fragment_compose_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComposeFeedBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that is reported.
    int id;
    missingId: {
      id = R.id.compose_edit_text;
      // findChildViewById is generic, so the target type comes from this declaration; a view with
      // this id but another class fails with ClassCastException rather than returning null.
      ComposeEditText composeEditText = ViewBindings.findChildViewById(rootView, id);
      if (composeEditText == null) {
        break missingId;
      }

      // Lookups follow this order, so with compose_edit_text present and both link_meta_data_view
      // and suggestion missing, link_meta_data_view is the one named.
      id = R.id.link_meta_data_view;
      LinkMetaDataView linkMetaDataView = ViewBindings.findChildViewById(rootView, id);
      if (linkMetaDataView == null) {
        break missingId;
      }

      id = R.id.post_for_comment;
      PostForComment postForComment = ViewBindings.findChildViewById(rootView, id);
      if (postForComment == null) {
        break missingId;
      }

      id = R.id.scrollable_media_view;
      ScrollableMediaView scrollableMediaView = ViewBindings.findChildViewById(rootView, id);
      if (scrollableMediaView == null) {
        break missingId;
      }

      id = R.id.suggestion;
      SuggestionView suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout shows up only once all five
      // children exist.
      return new FragmentComposeFeedBinding((LinearLayout) rootView, composeEditText,
          linkMetaDataView, postForComment, scrollableMediaView, suggestion);
    }
    // getResourceName gives the id's full package:type/entry name, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
