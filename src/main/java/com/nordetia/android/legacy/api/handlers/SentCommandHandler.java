/*
 * Passes the results of a sent-messages request to SentLegacyFragment and moves the adapter's
 * paging window, sentBefore and sentSince, which are kept in seconds like
 * System.currentTimeMillis() / 1000. On failure the fragment gets an empty list.
 */
package com.nordetia.android.legacy.api.handlers;

import com.nordetia.android.legacy.adapters.MessageListAdapter;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.models.InboxResult;
import com.nordetia.android.legacy.publishing.sent.ui.SentLegacyFragment;
import com.nordetia.android.legacy.util.SproutBaseApiHandler;

import java.util.ArrayList;
import java.util.List;

public class SentCommandHandler extends SproutBaseApiHandler {

    private SentLegacyFragment sentLegacyFragment;
    private MessageListAdapter<InboxMessage> adapter;

    public SentCommandHandler(SentLegacyFragment fragment) {
        super(fragment);
        this.sentLegacyFragment = fragment;
        // The adapter is fetched once here, and onSuccess later writes the paging window into it.
        adapter = fragment.getMessageListAdapter();
    }

    @Override
    public void onFailure(Object message) {
        super.onFailure(message);
        InboxResult result = new InboxResult();
        result.setMessages(new ArrayList<InboxMessage>());
        if (sentLegacyFragment != null) {
            sentLegacyFragment.updateMessages(result.getMessages());
        }
    }

    @Override
    public void onSuccess(Object message) {
        if (sentLegacyFragment != null) {
            // A null payload or a String payload is ignored, and neither the window nor the
            // fragment changes.
            if (message != null && !(message instanceof String)) {
                List<InboxMessage> messages = (List<InboxMessage>) message;
                int numMessages = messages.size();
                if (numMessages > 0) {
                    // The date of the last message becomes the new upper bound, and the window
                    // reaches 14 days below it, which is 86400 * 14 = 1,209,600 seconds.
                    InboxMessage lastMessage = messages.get(numMessages - 1);
                    adapter.sentBefore = lastMessage.date;
                    adapter.sentSince = adapter.sentBefore - 86400 * 14;
                } else {
                    // When there are no messages and no window yet, the window ends at the current
                    // time. Otherwise it slides 14 days earlier: a sentBefore of 5,000,000 becomes
                    // 3,790,400, with sentSince at 2,580,800.
                    if (adapter.sentBefore == null) {
                        adapter.sentBefore = System.currentTimeMillis() / 1000;
                        adapter.sentSince = adapter.sentBefore - 86400 * 14;
                    } else {
                        adapter.sentBefore = adapter.sentBefore - 86400 * 14;
                        adapter.sentSince = adapter.sentBefore - 86400 * 14;
                    }
                }
                sentLegacyFragment.updateMessages(messages);
            }
        }
    }
}
