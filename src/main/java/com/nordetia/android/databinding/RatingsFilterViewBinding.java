/*
 * Binds the R.layout.ratings_filter_view layout, whose root is itself the RecyclerView. bind does
 * no id lookup: it casts the root once and stores it as both rootView and recyclerView. There is
 * therefore no missing-view error, only a failure when the root is null or not a RecyclerView.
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

public final class RatingsFilterViewBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private RatingsFilterViewBinding(@NonNull RecyclerView rootView,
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
    public static RatingsFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached RecyclerView with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatingsFilterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the return value as the RecyclerView itself, which bind casts.
        View root = inflater.inflate(R.layout.ratings_filter_view, parent, false);
        // A true flag with a null parent fails here at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingsFilterViewBinding bind(@NonNull View rootView) {
        // With no id lookup to fail, this explicit check is the only null error bind raises, and
        // its message is just "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException. The same instance is then stored in
        // both fields.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new RatingsFilterViewBinding((RecyclerView) rootView, recyclerView);
    }
}
