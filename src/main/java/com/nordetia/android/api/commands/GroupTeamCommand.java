/*
 * Builds the request for a group's team members and reads the response as a list of users. It can
 * be built from a Context and Handler or through injection with a client, mapper and auth
 * repository. In both cases setGroupId supplies the id before the URL is built.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.SproutUser;
import com.nordetia.android.util.SproutRequestParams;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * Get the team members for a given groupId.
 */
public class GroupTeamCommand extends SproutApiCommand<List<SproutUser>> {
    /**
     * -1 means unset; without setGroupId the URL becomes "/api/groups/-1/team/".
     */
    private int groupId = -1;

    public GroupTeamCommand(Context context, Handler callbackHandler, AuthRepository authRepository) {
        super(context, callbackHandler, authRepository);
    }

    /**
     * GroupTeamCommand_Factory builds through this constructor, passing client, mapper and auth
     * repository in this order.
     */
    @Inject
    public GroupTeamCommand(OkHttpClient client, ObjectMapper mapper, AuthRepository authRepository) {
        super(client, mapper, authRepository);
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public String getUrl() {
        return "/api/groups/" + groupId + "/team/";
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode json, JsonNode groupIdsMap, JsonNode welcomePopoutAccountMaps) throws Exception {
        return objectMapper.<List<SproutUser>>readerFor(new TypeReference<List<SproutUser>>(){}).readValue(json);
    }
}
