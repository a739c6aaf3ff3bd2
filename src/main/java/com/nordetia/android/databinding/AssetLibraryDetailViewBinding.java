/*
 * Binds the asset_library_detail_view layout, a ConstraintLayout made of text views, image views,
 * a video view, a progress bar, a chip group and two Groups, with no input fields.
 * AssetLibraryDetailActivityBinding uses its bind on the child view it finds, and the inflate
 * overloads use it for standalone use. bind looks up 18 required ids in a fixed order. It returns
 * a fully populated binding, or throws for the first id it cannot find.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.nordetia.android.R;
import com.nordetia.android.legacy.views.components.VideoView;

public final class AssetLibraryDetailViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same ConstraintLayout here and in rootView, so the two
   * fields never differ.
   */
  private final ConstraintLayout root;

  public final ImageView authorIcon;

  public final TextView authorName;

  public final ImageView contentImage;

  public final TextView contentText;

  public final VideoView contentVideo;

  public final TextView createdAtDescription;

  public final TextView createdByTitle;

  /**
   * A ConstraintLayout Group. A visibility change on it reaches every view it references, so one
   * call can show or hide a whole section.
   */
  public final Group descriptionContainerGroup;

  public final TextView descriptionContent;

  public final TextView descriptionTitle;

  public final TextView fileTypeDescription;

  public final ImageView fileTypeIcon;

  public final TextView lastUsedDescription;

  public final ProgressBar progressBar;

  public final ConstraintLayout rootView;

  public final ChipGroup tagsChipGroup;

  public final Group tagsContainerGroup;

  public final TextView tagsTitle;

  public final TextView titleView;

  private AssetLibraryDetailViewBinding(ConstraintLayout root, ImageView authorIcon,
      TextView authorName, ImageView contentImage, TextView contentText, VideoView contentVideo,
      TextView createdAtDescription, TextView createdByTitle, Group descriptionContainerGroup,
      TextView descriptionContent, TextView descriptionTitle, TextView fileTypeDescription,
      ImageView fileTypeIcon, TextView lastUsedDescription, ProgressBar progressBar,
      ConstraintLayout rootView, ChipGroup tagsChipGroup, Group tagsContainerGroup,
      TextView tagsTitle, TextView titleView) {
    this.root = root;
    this.authorIcon = authorIcon;
    this.authorName = authorName;
    this.contentImage = contentImage;
    this.contentText = contentText;
    this.contentVideo = contentVideo;
    this.createdAtDescription = createdAtDescription;
    this.createdByTitle = createdByTitle;
    this.descriptionContainerGroup = descriptionContainerGroup;
    this.descriptionContent = descriptionContent;
    this.descriptionTitle = descriptionTitle;
    this.fileTypeDescription = fileTypeDescription;
    this.fileTypeIcon = fileTypeIcon;
    this.lastUsedDescription = lastUsedDescription;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.tagsChipGroup = tagsChipGroup;
    this.tagsContainerGroup = tagsContainerGroup;
    this.tagsTitle = tagsTitle;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With a null parent, the layout_ attributes on the layout's root are not resolved against any
   * parent. Callers that need them should use the three-argument form.
   */
  public static AssetLibraryDetailViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AssetLibraryDetailViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the call returns the new root rather than the parent. Adding it
    // manually afterwards means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.asset_library_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already-inflated tree. The view passed in must be a ConstraintLayout whose children
   * include all 18 ids checked below, or the method throws instead of returning.
   */
  public static AssetLibraryDetailViewBinding bind(View rootView) {
    int id;
    // The label gives every failed check one exit. For example, if both author_icon and title_view
    // are missing, the first check breaks with id set to R.id.author_icon, and only that id
    // appears in the message.
    missingId: {
      id = R.id.author_icon;
      // findChildViewById returns null when no child has the id. Its result type is inferred from
      // the variable, so a view of another class throws ClassCastException at this assignment.
      ImageView authorIcon = ViewBindings.findChildViewById(rootView, id);
      if (authorIcon == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.content_image;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.content_video;
      VideoView contentVideo = ViewBindings.findChildViewById(rootView, id);
      if (contentVideo == null) {
        break missingId;
      }

      id = R.id.created_at_description;
      TextView createdAtDescription = ViewBindings.findChildViewById(rootView, id);
      if (createdAtDescription == null) {
        break missingId;
      }

      id = R.id.created_by_title;
      TextView createdByTitle = ViewBindings.findChildViewById(rootView, id);
      if (createdByTitle == null) {
        break missingId;
      }

      id = R.id.description_container_group;
      Group descriptionContainerGroup = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainerGroup == null) {
        break missingId;
      }

      id = R.id.description_content;
      TextView descriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContent == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.file_type_description;
      TextView fileTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeDescription == null) {
        break missingId;
      }

      id = R.id.file_type_icon;
      ImageView fileTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeIcon == null) {
        break missingId;
      }

      id = R.id.last_used_description;
      TextView lastUsedDescription = ViewBindings.findChildViewById(rootView, id);
      if (lastUsedDescription == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast comes before the tag and title lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than reporting any later missing id.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootLayout fills both root and rootView. Many parameters share a type, so the argument
      // order must follow the constructor, or views land in the wrong fields without a compile
      // error.
      return new AssetLibraryDetailViewBinding(rootLayout, authorIcon, authorName, contentImage, contentText, contentVideo, createdAtDescription, createdByTitle, descriptionContainerGroup, descriptionContent, descriptionTitle, fileTypeDescription, fileTypeIcon, lastUsedDescription, progressBar, rootLayout, tagsChipGroup, tagsContainerGroup, tagsTitle, titleView);
    }
    // Converts the id held at exit into its resource name so the thrown message says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
