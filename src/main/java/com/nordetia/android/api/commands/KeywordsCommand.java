/*
 * Fetches keywords for several groups in one request and returns them as a map from group id to
 * GroupKeywords. The caller supplies the group ids through setGroupIds. The ids are not sent in
 * the request; they only select which entries of the response, keyed by id, are converted.
 */
package com.nordetia.android.api.commands;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.GroupKeywords;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * Use this command to get the keywords for a set of groups
 */
public class KeywordsCommand extends SproutApiCommand<Map<Integer, GroupKeywords>> {
    /**
     * Starts empty, so without setGroupIds the result is always an empty map.
     */
    private Set<Integer> groupIds = new HashSet<>();

    public KeywordsCommand(Context context, AuthRepository authRepository) {
        super(context, authRepository);
    }

    @Inject
    public KeywordsCommand(OkHttpClient client, ObjectMapper mapper, AuthRepository authRepository) {
        super(client, mapper, authRepository);
    }

    /**
     * Replaces the set by reference, so later changes to the caller's set show up at conversion
     * time.
     */
    public void setGroupIds(Set<Integer> groupIds) {
        this.groupIds = groupIds;
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("include_feeds", "true");
        params.put("access_token", accessToken);
        params.put("include_feeds", "true");
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode json, JsonNode groupIdsMap, JsonNode welcomePopoutAccountMaps) throws Exception {
        Map<Integer, GroupKeywords> keywordsMap = new HashMap<>(groupIds.size());

        for (int groupId : groupIds) {
            // Response keys are strings, so group 42 is looked up as "42".
            JsonNode jsonNodes = json.get(groupId + "");
            // Ids absent from the response are skipped: ids {3, 7} with only "3" present give a
            // one-entry map.
            if (jsonNodes != null) {
                GroupKeywords keywords = objectMapper.treeToValue(jsonNodes, GroupKeywords.class);
                keywordsMap.put(groupId, keywords);
            }
        }
        return keywordsMap;
    }

    @Override
    public String getUrl() {
        return "api/groups/keywords/";
    }
}
