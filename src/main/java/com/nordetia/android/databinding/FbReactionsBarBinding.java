/*
 * Holds typed references to the LinearLayout root of the fb_reactions_bar resource and to six
 * ImageViews under it, one per reaction ID. Both inflate overloads end in bind, which finds all
 * six in alphabetical field order before the private constructor runs, so a returned instance has
 * every field non-null. A missing ID stops binding with a NullPointerException naming the first
 * absent one, and a root of another class fails the LinearLayout cast.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class FbReactionsBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fbReactAngry;

  @NonNull
  public final ImageView fbReactHaha;

  @NonNull
  public final ImageView fbReactLike;

  @NonNull
  public final ImageView fbReactLove;

  @NonNull
  public final ImageView fbReactSad;

  @NonNull
  public final ImageView fbReactWow;

  private FbReactionsBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView fbReactAngry,
      @NonNull ImageView fbReactHaha, @NonNull ImageView fbReactLike,
      @NonNull ImageView fbReactLove, @NonNull ImageView fbReactSad,
      @NonNull ImageView fbReactWow) {
    this.rootView = rootView;
    this.fbReactAngry = fbReactAngry;
    this.fbReactHaha = fbReactHaha;
    this.fbReactLike = fbReactLike;
    this.fbReactLove = fbReactLove;
    this.fbReactSad = fbReactSad;
    this.fbReactWow = fbReactWow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbReactionsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbReactionsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the bar's own root rather than parent, as bind
    // requires; parent only lends layout params, and attachToParent true requires a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.fb_reactions_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbReactionsBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each lookup that returns null breaks out with id still set to that reaction's ID, skipping
    // all later lookups and the constructor.
    missingId: {
      id = R.id.fb_react_angry;
      // A view at fb_react_angry that is not an ImageView fails with a ClassCastException here
      // instead of being reported as missing.
      ImageView fbReactAngry = ViewBindings.findChildViewById(rootView, id);
      if (fbReactAngry == null) {
        break missingId;
      }

      id = R.id.fb_react_haha;
      ImageView fbReactHaha = ViewBindings.findChildViewById(rootView, id);
      if (fbReactHaha == null) {
        break missingId;
      }

      id = R.id.fb_react_like;
      ImageView fbReactLike = ViewBindings.findChildViewById(rootView, id);
      if (fbReactLike == null) {
        break missingId;
      }

      id = R.id.fb_react_love;
      ImageView fbReactLove = ViewBindings.findChildViewById(rootView, id);
      if (fbReactLove == null) {
        break missingId;
      }

      id = R.id.fb_react_sad;
      ImageView fbReactSad = ViewBindings.findChildViewById(rootView, id);
      if (fbReactSad == null) {
        break missingId;
      }

      id = R.id.fb_react_wow;
      ImageView fbReactWow = ViewBindings.findChildViewById(rootView, id);
      if (fbReactWow == null) {
        break missingId;
      }

      // All six arguments are ImageViews, so the compiler cannot catch a misordered pair; the
      // order must match the constructor, which assigns them in the same alphabetical sequence.
      return new FbReactionsBarBinding((LinearLayout) rootView, fbReactAngry, fbReactHaha,
          fbReactLike, fbReactLove, fbReactSad, fbReactWow);
    }
    // If fb_react_haha and fb_react_wow are both absent, only fb_react_haha is reported because it
    // is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
