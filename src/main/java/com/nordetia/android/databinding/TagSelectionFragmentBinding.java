/*
 * Binds the tag_selection_fragment layout: a CoordinatorLayout root with a
 * FilterToolbarSearchView, two FilterSwitchItemView rows and a RecyclerView. inflate creates the
 * tree and passes its root to bind, which finds the four children by ID in order and throws on the
 * first missing one. The two FilterSwitchItemView fields share a type, so only their IDs,
 * match_tags_view and show_untagged_view, tell them apart.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filter.filterswitch.FilterSwitchItemView;
import com.nordetia.android.legacy.views.filter.toolbar.FilterToolbarSearchView;

public final class TagSelectionFragmentBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to CoordinatorLayout; another root type throws
     * ClassCastException in bind.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FilterToolbarSearchView filterToolbar;

    @NonNull
    public final FilterSwitchItemView matchTagsView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FilterSwitchItemView showUntaggedView;

    private TagSelectionFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FilterToolbarSearchView filterToolbar,
            @NonNull FilterSwitchItemView matchTagsView, @NonNull RecyclerView recyclerView,
            @NonNull FilterSwitchItemView showUntaggedView) {
        this.rootView = rootView;
        this.filterToolbar = filterToolbar;
        this.matchTagsView = matchTagsView;
        this.recyclerView = recyclerView;
        this.showUntaggedView = showUntaggedView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params here. Attachment happens through addView when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.tag_selection_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagSelectionFragmentBinding bind(@NonNull View rootView) {
        // Each ID is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // A break leaves id set to the failed lookup. For example, a layout lacking both
        // match_tags_view and recycler_view reports match_tags_view, because it is checked first.
        missingId: {
            id = R.id.filter_toolbar;
            FilterToolbarSearchView filterToolbar = ViewBindings.findChildViewById(rootView, id);
            if (filterToolbar == null) {
                break missingId;
            }

            id = R.id.match_tags_view;
            FilterSwitchItemView matchTagsView = ViewBindings.findChildViewById(rootView, id);
            if (matchTagsView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Checked last, so its absence is reported only when the other three views were found.
            id = R.id.show_untagged_view;
            FilterSwitchItemView showUntaggedView = ViewBindings.findChildViewById(rootView, id);
            if (showUntaggedView == null) {
                break missingId;
            }

            return new TagSelectionFragmentBinding((CoordinatorLayout) rootView, filterToolbar,
                    matchTagsView, recyclerView, showUntaggedView);
        }
        // getResourceName turns id into package:type/entry text for the message, such as one
        // ending in id/show_untagged_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
