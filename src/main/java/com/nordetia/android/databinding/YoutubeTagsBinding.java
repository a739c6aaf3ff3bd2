/*
 * Gives typed access to the youtube_tags layout: a ChipGroup and a Material text field, both its
 * TextInputLayout and its TextInputEditText, under a LinearLayout root. inflate builds the tree
 * and passes its root to bind, which requires all three children and throws naming the first one
 * missing, so a returned binding never has a null field.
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
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.nordetia.android.R;

/**
 * Binds the youtube_tags layout, whose root is a LinearLayout, and holds its required children.
 */
public final class YoutubeTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextInputEditText tags;

  @NonNull
  public final TextInputLayout tagsInputContainer;

  private YoutubeTagsBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup chipGroup, @NonNull TextInputEditText tags, @NonNull TextInputLayout tagsInputContainer) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.tags = tags;
    this.tagsInputContainer = tagsInputContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView step below attaches, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.youtube_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeTagsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Checked in this order: with chip_group and tags both absent, chip_group is the one named
      // in the message.
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.tags;
      TextInputEditText tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.tags_input_container;
      TextInputLayout tagsInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsInputContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here.
      return new YoutubeTagsBinding((LinearLayout) rootView, chipGroup, tags, tagsInputContainer);
    }
    // id holds the failed lookup's ID, which getResourceName renders as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
