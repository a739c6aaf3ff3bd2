/*
 * Binds the network_type_spinner_item layout, a LinearLayout root with a FrameLayout, an image and
 * a text view beneath it, into one object with typed fields. Inflation always routes the root
 * through bind. bind looks up the three children by id in the order frame, icon, name and throws
 * NullPointerException naming the first id it cannot find. A constructed binding therefore never
 * has a null field.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * A view binding implementation for <code>network_type_spinner_item.xml</code>.
 */
public final class NetworkTypeSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by its own id beneath the root; being a container does not exempt it from the
     * required check in bind.
     */
    @NonNull
    public final FrameLayout networkTypeFrame;

    @NonNull
    public final ImageView networkTypeIcon;

    @NonNull
    public final TextView spinnerNetworkName;

    private NetworkTypeSpinnerItemBinding(@NonNull LinearLayout rootView,
                                          @NonNull FrameLayout networkTypeFrame, @NonNull ImageView networkTypeIcon,
                                          @NonNull TextView spinnerNetworkName) {
        this.rootView = rootView;
        this.networkTypeFrame = networkTypeFrame;
        this.networkTypeIcon = networkTypeIcon;
        this.spinnerNetworkName = spinnerNetworkName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NetworkTypeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to derive layout params from; the caller attaches
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetworkTypeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the inflater returns the layout root rather than
        // parent, which is the view bind must receive and cast to LinearLayout.
        View root = inflater.inflate(R.layout.network_type_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetworkTypeSpinnerItemBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported.
        int id;
        // Suppose spinner_network_name were missing while the other two were present. Then id
        // would hold R.id.spinner_network_name when the break jumps past the return, and that name
        // would go into the exception.
        missingId: {
            id = R.id.network_type_frame;
            FrameLayout networkTypeFrame = ViewBindings.findChildViewById(rootView, R.id.network_type_frame);
            if (networkTypeFrame == null) {
                break missingId;
            }

            id = R.id.network_type_icon;
            ImageView networkTypeIcon = ViewBindings.findChildViewById(rootView, R.id.network_type_icon);
            if (networkTypeIcon == null) {
                break missingId;
            }

            id = R.id.spinner_network_name;
            TextView spinnerNetworkName = ViewBindings.findChildViewById(rootView, R.id.spinner_network_name);
            if (spinnerNetworkName == null) {
                break missingId;
            }

            return new NetworkTypeSpinnerItemBinding((LinearLayout) rootView, networkTypeFrame,
                    networkTypeIcon, spinnerNetworkName);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
