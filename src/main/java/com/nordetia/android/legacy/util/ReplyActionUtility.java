/*
 * Opens the reply screen for an inbox message. Types for which isXDm or isFbPm is true open the
 * chat screen; every other type opens the engagement detail screen.
 */
package com.nordetia.android.legacy.util;

import android.content.Context;
import android.content.Intent;

import com.nordetia.android.legacy.chat.ui.ChatActivityLegacy;
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity;
import com.nordetia.android.legacy.models.InboxMessage;

@Deprecated
public class ReplyActionUtility {

    private Context context;

    public ReplyActionUtility(Context context) {
        this.context = context;
    }

    public void runReply(InboxMessage inboxMessage) {
        if (inboxMessage.getType().isXDm() || inboxMessage.getType().isFbPm()) {
            final Intent intent = ChatActivityLegacy.getLauncherIntent(context, inboxMessage);
            context.startActivity(intent);
        } else {
            // Opened with the flag set to true, the "Inbox" and "Navigation" labels, and null for
            // the last two arguments.
            final Intent launcherIntent = EngagementDetailActivity.getLauncherIntent(context, inboxMessage, true, "Inbox", "Navigation", null, null);
            context.startActivity(launcherIntent);
        }
    }
}
