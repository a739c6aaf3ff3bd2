/*
 * Copies data onto InboxMessage objects held in a generic list; every element is cast to
 * InboxMessage, so T must be that type or a subtype.
 */
package com.nordetia.android.util;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.models.InboxMessage;

import java.util.List;

public class MessageMapHelper<T> {

    public void addJsonStringToMessages(List<T> messagesList, JsonNode allMessagesJsonList) {
        if (messagesList != null && allMessagesJsonList != null) {
            // Pairs list and JSON array by index, storing raw JSON only for linkedin and
            // business_mention messages.
            for (int i = 0; i < messagesList.size(); i++) {
                InboxMessage message = (InboxMessage) messagesList.get(i);

                if ("linkedin".equals(message.network) || "business_mention".equals(message.network)) {
                    message.jsonString = allMessagesJsonList.get(i).toString();
                }
            }
        }
    }

    public void setMessagesAsHtml(List<T> messages, boolean isHtml) {
        for (T message : messages) {
            InboxMessage inboxMessage = (InboxMessage) message;
            inboxMessage.isMessageHtml = isHtml;
        }
    }

}
