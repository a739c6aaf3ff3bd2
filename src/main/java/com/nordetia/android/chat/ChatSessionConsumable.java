/*
 * Contract between ChatService and a chat session: the getters supply the token, group, network
 * and profile ids, network type and URL used to build endpoints and socket channel keys, and the
 * three callbacks receive history pages and live messages, error text and completed actions.
 */
package com.nordetia.android.chat;

import com.nordetia.android.interfaces.DataSubscriber;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.PermissionsResult;
import com.nordetia.android.socialnetworks.Social;

public interface ChatSessionConsumable {
    String getAccessToken();

    int getGroupId();

    int getNetworkId();

    String getProfileId();

    Social getNetwork();

    String getGuid();

    String getSessionId();

    String getConversationActionUrl();

    PermissionsResult getPermissionsResult();

    Group getGroup();

    enum ActionOn {
        SELECTED_MESSAGE, ALL_MESSAGES
    }

    void onData(Object data);

    void onError(Object error);

    void onAction(ActionOn actionOn, DataSubscriber.ChangeType actionType);
}
