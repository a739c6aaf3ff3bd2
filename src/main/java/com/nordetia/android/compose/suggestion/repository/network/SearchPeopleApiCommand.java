/*
 * Builds a people search request within one group and returns a single PeopleSearchResult. The
 * caller sets the group id and search term. getUrl builds the group path, getParameters sends the
 * term under "term" with the access token, and convertJsonData maps the whole data node onto one
 * result object.
 */
package com.nordetia.android.compose.suggestion.repository.network;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.api.commands.SproutApiCommand;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.compose.suggestion.repository.dao.PeopleSearchResult;
import com.nordetia.android.util.SproutRequestParams;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class SearchPeopleApiCommand extends SproutApiCommand<PeopleSearchResult> {
    private static final String TERM_KEY = "term";

    /**
     * These hold 0 and null until their setters run, and both are read only when the request is
     * built.
     */
    private int groupId;
    private String term;

    @Inject
    public SearchPeopleApiCommand(OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(client, objectMapper, authRepository);
    }

    @Override
    public String getUrl() {
        return "/api/groups/" + groupId + "/people/";
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        params.put(TERM_KEY, term);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode dataNode, JsonNode metaNode, JsonNode rootNode) throws Exception {
        // convertValue binds the tree in memory without reparsing text. A shape mismatch surfaces
        // from Jackson as an IllegalArgumentException.
        return objectMapper.convertValue(dataNode, PeopleSearchResult.class);
    }
}
