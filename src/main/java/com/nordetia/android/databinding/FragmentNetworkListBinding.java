/*
 * Binds the fragment_network_list layout, a LinearLayout holding two LocationNetworkItemView rows
 * under ids facebook_location_item and instagram_location_item. inflate builds the tree and bind
 * resolves both rows in order. The binding is created only when both rows are found; otherwise
 * bind throws a NullPointerException naming the missing id.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.publishing.location.ui.LocationNetworkItemView;

@SuppressWarnings("ALL")
public final class FragmentNetworkListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both rows share the LocationNetworkItemView type and differ only by id, so swapping the ids
     * in the layout would silently swap these two fields.
     */
    @NonNull
    public final LocationNetworkItemView facebookLocationItem;

    @NonNull
    public final LocationNetworkItemView instagramLocationItem;

    private FragmentNetworkListBinding(@NonNull LinearLayout rootView,
        @NonNull LocationNetworkItemView facebookLocationItem,
        @NonNull LocationNetworkItemView instagramLocationItem) {
        this.rootView = rootView;
        this.facebookLocationItem = facebookLocationItem;
        this.instagramLocationItem = instagramLocationItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNetworkListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNetworkListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attachment is left to the addView call, so the
        // returned binding always wraps the inflated LinearLayout.
        View root = inflater.inflate(R.layout.fragment_network_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNetworkListBinding bind(@NonNull View rootView) {
        int id;
        // A miss sets id and exits the block. With both rows absent, only facebook_location_item
        // appears in the message because it is checked first.
        missingId: {

            // 'facebookLocationItem'
            LocationNetworkItemView facebookLocationItem = ViewBindings.findChildViewById(rootView, R.id.facebook_location_item);
            if (facebookLocationItem == null) {
                id = R.id.facebook_location_item;
                break missingId;
            }

            // 'instagramLocationItem'
            LocationNetworkItemView instagramLocationItem = ViewBindings.findChildViewById(rootView, R.id.instagram_location_item);
            if (instagramLocationItem == null) {
                id = R.id.instagram_location_item;
                break missingId;
            }
            // The cast assumes a LinearLayout root and runs only after both rows were found.
            return new FragmentNetworkListBinding((LinearLayout) rootView, facebookLocationItem,
                instagramLocationItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
