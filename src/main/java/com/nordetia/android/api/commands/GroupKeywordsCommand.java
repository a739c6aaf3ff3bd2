/*
 * Builds the request for one group's keywords and maps the response body onto a single
 * GroupKeywords object. The group comes in through the constructor and can be replaced with
 * setGroup before the URL is built.
 */
package com.nordetia.android.api.commands;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.GroupKeywords;
import com.nordetia.android.legacy.util.SproutRequestParams;

/**
 * Gets the keywords for a group
 */
public class GroupKeywordsCommand extends SproutApiCommand<GroupKeywords> {

    private Group group;

    public GroupKeywordsCommand(Context context, AuthRepository authRepository, Group group) {
        super(context, authRepository);
        this.group = group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    @Override
    public String getUrl() {
        // With no group the URL is an empty string, not an exception.
        if (group == null) {
            return "";
        }
        // A group with id 5 gives "/api/groups/5/keywords/".
        return "/api/groups/" + group.id + "/keywords/";
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode json, JsonNode groupIdsMap, JsonNode welcomePopoutAccountMaps) throws Exception {
        // The whole body is the keywords object, with no wrapper member to unwrap.
        return objectMapper.treeToValue(json, GroupKeywords.class);
    }
}
