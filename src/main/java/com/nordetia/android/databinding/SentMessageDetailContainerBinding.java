/*
 * Binds the sent_message_detail_container layout: a fragment container, four stat label and value
 * TextView pairs, a stats container with its progress bar, and an included toolbar that gets its
 * own ToolbarBinding. The inflate overloads create the view tree and hand it to bind. bind
 * resolves the ids in a fixed order and either returns an instance with every field set or throws,
 * naming the first id it could not find. Because every field is final and checked before
 * construction, callers can use them without null checks.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class SentMessageDetailContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView sentMessageDetailFragment;

  @NonNull
  public final TextView sentMessageStat1;

  @NonNull
  public final TextView sentMessageStat1Value;

  @NonNull
  public final TextView sentMessageStat2;

  @NonNull
  public final TextView sentMessageStat2Value;

  @NonNull
  public final TextView sentMessageStat3;

  @NonNull
  public final TextView sentMessageStat3Value;

  @NonNull
  public final TextView sentMessageStat4;

  @NonNull
  public final TextView sentMessageStat4Value;

  @NonNull
  public final LinearLayout sentMessageStatsContainer;

  @NonNull
  public final ProgressBar sentMessageStatsProgress;

  /**
   * Holds a nested binding rather than a view; its root is the view found under
   * R.id.toolbarContainer, and its inner views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarContainer;

  /**
   * Private, so instances come only from bind, after all twelve child references have been
   * resolved.
   */
  private SentMessageDetailContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView sentMessageDetailFragment,
      @NonNull TextView sentMessageStat1, @NonNull TextView sentMessageStat1Value,
      @NonNull TextView sentMessageStat2, @NonNull TextView sentMessageStat2Value,
      @NonNull TextView sentMessageStat3, @NonNull TextView sentMessageStat3Value,
      @NonNull TextView sentMessageStat4, @NonNull TextView sentMessageStat4Value,
      @NonNull LinearLayout sentMessageStatsContainer,
      @NonNull ProgressBar sentMessageStatsProgress, @NonNull ToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.sentMessageDetailFragment = sentMessageDetailFragment;
    this.sentMessageStat1 = sentMessageStat1;
    this.sentMessageStat1Value = sentMessageStat1Value;
    this.sentMessageStat2 = sentMessageStat2;
    this.sentMessageStat2Value = sentMessageStat2Value;
    this.sentMessageStat3 = sentMessageStat3;
    this.sentMessageStat3Value = sentMessageStat3Value;
    this.sentMessageStat4 = sentMessageStat4;
    this.sentMessageStat4Value = sentMessageStat4Value;
    this.sentMessageStatsContainer = sentMessageStatsContainer;
    this.sentMessageStatsProgress = sentMessageStatsProgress;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentMessageDetailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout attributes are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentMessageDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent is passed only for layout params, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sent_message_detail_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentMessageDetailContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before looking it up, so leaving the block by a break keeps the id
    // that failed, and the first missing view in this order is the one reported.
    missingId: {
      id = R.id.sent_message_detail_fragment;
      // findChildViewById is generic, so the local's declared type sets the expected class; a view
      // of another class under this id raises ClassCastException here instead of breaking out.
      FragmentContainerView sentMessageDetailFragment = ViewBindings.findChildViewById(rootView, id);
      if (sentMessageDetailFragment == null) {
        break missingId;
      }

      id = R.id.sent_message_stat1;
      TextView sentMessageStat1 = ViewBindings.findChildViewById(rootView, id);
      if (sentMessageStat1 == null) {
        break missingId;
      }

      id = R.id.sent_message_stat1_value;
      TextView sentMessageStat1Value = ViewBindings.findChildViewById(rootView, id);
      if (sentMessageStat1Value == null) {
        break missingId;
      }

      id = R.id.sent_message_stat2;
      TextView sentMessageStat2 = ViewBindings.findChildViewById(rootView, id);
      if (sentMessageStat2 == null) {
        break missingId;
      }

      id = R.id.sent_message_stat2_value;
      TextView sentMessageStat2Value = ViewBindings.findChildViewById(rootView, id);
      if (sentMessageStat2Value == null) {
        break missingId;
      }

      id = R.id.sent_message_stat3;
      TextView sentMessageStat3 = ViewBindings.findChildViewById(rootView, id);
      if (sentMessageStat3 == null) {
        break missingId;
      }

      id = R.id.sent_message_stat3_value;
      TextView sentMessageStat3Value = ViewBindings.findChildViewById(rootView, id);
      if (sentMessageStat3Value == null) {
        break missingId;
      }

      id = R.id.sent_message_stat4;
      TextView sentMessageStat4 = ViewBindings.findChildViewById(rootView, id);
      if (sentMessageStat4 == null) {
        break missingId;
      }

      id = R.id.sent_message_stat4_value;
      TextView sentMessageStat4Value = ViewBindings.findChildViewById(rootView, id);
      if (sentMessageStat4Value == null) {
        break missingId;
      }

      id = R.id.sent_message_stats_container;
      LinearLayout sentMessageStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sentMessageStatsContainer == null) {
        break missingId;
      }

      id = R.id.sent_message_stats_progress;
      ProgressBar sentMessageStatsProgress = ViewBindings.findChildViewById(rootView, id);
      if (sentMessageStatsProgress == null) {
        break missingId;
      }

      // The include is found as a plain View because only its presence is checked here; this
      // lookup must succeed before ToolbarBinding.bind can be called on it.
      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Exceptions thrown inside ToolbarBinding.bind propagate directly and do not pass through
      // the missingId handling below.
      ToolbarBinding binding_toolbarContainer = ToolbarBinding.bind(toolbarContainer);

      return new SentMessageDetailContainerBinding((LinearLayout) rootView,
          sentMessageDetailFragment, sentMessageStat1, sentMessageStat1Value, sentMessageStat2,
          sentMessageStat2Value, sentMessageStat3, sentMessageStat3Value, sentMessageStat4,
          sentMessageStat4Value, sentMessageStatsContainer, sentMessageStatsProgress,
          binding_toolbarContainer);
    }
    // Reached only through a break; getResourceName turns the int id into package:type/entry form,
    // so if only R.id.sent_message_stats_progress is missing, the message ends in
    // id/sent_message_stats_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
