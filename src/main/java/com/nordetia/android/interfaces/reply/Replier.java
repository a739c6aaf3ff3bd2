package com.nordetia.android.interfaces.reply;

import com.nordetia.android.compose.mention.presenter.ReplyMentionable;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.Network;
import com.nordetia.mediapicker.repository.MediaPickerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract for a screen that composes and sends replies to inbox messages.
 */
public interface Replier {

    /**
     *
     * @param networks list of networks that can currently be replied to.
     * @param networkId the selected network from the network picker.
     */
    void pickNetwork(List<Network> networks, Integer networkId);

    /**
     *
     * @param mentioned list of mentionable users that can be selected and replied to.
     */
    void pickAtMentions(ArrayList<ReplyMentionable> mentioned);

    /**
     *
     * @param message the reply in the form of the standard string or formatted string.
     * @param mediaPickerItem the media item attached to the reply, if any.
     * @param noteToTeam if the user has checked the box for a note to team.
     * @param replieeId the id of the user that the message is being sent to.
     * @param selectedTags a list of selected tagIds.
     * @param messageToReplyTo The message to reply to.
     */
    void sendReply(CharSequence message, MediaPickerItem mediaPickerItem,
                   boolean noteToTeam, Integer replieeId,
                   List<String> selectedTags, InboxMessage messageToReplyTo);

    /**
     * Switches to the chat view.
     */
    void switchToChat();
}
