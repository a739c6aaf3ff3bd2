/*
 * Holds typed references to the LinearLayout root of the expandable_content_view_layout resource
 * and to eight views found under it, so callers read fields instead of searching the tree. Both
 * inflate overloads end in bind, and bind resolves every child before the private constructor
 * runs, so a returned instance has all eight fields non-null. A layout lacking any of the IDs
 * fails with a NullPointerException naming the first absent one, and a root of another class fails
 * the LinearLayout cast.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class ExpandableContentViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentEmpty;

  @NonNull
  public final CheckBox contentExpandCollapse;

  @NonNull
  public final ImageView contentIcon;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final TextView contentSubtitle;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final ConstraintLayout contentTitleContainer;

  @NonNull
  public final ViewSwitcher contentViewSwitcher;

  private ExpandableContentViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentEmpty, @NonNull CheckBox contentExpandCollapse,
      @NonNull ImageView contentIcon, @NonNull RecyclerView contentRecyclerView,
      @NonNull TextView contentSubtitle, @NonNull TextView contentTitle,
      @NonNull ConstraintLayout contentTitleContainer, @NonNull ViewSwitcher contentViewSwitcher) {
    this.rootView = rootView;
    this.contentEmpty = contentEmpty;
    this.contentExpandCollapse = contentExpandCollapse;
    this.contentIcon = contentIcon;
    this.contentRecyclerView = contentRecyclerView;
    this.contentSubtitle = contentSubtitle;
    this.contentTitle = contentTitle;
    this.contentTitleContainer = contentTitleContainer;
    this.contentViewSwitcher = contentViewSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableContentViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the XML root's layout params are dropped and nothing is attached, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableContentViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, which is
    // what bind needs, while parent still supplies layout params; attachToParent true therefore
    // requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.expandable_content_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableContentViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block past the constructor, with id still holding the
    // ID that failed; reaching the return means all eight lookups succeeded.
    missingId: {
      id = R.id.content_empty;
      // The result type is inferred from the variable, so a view of another class at this ID fails
      // with a ClassCastException here instead of yielding null.
      TextView contentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (contentEmpty == null) {
        break missingId;
      }

      id = R.id.content_expand_collapse;
      CheckBox contentExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (contentExpandCollapse == null) {
        break missingId;
      }

      id = R.id.content_icon;
      ImageView contentIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentIcon == null) {
        break missingId;
      }

      id = R.id.content_recycler_view;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.content_subtitle;
      TextView contentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contentSubtitle == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.content_title_container;
      ConstraintLayout contentTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleContainer == null) {
        break missingId;
      }

      id = R.id.content_view_switcher;
      ViewSwitcher contentViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (contentViewSwitcher == null) {
        break missingId;
      }

      return new ExpandableContentViewLayoutBinding((LinearLayout) rootView, contentEmpty,
          contentExpandCollapse, contentIcon, contentRecyclerView, contentSubtitle, contentTitle,
          contentTitleContainer, contentViewSwitcher);
    }
    // getResourceName gives the full package:type/entry name, so a missing content_icon reports a
    // name ending in id/content_icon; if content_icon and content_title are both absent, only
    // content_icon is reported because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
