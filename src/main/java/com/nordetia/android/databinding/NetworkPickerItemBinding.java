/*
 * Wraps one row of the network picker layout: a RelativeLayout root holding eight required child
 * views, which are two text views, three images, a checkbox, a radio button and a nested
 * RelativeLayout. inflate creates the row and hands its root to bind. bind fetches each child by
 * id in field order and stops at the first one absent, throwing NullPointerException with that
 * id's resource name. A returned binding therefore has every field set and is the only way to
 * obtain an instance, since the constructor is private.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * A view binding implementation for <code>network_picker_item.xml</code>.
 */
public final class NetworkPickerItemBinding implements ViewBinding {
    /**
     * The inflated row itself; getRoot returns it typed as RelativeLayout, so callers need no
     * cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView networkDraftOnlyIndicator;

    @NonNull
    public final ImageView networkIconImage;

    @NonNull
    public final AppCompatCheckBox networkPickerCheckbox;

    @NonNull
    public final TextView networkPickerName;

    @NonNull
    public final RadioButton networkPickerRadio;

    @NonNull
    public final TextView networkPickerUsername;

    /**
     * A nested RelativeLayout found by its own id beneath the root, so it is a different view from
     * rootView even though both share a type.
     */
    @NonNull
    public final RelativeLayout networkTextAndTypeIcon;

    @NonNull
    public final ImageView networkTypeIcon;

    private NetworkPickerItemBinding(@NonNull RelativeLayout rootView,
                                     @NonNull ImageView networkDraftOnlyIndicator, @NonNull ImageView networkIconImage,
                                     @NonNull AppCompatCheckBox networkPickerCheckbox, @NonNull TextView networkPickerName,
                                     @NonNull RadioButton networkPickerRadio, @NonNull TextView networkPickerUsername,
                                     @NonNull RelativeLayout networkTextAndTypeIcon, @NonNull ImageView networkTypeIcon) {
        this.rootView = rootView;
        this.networkDraftOnlyIndicator = networkDraftOnlyIndicator;
        this.networkIconImage = networkIconImage;
        this.networkPickerCheckbox = networkPickerCheckbox;
        this.networkPickerName = networkPickerName;
        this.networkPickerRadio = networkPickerRadio;
        this.networkPickerUsername = networkPickerUsername;
        this.networkTextAndTypeIcon = networkTextAndTypeIcon;
        this.networkTypeIcon = networkTypeIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NetworkPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetworkPickerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create layout params of the parent's type. The false
        // flag keeps it from attaching, so the returned view is the row root that bind expects.
        View root = inflater.inflate(R.layout.network_picker_item, parent, false);
        if (attachToParent) {
            // Attachment happens only after inflating; a true flag with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetworkPickerItemBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported.
        int id;
        // Each lookup below first records its id and then breaks out on null, so after a break id
        // names the first absent view. For example, if both images are found but
        // network_picker_checkbox is not, the error reads "Missing required view with ID: "
        // followed by a name of the form package:id/network_picker_checkbox.
        missingId: {
            id = R.id.network_draft_only_indicator;
            ImageView networkDraftOnlyIndicator = ViewBindings.findChildViewById(rootView, R.id.network_draft_only_indicator);
            if (networkDraftOnlyIndicator == null) {
                break missingId;
            }

            id = R.id.network_icon_image;
            ImageView networkIconImage = ViewBindings.findChildViewById(rootView, R.id.network_icon_image);
            if (networkIconImage == null) {
                break missingId;
            }

            id = R.id.network_picker_checkbox;
            AppCompatCheckBox networkPickerCheckbox = ViewBindings.findChildViewById(rootView, R.id.network_picker_checkbox);
            if (networkPickerCheckbox == null) {
                break missingId;
            }

            id = R.id.network_picker_name;
            TextView networkPickerName = ViewBindings.findChildViewById(rootView, R.id.network_picker_name);
            if (networkPickerName == null) {
                break missingId;
            }

            id = R.id.network_picker_radio;
            RadioButton networkPickerRadio = ViewBindings.findChildViewById(rootView, R.id.network_picker_radio);
            if (networkPickerRadio == null) {
                break missingId;
            }

            id = R.id.network_picker_username;
            TextView networkPickerUsername = ViewBindings.findChildViewById(rootView, R.id.network_picker_username);
            if (networkPickerUsername == null) {
                break missingId;
            }

            id = R.id.network_text_and_type_icon;
            RelativeLayout networkTextAndTypeIcon = ViewBindings.findChildViewById(rootView, R.id.network_text_and_type_icon);
            if (networkTextAndTypeIcon == null) {
                break missingId;
            }

            id = R.id.network_type_icon;
            ImageView networkTypeIcon = ViewBindings.findChildViewById(rootView, R.id.network_type_icon);
            if (networkTypeIcon == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast requires the layout root to be
            // a RelativeLayout, or it throws ClassCastException.
            return new NetworkPickerItemBinding((RelativeLayout) rootView, networkDraftOnlyIndicator,
                    networkIconImage, networkPickerCheckbox, networkPickerName, networkPickerRadio,
                    networkPickerUsername, networkTextAndTypeIcon, networkTypeIcon);
        }
        // getResourceName turns the int id into its readable package:type/entry name for the
        // message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
