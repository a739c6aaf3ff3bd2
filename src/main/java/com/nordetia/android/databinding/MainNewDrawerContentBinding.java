/*
 * Binds the main_new_drawer_content layout, a LinearLayout root with fourteen required children:
 * the filter, group picker, group section and list, profiles count, swipe-refresh and top-header
 * views declared below. The inflate overloads produce the view and pass it to bind, which resolves
 * every child in a fixed order before the private constructor runs, so no field of a built binding
 * is null. The first child that cannot be found aborts binding with an exception naming its
 * resource id.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class MainNewDrawerContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; every child field below was found beneath this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout filterConfirmButton;

  @NonNull
  public final ImageView filterConfirmButtonImage;

  @NonNull
  public final FrameLayout filterMainContainer;

  @NonNull
  public final TextView filterTitle;

  /**
   * The view at group_picker_button must be a ToggleButton, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ToggleButton groupPickerButton;

  @NonNull
  public final FrameLayout groupPickerGradientCenter;

  @NonNull
  public final FrameLayout groupPickerGradientLeft;

  @NonNull
  public final FrameLayout groupPickerGradientRight;

  @NonNull
  public final ConstraintLayout groupSection;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final ListView mainGroupList;

  @NonNull
  public final TextView profilesCount;

  /**
   * Typed as the AndroidX SwipeRefreshLayout; the view at swipe_refresh_group must be that class
   * for bind to succeed.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshGroup;

  @NonNull
  public final ConstraintLayout topHeader;

  private MainNewDrawerContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout filterConfirmButton, @NonNull ImageView filterConfirmButtonImage,
      @NonNull FrameLayout filterMainContainer, @NonNull TextView filterTitle,
      @NonNull ToggleButton groupPickerButton, @NonNull FrameLayout groupPickerGradientCenter,
      @NonNull FrameLayout groupPickerGradientLeft, @NonNull FrameLayout groupPickerGradientRight,
      @NonNull ConstraintLayout groupSection, @NonNull TextView groupTitle,
      @NonNull ListView mainGroupList, @NonNull TextView profilesCount,
      @NonNull SwipeRefreshLayout swipeRefreshGroup, @NonNull ConstraintLayout topHeader) {
    this.rootView = rootView;
    this.filterConfirmButton = filterConfirmButton;
    this.filterConfirmButtonImage = filterConfirmButtonImage;
    this.filterMainContainer = filterMainContainer;
    this.filterTitle = filterTitle;
    this.groupPickerButton = groupPickerButton;
    this.groupPickerGradientCenter = groupPickerGradientCenter;
    this.groupPickerGradientLeft = groupPickerGradientLeft;
    this.groupPickerGradientRight = groupPickerGradientRight;
    this.groupSection = groupSection;
    this.groupTitle = groupTitle;
    this.mainGroupList = mainGroupList;
    this.profilesCount = profilesCount;
    this.swipeRefreshGroup = swipeRefreshGroup;
    this.topHeader = topHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNewDrawerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params
    // until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNewDrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout params here because attachToRoot is false;
    // attaching is left to the addView call.
    View root = inflater.inflate(R.layout.main_new_drawer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNewDrawerContentBinding bind(@NonNull View rootView) {
    // Resolve each required child; the first missing one is reported by its resource name.
    int id;
    // The fourteen lookups run top to bottom, each setting id first, and the first null breaks out
    // with id naming that child. For example, if group_title and top_header are both absent, nine
    // lookups pass, the tenth sets id to R.id.group_title and fails, and top_header is never
    // checked.
    missingId: {
      id = R.id.filter_confirm_button;
      FrameLayout filterConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (filterConfirmButton == null) {
        break missingId;
      }

      id = R.id.filter_confirm_button_image;
      ImageView filterConfirmButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (filterConfirmButtonImage == null) {
        break missingId;
      }

      id = R.id.filter_main_container;
      FrameLayout filterMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterMainContainer == null) {
        break missingId;
      }

      id = R.id.filter_title;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.group_picker_button;
      ToggleButton groupPickerButton = ViewBindings.findChildViewById(rootView, id);
      if (groupPickerButton == null) {
        break missingId;
      }

      id = R.id.group_picker_gradient_center;
      FrameLayout groupPickerGradientCenter = ViewBindings.findChildViewById(rootView, id);
      if (groupPickerGradientCenter == null) {
        break missingId;
      }

      id = R.id.group_picker_gradient_left;
      FrameLayout groupPickerGradientLeft = ViewBindings.findChildViewById(rootView, id);
      if (groupPickerGradientLeft == null) {
        break missingId;
      }

      id = R.id.group_picker_gradient_right;
      FrameLayout groupPickerGradientRight = ViewBindings.findChildViewById(rootView, id);
      if (groupPickerGradientRight == null) {
        break missingId;
      }

      id = R.id.group_section;
      ConstraintLayout groupSection = ViewBindings.findChildViewById(rootView, id);
      if (groupSection == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.main_group_list;
      // A different widget type under main_group_list makes the typed assignment throw
      // ClassCastException rather than break out, so the missing-view message is not produced in
      // that case.
      ListView mainGroupList = ViewBindings.findChildViewById(rootView, id);
      if (mainGroupList == null) {
        break missingId;
      }

      id = R.id.profiles_count;
      TextView profilesCount = ViewBindings.findChildViewById(rootView, id);
      if (profilesCount == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_group;
      SwipeRefreshLayout swipeRefreshGroup = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshGroup == null) {
        break missingId;
      }

      id = R.id.top_header;
      ConstraintLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      // Runs only once all fourteen children are found; the LinearLayout cast fails with
      // ClassCastException for any other root type.
      return new MainNewDrawerContentBinding((LinearLayout) rootView, filterConfirmButton,
          filterConfirmButtonImage, filterMainContainer, filterTitle, groupPickerButton,
          groupPickerGradientCenter, groupPickerGradientLeft, groupPickerGradientRight, groupSection,
          groupTitle, mainGroupList, profilesCount, swipeRefreshGroup, topHeader);
    }
    // On failure the id is turned into its full resource name for the message; an id these
    // resources do not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
