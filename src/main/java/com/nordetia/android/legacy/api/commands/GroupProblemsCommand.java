/*
 * Fetches the problems listed for one group. The group id fixed at construction forms the path,
 * and the only parameter is the access token. The nested data.problems node of the reply is mapped
 * to a GroupProblem.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.GroupProblem;
import com.nordetia.android.legacy.util.SproutRequestParams;

public class GroupProblemsCommand extends SproutApiCommand<GroupProblem> {

    private final String groupId;
    private final SproutRequestParams params;

    public GroupProblemsCommand(final Context context, final Handler handler, AuthRepository authRepository, final String groupId) {
        super(context, handler, authRepository);
        this.groupId = groupId;
        // Created once and reused, so every getParameters call writes into this same object and
        // returns it.
        params = new SproutRequestParams();
    }

    @Override
    public String getUrl() {
        return "/api/groups/" + groupId + "/problems/";
    }

    @Override
    public SproutRequestParams getParameters() {
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(final JsonNode dataElement, JsonNode actionElement, JsonNode responseCodesNode) throws Exception {
        // Reads data and then problems inside the given node. JsonNode.get returns null for a
        // missing key, so a reply without the outer data key throws a NullPointerException at the
        // second get.
        final JsonNode problemsElement = dataElement.get("data").get("problems");
        GroupProblem groupProblem = objectMapper.treeToValue(problemsElement, GroupProblem.class);
        return groupProblem;
    }
}
