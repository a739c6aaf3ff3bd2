/*
 * Binds the abstract_config_item_new layout to typed fields. inflate builds the view tree and
 * passes it to bind, which looks up eleven child views by id. If any of them is not found, bind
 * stops at the first gap and throws with that id's resource name. Otherwise it returns a binding
 * that holds every view plus the root. Callers then reach the checkbox, radio, switch, icons and
 * texts through the public fields.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class AbstractConfigItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is set only from a successful bind, so none is null once an instance
   * exists.
   */
  @NonNull
  public final FrameLayout accountTypeImageContainer;

  @NonNull
  public final FrameLayout checkboxContainer;

  @NonNull
  public final CheckBox configCheckbox;

  @NonNull
  public final ImageView configIcon;

  @NonNull
  public final ImageView configIconFull;

  @NonNull
  public final ImageView configIconInactive;

  @NonNull
  public final RadioButton configRadio;

  @NonNull
  public final TextView configSubheadingText;

  @NonNull
  public final ImageView configSublabelIcon;

  @NonNull
  public final Switch configSwitch;

  @NonNull
  public final TextView configText;

  /**
   * This is not a separate child: bind fills it with the root view itself, so container and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  private AbstractConfigItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout accountTypeImageContainer, @NonNull FrameLayout checkboxContainer,
      @NonNull CheckBox configCheckbox, @NonNull ImageView configIcon,
      @NonNull ImageView configIconFull, @NonNull ImageView configIconInactive,
      @NonNull RadioButton configRadio, @NonNull TextView configSubheadingText,
      @NonNull ImageView configSublabelIcon, @NonNull Switch configSwitch,
      @NonNull TextView configText, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.accountTypeImageContainer = accountTypeImageContainer;
    this.checkboxContainer = checkboxContainer;
    this.configCheckbox = configCheckbox;
    this.configIcon = configIcon;
    this.configIconFull = configIconFull;
    this.configIconInactive = configIconInactive;
    this.configRadio = configRadio;
    this.configSubheadingText = configSubheadingText;
    this.configSublabelIcon = configSublabelIcon;
    this.configSwitch = configSwitch;
    this.configText = configText;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbstractConfigItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbstractConfigItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so it returns the inflated root rather than the parent. The
    // parent, if given, still supplies layout params, and attaching happens by hand below. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.abstract_config_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbstractConfigItemNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several are missing only the first is
      // reported. For example, with both config_icon and config_text absent, the error names
      // config_icon.
      id = R.id.account_type_image_container;
      // findChildViewById returns null when no descendant has the id, which sends control to the
      // error path. A view of the wrong class under a matching id fails with ClassCastException on
      // assignment instead.
      FrameLayout accountTypeImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeImageContainer == null) {
        break missingId;
      }

      id = R.id.checkbox_container;
      FrameLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.config_checkbox;
      CheckBox configCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (configCheckbox == null) {
        break missingId;
      }

      id = R.id.config_icon;
      ImageView configIcon = ViewBindings.findChildViewById(rootView, id);
      if (configIcon == null) {
        break missingId;
      }

      id = R.id.config_icon_full;
      ImageView configIconFull = ViewBindings.findChildViewById(rootView, id);
      if (configIconFull == null) {
        break missingId;
      }

      id = R.id.config_icon_inactive;
      ImageView configIconInactive = ViewBindings.findChildViewById(rootView, id);
      if (configIconInactive == null) {
        break missingId;
      }

      id = R.id.config_radio;
      RadioButton configRadio = ViewBindings.findChildViewById(rootView, id);
      if (configRadio == null) {
        break missingId;
      }

      id = R.id.config_subheading_text;
      TextView configSubheadingText = ViewBindings.findChildViewById(rootView, id);
      if (configSubheadingText == null) {
        break missingId;
      }

      id = R.id.config_sublabel_icon;
      ImageView configSublabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (configSublabelIcon == null) {
        break missingId;
      }

      id = R.id.config_switch;
      Switch configSwitch = ViewBindings.findChildViewById(rootView, id);
      if (configSwitch == null) {
        break missingId;
      }

      id = R.id.config_text;
      TextView configText = ViewBindings.findChildViewById(rootView, id);
      if (configText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here and again below. A root of another type fails
      // with ClassCastException, but only after all the lookups have succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new AbstractConfigItemNewBinding((ConstraintLayout) rootView,
          accountTypeImageContainer, checkboxContainer, configCheckbox, configIcon,
          configIconFull, configIconInactive, configRadio, configSubheadingText,
          configSublabelIcon, configSwitch, configText, container);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
