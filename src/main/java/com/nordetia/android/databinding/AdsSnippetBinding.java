/*
 * Binds the ad snippet layout, a LinearLayout root with text, image, thumbnail and play-icon views
 * for an ad. inflate builds the tree from R.layout.ads_snippet, then bind performs thirteen id
 * lookups in a fixed order and throws at the first one that fails. The root is not looked up: it
 * is cast once and used both as getRoot's value and as the public adsContainer field. Callers get
 * fourteen public view fields, and all of them are non-null once a binding exists.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class AdsSnippetBinding implements ViewBinding {
  /**
   * Refers to the same object as adsContainer, since bind passes the root cast to both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adContent;

  @NonNull
  public final TextView adHeader;

  @NonNull
  public final ImageView adImageOnly;

  @NonNull
  public final LinearLayout adImageTextContainer;

  @NonNull
  public final FrameLayout adThumbContainer;

  @NonNull
  public final ImageView adThumbnail;

  @NonNull
  public final TextView adTitle;

  /**
   * Not found by id: bind fills it by casting the root. A layout whose root has the ads_container
   * id still gets that view here, without a lookup.
   */
  @NonNull
  public final LinearLayout adsContainer;

  @NonNull
  public final FrameLayout imageOnlyContainer;

  @NonNull
  public final TextView learnMoreButton;

  @NonNull
  public final TextView learnMoreButtonImageOnly;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final ImageView videoPlayIcon;

  /**
   * Fifteen arguments in declaration order: the root followed by the fourteen public fields. Only
   * bind calls it, so the order must match the return statement there.
   */
  private AdsSnippetBinding(@NonNull LinearLayout rootView, @NonNull TextView adContent,
      @NonNull TextView adHeader, @NonNull ImageView adImageOnly,
      @NonNull LinearLayout adImageTextContainer, @NonNull FrameLayout adThumbContainer,
      @NonNull ImageView adThumbnail, @NonNull TextView adTitle,
      @NonNull LinearLayout adsContainer, @NonNull FrameLayout imageOnlyContainer,
      @NonNull TextView learnMoreButton, @NonNull TextView learnMoreButtonImageOnly,
      @NonNull ImageView playIcon, @NonNull LinearLayout textContainer,
      @NonNull ImageView videoPlayIcon) {
    this.rootView = rootView;
    this.adContent = adContent;
    this.adHeader = adHeader;
    this.adImageOnly = adImageOnly;
    this.adImageTextContainer = adImageTextContainer;
    this.adThumbContainer = adThumbContainer;
    this.adThumbnail = adThumbnail;
    this.adTitle = adTitle;
    this.adsContainer = adsContainer;
    this.imageOnlyContainer = imageOnlyContainer;
    this.learnMoreButton = learnMoreButton;
    this.learnMoreButtonImageOnly = learnMoreButtonImageOnly;
    this.playIcon = playIcon;
    this.textContainer = textContainer;
    this.videoPlayIcon = videoPlayIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsSnippetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsSnippetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attachment happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ads_snippet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsSnippetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups follow field declaration order; if, for example, ad_title and play_icon are both
      // absent, the seventh lookup breaks out and only ad_title is reported.
      id = R.id.ad_content;
      TextView adContent = ViewBindings.findChildViewById(rootView, id);
      if (adContent == null) {
        break missingId;
      }

      id = R.id.ad_header;
      TextView adHeader = ViewBindings.findChildViewById(rootView, id);
      if (adHeader == null) {
        break missingId;
      }

      id = R.id.ad_image_only;
      ImageView adImageOnly = ViewBindings.findChildViewById(rootView, id);
      if (adImageOnly == null) {
        break missingId;
      }

      id = R.id.ad_image_text_container;
      LinearLayout adImageTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (adImageTextContainer == null) {
        break missingId;
      }

      id = R.id.ad_thumb_container;
      FrameLayout adThumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (adThumbContainer == null) {
        break missingId;
      }

      id = R.id.ad_thumbnail;
      ImageView adThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (adThumbnail == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // No null check is needed because the root is the argument itself. The cast throws
      // ClassCastException if the layout's top element is not a LinearLayout, before any later
      // lookup runs.
      LinearLayout adsContainer = (LinearLayout) rootView;

      // Lookups continue after the root cast, so a missing image_only_container is reported only
      // when the root cast has succeeded.
      id = R.id.image_only_container;
      FrameLayout imageOnlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageOnlyContainer == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      TextView learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.learn_more_button_image_only;
      TextView learnMoreButtonImageOnly = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButtonImageOnly == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.video_play_icon;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      // The same rootView object is passed twice, once as the private root and once, through
      // adsContainer, as a public field.
      return new AdsSnippetBinding((LinearLayout) rootView, adContent, adHeader, adImageOnly,
          adImageTextContainer, adThumbContainer, adThumbnail, adTitle, adsContainer,
          imageOnlyContainer, learnMoreButton, learnMoreButtonImageOnly, playIcon, textContainer,
          videoPlayIcon);
    }
    // id still holds the value from the failed lookup, because every break leaves the block right
    // after its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
