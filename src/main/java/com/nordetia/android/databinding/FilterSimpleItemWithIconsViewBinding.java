/*
 * Binds the ten children of the filter_simple_item_with_icons_view layout, placed under a
 * ConstraintLayout root, to typed public fields. The inflate overloads create the tree and pass it
 * to bind. bind checks each id in a fixed sequence, assigning it to id before the lookup so that a
 * failure can be reported by name. Only when all ten lookups have found a view is the binding
 * built. Its constructor arguments must stay in the same order as the parameters it assigns.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class FilterSimpleItemWithIconsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alias;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  /**
   * Typed as LinearLayout, so in bind the assignment from the icons_container lookup throws
   * ClassCastException if the layout uses another view type there.
   */
  @NonNull
  public final LinearLayout iconsContainer;

  @NonNull
  public final TextView iconsCount;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FilterSimpleItemWithIconsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alias, @NonNull Barrier barrierStart, @NonNull ImageView icon,
      @NonNull ImageView iconFirst, @NonNull ImageView iconSecond, @NonNull ImageView iconThird,
      @NonNull LinearLayout iconsContainer, @NonNull TextView iconsCount,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.alias = alias;
    this.barrierStart = barrierStart;
    this.icon = icon;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconsContainer = iconsContainer;
    this.iconsCount = iconsCount;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSimpleItemWithIconsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSimpleItemWithIconsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached while the binding is created. The manual addView below
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.filter_simple_item_with_icons_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSimpleItemWithIconsViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Breaking out of this label jumps past the return to the exception, carrying the id of the
    // lookup that failed.
    missingId: {
      id = R.id.alias;
      TextView alias = ViewBindings.findChildViewById(rootView, id);
      if (alias == null) {
        break missingId;
      }

      id = R.id.barrier_start;
      Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_first;
      ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.icon_second;
      ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.icon_third;
      ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.icons_container;
      LinearLayout iconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainer == null) {
        break missingId;
      }

      // Example: if only icons_count is absent, the seven earlier lookups succeed and id becomes
      // R.id.icons_count. This lookup then returns null and the error names icons_count, while
      // subtitle and title are never searched.
      id = R.id.icons_count;
      TextView iconsCount = ViewBindings.findChildViewById(rootView, id);
      if (iconsCount == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all ten views were found; the root must be a ConstraintLayout or this
      // cast throws.
      return new FilterSimpleItemWithIconsViewBinding((ConstraintLayout) rootView, alias,
          barrierStart, icon, iconFirst, iconSecond, iconThird, iconsContainer, iconsCount, subtitle,
          title);
    }
    // Resolves the failed numeric id to its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
