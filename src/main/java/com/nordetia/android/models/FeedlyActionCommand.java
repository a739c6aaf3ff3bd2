/*
 * Sends a request to the URL and query string carried by an Action, adding the access token as a
 * request parameter. No parsed result is produced. setAction has to be called before the request
 * URL is built.
 */
package com.nordetia.android.models;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.api.commands.SproutApiCommand;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.util.SproutRequestParams;

public class FeedlyActionCommand extends SproutApiCommand {
    /**
     * Null until setAction is called; getUrl dereferences it, so it must be set first.
     */
    private Action action;

    public FeedlyActionCommand(Context context, Handler uiMessageHandler, AuthRepository authRepository) {
        super(context, uiMessageHandler, authRepository);
    }

    @Override
    public Object convertJsonData(JsonNode jNode, JsonNode jRequestNode, JsonNode jVoucherNode) throws Exception {
        // The response body is not converted, so callers receive null.
        return null;
    }

    @Override
    public String getUrl() {
        // Appends params verbatim after a question mark, with no encoding; for example, url /mark
        // and params id=5 give /mark?id=5.
        return new StringBuilder(action.url).append("?").append(action.params).toString();
    }

    public void setAction(Action action) {
        this.action = action;
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        // accessToken is inherited from SproutApiCommand, since it is not declared here.
        params.put("access_token", accessToken);
        return params;
    }
}
