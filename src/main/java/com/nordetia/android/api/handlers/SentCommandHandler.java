/*
 * Feeds sent messages into a SentFragment and moves the paging window on that fragment's adapter.
 * Each handled response sets sentBefore and sentSince, 14 days (1209600 seconds) apart, and then
 * passes the messages to the fragment. A failure passes an empty list and leaves the window
 * unchanged.
 */
package com.nordetia.android.api.handlers;

import com.nordetia.android.adapters.MessageListAdapter;
import com.nordetia.android.fragments.SentFragment;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.InboxResult;
import com.nordetia.android.util.SproutBaseApiHandler;

import java.util.ArrayList;
import java.util.List;

public class SentCommandHandler extends SproutBaseApiHandler {
    private MessageListAdapter<InboxMessage> adapter;
    private SentFragment sentFragment;

    public SentCommandHandler(SentFragment sentFragment) {
        super(sentFragment);
        this.sentFragment = sentFragment;
        this.adapter = sentFragment.getMessageListAdapter();
    }

    @Override
    public void onFailure(Object errorObject) {
        super.onFailure(errorObject);
        InboxResult result = new InboxResult();
        result.setMessages(new ArrayList<InboxMessage>());
        if (sentFragment != null) {
            sentFragment.updateMessages(result.getMessages());
        }
    }

    @Override
    public void onSuccess(Object messagesObject) {
        // Null or String payloads are ignored, and the window is left unchanged.
        if (sentFragment == null || messagesObject == null || messagesObject instanceof String) {
            return;
        }
        List<InboxMessage> messages = (List<InboxMessage>)messagesObject;
        int count = messages.size();
        // windows are 14 days, in seconds
        if (count > 0) {
            // The last message's date becomes the upper bound; for example, date 2000000 gives
            // sentSince 2000000 - 1209600 = 790400.
            InboxMessage lastMsg = messages.get(count-1);
            adapter.sentBefore = lastMsg.date;
            adapter.sentSince = adapter.sentBefore - 1209600L;
        } else if (adapter.sentBefore == null) {
            Long currentTime = System.currentTimeMillis() / 1000L;
            adapter.sentBefore = currentTime;
            adapter.sentSince = currentTime - 1209600L;
        } else  {
            // Later empty page: steps back one full window, for example sentBefore 3000000 becomes
            // 1790400 and sentSince becomes 580800.
            adapter.sentBefore = adapter.sentBefore - 1209600L;
            adapter.sentSince = adapter.sentBefore - 1209600L;
        }
        sentFragment.updateMessages(messages);
    }
}
