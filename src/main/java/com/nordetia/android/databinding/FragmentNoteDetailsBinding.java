/*
 * Holds typed references to the views of the note details layout, so callers reach the title,
 * description, start and end date fields, color picker and group visibility choices without
 * looking them up by id. Callers either call inflate, which builds R.layout.fragment_note_details
 * and hands the result to bind, or call bind directly on a tree already inflated from that layout.
 * bind resolves thirteen child views and passes them, with the root, to the private constructor,
 * so an instance exists only once every reference has been found. Instances hold no other state
 * and only expose these views.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.nordetia.android.R;
import com.nordetia.android.legacy.publishing.calendar.content.note.ui.NoteColorRadioGroup;
import com.nordetia.android.legacy.views.text.TextInputLayout;

public final class FragmentNoteDetailsBinding implements ViewBinding {
  /**
   * The top of the layout, private and reached only through getRoot; its type comes from the cast
   * in bind, so a root of any other class fails there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView colorLabel;

  @NonNull
  public final NoteColorRadioGroup colorsRadioGroup;

  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final TextInputLayout descriptionContainer;

  /**
   * Paired with endDateContainer; each is looked up by its own id, so a layout missing either one
   * makes bind throw.
   */
  @NonNull
  public final TextInputEditText endDate;

  @NonNull
  public final TextInputLayout endDateContainer;

  @NonNull
  public final TextView groupsVisibilityLabel;

  @NonNull
  public final TextInputEditText startDate;

  @NonNull
  public final TextInputLayout startDateContainer;

  @NonNull
  public final TextInputEditText title;

  @NonNull
  public final TextInputLayout titleContainer;

  @NonNull
  public final CheckedTextView visibilityAllGroups;

  @NonNull
  public final CheckedTextView visibilityCurrentGroup;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentNoteDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView colorLabel, @NonNull NoteColorRadioGroup colorsRadioGroup,
      @NonNull TextInputEditText description, @NonNull TextInputLayout descriptionContainer,
      @NonNull TextInputEditText endDate, @NonNull TextInputLayout endDateContainer,
      @NonNull TextView groupsVisibilityLabel, @NonNull TextInputEditText startDate,
      @NonNull TextInputLayout startDateContainer, @NonNull TextInputEditText title,
      @NonNull TextInputLayout titleContainer, @NonNull CheckedTextView visibilityAllGroups,
      @NonNull CheckedTextView visibilityCurrentGroup) {
    this.rootView = rootView;
    this.colorLabel = colorLabel;
    this.colorsRadioGroup = colorsRadioGroup;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.endDate = endDate;
    this.endDateContainer = endDateContainer;
    this.groupsVisibilityLabel = groupsVisibilityLabel;
    this.startDate = startDate;
    this.startDateContainer = startDateContainer;
    this.title = title;
    this.titleContainer = titleContainer;
    this.visibilityAllGroups = visibilityAllGroups;
    this.visibilityCurrentGroup = visibilityCurrentGroup;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is
    // always left to the next step, so one path serves both the attached and detached cases.
    View root = inflater.inflate(R.layout.fragment_note_details, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup first writes its id into id, so a break leaves id naming the
    // first view not found, in the order below; only a full pass reaches the return.
    missingId: {
      id = R.id.color_label;
      // findChildViewById searches the tree under rootView and yields null when no view has the
      // id, which is treated as a missing required view.
      TextView colorLabel = ViewBindings.findChildViewById(rootView, id);
      if (colorLabel == null) {
        break missingId;
      }

      id = R.id.colors_radio_group;
      NoteColorRadioGroup colorsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorsRadioGroup == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_container;
      TextInputLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextInputEditText endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_container;
      TextInputLayout endDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (endDateContainer == null) {
        break missingId;
      }

      id = R.id.groups_visibility_label;
      TextView groupsVisibilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupsVisibilityLabel == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextInputEditText startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_date_container;
      TextInputLayout startDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (startDateContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextInputEditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      TextInputLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.visibility_all_groups;
      CheckedTextView visibilityAllGroups = ViewBindings.findChildViewById(rootView, id);
      if (visibilityAllGroups == null) {
        break missingId;
      }

      id = R.id.visibility_current_group;
      CheckedTextView visibilityCurrentGroup = ViewBindings.findChildViewById(rootView, id);
      if (visibilityCurrentGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; otherwise a
      // ClassCastException is thrown after all lookups have succeeded.
      return new FragmentNoteDetailsBinding((NestedScrollView) rootView, colorLabel,
          colorsRadioGroup, description, descriptionContainer, endDate, endDateContainer,
          groupsVisibilityLabel, startDate, startDateContainer, title, titleContainer,
          visibilityAllGroups, visibilityCurrentGroup);
    }
    // Example: if title is absent but every earlier view exists, id holds R.id.title and the
    // message is the fixed prefix followed by the name getResourceName returns for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
