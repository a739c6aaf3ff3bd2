/*
 * Holds typed references to the views of the fb_review_modal layout, so callers reach its ten
 * named children without their own lookups. Either inflate overload inflates the layout and passes
 * its root to bind; bind can also be called directly on a root that is already inflated. bind
 * looks up each child by id in a fixed order and builds the binding only when every one is found.
 * The first child found missing ends the search with a NullPointerException that names it.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class FbReviewModalBinding implements ViewBinding {
   /**
    * Returned by getRoot as a RelativeLayout. bind obtains it by casting the root it receives, so
    * a root of another type fails there with ClassCastException.
    */
   @NonNull
   private final RelativeLayout rootView;

   /**
    * Each public field is final and set once by the private constructor, so a binding keeps the
    * views found at bind time.
    */
   @NonNull
   public final RelativeLayout bottomSection;

   @NonNull
   public final TextView composeNewMessage;

   @NonNull
   public final ImageView launchGif;

   @NonNull
   public final RelativeLayout modalActionLayout;

   @NonNull
   public final AppCompatImageView modalArrow;

   @NonNull
   public final ImageButton modalCancelButton;

   @NonNull
   public final TextView modalMessage;

   @NonNull
   public final TextView publishingText;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final RelativeLayout topSection;

   private FbReviewModalBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomSection,
         @NonNull TextView composeNewMessage, @NonNull ImageView launchGif,
         @NonNull RelativeLayout modalActionLayout, @NonNull AppCompatImageView modalArrow,
         @NonNull ImageButton modalCancelButton, @NonNull TextView modalMessage,
         @NonNull TextView publishingText, @NonNull TextView titleText,
         @NonNull RelativeLayout topSection) {
      this.rootView = rootView;
      this.bottomSection = bottomSection;
      this.composeNewMessage = composeNewMessage;
      this.launchGif = launchGif;
      this.modalActionLayout = modalActionLayout;
      this.modalArrow = modalArrow;
      this.modalCancelButton = modalCancelButton;
      this.modalMessage = modalMessage;
      this.publishingText = publishingText;
      this.titleText = titleText;
      this.topSection = topSection;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FbReviewModalBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes no parent, so the inflated root has no parent to generate its layout params from.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FbReviewModalBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is told not to attach even when attachToParent is true, so it returns the
      // layout's own root rather than the parent. The parent still supplies layout params, and
      // attaching is done by hand with addView below.
      View root = inflater.inflate(R.layout.fb_review_modal, parent, false);
      if (attachToParent) {
        // When attachToParent is true, a null parent makes this throw NullPointerException.
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FbReviewModalBinding bind(@NonNull View rootView) {
      int id;
      // Every failed lookup breaks out of the labeled block to the shared error path after it.
      // Because id is assigned before each lookup, after a break it holds the first missing view's
      // id.
      missingId: {
        id = R.id.bottom_section;
        RelativeLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
        if (bottomSection == null) {
          break missingId;
        }

        id = R.id.compose_new_message;
        TextView composeNewMessage = ViewBindings.findChildViewById(rootView, id);
        if (composeNewMessage == null) {
          break missingId;
        }

        id = R.id.launch_gif;
        ImageView launchGif = ViewBindings.findChildViewById(rootView, id);
        if (launchGif == null) {
          break missingId;
        }

        id = R.id.modal_action_layout;
        RelativeLayout modalActionLayout = ViewBindings.findChildViewById(rootView, id);
        if (modalActionLayout == null) {
          break missingId;
        }

        // Lookups run in this order. If both modal_arrow and title_text were absent, the exception
        // would name modal_arrow.
        id = R.id.modal_arrow;
        AppCompatImageView modalArrow = ViewBindings.findChildViewById(rootView, id);
        if (modalArrow == null) {
          break missingId;
        }

        id = R.id.modal_cancel_button;
        ImageButton modalCancelButton = ViewBindings.findChildViewById(rootView, id);
        if (modalCancelButton == null) {
          break missingId;
        }

        id = R.id.modal_message;
        TextView modalMessage = ViewBindings.findChildViewById(rootView, id);
        if (modalMessage == null) {
          break missingId;
        }

        id = R.id.publishing_text;
        TextView publishingText = ViewBindings.findChildViewById(rootView, id);
        if (publishingText == null) {
          break missingId;
        }

        id = R.id.title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
          break missingId;
        }

        id = R.id.top_section;
        RelativeLayout topSection = ViewBindings.findChildViewById(rootView, id);
        if (topSection == null) {
          break missingId;
        }

        // The root is cast only after all ten children are found, so a missing child is reported
        // before a wrong root type would be.
        return new FbReviewModalBinding((RelativeLayout) rootView, bottomSection, composeNewMessage,
            launchGif, modalActionLayout, modalArrow, modalCancelButton, modalMessage,
            publishingText, titleText, topSection);
      }
      // getResourceName returns the full package:type/entry name, for example ending in
      // id/title_text, which is appended to the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
