/*
 * Binds the copy_expand_text_layout layout: a ConstraintLayout root with a header, an
 * ExpandableTextView for the content, a copy button, a top divider and a view-more label. The
 * inflate methods produce the root and pass it to bind, which looks up all five children in a
 * fixed order. It either builds the binding or throws a NullPointerException naming the first
 * child not found.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.expandabletext.ExpandableTextView;

@SuppressWarnings("javadoc")
public final class CopyExpandTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView copyExpandContent;

  @NonNull
  public final TextView copyExpandHeader;

  @NonNull
  public final ImageButton copyExpandableTextButton;

  /**
   * Typed as a plain View, so any view class with the dividerTop ID satisfies the lookup.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView viewMoreLabelButton;

  private CopyExpandTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView copyExpandContent, @NonNull TextView copyExpandHeader,
      @NonNull ImageButton copyExpandableTextButton, @NonNull View dividerTop,
      @NonNull TextView viewMoreLabelButton) {
    this.rootView = rootView;
    this.copyExpandContent = copyExpandContent;
    this.copyExpandHeader = copyExpandHeader;
    this.copyExpandableTextButton = copyExpandableTextButton;
    this.dividerTop = dividerTop;
    this.viewMoreLabelButton = viewMoreLabelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyExpandTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyExpandTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only lends layout params. parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.copy_expand_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyExpandTextLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in the order content, header, copy button, divider, view-more label. The first
    // null breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.copy_expand_content;
      ExpandableTextView copyExpandContent = ViewBindings.findChildViewById(rootView, id);
      if (copyExpandContent == null) {
        break missingId;
      }

      id = R.id.copy_expand_header;
      TextView copyExpandHeader = ViewBindings.findChildViewById(rootView, id);
      if (copyExpandHeader == null) {
        break missingId;
      }

      id = R.id.copy_expandable_text_button;
      ImageButton copyExpandableTextButton = ViewBindings.findChildViewById(rootView, id);
      if (copyExpandableTextButton == null) {
        break missingId;
      }

      // This ID is camelCase unlike the others, so the reported name on failure ends with
      // id/dividerTop.
      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.view_more_label_button;
      TextView viewMoreLabelButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreLabelButton == null) {
        break missingId;
      }

      // The root is cast after all five lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child was found.
      return new CopyExpandTextLayoutBinding((ConstraintLayout) rootView, copyExpandContent,
          copyExpandHeader, copyExpandableTextButton, dividerTop, viewMoreLabelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
