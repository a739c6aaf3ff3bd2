/*
 * Wraps a layout whose root is an RssMessageView and exposes only that root. bind does no child
 * lookups, so it fails only on a null argument or a root of another type.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;
import com.nordetia.android.legacy.feeds.view.RssMessageView;

public final class RssMessageRowItemBinding implements ViewBinding {
    @NonNull
    private final RssMessageView rootView;

    private RssMessageRowItemBinding(@NonNull RssMessageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RssMessageView getRoot() {
        return rootView;
    }

    @NonNull
    public static RssMessageRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RssMessageRowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without attaching. addView attaches when requested and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.rss_message_row_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RssMessageRowItemBinding bind(@NonNull View rootView) {
        // Gives a NullPointerException with the message rootView before the cast would run.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A ClassCastException here means rss_message_row_item's root is not an RssMessageView.
        return new RssMessageRowItemBinding((RssMessageView) rootView);
    }
}
