/*
 * Binds the R.layout.recent_search_fragment layout, which consists of a single RecyclerView root.
 * inflate loads it and bind casts that root once, storing it as both rootView and recyclerView. No
 * child ids are looked up, so bind fails only on a null root or one that is not a RecyclerView.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;

public final class RecentSearchFragmentBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private RecentSearchFragmentBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecentSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the list detached, with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the RecyclerView, not the parent, and the
        // cast in bind holds.
        View root = inflater.inflate(R.layout.recent_search_fragment, parent, false);
        // Attaching is manual, so a true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentSearchFragmentBinding bind(@NonNull View rootView) {
        // The only null check in bind, since the root is used directly rather than searched.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a RecyclerView. rootView and recyclerView
        // end up as the same object.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new RecentSearchFragmentBinding((RecyclerView) rootView, recyclerView);
    }
}
