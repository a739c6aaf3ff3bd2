/*
 * Contract for the owner of a reply form. Implementers send replies and handle network picking,
 * mention picking and the switch to chat.
 */
package com.nordetia.android.legacy.interfaces.reply;

import com.nordetia.android.core.photopicker.MediaPickerItem;
import com.nordetia.android.legacy.compose.mention.presenter.ReplyMentionable;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.models.Network;

import java.util.ArrayList;
import java.util.List;

/**
 * Owner of a reply form that sends replies
 */
public interface Replier
{
    /**
     * cpId is declared as Integer rather than int, so callers can pass null for it.
     */
    void sendReply( CharSequence text, MediaPickerItem item, boolean isGroupChat, Integer cpId, List<String> tags, InboxMessage messageRepliedTo );
    void pickNetwork(final List<Network> networks, final Integer preSelectedCpId );
    void pickAtMentions( ArrayList<ReplyMentionable> mentionables );
    void switchToChat();
}
