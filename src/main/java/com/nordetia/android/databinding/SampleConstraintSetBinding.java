/*
 * The sample_constraint_set layout has a Constraints view as its root and exposes no children.
 * Both inflate overloads end in bind, which checks the root for null and casts it before wrapping
 * it.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Constraints;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;

public final class SampleConstraintSetBinding implements ViewBinding {
  @NonNull
  private final Constraints rootView;

  private SampleConstraintSetBinding(@NonNull Constraints rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Constraints getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleConstraintSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleConstraintSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout params;
    // addView performs the attach when requested, so parent must then be non-null.
    View root = inflater.inflate(R.layout.sample_constraint_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleConstraintSetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SampleConstraintSetBinding((Constraints) rootView);
  }
}
