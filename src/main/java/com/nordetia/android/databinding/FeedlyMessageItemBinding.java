/*
 * Holds typed references to the views of the feedly_message_item layout: a RelativeLayout root
 * with two images, by-line and date text, a title container and two title TextViews. Callers can
 * inflate the layout through inflate, which then runs bind, or pass an existing root straight to
 * bind. bind looks up every required child once, and the fields stay fixed afterwards. If any of
 * the seven IDs is missing from the layout, bind throws instead of returning a partial binding.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class FeedlyMessageItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the supplied root to RelativeLayout, so a root of another
     * type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView feedlyAvatar;

    @NonNull
    public final ImageView feedlyFavicon;

    @NonNull
    public final TextView feedlyMessageByLine;

    @NonNull
    public final TextView feedlyMessageDate;

    @NonNull
    public final FrameLayout feedlyMessageTitleContainer;

    @NonNull
    public final TextView feedlyMessageTitleRead;

    @NonNull
    public final TextView feedlyMessageTitleUnread;

    private FeedlyMessageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView feedlyAvatar,
            @NonNull ImageView feedlyFavicon, @NonNull TextView feedlyMessageByLine,
            @NonNull TextView feedlyMessageDate, @NonNull FrameLayout feedlyMessageTitleContainer,
            @NonNull TextView feedlyMessageTitleRead, @NonNull TextView feedlyMessageTitleUnread) {
        this.rootView = rootView;
        this.feedlyAvatar = feedlyAvatar;
        this.feedlyFavicon = feedlyFavicon;
        this.feedlyMessageByLine = feedlyMessageByLine;
        this.feedlyMessageDate = feedlyMessageDate;
        this.feedlyMessageTitleContainer = feedlyMessageTitleContainer;
        this.feedlyMessageTitleRead = feedlyMessageTitleRead;
        this.feedlyMessageTitleUnread = feedlyMessageTitleUnread;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedlyMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params from the XML are dropped until it
        // is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedlyMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params that fit
        // parent's type without attaching the view. addView then attaches it only when asked, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.feedly_message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedlyMessageItemBinding bind(@NonNull View rootView) {
        // Each ID is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // The labeled block gives every failed lookup one exit: a break leaves id holding the ID
        // that was not found, and the block is left without a break only by the return.
        missingId: {
            id = R.id.feedly_avatar;
            ImageView feedlyAvatar = ViewBindings.findChildViewById(rootView, id);
            if (feedlyAvatar == null) {
                break missingId;
            }

            id = R.id.feedly_favicon;
            ImageView feedlyFavicon = ViewBindings.findChildViewById(rootView, id);
            if (feedlyFavicon == null) {
                break missingId;
            }

            id = R.id.feedly_message_by_line;
            TextView feedlyMessageByLine = ViewBindings.findChildViewById(rootView, id);
            if (feedlyMessageByLine == null) {
                break missingId;
            }

            id = R.id.feedly_message_date;
            TextView feedlyMessageDate = ViewBindings.findChildViewById(rootView, id);
            if (feedlyMessageDate == null) {
                break missingId;
            }

            id = R.id.feedly_message_title_container;
            FrameLayout feedlyMessageTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (feedlyMessageTitleContainer == null) {
                break missingId;
            }

            id = R.id.feedly_message_title_read;
            TextView feedlyMessageTitleRead = ViewBindings.findChildViewById(rootView, id);
            if (feedlyMessageTitleRead == null) {
                break missingId;
            }

            id = R.id.feedly_message_title_unread;
            TextView feedlyMessageTitleUnread = ViewBindings.findChildViewById(rootView, id);
            if (feedlyMessageTitleUnread == null) {
                break missingId;
            }

            return new FeedlyMessageItemBinding((RelativeLayout) rootView, feedlyAvatar, feedlyFavicon,
                    feedlyMessageByLine, feedlyMessageDate, feedlyMessageTitleContainer, feedlyMessageTitleRead,
                    feedlyMessageTitleUnread);
        }
        // Only the first missing ID in lookup order is reported. getResourceName gives
        // package:type/entry text, so a missing feedly_favicon yields a message ending in
        // id/feedly_favicon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
