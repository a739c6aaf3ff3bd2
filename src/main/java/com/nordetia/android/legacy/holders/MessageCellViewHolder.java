/*
 * Binds one inbox message row and opens its detail screen when the row is tapped. The constructor
 * finds the row's views by ID and attaches a click listener. Binding code must supply the message
 * through setInboxMessage, because the listener reads that field each time it fires.
 */
package com.nordetia.android.legacy.holders;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;
import com.nordetia.android.legacy.chat.ui.ChatActivityLegacy;
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.views.MultiImageView;

public class MessageCellViewHolder extends RecyclerView.ViewHolder {
    /**
     * Must be set before the row can be clicked, because startMessageDetailActivity dereferences
     * it without a null check. A recycled holder keeps the last message assigned to it.
     */
    public InboxMessage inboxMessage;
    public TextView msgTextView;
    public ImageView userIconView;
    public TextView msgUserName;
    public ImageView typeImageView;
    public TextView dateView;
    public ImageView convoIndicator;
    public ImageView influentialIndicator;
    public TextView bottomLine;
    public MultiImageView topMultiImageView;
    public View messageItemWrapper;
    public View messageItemContainer;

    public void setInboxMessage(InboxMessage inboxMessage) {
        this.inboxMessage = inboxMessage;
    }

    public MessageCellViewHolder(View view) {
        super(view);
        msgTextView = view.findViewById(R.id.message_text);
        userIconView = view.findViewById(R.id.user_icon_image_view);
        msgUserName = view.findViewById(R.id.message_username);
        typeImageView = view.findViewById(R.id.message_type_image_view);
        dateView = view.findViewById(R.id.message_date);
        convoIndicator = view.findViewById(R.id.message_indicator_convo);
        influentialIndicator = view.findViewById(R.id.message_indicator_influential);
        bottomLine = view.findViewById(R.id.message_bottom_line);
        topMultiImageView = view.findViewById(R.id.top_multi_image_view);
        messageItemWrapper = view.findViewById(R.id.message_item_wrapper);
        messageItemContainer = view.findViewById(R.id.message_item_container);

        // The whole row view is the click target, so a tap anywhere on it opens the detail screen.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startMessageDetailActivity(view);
            }
        });
    }

    /**
     * The message's chat flag chooses the screen: chat types go to the chat activity, and all
     * others go to engagement detail. The launcher intents are built from the application context,
     * but the activity is started from the view's own context.
     */
    private void startMessageDetailActivity(View view) {
        Intent intent = inboxMessage.isChatType() ?
            ChatActivityLegacy.getLauncherIntent(view.getContext().getApplicationContext(), inboxMessage) :
            EngagementDetailActivity.getLauncherIntent(view.getContext().getApplicationContext(), inboxMessage, false, "Inbox", "Navigation", null, null);

        view.getContext().startActivity(intent);
    }
}
