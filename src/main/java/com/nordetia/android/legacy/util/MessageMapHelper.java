/*
 * Post-processes a parsed list of inbox messages: it keeps the raw JSON on linkedin and
 * business_mention messages and sets the HTML flag on every message.
 */
package com.nordetia.android.legacy.util;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.models.InboxMessage;

import java.util.List;

public class MessageMapHelper<T> {
    /**
     * Messages and the JSON array must line up by index, and each element must be an InboxMessage
     * or the cast fails. A null list or container does nothing.
     */
    public void addJsonStringToMessages(List<T> messages, JsonNode messagesContainer){
       if(messages == null || messagesContainer == null){
           return;
       }
       for(int i = 0; i < messages.size(); i++){
          InboxMessage msg =(InboxMessage) messages.get(i);
          if("linkedin".equals(msg.network) || "business_mention".equals(msg.network) ) {
              msg.jsonString = messagesContainer.get(i).toString();   // store json string in inbox message
          }
       }
    }
    public void setMessagesAsHtml(List<T> messages, boolean value){
        for(T messageItem : messages){
            ((InboxMessage)messageItem).isMessageHtml = value;
        }
    }
}
