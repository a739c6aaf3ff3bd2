/*
 * Builds the request for a group's problems and pulls a single GroupProblem out of the response's
 * data.problems member. The group id is fixed at construction, and one parameter object lasts as
 * long as the command.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.GroupProblem;
import com.nordetia.android.util.SproutRequestParams;

/**
 * Get the group problems
 */
public class GroupProblemsCommand extends SproutApiCommand<GroupProblem> {
    private final String groupId;
    /**
     * Created once and returned by every getParameters call, so the same object is shared across
     * calls.
     */
    private final SproutRequestParams params;

    public GroupProblemsCommand(Context context, Handler callbackHandler, AuthRepository authRepository, String groupId) {
        super(context, callbackHandler, authRepository);
        this.groupId = groupId;
        this.params = new SproutRequestParams();
    }

    @Override
    public String getUrl() {
        return "/api/groups/" + groupId + "/problems/";
    }

    @Override
    public SproutRequestParams getParameters() {
        // The token is written at each call, so the value current at that moment is the one sent.
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode json, JsonNode groupIdsMap, JsonNode welcomePopoutAccountMaps) throws Exception {
        // The response must hold a data object, and only its problems member is converted.
        JsonNode dataNode = json.get("data");
        JsonNode problemNode = dataNode.get("problems");
        return objectMapper.treeToValue(problemNode, GroupProblem.class);
    }
}
