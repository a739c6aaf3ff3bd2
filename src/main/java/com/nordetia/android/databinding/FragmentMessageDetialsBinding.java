/*
 * Binds the fragment_message_detials layout, a NestedScrollView wrapping a content view that has
 * its own MessageDetailsContentBinding. bind finds the content view, hands it to that binding's
 * bind for its children, and wraps the result together with the root.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

@SuppressWarnings("ALL")
public final class FragmentMessageDetialsBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * A nested binding rather than a View: callers reach the content's children through its
     * fields.
     */
    @NonNull
    public final MessageDetailsContentBinding content;

    private FragmentMessageDetialsBinding(@NonNull NestedScrollView rootView,
        @NonNull MessageDetailsContentBinding content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageDetialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageDetialsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_message_detials, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageDetialsBinding bind(@NonNull View rootView) {
        String missingId;

        // 'content'
        View content = ViewBindings.findChildViewById(rootView, R.id.content);
        // Checked before delegating, so a missing content view reports the content id's resource
        // name instead of passing null into the nested bind.
        if (content == null) {
            missingId = rootView.getResources().getResourceName(R.id.content);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        MessageDetailsContentBinding binding_content = MessageDetailsContentBinding.bind(content);
        // The root cast expects a NestedScrollView; any other root type throws ClassCastException.
        return new FragmentMessageDetialsBinding((NestedScrollView) rootView, binding_content);
    }
}
