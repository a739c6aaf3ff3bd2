/*
 * Binds the rss_message_cell layout: a CardView root containing a ConstraintLayout container,
 * three FrameLayout action areas, four TextViews and two ImageViews. bind performs ten ID lookups
 * in a fixed order and builds the binding only when all succeed; otherwise it throws a
 * NullPointerException naming the first ID not found. Both inflate overloads inflate the layout
 * and route the root through bind, so the same checks apply whether the views are new or already
 * exist.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class RssMessageCellBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the supplied view to CardView, so a layout with a different
     * root type fails there.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final FrameLayout articleActionBrowser;

    @NonNull
    public final FrameLayout articleActionCompose;

    @NonNull
    public final FrameLayout articleActionShare;

    @NonNull
    public final TextView articleAuthor;

    @NonNull
    public final TextView articleContent;

    @NonNull
    public final ImageView articleIcon;

    @NonNull
    public final ImageView articleImage;

    @NonNull
    public final TextView articleTimestamp;

    @NonNull
    public final TextView articleTitle;

    /**
     * Found with findChildViewById like the other views, so it must sit below the root card and
     * cannot be the root itself.
     */
    @NonNull
    public final ConstraintLayout rssMessageCellContainer;

    /**
     * Private, and reached only from bind once all ten lookups have returned non-null.
     */
    private RssMessageCellBinding(@NonNull CardView rootView,
            @NonNull FrameLayout articleActionBrowser, @NonNull FrameLayout articleActionCompose,
            @NonNull FrameLayout articleActionShare, @NonNull TextView articleAuthor,
            @NonNull TextView articleContent, @NonNull ImageView articleIcon,
            @NonNull ImageView articleImage, @NonNull TextView articleTimestamp,
            @NonNull TextView articleTitle, @NonNull ConstraintLayout rssMessageCellContainer) {
        this.rootView = rootView;
        this.articleActionBrowser = articleActionBrowser;
        this.articleActionCompose = articleActionCompose;
        this.articleActionShare = articleActionShare;
        this.articleAuthor = articleAuthor;
        this.articleContent = articleContent;
        this.articleIcon = articleIcon;
        this.articleImage = articleImage;
        this.articleTimestamp = articleTimestamp;
        this.articleTitle = articleTitle;
        this.rssMessageCellContainer = rssMessageCellContainer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RssMessageCellBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater drops the root's XML layout params; the three-argument form
        // keeps them when a container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RssMessageCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given with attach set to false so the layout params match parent's type.
        // attachToParent then calls addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.rss_message_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RssMessageCellBinding bind(@NonNull View rootView) {
        // Each ID is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // Every lookup writes id first and breaks on null, so after a break id is exactly the ID
        // that failed. The block is left without a break only by the return.
        missingId: {
            // Lookup order is browser, compose, share, author, content, icon, image, timestamp,
            // title, container. If article_icon and article_title are both missing, only
            // article_icon is reported.
            id = R.id.article_action_browser;
            FrameLayout articleActionBrowser = ViewBindings.findChildViewById(rootView, id);
            if (articleActionBrowser == null) {
                break missingId;
            }

            id = R.id.article_action_compose;
            FrameLayout articleActionCompose = ViewBindings.findChildViewById(rootView, id);
            if (articleActionCompose == null) {
                break missingId;
            }

            id = R.id.article_action_share;
            FrameLayout articleActionShare = ViewBindings.findChildViewById(rootView, id);
            if (articleActionShare == null) {
                break missingId;
            }

            id = R.id.article_author;
            TextView articleAuthor = ViewBindings.findChildViewById(rootView, id);
            if (articleAuthor == null) {
                break missingId;
            }

            id = R.id.article_content;
            TextView articleContent = ViewBindings.findChildViewById(rootView, id);
            if (articleContent == null) {
                break missingId;
            }

            id = R.id.article_icon;
            ImageView articleIcon = ViewBindings.findChildViewById(rootView, id);
            if (articleIcon == null) {
                break missingId;
            }

            id = R.id.article_image;
            ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
            if (articleImage == null) {
                break missingId;
            }

            id = R.id.article_timestamp;
            TextView articleTimestamp = ViewBindings.findChildViewById(rootView, id);
            if (articleTimestamp == null) {
                break missingId;
            }

            id = R.id.article_title;
            TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
            if (articleTitle == null) {
                break missingId;
            }

            id = R.id.rss_message_cell_container;
            ConstraintLayout rssMessageCellContainer = ViewBindings.findChildViewById(rootView, id);
            if (rssMessageCellContainer == null) {
                break missingId;
            }

            return new RssMessageCellBinding((CardView) rootView, articleActionBrowser,
                    articleActionCompose, articleActionShare, articleAuthor, articleContent,
                    articleIcon, articleImage, articleTimestamp, articleTitle,
                    rssMessageCellContainer);
        }
        // getResourceName gives package:type/entry text, so the message for a missing
        // article_image ends with id/article_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
