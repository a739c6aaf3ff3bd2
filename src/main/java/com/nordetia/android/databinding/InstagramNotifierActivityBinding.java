/*
 * Binds the instagram_notifier_activity layout, a LinearLayout root with a FilterToolbarSearchView
 * and a RecyclerView. Both inflate overloads end in bind, which resolves the two children in order
 * and throws if either is missing, so a returned binding always holds non-null views.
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
import com.nordetia.android.legacy.views.filter.toolbar.FilterToolbarSearchView;

public final class InstagramNotifierActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FilterToolbarSearchView filterToolbar;

    @NonNull
    public final RecyclerView recyclerView;

    private InstagramNotifierActivityBinding(@NonNull LinearLayout rootView,
            @NonNull FilterToolbarSearchView filterToolbar, @NonNull RecyclerView recyclerView) {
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
    public static InstagramNotifierActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InstagramNotifierActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached even when parent is given, so parent only shapes its
        // layout params. addView below attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.instagram_notifier_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InstagramNotifierActivityBinding bind(@NonNull View rootView) {
        // Each ID is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // filter_toolbar is checked before recycler_view, so if both are missing the message names
        // filter_toolbar.
        missingId: {
            id = R.id.filter_toolbar;
            FilterToolbarSearchView filterToolbar = ViewBindings.findChildViewById(rootView, id);
            if (filterToolbar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new InstagramNotifierActivityBinding((LinearLayout) rootView, filterToolbar, recyclerView);
        }
        // id still holds the ID whose lookup returned null when the break left the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
