/*
 * Binds one inbox message row and opens its detail screen on tap. The constructor looks up all
 * child views and attaches a click listener to the whole row. setInboxMessage stores the message
 * that listener reads, so it must be called before the row can be clicked.
 */
package com.nordetia.android.holders;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;
import com.nordetia.android.chat.ui.ChatActivity;
import com.nordetia.android.engagementdetail.view.EngagementDetailActivity;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.views.MultiImageView;

public class MessageCellViewHolder extends RecyclerView.ViewHolder {

    public TextView msgTextView;
    public ImageView userIconView;
    public TextView msgUserName;
    public ImageView typeImageView;
    public TextView dateView;
    public ImageView convoIndicator;
    public ImageView taskIndicator;
    public ImageView influentialIndicator;
    public TextView bottomLine;
    public MultiImageView topMultiImageView;
    public View messageItemWrapper;
    public View messageItemContainer;

    public InboxMessage inboxMessage;

    public MessageCellViewHolder(View view) {
        super(view);
        msgTextView = (TextView) view.findViewById(R.id.message_text);
        userIconView = (ImageView) view.findViewById(R.id.user_icon_image_view);
        msgUserName = (TextView) view.findViewById(R.id.message_username);
        typeImageView = (ImageView) view.findViewById(R.id.message_type_image_view);
        dateView = (TextView) view.findViewById(R.id.message_date);
        convoIndicator = (ImageView) view.findViewById(R.id.message_indicator_convo);
        taskIndicator = (ImageView) view.findViewById(R.id.message_indicator_task);
        influentialIndicator = (ImageView) view.findViewById(R.id.message_indicator_influential);
        bottomLine = (TextView) view.findViewById(R.id.message_bottom_line);
        topMultiImageView = (MultiImageView) view.findViewById(R.id.top_multi_image_view);
        messageItemWrapper = view.findViewById(R.id.message_item_wrapper);
        messageItemContainer = view.findViewById(R.id.message_item_container);
        // One listener is registered per holder, not per bind, and it reads inboxMessage only at
        // click time. Rebinding a recycled holder to a new message therefore only needs
        // setInboxMessage.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startMessageDetailActivity(view);
            }
        });
    }

    public void setInboxMessage(InboxMessage message) {
        inboxMessage = message;
    }

    /**
     * Chat-type messages open ChatActivity, and all other messages open EngagementDetailActivity
     * with false as its extra argument. The intent is built with the application context but
     * started from the view's own context. If inboxMessage is still null, this throws
     * NullPointerException.
     */
    private void startMessageDetailActivity(View view) {
        Intent intent = inboxMessage.isChatType()
                ? ChatActivity.getLauncherIntent(view.getContext().getApplicationContext(), inboxMessage)
                : EngagementDetailActivity.getLauncherIntent(view.getContext().getApplicationContext(), inboxMessage, false);
        view.getContext().startActivity(intent);
    }
}
