/*
 * Binds the notification_center_empty_state layout, whose LinearLayout root holds one required
 * button. It is used on its own through inflate, and FragmentNotificationCenterBinding uses it as
 * a nested part by passing an already-found root to bind.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * View binding class for the notification center empty state screen and editSettingsButton.
 */
public final class NotificationCenterEmptyStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button editSettingsButton;

    /**
     * Not a child view: bind assigns the root itself here, so emptyStateView and getRoot return
     * the same LinearLayout.
     */
    @NonNull
    public final LinearLayout emptyStateView;

    private NotificationCenterEmptyStateBinding(@NonNull LinearLayout rootView,
            @NonNull Button editSettingsButton, @NonNull LinearLayout emptyStateView) {
        this.rootView = rootView;
        this.editSettingsButton = editSettingsButton;
        this.emptyStateView = emptyStateView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationCenterEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationCenterEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, with parent used for layout params. addView attaches only on
        // request and then needs parent to be non-null.
        View root = inflater.inflate(R.layout.notification_center_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationCenterEmptyStateBinding bind(@NonNull View rootView) {
        // With a single required child, the ID is used directly instead of the labeled-block
        // pattern, and the error is thrown in place.
        Button editSettingsButton = ViewBindings.findChildViewById(rootView, R.id.edit_settings_button);
        if (editSettingsButton == null) {
            String missingId = rootView.getResources().getResourceName(R.id.edit_settings_button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a LinearLayout, including when
        // FragmentNotificationCenterBinding passes the view it found for empty_state_view.
        LinearLayout emptyStateView = (LinearLayout) rootView;
        return new NotificationCenterEmptyStateBinding((LinearLayout) rootView, editSettingsButton,
                emptyStateView);
    }
}
