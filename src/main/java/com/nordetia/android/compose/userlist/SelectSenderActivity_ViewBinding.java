/*
 * Binds the views and the click handler that SelectSenderActivity adds on top of the list-picker
 * views bound by SelectUserActivity_ViewBinding, and clears them again in unbind.
 */
package com.nordetia.android.compose.userlist;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.android.R;
import com.nordetia.android.compose.IgPublishingCallToActionView;

public class SelectSenderActivity_ViewBinding extends SelectUserActivity_ViewBinding {
    private SelectSenderActivity target;
    private View notifySelfButtonView;

    public SelectSenderActivity_ViewBinding(final SelectSenderActivity activity) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    public SelectSenderActivity_ViewBinding(final SelectSenderActivity activity, View source) {
        // The superclass binds the shared picker views first, and only then are this class's
        // fields bound.
        super(activity, source);
        target = activity;
        activity.callToActionView = Utils.findRequiredViewAsType(source,
                R.id.instagram_sender_call_to_action, "field 'callToActionView'",
                IgPublishingCallToActionView.class);
        activity.instagramNotifySelf =
                Utils.findRequiredView(source, R.id.instagram_notify_self, "field 'instagramNotifySelf'");
        View notifySelfButton =
                Utils.findRequiredView(source, R.id.instagram_notify_self_button, "method 'instagramAddSelfClick'");
        // Keeps a reference to the button so that unbind can detach its listener.
        notifySelfButtonView = notifySelfButton;
        // ButterKnife's DebouncingOnClickListener filters out rapid repeated taps before calling
        // the activity's handler.
        notifySelfButton.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                activity.instagramAddSelfClick();
            }
        });
    }

    public void unbind() {
        SelectSenderActivity boundTarget = target;
        // A second unbind throws instead of silently doing nothing.
        if (boundTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        boundTarget.callToActionView = null;
        boundTarget.instagramNotifySelf = null;
        notifySelfButtonView.setOnClickListener(null);
        notifySelfButtonView = null;
        // The parent's fields are cleared last, after this class's own fields and listener.
        super.unbind();
    }
}
