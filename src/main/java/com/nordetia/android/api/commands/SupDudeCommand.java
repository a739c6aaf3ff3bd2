/*
 * Calls the group "sup_dude" endpoint, sending the access token and the active group as
 * parameters. The reply's data is discarded: convertJsonData returns null, so success only signals
 * that the call went through.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.util.SproutRequestParams;

public class SupDudeCommand extends SproutApiCommand {
    private static final String TAG = "SupDudeCommand";
    private static final String ACTIVE_GROUP_KEY = "active_group";

    /**
     * One params object is reused by every call; getParameters overwrites the same two keys each
     * time.
     */
    final SproutRequestParams params;
    private final String activeGroup;

    public SupDudeCommand(Context context, Handler handler, AuthRepository authRepository, String activeGroup) {
        super(context, handler, authRepository);
        this.activeGroup = activeGroup;
        params = new SproutRequestParams();
    }

    @Override
    public SproutRequestParams getParameters() {
        // The token is read when the call runs, so setAccessToken must come before the request.
        params.put(ACCESS_TOKEN_KEY, accessToken);
        params.put(ACTIVE_GROUP_KEY, activeGroup);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode node, JsonNode actionsNode, JsonNode responseCodesNode) throws Exception {
        return null;
    }

    @Override
    public String getUrl() {
        // Begins with a slash, so getSafeUrl appends it to the base URL unchanged.
        return "/api/groups/sup_dude/";
    }
}
