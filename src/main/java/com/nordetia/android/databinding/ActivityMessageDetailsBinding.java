/*
 * Gathers the ten required views of the message details screen into one object under a
 * LinearLayout root: the comment field, its tag and type labels, the internal comment container,
 * send button, swipe-to-refresh wrapper, tabs, toolbar and pager. Callers get it through inflate,
 * which builds the layout and forwards it to bind, or by calling bind on a tree they already have.
 * bind checks every ID before it builds anything, so a returned instance never holds a null field.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nordetia.android.R;
import com.nordetia.android.legacy.common.views.EditTextWithBackKey;

public final class ActivityMessageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom EditTextWithBackKey, so the view declared under this ID must be that class
   * or a subclass; otherwise assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final EditTextWithBackKey messageDetailsComment;

  @NonNull
  public final TextView messageDetailsCommentExternalTagLabel;

  @NonNull
  public final TextView messageDetailsCommentTagLabel;

  @NonNull
  public final TextView messageDetailsCommentType;

  /**
   * Only the container itself is exposed as a ConstraintLayout; any views inside it that lack
   * their own field here must be found by the caller.
   */
  @NonNull
  public final ConstraintLayout messageDetailsInternalCommentContainer;

  @NonNull
  public final Button messageDetailsSendButton;

  @NonNull
  public final SwipeRefreshLayout messageDetailsSwipeRefreshLayout;

  @NonNull
  public final TabLayout messageDetailsTabs;

  @NonNull
  public final Toolbar messageDetailsToolbar;

  @NonNull
  public final ViewPager2 messageDetailsViewPager;

  private ActivityMessageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithBackKey messageDetailsComment,
      @NonNull TextView messageDetailsCommentExternalTagLabel,
      @NonNull TextView messageDetailsCommentTagLabel, @NonNull TextView messageDetailsCommentType,
      @NonNull ConstraintLayout messageDetailsInternalCommentContainer,
      @NonNull Button messageDetailsSendButton,
      @NonNull SwipeRefreshLayout messageDetailsSwipeRefreshLayout,
      @NonNull TabLayout messageDetailsTabs, @NonNull Toolbar messageDetailsToolbar,
      @NonNull ViewPager2 messageDetailsViewPager) {
    this.rootView = rootView;
    this.messageDetailsComment = messageDetailsComment;
    this.messageDetailsCommentExternalTagLabel = messageDetailsCommentExternalTagLabel;
    this.messageDetailsCommentTagLabel = messageDetailsCommentTagLabel;
    this.messageDetailsCommentType = messageDetailsCommentType;
    this.messageDetailsInternalCommentContainer = messageDetailsInternalCommentContainer;
    this.messageDetailsSendButton = messageDetailsSendButton;
    this.messageDetailsSwipeRefreshLayout = messageDetailsSwipeRefreshLayout;
    this.messageDetailsTabs = messageDetailsTabs;
    this.messageDetailsToolbar = messageDetailsToolbar;
    this.messageDetailsViewPager = messageDetailsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the root gets no layout
    // parameters from a container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the new view instead of the parent, so bind gets this layout's
    // root. Attaching happens just after, which means attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order below and stop at the first failure. If message_details_tabs and
    // message_details_toolbar are both absent, tabs is tested first and is the one reported, and
    // the toolbar and view pager are never searched.
    missingId: {
      id = R.id.message_details_comment;
      // Assigning id before every search is what lets the shared exit path report the right
      // resource; a lookup without its own id assignment would blame the previous view.
      EditTextWithBackKey messageDetailsComment = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailsComment == null) {
        break missingId;
      }

      id = R.id.message_details_comment_external_tag_label;
      TextView messageDetailsCommentExternalTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailsCommentExternalTagLabel == null) {
        break missingId;
      }

      id = R.id.message_details_comment_tag_label;
      TextView messageDetailsCommentTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailsCommentTagLabel == null) {
        break missingId;
      }

      id = R.id.message_details_comment_type;
      TextView messageDetailsCommentType = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailsCommentType == null) {
        break missingId;
      }

      id = R.id.message_details_internal_comment_container;
      ConstraintLayout messageDetailsInternalCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailsInternalCommentContainer == null) {
        break missingId;
      }

      id = R.id.message_details_send_button;
      Button messageDetailsSendButton = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailsSendButton == null) {
        break missingId;
      }

      id = R.id.message_details_swipe_refresh_layout;
      SwipeRefreshLayout messageDetailsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.message_details_tabs;
      TabLayout messageDetailsTabs = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailsTabs == null) {
        break missingId;
      }

      id = R.id.message_details_toolbar;
      Toolbar messageDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.message_details_view_pager;
      ViewPager2 messageDetailsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailsViewPager == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null, which is what keeps every public field
      // non-null. The cast still needs a LinearLayout root, or it throws ClassCastException.
      return new ActivityMessageDetailsBinding((LinearLayout) rootView, messageDetailsComment,
          messageDetailsCommentExternalTagLabel, messageDetailsCommentTagLabel,
          messageDetailsCommentType, messageDetailsInternalCommentContainer,
          messageDetailsSendButton, messageDetailsSwipeRefreshLayout, messageDetailsTabs,
          messageDetailsToolbar, messageDetailsViewPager);
    }
    // Runs only on the failure path. getResourceName turns the integer left in id into its
    // package:type/entry name, such as the one for message_details_send_button, which is then
    // added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
