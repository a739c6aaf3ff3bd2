/*
 * Binds the find_content_articles_options_bar_view layout, holding its ConstraintLayout root, a
 * title text, the title's LinearLayout container and the title icon. inflate always passes the new
 * root to bind. bind looks up the three children by id in order and returns an immutable holder,
 * or throws naming the first child it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class FindContentArticlesOptionsBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final ImageView titleIcon;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private FindContentArticlesOptionsBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title, @NonNull LinearLayout titleContainer,
      @NonNull ImageView titleIcon) {
    this.rootView = rootView;
    this.title = title;
    this.titleContainer = titleContainer;
    this.titleIcon = titleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindContentArticlesOptionsBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindContentArticlesOptionsBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root rather than the parent.
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.find_content_articles_options_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindContentArticlesOptionsBarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run title, title_container, title_icon. If title is absent, the later two are never
    // searched.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      return new FindContentArticlesOptionsBarViewBinding((ConstraintLayout) rootView, title,
          titleContainer, titleIcon);
    }
    // Resolves the id left set by the break into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
