/*
 * Gives typed access to eighteen child views of the asset_library_filter_fragment layout, whose
 * root is a ScrollView. Both inflate overloads read that layout and hand its root to bind, the
 * single place where fields are filled. bind fetches each child by id, one after another in a
 * fixed order. It either passes all of them to the private constructor or stops at the first one
 * it cannot find and throws. Nothing is kept beyond the root and the found views, which the holder
 * keeps for its whole life.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.nordetia.android.R;
import com.nordetia.android.legacy.views.components.OutlineButton;

/**
 * Every field is final and set once in the constructor, so the holder mirrors the view tree as it
 * was at bind time; views replaced later are not reflected.
 */
public final class AssetLibraryFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView assetTypeImage;

  @NonNull
  public final CheckBox assetTypeImageCheckbox;

  @NonNull
  public final ConstraintLayout assetTypeImageContainer;

  @NonNull
  public final TextView assetTypeText;

  @NonNull
  public final CheckBox assetTypeTextCheckbox;

  @NonNull
  public final ConstraintLayout assetTypeTextContainer;

  @NonNull
  public final TextView assetTypeVideo;

  @NonNull
  public final CheckBox assetTypeVideoCheckbox;

  @NonNull
  public final ConstraintLayout assetTypeVideoContainer;

  @NonNull
  public final ChipGroup authorsChipGroup;

  @NonNull
  public final TextView clearAllButton;

  @NonNull
  public final TextView matchAllSelected;

  @NonNull
  public final ConstraintLayout matchAllSelectedContainer;

  @NonNull
  public final Switch matchAllSelectedSwitch;

  @NonNull
  public final OutlineButton selectAuthorsButton;

  @NonNull
  public final OutlineButton selectTagsButton;

  @NonNull
  public final ChipGroup tagsChipGroup;

  @NonNull
  public final TextView tagsTitle;

  /**
   * Takes the root plus the eighteen child views in bind's lookup order; the arguments must line
   * up with the call at the end of bind, since adjacent parameters share types and a swap would
   * still compile.
   */
  private AssetLibraryFilterFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView assetTypeImage, @NonNull CheckBox assetTypeImageCheckbox,
      @NonNull ConstraintLayout assetTypeImageContainer, @NonNull TextView assetTypeText,
      @NonNull CheckBox assetTypeTextCheckbox, @NonNull ConstraintLayout assetTypeTextContainer,
      @NonNull TextView assetTypeVideo, @NonNull CheckBox assetTypeVideoCheckbox,
      @NonNull ConstraintLayout assetTypeVideoContainer, @NonNull ChipGroup authorsChipGroup,
      @NonNull TextView clearAllButton, @NonNull TextView matchAllSelected,
      @NonNull ConstraintLayout matchAllSelectedContainer, @NonNull Switch matchAllSelectedSwitch,
      @NonNull OutlineButton selectAuthorsButton, @NonNull OutlineButton selectTagsButton,
      @NonNull ChipGroup tagsChipGroup, @NonNull TextView tagsTitle) {
    this.rootView = rootView;
    this.assetTypeImage = assetTypeImage;
    this.assetTypeImageCheckbox = assetTypeImageCheckbox;
    this.assetTypeImageContainer = assetTypeImageContainer;
    this.assetTypeText = assetTypeText;
    this.assetTypeTextCheckbox = assetTypeTextCheckbox;
    this.assetTypeTextContainer = assetTypeTextContainer;
    this.assetTypeVideo = assetTypeVideo;
    this.assetTypeVideoCheckbox = assetTypeVideoCheckbox;
    this.assetTypeVideoContainer = assetTypeVideoContainer;
    this.authorsChipGroup = authorsChipGroup;
    this.clearAllButton = clearAllButton;
    this.matchAllSelected = matchAllSelected;
    this.matchAllSelectedContainer = matchAllSelectedContainer;
    this.matchAllSelectedSwitch = matchAllSelectedSwitch;
    this.selectAuthorsButton = selectAuthorsButton;
    this.selectTagsButton = selectTagsButton;
    this.tagsChipGroup = tagsChipGroup;
    this.tagsTitle = tagsTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root as a ScrollView, narrowing the plain View type that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static AssetLibraryFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied, and the caller must attach
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLibraryFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; attaching is left
    // to the check below, and attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.asset_library_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLibraryFilterFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id before searching, so on a break the variable still names the
    // absent view; the order here decides which id wins when several are missing, e.g.
    // asset_type_image_checkbox over tags_title.
    missingId: {
      id = R.id.asset_type_image;
      // findChildViewById returns a generic type, so a view with this id but a different class
      // makes the assignment throw ClassCastException instead of reaching the missing-id path.
      TextView assetTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeImage == null) {
        break missingId;
      }

      id = R.id.asset_type_image_checkbox;
      CheckBox assetTypeImageCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeImageCheckbox == null) {
        break missingId;
      }

      id = R.id.asset_type_image_container;
      ConstraintLayout assetTypeImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeImageContainer == null) {
        break missingId;
      }

      id = R.id.asset_type_text;
      TextView assetTypeText = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeText == null) {
        break missingId;
      }

      id = R.id.asset_type_text_checkbox;
      CheckBox assetTypeTextCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeTextCheckbox == null) {
        break missingId;
      }

      id = R.id.asset_type_text_container;
      ConstraintLayout assetTypeTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeTextContainer == null) {
        break missingId;
      }

      id = R.id.asset_type_video;
      TextView assetTypeVideo = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeVideo == null) {
        break missingId;
      }

      id = R.id.asset_type_video_checkbox;
      CheckBox assetTypeVideoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeVideoCheckbox == null) {
        break missingId;
      }

      id = R.id.asset_type_video_container;
      ConstraintLayout assetTypeVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeVideoContainer == null) {
        break missingId;
      }

      id = R.id.authors_chip_group;
      ChipGroup authorsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (authorsChipGroup == null) {
        break missingId;
      }

      id = R.id.clear_all_button;
      TextView clearAllButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAllButton == null) {
        break missingId;
      }

      id = R.id.match_all_selected;
      TextView matchAllSelected = ViewBindings.findChildViewById(rootView, id);
      if (matchAllSelected == null) {
        break missingId;
      }

      id = R.id.match_all_selected_container;
      ConstraintLayout matchAllSelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchAllSelectedContainer == null) {
        break missingId;
      }

      id = R.id.match_all_selected_switch;
      // The field type is the platform android.widget.Switch; a switch of an unrelated class under
      // this id fails the cast described above.
      Switch matchAllSelectedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (matchAllSelectedSwitch == null) {
        break missingId;
      }

      id = R.id.select_authors_button;
      // OutlineButton is an app class, so the element under select_authors_button must be that
      // class or a subclass.
      OutlineButton selectAuthorsButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAuthorsButton == null) {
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

      id = R.id.tags_title;
      TextView tagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagsTitle == null) {
        break missingId;
      }

      // All eighteen lookups succeeded; the root cast throws ClassCastException if bind received a
      // view that is not a ScrollView.
      return new AssetLibraryFilterFragmentBinding((ScrollView) rootView, assetTypeImage,
          assetTypeImageCheckbox, assetTypeImageContainer, assetTypeText, assetTypeTextCheckbox,
          assetTypeTextContainer, assetTypeVideo, assetTypeVideoCheckbox, assetTypeVideoContainer,
          authorsChipGroup, clearAllButton, matchAllSelected, matchAllSelectedContainer,
          matchAllSelectedSwitch, selectAuthorsButton, selectTagsButton, tagsChipGroup, tagsTitle);
    }
    // Reached only through a break; getResourceName gives package:id/entry form, so a missing
    // clear_all_button yields a message ending in id/clear_all_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate overloads never return a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
