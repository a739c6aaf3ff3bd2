/*
 * Builds the Facebook conversation path for a post and may scope it to a parent comment. For any
 * other network, or for a post without a guid, the URL is empty.
 */
package com.nordetia.android.legacy.api.commands.builder;

import android.text.TextUtils;

import com.nordetia.android.legacy.api.commands.Commandable;
import com.nordetia.android.legacy.models.Action;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;

public class ViewConversationActionBuilder implements ActionFactory.ActionBuilder {

    Integer groupId;
    Integer networkId;
    SocialEnum network;
    String parentCommentGuid;
    String postGuid;

    @Override
    public ViewConversationActionBuilder add(Commandable message, Integer groupId) {
        this.network = message.getSocialEnum();
        this.groupId = groupId;
        this.networkId = message.getNetworkId();
        // The message's user id is used as the parent comment guid.
        this.parentCommentGuid = message.getUserId();
        this.postGuid = message.getMessageGuid();
        return this;
    }

    @Override
    public Action getAction() {
        StringBuilder actionUrl = new StringBuilder();
        if (network == SocialEnum.FACEBOOK && !TextUtils.isEmpty(postGuid)) {
            actionUrl.append("api/networks/facebook/")
                    .append(networkId)
                    .append("/post/")
                    .append(postGuid)
                    .append("/conversation/");
            // The comment query is added only when a comment guid exists and the post guid does
            // not contain "mpm". Example: post "p1", network 4 and comment "c9" give
            // "api/networks/facebook/4/post/p1/conversation/?comment_guid=c9".
            if (!TextUtils.isEmpty(parentCommentGuid) && !postGuid.contains("mpm")) {
                actionUrl.append("?comment_guid=")
                        .append(parentCommentGuid);
            }
        }
        Action action = new Action();
        action.setUrl(actionUrl.toString());
        return action;
    }
}
