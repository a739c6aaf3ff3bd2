/*
 * Binds the R.layout.queue_filter_profile_bottom_sheet_fragment layout, a LinearLayout root
 * holding two required children: filterToolbar and recyclerView. inflate loads the layout and
 * passes the root to bind. bind looks up filter_toolbar and then recycler_view. If either is
 * missing it throws a NullPointerException with that id's resource name; otherwise it casts the
 * root and builds the object.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filter.toolbar.FilterToolbarItemView;

public final class QueueFilterProfileBottomSheetFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FilterToolbarItemView filterToolbar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only bind constructs this, after both lookups succeed.
     */
    private QueueFilterProfileBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull FilterToolbarItemView filterToolbar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.filterToolbar = filterToolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QueueFilterProfileBottomSheetFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QueueFilterProfileBottomSheetFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the LinearLayout root that bind casts,
        // not the parent.
        View root = inflater.inflate(R.layout.queue_filter_profile_bottom_sheet_fragment, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * filter_toolbar is checked before recycler_view, so if both are absent only filter_toolbar is
     * named.
     */
    @NonNull
    public static QueueFilterProfileBottomSheetFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.filter_toolbar;
            FilterToolbarItemView filterToolbar = ViewBindings.findChildViewById(rootView, id);
            if (filterToolbar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The LinearLayout cast comes after both lookups, so a wrong root type surfaces as
            // ClassCastException only when both children exist.
            return new QueueFilterProfileBottomSheetFragmentBinding((LinearLayout) rootView,
                    filterToolbar, recyclerView);
        }
        // Reports the id from the failed lookup, for example the resource name for
        // R.id.recycler_view when only the list is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
