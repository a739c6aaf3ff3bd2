/*
 * Binds the R.layout.queue_configurable_messages layout, whose RelativeLayout root doubles as the
 * container field. inflate loads the layout and hands its root to bind. bind takes container
 * straight from the root with no lookup, then resolves messages_list_view,
 * messages_list_view_empty and swipe_refresh in that order. The first one missing ends the search
 * with a NullPointerException naming its id; otherwise the four references go to the private
 * constructor.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.DragAndDropSwipeRefreshLayout;
import com.nordetia.android.legacy.views.ResponsiveSwipeRefreshLayout;
import com.nordetia.android.legacy.views.TouchInterceptor;

public final class QueueConfigurableMessagesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView. bind casts the root into both, so getRoot and container return
     * one instance.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TouchInterceptor messagesListView;

    @NonNull
    public final ResponsiveSwipeRefreshLayout messagesListViewEmpty;

    @NonNull
    public final DragAndDropSwipeRefreshLayout swipeRefresh;

    /**
     * Reached only from bind once all three lookups are non-null. Stores references without
     * checks.
     */
    private QueueConfigurableMessagesBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container, @NonNull TouchInterceptor messagesListView,
            @NonNull ResponsiveSwipeRefreshLayout messagesListViewEmpty,
            @NonNull DragAndDropSwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.container = container;
        this.messagesListView = messagesListView;
        this.messagesListViewEmpty = messagesListViewEmpty;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QueueConfigurableMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params. Callers must attach it
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QueueConfigurableMessagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater's return value as the RelativeLayout root instead of the
        // parent, which the casts in bind depend on.
        View root = inflater.inflate(R.layout.queue_configurable_messages, parent, false);
        // A true flag with a null parent throws at addView, since attaching is done by hand.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the root's own role first, then its three required children. Only the first missing
     * child is reported.
     */
    @NonNull
    public static QueueConfigurableMessagesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException immediately and no id is ever checked. No null check is needed
            // for container because it is the root itself.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.messages_list_view;
            TouchInterceptor messagesListView = ViewBindings.findChildViewById(rootView, id);
            if (messagesListView == null) {
                break missingId;
            }

            id = R.id.messages_list_view_empty;
            ResponsiveSwipeRefreshLayout messagesListViewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (messagesListViewEmpty == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            DragAndDropSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // Casts the same root again, so rootView and container hold one reference.
            return new QueueConfigurableMessagesBinding((RelativeLayout) rootView, container,
                    messagesListView, messagesListViewEmpty, swipeRefresh);
        }
        // id still holds the lookup that failed. For example, a missing swipe_refresh yields a
        // message ending in the resource name for R.id.swipe_refresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
