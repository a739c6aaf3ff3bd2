/*
 * Binds the filter_switch_item_view layout, a LinearLayout root with a divider, two text views and
 * a Switch, to typed fields. inflate creates the tree and calls bind, which looks up the four
 * child ids one after another. The binding is built only when every one is present; otherwise bind
 * throws, naming the first id that was missing.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class FilterSwitchItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any view type the layout places under divider_bottom is accepted
   * without a cast failure.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Switch switchView;

  @NonNull
  public final TextView title;

  private FilterSwitchItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerBottom, @NonNull TextView subtitle, @NonNull Switch switchView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.subtitle = subtitle;
    this.switchView = switchView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSwitchItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSwitchItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_switch_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSwitchItemViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break here sends control to the throw below, with id left at the lookup that found
    // nothing.
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.switch_view;
      // A view with this id that is not a Switch fails the implicit cast on assignment with
      // ClassCastException rather than producing null.
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FilterSwitchItemViewBinding((LinearLayout) rootView, dividerBottom, subtitle,
          switchView, title);
    }
    // Converts the int id into its resource name. For instance, a layout lacking subtitle passes
    // the divider check, sets id to R.id.subtitle, breaks and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
