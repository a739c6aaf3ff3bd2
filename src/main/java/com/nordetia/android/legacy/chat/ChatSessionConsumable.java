/*
 * Contract a chat client implements for ChatService. The service reads its identity, token and
 * network fields to build requests and socket subscriptions, and it pushes results back through
 * onData, onError and onAction. Both history loads and live messages reach onData as lists.
 */
package com.nordetia.android.legacy.chat;

import com.nordetia.android.legacy.interfaces.DataSubscriber;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.PermissionsResult;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;

public interface ChatSessionConsumable {
    void onData(Object data);

    void onError(Object error);

    /**
     * ChatService passes SELECTED_MESSAGE for both reply and bulk-completion results.
     */
    enum ActionOn {
        SELECTED_MESSAGE,
        ALL_MESSAGES
    }

    void onAction(ActionOn actionOn, DataSubscriber.ChangeType message_replied_to);

    String getSessionId();

    String getAccessToken();

    String getConversationActionUrl();

    String getProfileId();

    String getGuid();

    int getNetworkId();

    int getGroupId();

    SocialEnum getNetwork();

    Group getGroup();

    PermissionsResult getPermissionsResult();
}
