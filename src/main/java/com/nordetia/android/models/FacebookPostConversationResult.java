/*
 * Pairs the conversation actions with the list of inbox messages in one serializable result.
 */
package com.nordetia.android.models;

import java.io.Serializable;
import java.util.List;

public class FacebookPostConversationResult implements Serializable {
    public ConversationActions actions;
    public List<InboxMessage> messages;
}
