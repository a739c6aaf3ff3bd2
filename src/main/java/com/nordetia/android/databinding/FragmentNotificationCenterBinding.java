/*
 * Binds the fragment_notification_center layout, whose SwipeRefreshLayout root holds a
 * RecyclerView and a nested empty-state layout. bind finds the nested root by ID and hands it to
 * NotificationCenterEmptyStateBinding.bind, so the inner and outer lookups must both succeed
 * before a binding exists. inflate only builds the view tree and then goes through the same bind
 * path.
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

public final class FragmentNotificationCenterBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final NotificationCenterEmptyStateBinding emptyStateView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * swipeRefreshRoot is the same object as rootView; both are set from the root passed to bind.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshRoot;

    private FragmentNotificationCenterBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull NotificationCenterEmptyStateBinding emptyStateView, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshRoot) {
        this.rootView = rootView;
        this.emptyStateView = emptyStateView;
        this.recyclerView = recyclerView;
        this.swipeRefreshRoot = swipeRefreshRoot;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. Attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_notification_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationCenterBinding bind(@NonNull View rootView) {
        // Each ID is recorded before its lookup so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.empty_state_view;
            // Looked up as a plain View because its type is checked by the nested bind, which
            // casts it to LinearLayout.
            View emptyStateView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) {
                break missingId;
            }
            // If edit_settings_button is absent inside the included layout, the exception thrown
            // here names that ID rather than empty_state_view, and recycler_view is never checked.
            NotificationCenterEmptyStateBinding binding_emptyStateView = NotificationCenterEmptyStateBinding.bind(emptyStateView);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            SwipeRefreshLayout swipeRefreshRoot = (SwipeRefreshLayout) rootView;

            return new FragmentNotificationCenterBinding((SwipeRefreshLayout) rootView, binding_emptyStateView,
                    recyclerView, swipeRefreshRoot);
        }
        // Reached only through a break, so id is empty_state_view or recycler_view, whichever
        // lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
