/*
 * Binds the like-popup layout, a LinearLayout whose only required child is the RecyclerView of
 * liking profiles. inflate creates the tree and passes it to bind. bind looks up that list by id
 * and either returns a binding holding the root and list or throws a NullPointerException naming
 * the missing id.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class LikeMessagePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView likingProfilesList;

  private LikeMessagePopupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView likingProfilesList) {
    this.rootView = rootView;
    this.likingProfilesList = likingProfilesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeMessagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeMessagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only contributes layout parameters here. Attaching, if requested, is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.like_message_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeMessagePopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, a break here means liking_profiles_list was not found, and the
    // statements after the block build the error message.
    missingId: {
      id = R.id.liking_profiles_list;
      RecyclerView likingProfilesList = ViewBindings.findChildViewById(rootView, id);
      if (likingProfilesList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new LikeMessagePopupBinding((LinearLayout) rootView, likingProfilesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
