/*
 * Connects RssMessageView's ten @BindView fields to the child views found by id in a source view,
 * and clears them again on unbind. Each lookup must succeed: a missing id or a view of the wrong
 * class makes the lookup throw, and the quoted field name is used in that message. Unbinding works
 * once, after which the view's setters would reach null fields.
 */
package com.nordetia.android.feeds.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.android.R;

public class RssMessageView_ViewBinding implements Unbinder {
    /**
     * This holds the bound view until unbind and is set to null afterwards, which is how a
     * repeated unbind is detected.
     */
    private RssMessageView target;

    /**
     * Uses the view itself as the place to search, which matches RssMessageView calling
     * ButterKnife.bind(this) after inflating its layout into itself.
     */
    public RssMessageView_ViewBinding(RssMessageView target) {
        this(target, target);
    }

    public RssMessageView_ViewBinding(RssMessageView target, View source) {
        this.target = target;

        // root is typed as a plain View, so only its presence is checked, while the other fields
        // are also checked against their declared classes.
        target.root = Utils.findRequiredView(source, R.id.rss_message_cell_container, "field 'root'");
        target.mainImage = Utils.findRequiredViewAsType(source, R.id.article_image, "field 'mainImage'", ImageView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.article_icon, "field 'icon'", ImageView.class);
        target.authorTitleView = Utils.findRequiredViewAsType(source, R.id.article_author, "field 'authorTitleView'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'titleView'", TextView.class);
        target.timestampView = Utils.findRequiredViewAsType(source, R.id.article_timestamp, "field 'timestampView'", TextView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.article_content, "field 'contentView'", TextView.class);
        target.composeActionView = Utils.findRequiredViewAsType(source, R.id.article_action_compose, "field 'composeActionView'", FrameLayout.class);
        target.shareActionView = Utils.findRequiredViewAsType(source, R.id.article_action_share, "field 'shareActionView'", FrameLayout.class);
        target.browserActionView = Utils.findRequiredViewAsType(source, R.id.article_action_browser, "field 'browserActionView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        RssMessageView target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the view no longer holds its children through them. Calling any
        // RssMessageView setter after this would fail on a null field.
        target.root = null;
        target.mainImage = null;
        target.icon = null;
        target.authorTitleView = null;
        target.titleView = null;
        target.timestampView = null;
        target.contentView = null;
        target.composeActionView = null;
        target.shareActionView = null;
        target.browserActionView = null;
    }
}
