/*
 * Wraps the media_attachments_layout layout, whose root is itself a RecyclerView. The binding
 * therefore holds that one view twice, as the root and as mediaAttachmentRecyclerView. inflate
 * creates the view and hands it to bind, which only checks for null and casts; no child lookup
 * happens.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;

public final class MediaAttachmentsLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView mediaAttachmentRecyclerView;

  private MediaAttachmentsLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView mediaAttachmentRecyclerView) {
    this.rootView = rootView;
    this.mediaAttachmentRecyclerView = mediaAttachmentRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaAttachmentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaAttachmentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params; attaching happens through addView, so
    // bind gets the inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.media_attachments_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaAttachmentsLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check the binding would hold null despite the
    // @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    RecyclerView mediaAttachmentRecyclerView = (RecyclerView) rootView;

    return new MediaAttachmentsLayoutBinding((RecyclerView) rootView, mediaAttachmentRecyclerView);
  }
}
