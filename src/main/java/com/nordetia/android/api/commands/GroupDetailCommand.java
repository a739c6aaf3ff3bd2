/*
 * Builds the request for one group's details and turns the response into a list of groups. The
 * caller sets the group before the request is built, because the URL uses its id, and the
 * parameters carry only the access token.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.List;

/**
 * Fetches the details of a single group from /api/groups/GROUP_ID/
 */
public class GroupDetailCommand extends SproutApiCommand<List<Group>> {
    /**
     * Supplies the id for the URL and stays null until setGroup is called.
     */
    private Group group;

    public GroupDetailCommand( Context context, Handler callbackHandler, AuthRepository authRepository) {
        super(context, callbackHandler, authRepository);
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    @Override
    public String getUrl() {
        // Reads group.id directly, so setGroup must come first; a group with id 5 gives
        // "/api/groups/5/".
        return "/api/groups/" + group.id + "/";
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode json, JsonNode groupIdsMap, JsonNode welcomePopoutAccountMaps) throws Exception {
        // Reads the whole response as a JSON array of groups, not as a single object.
        return objectMapper.<List<Group>>readerFor(new TypeReference<List<Group>>(){}).readValue(json);
    }
}
