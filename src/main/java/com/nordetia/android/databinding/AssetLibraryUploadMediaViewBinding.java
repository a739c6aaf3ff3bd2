/*
 * Binds the views of the asset_library_upload_media_view layout to typed fields, so callers reach
 * them without repeated findViewById calls. Either inflate overload turns the layout resource into
 * a view tree and hands it to bind. bind looks up each of twelve children by id in a fixed order
 * and builds the holder only when all of them are found. Any absent child makes bind throw a
 * NullPointerException that names its id, so a constructed binding never holds a null view. The
 * ScrollView top view is kept private and exposed through getRoot, while a separate
 * ConstraintLayout found by id is published as the public rootView field.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.nordetia.android.R;
import com.nordetia.android.legacy.views.components.OutlineButton;
import com.nordetia.android.legacy.views.components.VideoView;
import com.nordetia.android.legacy.views.text.TextInputLayout;

public final class AssetLibraryUploadMediaViewBinding implements ViewBinding {
  /**
   * The layout's top view, the one passed into bind rather than one found by id; getRoot returns
   * it.
   */
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final TextView copyTagsFromPrevious;

  @NonNull
  public final TextInputEditText descriptionEditText;

  @NonNull
  public final TextInputLayout descriptionTextContainer;

  @NonNull
  public final ImageView imageThumbnail;

  /**
   * Looked up by id beneath the ScrollView, so it is a different object from the one getRoot
   * returns, despite the field name.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OutlineButton selectTagsButton;

  @NonNull
  public final ChipGroup tagsChipGroup;

  @NonNull
  public final Group tagsContainerGroup;

  @NonNull
  public final TextView tagsTitle;

  @NonNull
  public final TextInputEditText titleEditText;

  @NonNull
  public final TextInputLayout titleEditTextContainer;

  @NonNull
  public final VideoView videoView;

  /**
   * Private so that instances come only from bind, after every view has passed its null check.
   */
  private AssetLibraryUploadMediaViewBinding(@NonNull ScrollView rootScrollView,
      @NonNull TextView copyTagsFromPrevious, @NonNull TextInputEditText descriptionEditText,
      @NonNull TextInputLayout descriptionTextContainer, @NonNull ImageView imageThumbnail,
      @NonNull ConstraintLayout rootView, @NonNull OutlineButton selectTagsButton,
      @NonNull ChipGroup tagsChipGroup, @NonNull Group tagsContainerGroup,
      @NonNull TextView tagsTitle, @NonNull TextInputEditText titleEditText,
      @NonNull TextInputLayout titleEditTextContainer, @NonNull VideoView videoView) {
    this.rootScrollView = rootScrollView;
    this.copyTagsFromPrevious = copyTagsFromPrevious;
    this.descriptionEditText = descriptionEditText;
    this.descriptionTextContainer = descriptionTextContainer;
    this.imageThumbnail = imageThumbnail;
    this.rootView = rootView;
    this.selectTagsButton = selectTagsButton;
    this.tagsChipGroup = tagsChipGroup;
    this.tagsContainerGroup = tagsContainerGroup;
    this.tagsTitle = tagsTitle;
    this.titleEditText = titleEditText;
    this.titleEditTextContainer = titleEditTextContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView, not the inner ConstraintLayout held in rootView.
    return rootScrollView;
  }

  @NonNull
  public static AssetLibraryUploadMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and since
    // attachToParent is false nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLibraryUploadMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent
    // instead of the layout's own top view. The parent only lets the inflater build matching
    // layout params, and attaching is done by hand below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.asset_library_upload_media_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLibraryUploadMediaViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw after it. Because lookups run in this order, when several views are absent only the
    // first one in the sequence is reported.
    missingId: {
      id = R.id.copy_tags_from_previous;
      TextView copyTagsFromPrevious = ViewBindings.findChildViewById(rootView, id);
      if (copyTagsFromPrevious == null) {
        break missingId;
      }

      id = R.id.description_edit_text;
      TextInputEditText descriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.description_text_container;
      TextInputLayout descriptionTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextContainer == null) {
        break missingId;
      }

      id = R.id.image_thumbnail;
      ImageView imageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Unlike the top view, which is simply cast, this ConstraintLayout is searched for by id;
      // the trailing underscore keeps it apart from the rootView parameter.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.select_tags_button;
      OutlineButton selectTagsButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTagsButton == null) {
        break missingId;
      }

      id = R.id.tags_chip_group;
      ChipGroup tagsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagsChipGroup == null) {
        break missingId;
      }

      id = R.id.tags_container_group;
      Group tagsContainerGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainerGroup == null) {
        break missingId;
      }

      id = R.id.tags_title;
      TextView tagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagsTitle == null) {
        break missingId;
      }

      id = R.id.title_edit_text;
      TextInputEditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.title_edit_text_container;
      TextInputLayout titleEditTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleEditTextContainer == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ScrollView, even
      // when every child was found.
      return new AssetLibraryUploadMediaViewBinding((ScrollView) rootView, copyTagsFromPrevious,
          descriptionEditText, descriptionTextContainer, imageThumbnail, rootView_, selectTagsButton,
          tagsChipGroup, tagsContainerGroup, tagsTitle, titleEditText, titleEditTextContainer,
          videoView);
    }
    // getResourceName yields the full package:type/entry form, so a missing description field
    // gives a message ending in ":id/description_edit_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
