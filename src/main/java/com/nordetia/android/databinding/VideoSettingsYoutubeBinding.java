/*
 * Collects the views of the video_settings_youtube form. Age restriction and audience each have a
 * container, header row, header text, help view and text field, and ownership has the same set
 * apart from a header text. Category, playlist and privacy each pair a text field with its
 * container, and the form also has two switches, a license header and a nested binding for tags.
 * inflate builds the layout and hands the root to bind, which resolves every child id in a fixed
 * order, binds the tags section through YoutubeTagsBinding, and only then calls the private
 * constructor. A missing id aborts the whole bind, so no partly filled instance is returned.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.nordetia.android.R;
import com.nordetia.android.legacy.views.text.TextInputLayout;

public final class VideoSettingsYoutubeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout ageRestrictionContainer;

  @NonNull
  public final LinearLayout ageRestrictionHeaderContainerView;

  @NonNull
  public final TextView ageRestrictionHeaderView;

  @NonNull
  public final FrameLayout ageRestrictionHelpView;

  @NonNull
  public final TextInputEditText ageRestrictionTextView;

  @NonNull
  public final TextInputLayout audienceContainer;

  @NonNull
  public final LinearLayout audienceHeaderContainerView;

  @NonNull
  public final TextView audienceHeaderView;

  @NonNull
  public final FrameLayout audienceHelpView;

  @NonNull
  public final TextInputEditText audienceTextView;

  @NonNull
  public final TextInputEditText category;

  @NonNull
  public final TextInputLayout categoryContainer;

  @NonNull
  public final Switch embeddedVideo;

  @NonNull
  public final TextView licenseHeaderView;

  @NonNull
  public final TextInputEditText ownership;

  @NonNull
  public final TextInputLayout ownershipContainer;

  @NonNull
  public final LinearLayout ownershipHeaderContainerView;

  @NonNull
  public final FrameLayout ownershipHelpView;

  @NonNull
  public final TextInputEditText playlist;

  @NonNull
  public final TextInputLayout playlistContainer;

  @NonNull
  public final TextInputEditText privacy;

  @NonNull
  public final TextInputLayout privacyContainer;

  @NonNull
  public final Switch subscribersNotification;

  /**
   * Unlike the other public fields, this holds a binding rather than a view. It is built by
   * YoutubeTagsBinding.bind from the view found under R.id.tags_container, and the tag views are
   * reached through its own fields.
   */
  @NonNull
  public final YoutubeTagsBinding tagsContainer;

  /**
   * Refers to the same ConstraintLayout object as rootView, because bind fills both from the root
   * itself rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout youtubeVideoSettingsContainer;

  /**
   * Takes 26 arguments in field order and only stores them. Its sole caller is bind, which
   * supplies them after every lookup has succeeded.
   */
  private VideoSettingsYoutubeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout ageRestrictionContainer,
      @NonNull LinearLayout ageRestrictionHeaderContainerView,
      @NonNull TextView ageRestrictionHeaderView, @NonNull FrameLayout ageRestrictionHelpView,
      @NonNull TextInputEditText ageRestrictionTextView,
      @NonNull TextInputLayout audienceContainer,
      @NonNull LinearLayout audienceHeaderContainerView, @NonNull TextView audienceHeaderView,
      @NonNull FrameLayout audienceHelpView, @NonNull TextInputEditText audienceTextView,
      @NonNull TextInputEditText category, @NonNull TextInputLayout categoryContainer,
      @NonNull Switch embeddedVideo, @NonNull TextView licenseHeaderView,
      @NonNull TextInputEditText ownership, @NonNull TextInputLayout ownershipContainer,
      @NonNull LinearLayout ownershipHeaderContainerView, @NonNull FrameLayout ownershipHelpView,
      @NonNull TextInputEditText playlist, @NonNull TextInputLayout playlistContainer,
      @NonNull TextInputEditText privacy, @NonNull TextInputLayout privacyContainer,
      @NonNull Switch subscribersNotification, @NonNull YoutubeTagsBinding tagsContainer,
      @NonNull ConstraintLayout youtubeVideoSettingsContainer) {
    this.rootView = rootView;
    this.ageRestrictionContainer = ageRestrictionContainer;
    this.ageRestrictionHeaderContainerView = ageRestrictionHeaderContainerView;
    this.ageRestrictionHeaderView = ageRestrictionHeaderView;
    this.ageRestrictionHelpView = ageRestrictionHelpView;
    this.ageRestrictionTextView = ageRestrictionTextView;
    this.audienceContainer = audienceContainer;
    this.audienceHeaderContainerView = audienceHeaderContainerView;
    this.audienceHeaderView = audienceHeaderView;
    this.audienceHelpView = audienceHelpView;
    this.audienceTextView = audienceTextView;
    this.category = category;
    this.categoryContainer = categoryContainer;
    this.embeddedVideo = embeddedVideo;
    this.licenseHeaderView = licenseHeaderView;
    this.ownership = ownership;
    this.ownershipContainer = ownershipContainer;
    this.ownershipHeaderContainerView = ownershipHeaderContainerView;
    this.ownershipHelpView = ownershipHelpView;
    this.playlist = playlist;
    this.playlistContainer = playlistContainer;
    this.privacy = privacy;
    this.privacyContainer = privacyContainer;
    this.subscribersNotification = subscribersNotification;
    this.tagsContainer = tagsContainer;
    this.youtubeVideoSettingsContainer = youtubeVideoSettingsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSettingsYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSettingsYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent for layout params and never attaches the
    // view. Attaching is done below by addView and needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.video_settings_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSettingsYoutubeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress across 24 child ids. The order below is therefore the
    // reporting order: when several views are missing, only the first one in this sequence appears
    // in the exception.
    missingId: {
      id = R.id.age_restriction_container;
      // findChildViewById is generic, so the type comes from the variable. A view with this id but
      // of a different class throws ClassCastException at this assignment rather than producing
      // null, and the same holds for every typed lookup below.
      TextInputLayout ageRestrictionContainer = ViewBindings.findChildViewById(rootView, id);
      if (ageRestrictionContainer == null) {
        break missingId;
      }

      id = R.id.age_restriction_header_container_view;
      LinearLayout ageRestrictionHeaderContainerView = ViewBindings.findChildViewById(rootView, id);
      if (ageRestrictionHeaderContainerView == null) {
        break missingId;
      }

      id = R.id.age_restriction_header_view;
      TextView ageRestrictionHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (ageRestrictionHeaderView == null) {
        break missingId;
      }

      id = R.id.age_restriction_help_view;
      FrameLayout ageRestrictionHelpView = ViewBindings.findChildViewById(rootView, id);
      if (ageRestrictionHelpView == null) {
        break missingId;
      }

      id = R.id.age_restriction_text_view;
      TextInputEditText ageRestrictionTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageRestrictionTextView == null) {
        break missingId;
      }

      id = R.id.audience_container;
      TextInputLayout audienceContainer = ViewBindings.findChildViewById(rootView, id);
      if (audienceContainer == null) {
        break missingId;
      }

      id = R.id.audience_header_container_view;
      LinearLayout audienceHeaderContainerView = ViewBindings.findChildViewById(rootView, id);
      if (audienceHeaderContainerView == null) {
        break missingId;
      }

      id = R.id.audience_header_view;
      TextView audienceHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (audienceHeaderView == null) {
        break missingId;
      }

      id = R.id.audience_help_view;
      FrameLayout audienceHelpView = ViewBindings.findChildViewById(rootView, id);
      if (audienceHelpView == null) {
        break missingId;
      }

      id = R.id.audience_text_view;
      TextInputEditText audienceTextView = ViewBindings.findChildViewById(rootView, id);
      if (audienceTextView == null) {
        break missingId;
      }

      // Naming is not uniform across groups: here category is the text field and categoryContainer
      // its TextInputLayout, whereas the age restriction and audience groups add a TextView suffix
      // to the text field.
      id = R.id.category;
      TextInputEditText category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.category_container;
      TextInputLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      // embeddedVideo and subscribersNotification are the only Switch lookups, so a Switch
      // replaced by another widget in the layout would fail at one of these two casts.
      id = R.id.embedded_video;
      Switch embeddedVideo = ViewBindings.findChildViewById(rootView, id);
      if (embeddedVideo == null) {
        break missingId;
      }

      id = R.id.license_header_view;
      TextView licenseHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (licenseHeaderView == null) {
        break missingId;
      }

      id = R.id.ownership;
      TextInputEditText ownership = ViewBindings.findChildViewById(rootView, id);
      if (ownership == null) {
        break missingId;
      }

      id = R.id.ownership_container;
      TextInputLayout ownershipContainer = ViewBindings.findChildViewById(rootView, id);
      if (ownershipContainer == null) {
        break missingId;
      }

      id = R.id.ownership_header_container_view;
      LinearLayout ownershipHeaderContainerView = ViewBindings.findChildViewById(rootView, id);
      if (ownershipHeaderContainerView == null) {
        break missingId;
      }

      id = R.id.ownership_help_view;
      FrameLayout ownershipHelpView = ViewBindings.findChildViewById(rootView, id);
      if (ownershipHelpView == null) {
        break missingId;
      }

      id = R.id.playlist;
      TextInputEditText playlist = ViewBindings.findChildViewById(rootView, id);
      if (playlist == null) {
        break missingId;
      }

      id = R.id.playlist_container;
      TextInputLayout playlistContainer = ViewBindings.findChildViewById(rootView, id);
      if (playlistContainer == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextInputEditText privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacy_container;
      TextInputLayout privacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyContainer == null) {
        break missingId;
      }

      id = R.id.subscribers_notification;
      Switch subscribersNotification = ViewBindings.findChildViewById(rootView, id);
      if (subscribersNotification == null) {
        break missingId;
      }

      // Fetched as a plain View because its content is described by another binding. Only a null
      // result breaks out here; what the nested view must contain is checked by
      // YoutubeTagsBinding.bind.
      id = R.id.tags_container;
      View tagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any failure raised by the nested bind propagates out
      // of this method unchanged and skips the missing-id message below.
      YoutubeTagsBinding binding_tagsContainer = YoutubeTagsBinding.bind(tagsContainer);

      // This cast and the one in the constructor call both require a ConstraintLayout root.
      // Otherwise ClassCastException is thrown, and only after all 24 child lookups and the nested
      // bind have already succeeded.
      ConstraintLayout youtubeVideoSettingsContainer = (ConstraintLayout) rootView;

      // Arguments are positional, and many share a type: six are TextInputEditText, six are
      // TextInputLayout, and others come in pairs or triples. Swapping category and ownership, for
      // example, would still compile but would store the views in the wrong fields, so this list
      // must follow the constructor's parameter order exactly.
      return new VideoSettingsYoutubeBinding((ConstraintLayout) rootView, ageRestrictionContainer,
          ageRestrictionHeaderContainerView, ageRestrictionHeaderView, ageRestrictionHelpView,
          ageRestrictionTextView, audienceContainer, audienceHeaderContainerView,
          audienceHeaderView, audienceHelpView, audienceTextView, category, categoryContainer,
          embeddedVideo, licenseHeaderView, ownership, ownershipContainer,
          ownershipHeaderContainerView, ownershipHelpView, playlist, playlistContainer, privacy,
          privacyContainer, subscribersNotification, binding_tagsContainer,
          youtubeVideoSettingsContainer);
    }
    // getResourceName turns the numeric id into the package:type/entry form. For example, if
    // privacy_container was the first lookup to fail, the message ends with
    // <package>:id/privacy_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
