/*
 * Keeps the whole message and builds the Facebook graph-status path from its network id and guid
 * only when getAction runs.
 */
package com.nordetia.android.legacy.api.commands.builder;

import com.nordetia.android.legacy.api.commands.Commandable;
import com.nordetia.android.legacy.models.Action;

/**
 * Gets the status of the facebook graph api connection.
 */
public class FacebookGraphStatusActionBuilder implements ActionFactory.ActionBuilder {

    private Commandable message;
    @Override
    public ActionFactory.ActionBuilder add(Commandable message, Integer groupId) {
        this.message = message;
        return this;
    }

    @Override
    public Action getAction() {
        // The message is read here, so calling getAction before add throws NullPointerException.
        // Unlike the other builders, this path starts with a leading slash.
        String url = "/api/networks/facebook/" + message.getNetworkId() + "/" + message.getMessageGuid()
                + "/graph_status/";
        Action action = new Action();
        action.setUrl(url);
        return action;
    }
}
