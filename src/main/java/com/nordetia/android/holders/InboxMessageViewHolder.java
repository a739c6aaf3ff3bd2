/*
 * Plain field holder for the views of one inbox message row, covering text, indicators, inline
 * actions, images, video, and separate instagram image, video and comment areas. It has no
 * constructor logic and does not extend RecyclerView.ViewHolder. Whoever inflates the row must
 * therefore assign each field, and any field left unassigned stays null.
 */
package com.nordetia.android.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetia.android.views.MultiImageView;
import com.nordetia.android.views.components.VideoView;
import com.nordetia.android.views.inlineactions.InlineActionsView;

public class InboxMessageViewHolder {

    public View messageItemWrapper;
    public View messageItemContainer;

    public ImageView userIconView;
    public TextView msgTextView;
    public TextView msgText;
    public TextView subText;
    public TextView subTextHeading;

    public TextView msgUserName;
    public ImageView typeImageView;
    public TextView dateView;
    public ImageView convoIndicator;
    public ImageView taskIndicator;
    public ImageView influentialIndicator;
    public ImageView statusIndicator;

    public TextView bottomLine;
    public InlineActionsView inlineActionsView;
    public MultiImageView multiImageView;

    public View influentialBar;

    public View instagramBottom;
    public View instagramVideoWrapper;
    public View instagramImageWrapper;
    public ImageView instagramImage;
    public View instagramCommentedOnImageWrapper;
    public View instagramCommentedOnVideoWrapper;
    public TextView instagramCommentText;
    public TextView instagramCommentedOnText;
    public ImageView instagramCommentedOnImage;
    public ImageView commentReplyImage;

    public ImageView instramDiscussionBubble;

    public VideoView videoView;
    public View replyCountWrapper;

}
