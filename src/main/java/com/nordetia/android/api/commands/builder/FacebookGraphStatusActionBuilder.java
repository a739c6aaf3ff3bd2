/*
 * Builds the Facebook graph-status URL for a message. It keeps the message itself and reads its
 * network id and GUID only when getAction is called.
 */
package com.nordetia.android.api.commands.builder;

import com.nordetia.android.api.commands.Commandable;
import com.nordetia.android.models.Action;

public class FacebookGraphStatusActionBuilder implements ActionFactory.ActionBuilder {

    private Commandable message;

    @Override
    public ActionFactory.ActionBuilder add(Commandable message, Integer groupId) {
        // Only a reference is stored, so getAction sees the message's values at call time, not at
        // add time.
        this.message = message;
        return this;
    }

    @Override
    public Action getAction() {
        final Integer network = message.getNetworkId();
        final String messageGuid = message.getMessageGuid();

        // For network 4 and GUID "p1" this gives "/api/networks/facebook/4/p1/graph_status/",
        // which starts with a slash, unlike the other builders' URLs.
        final String url = "/api/networks/facebook/" + network + "/" + messageGuid + "/graph_status/";

        Action action = new Action();
        action.setUrl(url);
        return action;
    }
}
