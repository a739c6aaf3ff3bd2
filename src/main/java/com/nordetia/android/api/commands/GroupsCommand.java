/*
 * Builds the request for the list of groups the user can see and reads the response as a list of
 * Group objects. Three constructors cover callers with a Context, callers with a Context and
 * Handler, and injection with a client, mapper and auth repository. The URL and parameters are the
 * same in every case.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * Retrieve a list of all of users available groups from the server.
 */
public class GroupsCommand extends SproutApiCommand<List<Group>> {

    public GroupsCommand(Context context, AuthRepository authRepository) {
        super(context, authRepository);
    }

    public GroupsCommand(Context context, Handler callbackHandler, AuthRepository authRepository) {
        super(context, callbackHandler, authRepository);
    }

    /**
     * GroupsCommand_Factory uses this constructor and supplies all three values from providers.
     */
    @Inject
    public GroupsCommand(OkHttpClient client, ObjectMapper mapper, AuthRepository authRepository) {
        super(client, mapper, authRepository);
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("primary_ig_business","force");
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode json, JsonNode groupIdsMap, JsonNode welcomePopoutAccountMaps) throws Exception {
        // The body is a bare JSON array, and each element becomes one Group.
        return objectMapper.<List<Group>>readerFor(new TypeReference<List<Group>>(){}).readValue(json);
    }

    @Override
    public String getUrl() {
        // No id goes into the path, unlike the commands for a single group.
        return "/api/groups/";
    }
}
