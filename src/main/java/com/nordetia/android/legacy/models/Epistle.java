/*
 * Declares the common contract for an inbox item that can travel between Android components as a
 * Parcelable. It covers identity, sender, network, timestamps, selection state, per-action URLs,
 * content lookup by kind, and conversion to an InboxMessage.
 */
package com.nordetia.android.legacy.models;

import android.content.Context;
import android.os.Parcelable;

import com.nordetia.android.legacy.inbox.InboxType;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;

public interface Epistle extends Parcelable {
    /**
     * Keys for getContent, so one accessor returns title, description, content link or image link
     * instead of four separate getters.
     */
    enum ContentType {TITLE, DESCRIPTION, CONTENT_URL, IMAGE_URL}

    String getConversationActionUrl();

    String getActionUrl(Action.Type actionType);

    String getContent(ContentType contentType);

    void updateAction(Action.Type actionType, Object object);

    void setSelected(boolean selected);

    boolean isSelected();

    boolean hasConversation();

    SproutUser getSentBy();

    boolean isSent();

    SocialEnum getSocialEnum();

    String getAvatarImageUrl(String avatarSize);

    User getFrom();

    @Deprecated
    InboxType getType();

    Integer getTimestamp();

    Integer getNetworkId();

    String getGuid();

    String getImageUrl();

    Epistle getQuoted();

    Message getMessage();

    String getMessageText(Group group, Context context);

    Epistle getRepliedToMessage(boolean isUnreadMessages);

    InboxMessage toInboxMessage();
}
