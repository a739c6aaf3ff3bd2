/*
 * Wraps a layout whose only bound view is its root, so no child lookups are done: bind checks for
 * null and casts. getRoot and messageCellView return the same MessageCellView instance.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.components.MessageCellView;

/**
 * View binding class for the message cell row layout, whose root is a MessageCellView.
 */
public final class MessageCellRowViewBinding implements ViewBinding {
    @NonNull
    private final MessageCellView rootView;

    @NonNull
    public final MessageCellView messageCellView;

    private MessageCellRowViewBinding(@NonNull MessageCellView rootView,
            @NonNull MessageCellView messageCellView) {
        this.rootView = rootView;
        this.messageCellView = messageCellView;
    }

    @Override
    @NonNull
    public MessageCellView getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageCellRowViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageCellRowViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies layout params only. addView attaches the view afterwards,
        // and a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.message_cell_row_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageCellRowViewBinding bind(@NonNull View rootView) {
        // The explicit check makes a null argument fail with the message rootView before any cast
        // is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException if message_cell_row_view's root is not a MessageCellView.
        // This one cast reference fills both fields.
        MessageCellView messageCellView = (MessageCellView) rootView;

        return new MessageCellRowViewBinding((MessageCellView) rootView, messageCellView);
    }
}
