/*
 * Binds the R.layout.recent_search_header_row_item layout: a FrameLayout root with one required
 * TextView under the id title_view. inflate loads the layout and hands its root to bind. bind
 * finds the title and, if it exists, casts the root and builds the object. If the title is
 * missing, it throws a NullPointerException naming that id, and the root is never cast.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class RecentSearchHeaderRowItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView titleView;

    /**
     * Private, so only bind creates instances, after titleView has been found.
     */
    private RecentSearchHeaderRowItemBinding(@NonNull FrameLayout rootView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecentSearchHeaderRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the header row is detached and lacks parent layout params.
        // The caller adds it where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentSearchHeaderRowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the FrameLayout root as the return value instead of the parent, so the cast
        // in bind works.
        View root = inflater.inflate(R.layout.recent_search_header_row_item, parent, false);
        // Attaching is done by hand here, so passing true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one lookup, a failure here always names title_view.
     */
    @NonNull
    public static RecentSearchHeaderRowItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.title_view;
            // Searches below rootView for the title. A null result means the layout lacks that id
            // and ends the block.
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The FrameLayout cast comes after the lookup, so a root of another type throws
            // ClassCastException only once the title has been found.
            return new RecentSearchHeaderRowItemBinding((FrameLayout) rootView, titleView);
        }
        // id can only be R.id.title_view here, so the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
