/*
 * Exposes the meta_data_item layout's LinearLayout root plus five required children: three
 * TextViews, an ImageView and an inner LinearLayout. bind checks the children in a fixed order and
 * throws on the first one missing, and both inflate overloads end in bind. The public root field
 * and the private rootView are the same object, so callers reach the root either as a field or
 * through getRoot.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * Binds the meta_data_item layout, whose root is a LinearLayout, and holds its required children.
 */
public final class MetaDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, assigned from the same cast in bind; it is not a separate child view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout textContentWrapper;

  @NonNull
  public final TextView title;

  private MetaDataItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root, @NonNull TextView bodyText, @NonNull ImageView image, @NonNull TextView labelText, @NonNull LinearLayout textContentWrapper, @NonNull TextView title) {
    this.rootView = rootView;
    this.root = root;
    this.bodyText = bodyText;
    this.image = image;
    this.labelText = labelText;
    this.textContentWrapper = textContentWrapper;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaDataItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Unlike the other bindings, this cast runs before any child is checked, so a root of the
      // wrong type throws ClassCastException before any lookup happens.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // textContentWrapper is only checked to exist. findChildViewById searches every view below
      // the root, so the views before and after it are found whether or not they sit inside it.
      id = R.id.text_content_wrapper;
      LinearLayout textContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textContentWrapper == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MetaDataItemBinding((LinearLayout) rootView, root, bodyText, image, labelText, textContentWrapper, title);
    }
    // Example: if label_text and title are both absent, the break happens at label_text with id
    // still holding R.id.label_text, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
