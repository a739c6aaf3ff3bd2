/*
 * Defines the Parcelable contract for an item in an inbox-style list. It covers identity, sender,
 * timestamp, network, type, content, action URLs and a selection flag. Implementations can travel
 * between Android components in a Parcel and can convert themselves to an InboxMessage.
 */
package com.nordetia.android.models;

import android.content.Context;
import android.os.Parcelable;

import com.nordetia.android.inbox.InboxType;
import com.nordetia.android.socialnetworks.Social;

public interface Epistle extends Parcelable {
    boolean hasConversation();

    String getGuid();

    String getConversationActionUrl();

    String getActionUrl(Action.Type actionType);

    void updateAction(Action.Type type, Object object);

    Message getMessage();

    String getImageUrl();

    String getAvatarImageUrl(String thumbSuffix);

    Epistle getQuoted();

    Integer getNetworkId();

    InboxType getType();

    InboxMessage toInboxMessage();

    String getContent(ContentType contentType);

    String getMessageText(Group group, Context context);

    /**
     * Selects which piece of content getContent returns.
     */
    enum ContentType {
        TITLE, DESCRIPTION, CONTENT_URL, IMAGE_URL
    }

    boolean isSelected();

    /**
     * Selection is mutable state kept on the item itself.
     */
    void setSelected(boolean isSelected);

    User getFrom();

    boolean isSent();

    Social getSocial();

    Integer getTimestamp();

    SproutUser getSentBy();

    Epistle getRepliedToMessage(boolean isInboxPrivateMessage);
}
