/*
 * Binds the fragment_empty_feed_view layout, which is inflated directly into a caller-supplied
 * parent, so the parent itself becomes the binding's root. inflate adds the layout's views to
 * parent, and bind then searches parent for the image and text children.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

@SuppressWarnings("ALL")
public final class FragmentEmptyFeedViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView emptyStateLeaf;

    @NonNull
    public final TextView messagesNoData;

    private FragmentEmptyFeedViewBinding(@NonNull View rootView, @NonNull ImageView emptyStateLeaf,
        @NonNull TextView messagesNoData) {
        this.rootView = rootView;
        this.emptyStateLeaf = emptyStateLeaf;
        this.messagesNoData = messagesNoData;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmptyFeedViewBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // The parent is required because the layout's views are attached straight into it. A null
        // parent fails here with the message "parent" before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument inflate attaches to parent, so bind is handed parent, not a separate
        // layout root. That is why rootView stays a plain View and is never cast.
        inflater.inflate(R.layout.fragment_empty_feed_view, parent);
        return bind(parent);
    }

    @NonNull
    public static FragmentEmptyFeedViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id and breaks out on the first miss, so later views are not
        // checked. If both views are absent, the message names empty_state_leaf.
        missingId: {

            // 'emptyStateLeaf'
            ImageView emptyStateLeaf = ViewBindings.findChildViewById(rootView, R.id.empty_state_leaf);
            if (emptyStateLeaf == null) {
                id = R.id.empty_state_leaf;
                break missingId;
            }

            // 'messagesNoData'
            TextView messagesNoData = ViewBindings.findChildViewById(rootView, R.id.messages_no_data);
            if (messagesNoData == null) {
                id = R.id.messages_no_data;
                break missingId;
            }
            return new FragmentEmptyFeedViewBinding(rootView, emptyStateLeaf, messagesNoData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
