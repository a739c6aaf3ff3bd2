/*
 * Wraps the system row layout in typed fields: inflate builds the view tree and passes it to bind,
 * which looks up the icon and title children by id and returns the holder. Views inflated
 * elsewhere can go straight to bind. A missing required child makes bind throw a
 * NullPointerException naming its id.
 */
package com.nordetia.mediapicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.mediapicker.R;

public final class SystemItemRowItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView systemIcon;

    @NonNull
    public final TextView systemTitle;

    private SystemItemRowItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
            @NonNull ImageView systemIcon, @NonNull TextView systemTitle) {
        this.rootView = rootView;
        this.root = root;
        this.systemIcon = systemIcon;
        this.systemTitle = systemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SystemItemRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SystemItemRowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent so it can supply layout params, but never attaches here;
        // attaching is done by hand below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.system_item_row_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SystemItemRowItemBinding bind(@NonNull View rootView) {
        // Throws ClassCastException unless the inflated root is a LinearLayout; this same object
        // also fills both rootView and root.
        LinearLayout _root = (LinearLayout) rootView;
        int id;
        // id always holds the lookup under way, so a break lands on the throw with the right name:
        // if the icon is found but the title is not, the message names system_title.
        missingId: {
            id = R.id.system_icon;
            ImageView systemIcon = ViewBindings.findChildViewById(rootView, id);
            if (systemIcon == null) {
                break missingId;
            }
            id = R.id.system_title;
            TextView systemTitle = ViewBindings.findChildViewById(rootView, id);
            if (systemTitle == null) {
                break missingId;
            }
            return new SystemItemRowItemBinding((LinearLayout) rootView, _root, systemIcon, systemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
