/*
 * Holds typed references to the RelativeLayout root of the facebook_meta_data resource and to
 * fourteen views under it: three AppCompatEditText fields, three AppCompatTextView headers, plain
 * TextViews and ImageViews, a RelativeLayout, a NonSwipeableViewPager and an AppCompat Toolbar.
 * Both inflate overloads end in bind, which resolves every child in field-name order before the
 * private constructor runs, so each field of a returned instance is non-null. The first absent ID
 * stops binding with a NullPointerException naming it, and a root of another class fails the
 * RelativeLayout cast.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.NonSwipeableViewPager;

public final class FacebookMetaDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatEditText, so the layout must declare a view of that class or a subclass at
   * attach_caption, otherwise bind fails its cast.
   */
  @NonNull
  public final AppCompatEditText attachCaption;

  @NonNull
  public final AppCompatEditText attachDescription;

  @NonNull
  public final AppCompatEditText attachLinkName;

  @NonNull
  public final AppCompatTextView captionHeader;

  @NonNull
  public final ImageView chevronLeft;

  @NonNull
  public final ImageView chevronRight;

  @NonNull
  public final AppCompatTextView descriptionHeader;

  @NonNull
  public final TextView fbPageMetadataWarning;

  @NonNull
  public final NonSwipeableViewPager imagePager;

  /**
   * Typed as a RelativeLayout like the root, but it is resolved by its own ID under the root and
   * never stands in for it.
   */
  @NonNull
  public final RelativeLayout removeContainer;

  @NonNull
  public final TextView removeImageButton;

  @NonNull
  public final AppCompatTextView titleHeader;

  @NonNull
  public final TextView titleText;

  /**
   * This is the AppCompat Toolbar, so a platform Toolbar declared at this ID would throw a
   * ClassCastException in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance and it passes only views it has already
   * found.
   */
  private FacebookMetaDataBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText attachCaption, @NonNull AppCompatEditText attachDescription,
      @NonNull AppCompatEditText attachLinkName, @NonNull AppCompatTextView captionHeader,
      @NonNull ImageView chevronLeft, @NonNull ImageView chevronRight,
      @NonNull AppCompatTextView descriptionHeader, @NonNull TextView fbPageMetadataWarning,
      @NonNull NonSwipeableViewPager imagePager, @NonNull RelativeLayout removeContainer,
      @NonNull TextView removeImageButton, @NonNull AppCompatTextView titleHeader,
      @NonNull TextView titleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.attachCaption = attachCaption;
    this.attachDescription = attachDescription;
    this.attachLinkName = attachLinkName;
    this.captionHeader = captionHeader;
    this.chevronLeft = chevronLeft;
    this.chevronRight = chevronRight;
    this.descriptionHeader = descriptionHeader;
    this.fbPageMetadataWarning = fbPageMetadataWarning;
    this.imagePager = imagePager;
    this.removeContainer = removeContainer;
    this.removeImageButton = removeImageButton;
    this.titleHeader = titleHeader;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookMetaDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the RelativeLayout root rather than
    // parent; parent only supplies layout params, and attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.facebook_meta_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookMetaDataBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The fourteen lookups run top to bottom and the first null breaks out with id still set to
    // that ID, so nothing after it is looked up.
    missingId: {
      id = R.id.attach_caption;
      AppCompatEditText attachCaption = ViewBindings.findChildViewById(rootView, id);
      if (attachCaption == null) {
        break missingId;
      }

      id = R.id.attach_description;
      AppCompatEditText attachDescription = ViewBindings.findChildViewById(rootView, id);
      if (attachDescription == null) {
        break missingId;
      }

      id = R.id.attach_link_name;
      AppCompatEditText attachLinkName = ViewBindings.findChildViewById(rootView, id);
      if (attachLinkName == null) {
        break missingId;
      }

      id = R.id.caption_header;
      AppCompatTextView captionHeader = ViewBindings.findChildViewById(rootView, id);
      if (captionHeader == null) {
        break missingId;
      }

      id = R.id.chevron_left;
      ImageView chevronLeft = ViewBindings.findChildViewById(rootView, id);
      if (chevronLeft == null) {
        break missingId;
      }

      id = R.id.chevron_right;
      ImageView chevronRight = ViewBindings.findChildViewById(rootView, id);
      if (chevronRight == null) {
        break missingId;
      }

      id = R.id.description_header;
      AppCompatTextView descriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHeader == null) {
        break missingId;
      }

      id = R.id.fb_page_metadata_warning;
      TextView fbPageMetadataWarning = ViewBindings.findChildViewById(rootView, id);
      if (fbPageMetadataWarning == null) {
        break missingId;
      }

      id = R.id.image_pager;
      // The inferred type is the app's own pager class, so a layout using a different pager class
      // at image_pager fails with a ClassCastException here.
      NonSwipeableViewPager imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.remove_container;
      RelativeLayout removeContainer = ViewBindings.findChildViewById(rootView, id);
      if (removeContainer == null) {
        break missingId;
      }

      id = R.id.remove_image_button;
      TextView removeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (removeImageButton == null) {
        break missingId;
      }

      id = R.id.title_header;
      AppCompatTextView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The arguments follow constructor order, not XML order, and several share a type, such as
      // the three AppCompatEditText fields, so a swap would compile and silently cross the fields.
      return new FacebookMetaDataBinding((RelativeLayout) rootView, attachCaption,
          attachDescription, attachLinkName, captionHeader, chevronLeft, chevronRight,
          descriptionHeader, fbPageMetadataWarning, imagePager, removeContainer, removeImageButton,
          titleHeader, titleText, toolbar);
    }
    // If both chevron_left and toolbar are missing, only chevron_left is reported, since it is
    // looked up earlier; the name comes back in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
