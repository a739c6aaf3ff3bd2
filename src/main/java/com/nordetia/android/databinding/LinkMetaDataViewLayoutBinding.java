/*
 * Binds the link-preview layout, which is inflated straight into a caller-supplied parent rather
 * than producing a root of its own. inflate adds the layout's content to parent and then runs bind
 * on parent, so the binding's root is that container and the nine child views are found beneath
 * it. bind checks the views in field order and throws a NullPointerException naming the first id
 * it cannot find. There is no overload without a parent, because the content needs a container to
 * land in.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class LinkMetaDataViewLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller passed, not a type fixed
   * by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton actionRemove;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final TextView captionTextView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ProgressBar lookupProgress;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView thumbnail;

  private LinkMetaDataViewLayoutBinding(@NonNull View rootView, @NonNull ImageButton actionRemove,
      @NonNull Barrier barrierEnd, @NonNull Barrier barrierStart, @NonNull TextView captionTextView,
      @NonNull ConstraintLayout contentContainer, @NonNull TextView descriptionTextView,
      @NonNull ProgressBar lookupProgress, @NonNull TextView nameTextView,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.actionRemove = actionRemove;
    this.barrierEnd = barrierEnd;
    this.barrierStart = barrierStart;
    this.captionTextView = captionTextView;
    this.contentContainer = contentContainer;
    this.descriptionTextView = descriptionTextView;
    this.lookupProgress = lookupProgress;
    this.nameTextView = nameTextView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkMetaDataViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null explicitly despite the annotation, since inflating into a missing parent leaves
    // nowhere to place the views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent itself, so no separate
    // addView step follows, unlike the other bindings.
    inflater.inflate(R.layout.link_meta_data_view_layout, parent);
    // bind receives parent, not the inflated content, so the lookups below run against the
    // container the content was added to.
    return bind(parent);
  }

  @NonNull
  public static LinkMetaDataViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The barriers are required like every other view, so a layout lacking barrier_end or
    // barrier_start fails here just as a missing text view would. The first null lookup breaks out
    // with id still holding that view's id.
    missingId: {
      id = R.id.action_remove;
      ImageButton actionRemove = ViewBindings.findChildViewById(rootView, id);
      if (actionRemove == null) {
        break missingId;
      }

      id = R.id.barrier_end;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.barrier_start;
      Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      id = R.id.caption_text_view;
      TextView captionTextView = ViewBindings.findChildViewById(rootView, id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.lookup_progress;
      ProgressBar lookupProgress = ViewBindings.findChildViewById(rootView, id);
      if (lookupProgress == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // No cast is applied to the root, so a container of any View type is accepted.
      return new LinkMetaDataViewLayoutBinding(rootView, actionRemove, barrierEnd, barrierStart,
          captionTextView, contentContainer, descriptionTextView, lookupProgress, nameTextView,
          thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
