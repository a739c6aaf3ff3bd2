/*
 * Builds the request for reader accounts across groups and reads the response as a list of
 * GroupReaderAccount entries. It can be built with a Context and Handler, with a Context alone, or
 * by injection with a client, mapper and auth repository. None of these sets any per-request
 * state, so the URL and the access-token parameter are the same for every instance.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.GroupReaderAccount;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class GroupsReaderAccountsCommand extends SproutApiCommand<List<GroupReaderAccount>> {

    public GroupsReaderAccountsCommand(Context context, Handler callbackHandler, AuthRepository authRepository) {
        super(context, callbackHandler, authRepository);
    }

    public GroupsReaderAccountsCommand(Context context, AuthRepository authRepository) {
        super(context, authRepository);
    }

    /**
     * GroupsReaderAccountsCommand_Factory builds through this constructor.
     */
    @Inject
    public GroupsReaderAccountsCommand(OkHttpClient client, ObjectMapper mapper, AuthRepository authRepository) {
        super(client, mapper, authRepository);
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode json, JsonNode groupIdsMap, JsonNode welcomePopoutAccountMaps) throws Exception {
        // The body must be a JSON array, and each element becomes one GroupReaderAccount.
        return objectMapper.<List<GroupReaderAccount>>readerFor(new TypeReference<List<GroupReaderAccount>>(){}).readValue(json);
    }

    @Override
    public String getUrl() {
        return "/api/groups/reader/accounts/";
    }
}
