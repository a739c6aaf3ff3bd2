/*
 * Binds the views of the asset_library_upload_text_activity layout to typed fields: an app bar
 * with a toolbar, title, description and context text inputs, and the tag controls. Both inflate
 * overloads end in bind, which looks up twelve children by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. bind does not search for the
 * ConstraintLayout at the top; it casts the given view and uses it both as the getRoot result and
 * as the public rootView field, so those two refer to one object.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.nordetia.android.R;
import com.nordetia.android.legacy.views.components.OutlineButton;
import com.nordetia.android.legacy.views.text.TextInputLayout;

public final class AssetLibraryUploadTextActivityBinding implements ViewBinding {
  /**
   * Set from the same cast instance as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextInputEditText descriptionEditText;

  @NonNull
  public final TextInputLayout descriptionTextContainer;

  /**
   * Declared as a plain EditText, whereas the title and description inputs are TextInputEditText.
   */
  @NonNull
  public final EditText editTextContext;

  /**
   * Not found by id, so a layout missing a root_view id still binds; this is the layout root
   * itself.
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
  public final TextInputLayout textContextContainer;

  @NonNull
  public final TextInputEditText titleEditText;

  @NonNull
  public final TextInputLayout titleEditTextContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  /**
   * Takes the root twice, once for the private field behind getRoot and once for the public
   * rootView field.
   */
  private AssetLibraryUploadTextActivityBinding(@NonNull ConstraintLayout rootConstraintLayout,
      @NonNull TextInputEditText descriptionEditText,
      @NonNull TextInputLayout descriptionTextContainer, @NonNull EditText editTextContext,
      @NonNull ConstraintLayout rootView, @NonNull OutlineButton selectTagsButton,
      @NonNull ChipGroup tagsChipGroup, @NonNull Group tagsContainerGroup,
      @NonNull TextView tagsTitle, @NonNull TextInputLayout textContextContainer,
      @NonNull TextInputEditText titleEditText, @NonNull TextInputLayout titleEditTextContainer,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarContainer) {
    this.rootConstraintLayout = rootConstraintLayout;
    this.descriptionEditText = descriptionEditText;
    this.descriptionTextContainer = descriptionTextContainer;
    this.editTextContext = editTextContext;
    this.rootView = rootView;
    this.selectTagsButton = selectTagsButton;
    this.tagsChipGroup = tagsChipGroup;
    this.tagsContainerGroup = tagsContainerGroup;
    this.tagsTitle = tagsTitle;
    this.textContextContainer = textContextContainer;
    this.titleEditText = titleEditText;
    this.titleEditTextContainer = titleEditTextContainer;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootConstraintLayout;
  }

  @NonNull
  public static AssetLibraryUploadTextActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLibraryUploadTextActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root instead of the parent; the
    // parent, when given, only provides layout params, and attachment is done explicitly below
    // with a non-null parent required.
    View root = inflater.inflate(R.layout.asset_library_upload_text_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLibraryUploadTextActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the throw after a break reports the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labelled block past the return, straight to the throw.
    missingId: {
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

      // The cast happens partway through the lookups. If the root is not a ConstraintLayout but
      // the first three children exist, ClassCastException is thrown before the later children are
      // checked. This step has no id, so it can never lead to the missing-id message.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // rootView_ appears as both the first and fifth arguments, filling rootConstraintLayout and
      // rootView with the same instance.
      return new AssetLibraryUploadTextActivityBinding(rootView_, descriptionEditText,
          descriptionTextContainer, editTextContext, rootView_, selectTagsButton, tagsChipGroup,
          tagsContainerGroup, tagsTitle, textContextContainer, titleEditText, titleEditTextContainer,
          toolbar, toolbarContainer);
    }
    // The resource name is in package:type/entry form; for example, an absent toolbar gives a
    // message ending in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
