/*
 * Plain holder that keeps references to the views of one inbox message row. It does not extend
 * RecyclerView.ViewHolder and has no constructor logic, so whoever inflates the row must look up
 * and assign each field. The fields cover the general message layout, the indicators and inline
 * actions, and the Instagram media and commented-on sections.
 */
package com.nordetia.android.legacy.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetia.android.legacy.views.MultiImageView;
import com.nordetia.android.legacy.views.components.VideoView;
import com.nordetia.android.legacy.views.inlineactions.InlineActionsView;

/**
 * Every field stays null until code outside this class assigns it. Callers should therefore check
 * for null on any view that a given row layout may not include.
 */
public class InboxMessageViewHolder {
    public View messageItemWrapper;
    public View messageItemContainer;

    public ImageView userIconView;
    public TextView msgUserName;
    public TextView dateView;
    public TextView msgText;
    /**
     * msgText and msgTextView are separate fields, and each is set on its own.
     */
    public TextView msgTextView;
    public ImageView statusIndicator;
    public ImageView convoIndicator;
    public ImageView influentialIndicator;
    public ImageView typeImageView;
    public ImageView instramDiscussionBubble;
    public ImageView commentReplyImage;
    public TextView subText;
    public TextView subTextHeading;
    public TextView bottomLine;
    public MultiImageView multiImageView;
    public InlineActionsView inlineActionsView;
    public View replyCountWrapper;
    public ImageView instagramImage;
    public View instagramVideoWrapper;
    public View instagramImageWrapper;
    public View instagramBottom;
    public TextView instagramCommentText;
    public View instagramCommentedOnVideoWrapper;
    public View instagramCommentedOnImageWrapper;
    public VideoView videoView;
    public ImageView instagramCommentedOnImage;
    public TextView instagramCommentedOnText;
    public View influentialBar;
}
