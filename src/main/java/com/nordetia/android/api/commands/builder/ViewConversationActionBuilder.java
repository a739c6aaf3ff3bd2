package com.nordetia.android.api.commands.builder;

import android.text.TextUtils;

import com.nordetia.android.api.commands.Commandable;
import com.nordetia.android.models.Action;
import com.nordetia.android.socialnetworks.Social;

/**
 * Builds the URL for viewing a Facebook post's conversation. add records the social network type,
 * the network id, the post GUID and the message's user id, which is used here as the parent
 * comment GUID. Any message that is not from Facebook, or has no post GUID, gets an Action with an
 * empty URL.
 */
public class ViewConversationActionBuilder implements ActionFactory.ActionBuilder {

    Social network;
    Integer groupId;
    Integer networkId;
    String parentCommentGuid; //GUID of the parent Facebook comment
    String postGuid;

    public ViewConversationActionBuilder() {

    }

    @Override
    public ViewConversationActionBuilder add(Commandable message, Integer groupId) {
        this.network = message.getSocial();
        this.groupId = groupId;
        this.networkId = message.getNetworkId();
        // The user id field of Commandable is reused as the parent comment GUID for this URL.
        this.parentCommentGuid = message.getUserId();
        this.postGuid = message.getMessageGuid();
        return this;
    }

    public Action getAction() {
        final StringBuilder url = new StringBuilder();

        // Both conditions must hold; otherwise the URL stays "".
        if (this.network == Social.FACEBOOK && !TextUtils.isEmpty(this.postGuid)) {
            url.append("api/networks/facebook/").append(networkId).append("/post/").append(postGuid).append("/");
            url.append("conversation/");
            // The comment query is added only when a parent GUID exists and the post GUID does not
            // contain "mpm". For network 4, post "p1" and parent "c9" this gives
            // "api/networks/facebook/4/post/p1/conversation/?comment_guid=c9".
            if (!TextUtils.isEmpty(parentCommentGuid) && !this.postGuid.contains("mpm")) {
                url.append("?comment_guid=").append(parentCommentGuid);
            }
        }

        Action action = new Action();
        action.setUrl(url.toString());
        return action;
    }
}
