/*
 * Binds the note preview layout, exposing its title, author, date and description texts and its
 * edit and delete icons as typed fields. inflate builds R.layout.fragment_note_preview and
 * forwards to bind; bind may also be called on a tree inflated elsewhere. bind looks up six
 * children by id, takes the root itself as noteContainer, and throws on the first one it cannot
 * find, so a constructed binding has every field set.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class FragmentNotePreviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView actionDelete;

  @NonNull
  public final ImageView actionEdit;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  /**
   * Same object as the root: bind assigns the root view here instead of searching for a child, so
   * getRoot and noteContainer refer to one NestedScrollView.
   */
  @NonNull
  public final NestedScrollView noteContainer;

  @NonNull
  public final TextView title;

  private FragmentNotePreviewBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView actionDelete, @NonNull ImageView actionEdit, @NonNull TextView author,
      @NonNull TextView date, @NonNull TextView description,
      @NonNull NestedScrollView noteContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionDelete = actionDelete;
    this.actionEdit = actionEdit;
    this.author = author;
    this.date = date;
    this.description = description;
    this.noteContainer = noteContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding to it happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_note_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotePreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it identifies the first missing view in the
    // order action_delete, action_edit, author, date, description, title.
    missingId: {
      id = R.id.action_delete;
      ImageView actionDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionDelete == null) {
        break missingId;
      }

      id = R.id.action_edit;
      ImageView actionEdit = ViewBindings.findChildViewById(rootView, id);
      if (actionEdit == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so this step cannot break out of the block, and
      // a root of another class throws ClassCastException before title is searched.
      NestedScrollView noteContainer = (NestedScrollView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentNotePreviewBinding((NestedScrollView) rootView, actionDelete, actionEdit,
          author, date, description, noteContainer, title);
    }
    // Reached only through a break; the message carries the resource name of the saved id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
