/*
 * Opens the reply screen for a message with the stored context: ChatActivity when the message type
 * is a Twitter DM or a Facebook PM, and EngagementDetailActivity, launched with a true flag, for
 * every other type.
 */
package com.nordetia.android.util;

import android.content.Context;
import android.content.Intent;

import com.nordetia.android.chat.ui.ChatActivity;
import com.nordetia.android.engagementdetail.view.EngagementDetailActivity;
import com.nordetia.android.models.InboxMessage;

@Deprecated
public class ReplyActionUtility {

    private Context context;

    public ReplyActionUtility(Context context){
        this.context = context;
    }

    public void runReply(InboxMessage message) {
        if(message.getType().isTwitterDm() || message.getType().isFbPm() ) {
            context.startActivity(ChatActivity.getLauncherIntent(context, message));
        } else {
            Intent messageDetailIntent = EngagementDetailActivity.getLauncherIntent(context, message, true);
            context.startActivity(messageDetailIntent);
        }
    }
}
