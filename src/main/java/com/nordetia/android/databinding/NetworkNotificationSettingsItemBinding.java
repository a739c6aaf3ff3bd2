/*
 * Binds the network_notification_settings_item layout: a RelativeLayout root with two TextViews, a
 * CheckBox and two ImageViews. inflate builds the tree from that layout and hands the root to
 * bind, which resolves each child by ID in a fixed order and throws on the first one absent. The
 * resulting object keeps the views in final fields, so one binding always refers to the same
 * inflated tree.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class NetworkNotificationSettingsItemBinding implements ViewBinding {
    /**
     * Set from the root given to bind and cast to RelativeLayout; a root of another type makes
     * bind throw ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView keywordName;

    @NonNull
    public final CheckBox networkNotificationSettingsCheckbox;

    @NonNull
    public final ImageView networkNotificationSettingsImage;

    @NonNull
    public final TextView networkNotificationSettingsNetworkScreenname;

    @NonNull
    public final ImageView networkTypeImage;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private NetworkNotificationSettingsItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView keywordName, @NonNull CheckBox networkNotificationSettingsCheckbox,
            @NonNull ImageView networkNotificationSettingsImage,
            @NonNull TextView networkNotificationSettingsNetworkScreenname,
            @NonNull ImageView networkTypeImage) {
        this.rootView = rootView;
        this.keywordName = keywordName;
        this.networkNotificationSettingsCheckbox = networkNotificationSettingsCheckbox;
        this.networkNotificationSettingsImage = networkNotificationSettingsImage;
        this.networkNotificationSettingsNetworkScreenname = networkNotificationSettingsNetworkScreenname;
        this.networkTypeImage = networkTypeImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NetworkNotificationSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetworkNotificationSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attach set to false so the inflater can create matching layout
        // params. The view joins parent only through addView when attachToParent is true, which
        // then needs parent to be non-null.
        View root = inflater.inflate(R.layout.network_notification_settings_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetworkNotificationSettingsItemBinding bind(@NonNull View rootView) {
        // Each ID is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // Lookups run keyword_name, checkbox, image, screenname, then network_type_image, and each
        // break skips the rest. With the checkbox and the type image both missing, only the
        // checkbox ID is reported.
        missingId: {
            id = R.id.keyword_name;
            TextView keywordName = ViewBindings.findChildViewById(rootView, id);
            if (keywordName == null) {
                break missingId;
            }

            id = R.id.network_notification_settings_checkbox;
            CheckBox networkNotificationSettingsCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (networkNotificationSettingsCheckbox == null) {
                break missingId;
            }

            id = R.id.network_notification_settings_image;
            ImageView networkNotificationSettingsImage = ViewBindings.findChildViewById(rootView, id);
            if (networkNotificationSettingsImage == null) {
                break missingId;
            }

            id = R.id.network_notification_settings_network_screenname;
            TextView networkNotificationSettingsNetworkScreenname = ViewBindings.findChildViewById(rootView, id);
            if (networkNotificationSettingsNetworkScreenname == null) {
                break missingId;
            }

            id = R.id.network_type_image;
            ImageView networkTypeImage = ViewBindings.findChildViewById(rootView, id);
            if (networkTypeImage == null) {
                break missingId;
            }

            // Every field passed here is non-null, because each path that found null broke out
            // above.
            return new NetworkNotificationSettingsItemBinding((RelativeLayout) rootView, keywordName,
                    networkNotificationSettingsCheckbox, networkNotificationSettingsImage,
                    networkNotificationSettingsNetworkScreenname, networkTypeImage);
        }
        // getResourceName turns the int ID into package:type/entry text, for example ending in
        // id/network_type_image when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
