/*
 * Binds the fragment_grid_instagram_preview layout, whose root is a SwipeRefreshLayout holding a
 * RecyclerView. inflate builds the tree, and bind checks for the RecyclerView, throwing a
 * NullPointerException with the resource name if it is absent. The refresh layout needs no lookup
 * because it is the root.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

@SuppressWarnings("ALL")
public final class FragmentGridInstagramPreviewBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView gridPreviewRecyclerView;

    /**
     * Refers to the same object as rootView, so callers can use the refresh layout either by this
     * name or through getRoot.
     */
    @NonNull
    public final SwipeRefreshLayout gridPreviewSwipeRefreshLayout;

    private FragmentGridInstagramPreviewBinding(@NonNull SwipeRefreshLayout rootView,
        @NonNull RecyclerView gridPreviewRecyclerView,
        @NonNull SwipeRefreshLayout gridPreviewSwipeRefreshLayout) {
        this.rootView = rootView;
        this.gridPreviewRecyclerView = gridPreviewRecyclerView;
        this.gridPreviewSwipeRefreshLayout = gridPreviewSwipeRefreshLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGridInstagramPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root is returned detached, without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGridInstagramPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. addView below does the attaching, so bind still
        // receives the inflated SwipeRefreshLayout.
        View root = inflater.inflate(R.layout.fragment_grid_instagram_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGridInstagramPreviewBinding bind(@NonNull View rootView) {
        String missingId;

        // 'gridPreviewRecyclerView'
        RecyclerView gridPreviewRecyclerView = ViewBindings.findChildViewById(rootView, R.id.grid_preview_recycler_view);
        if (gridPreviewRecyclerView == null) {
            missingId = rootView.getResources().getResourceName(R.id.grid_preview_recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // 'gridPreviewSwipeRefreshLayout'
        SwipeRefreshLayout gridPreviewSwipeRefreshLayout = (SwipeRefreshLayout) rootView;
        return new FragmentGridInstagramPreviewBinding((SwipeRefreshLayout) rootView, gridPreviewRecyclerView,
            gridPreviewSwipeRefreshLayout);
    }
}
