/*
 * Binds the feature_modal_view layout, exposing its close icon and container, CTA button, image,
 * title and description views. The root ConstraintLayout is exposed both through getRoot and as
 * the public root field. The inflate overloads create the hierarchy and call bind. bind finds the
 * children by id one after another and fails with a NullPointerException naming the first absent
 * id.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.outlinebutton.OutlineButtonView;

public final class FeatureModalViewBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView closeIcon;

   @NonNull
   public final FrameLayout closeIconContainer;

   @NonNull
   public final OutlineButtonView ctaButton;

   @NonNull
   public final TextView descriptionView;

   @NonNull
   public final ImageView imageView;

   /**
    * Same object as the private rootView. It is set from a cast in bind, not from an id lookup.
    */
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final TextView titleView;

   private FeatureModalViewBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageView closeIcon, @NonNull FrameLayout closeIconContainer,
       @NonNull OutlineButtonView ctaButton, @NonNull TextView descriptionView,
       @NonNull ImageView imageView, @NonNull ConstraintLayout root,
       @NonNull TextView titleView) {
      this.rootView = rootView;
      this.closeIcon = closeIcon;
      this.closeIconContainer = closeIconContainer;
      this.ctaButton = ctaButton;
      this.descriptionView = descriptionView;
      this.imageView = imageView;
      this.root = root;
      this.titleView = titleView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FeatureModalViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FeatureModalViewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Attaching is left to addView so the inflater returns the layout root itself. addView needs
      // a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.feature_modal_view, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FeatureModalViewBinding bind(@NonNull View rootView) {
      int id;
      // The labeled block collects every failed lookup into one exit. id holds whichever id was
      // being searched when the break happened.
      missingId: {
        id = R.id.close_icon;
        ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
        if (closeIcon == null) {
          break missingId;
        }

        id = R.id.close_icon_container;
        FrameLayout closeIconContainer = ViewBindings.findChildViewById(rootView, id);
        if (closeIconContainer == null) {
          break missingId;
        }

        id = R.id.cta_button;
        OutlineButtonView ctaButton = ViewBindings.findChildViewById(rootView, id);
        if (ctaButton == null) {
          break missingId;
        }

        id = R.id.description_view;
        TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
        if (descriptionView == null) {
          break missingId;
        }

        id = R.id.image_view;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
          break missingId;
        }

        // Taken by casting rootView rather than by a lookup, since findChildViewById searches the
        // root's descendants. If this cast fails, ClassCastException is thrown directly while id
        // still holds image_view, and no missing-id message is built.
        ConstraintLayout root = (ConstraintLayout) rootView;

        id = R.id.title_view;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
          break missingId;
        }

        // This cast repeats the one above on the same object, so both root references are
        // identical.
        return new FeatureModalViewBinding((ConstraintLayout) rootView, closeIcon,
            closeIconContainer, ctaButton, descriptionView, imageView, root, titleView);
      }
      // Turns the numeric id left by the break into its resource name, used in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
