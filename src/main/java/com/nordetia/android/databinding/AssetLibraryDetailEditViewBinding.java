/*
 * Binds the asset_library_detail_edit_view layout, a ConstraintLayout holding an image view, a
 * video view, several text inputs with their TextInputLayout containers, a progress bar and tag
 * controls. Both inflate overloads build the view tree and pass it to bind, which checks each
 * required id in a fixed order. It stops at the first absent id and throws a NullPointerException
 * naming it. Otherwise it returns a binding in which every public field refers to a view found in
 * the tree.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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

public final class AssetLibraryDetailEditViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  private final ConstraintLayout root;

  public final ImageView contentImage;

  public final VideoView contentVideo;

  public final TextInputEditText descriptionEditText;

  public final TextInputLayout descriptionTextContainer;

  public final EditText editTextContext;

  public final ProgressBar progressBar;

  /**
   * Public alias of root. bind passes the same cast layout for both, so the two fields always
   * refer to one object.
   */
  public final ConstraintLayout rootView;

  public final OutlineButton selectTagsButton;

  public final ChipGroup tagsChipGroup;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references, so one
   * call shows or hides them together.
   */
  public final Group tagsContainerGroup;

  public final TextView tagsTitle;

  public final TextInputLayout textContextContainer;

  public final TextInputEditText titleEditText;

  public final TextInputLayout titleEditTextContainer;

  private AssetLibraryDetailEditViewBinding(ConstraintLayout root, ImageView contentImage,
      VideoView contentVideo, TextInputEditText descriptionEditText,
      TextInputLayout descriptionTextContainer, EditText editTextContext, ProgressBar progressBar,
      ConstraintLayout rootView, OutlineButton selectTagsButton, ChipGroup tagsChipGroup,
      Group tagsContainerGroup, TextView tagsTitle, TextInputLayout textContextContainer,
      TextInputEditText titleEditText, TextInputLayout titleEditTextContainer) {
    this.root = root;
    this.contentImage = contentImage;
    this.contentVideo = contentVideo;
    this.descriptionEditText = descriptionEditText;
    this.descriptionTextContainer = descriptionTextContainer;
    this.editTextContext = editTextContext;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.selectTagsButton = selectTagsButton;
    this.tagsChipGroup = tagsChipGroup;
    this.tagsContainerGroup = tagsContainerGroup;
    this.tagsTitle = tagsTitle;
    this.textContextContainer = textContextContainer;
    this.titleEditText = titleEditText;
    this.titleEditTextContainer = titleEditTextContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static AssetLibraryDetailEditViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AssetLibraryDetailEditViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed without attaching, so inflate returns the new root itself and the
    // parent only resolves its layout params. Adding the root afterwards means attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.asset_library_detail_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view, such as the child passed in by the edit activity binding,
   * provided it is a ConstraintLayout that contains every id looked up below.
   */
  public static AssetLibraryDetailEditViewBinding bind(View rootView) {
    int id;
    // Every failed check breaks out with id holding the id just tried. For example, if both
    // progress_bar and tags_title are absent, the exit happens at progress_bar and only that id is
    // reported.
    missingId: {
      id = R.id.content_image;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.content_video;
      VideoView contentVideo = ViewBindings.findChildViewById(rootView, id);
      if (contentVideo == null) {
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

      id = R.id.edit_text_context;
      EditText editTextContext = ViewBindings.findChildViewById(rootView, id);
      if (editTextContext == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of another type throws ClassCastException here,
      // before the later ids are checked, even if all of its children are present.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      id = R.id.text_context_container;
      TextInputLayout textContextContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContextContainer == null) {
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

      // rootLayout is passed twice, filling both root and rootView. Several parameters share a
      // type, so the argument order must match the constructor exactly; a swap would still
      // compile.
      return new AssetLibraryDetailEditViewBinding(rootLayout, contentImage, contentVideo, descriptionEditText, descriptionTextContainer, editTextContext, progressBar, rootLayout, selectTagsButton, tagsChipGroup, tagsContainerGroup, tagsTitle, textContextContainer, titleEditText, titleEditTextContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
