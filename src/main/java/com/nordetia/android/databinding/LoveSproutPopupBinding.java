/*
 * Binds the love_sprout_popup layout to two ImageViews and a TextView. inflate produces the view
 * tree and passes it to bind. bind finds each child by id below the root, in order, and either
 * returns a binding or throws a NullPointerException that names the first absent id.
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

public final class LoveSproutPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dismissLoveSprout;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final TextView loveSproutPopupText;

  /**
   * Takes views that are already found and checks nothing itself, so bind is the only place that
   * keeps the fields non-null.
   */
  private LoveSproutPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dismissLoveSprout, @NonNull ImageView heart,
      @NonNull TextView loveSproutPopupText) {
    this.rootView = rootView;
    this.dismissLoveSprout = dismissLoveSprout;
    this.heart = heart;
    this.loveSproutPopupText = loveSproutPopupText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoveSproutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveSproutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    View root = inflater.inflate(R.layout.love_sprout_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveSproutPopupBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their subtrees, not the root itself, so
      // a root that carries this id would not count.
      id = R.id.dismiss_love_sprout;
      ImageView dismissLoveSprout = ViewBindings.findChildViewById(rootView, id);
      if (dismissLoveSprout == null) {
        break missingId;
      }

      id = R.id.heart;
      ImageView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.love_sprout_popup_text;
      TextView loveSproutPopupText = ViewBindings.findChildViewById(rootView, id);
      if (loveSproutPopupText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new LoveSproutPopupBinding((LinearLayout) rootView, dismissLoveSprout, heart,
          loveSproutPopupText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch layout mismatches must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
