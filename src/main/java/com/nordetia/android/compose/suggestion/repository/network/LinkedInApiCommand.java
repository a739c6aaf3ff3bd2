/*
 * Builds a LinkedIn mention search request for one customer and returns a list of LinkedInProfile
 * objects. The caller sets the customer id and query first. getUrl puts the id into the path,
 * getParameters sends the query under "q" with the access token, and convertJsonData reads the
 * data node into the list.
 */
package com.nordetia.android.compose.suggestion.repository.network;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.api.commands.SproutApiCommand;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.compose.suggestion.repository.dao.LinkedInProfile;
import com.nordetia.android.util.SproutRequestParams;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class LinkedInApiCommand extends SproutApiCommand<List<LinkedInProfile>> {

    protected static final String PARAM_QUERY = "q";

    /**
     * Stays 0 until setCustomerId is called and is placed in the path as it stands.
     */
    private int customerId;

    private String query;

    @Inject
    public LinkedInApiCommand(OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(client, objectMapper, authRepository);
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setQuery(String queryToSearch) {
        this.query = queryToSearch;
    }

    @Override
    public String getUrl() {
        return "api/customers/" + customerId + "/linkedin_mentions/search/";
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        params.put(PARAM_QUERY, query);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode dataNode, JsonNode metaNode, JsonNode jsonNode) throws Exception {
        // The anonymous TypeReference keeps the element type at runtime, so each element binds to
        // LinkedInProfile rather than a generic map. The node is read directly, without turning it
        // back into text.
        return objectMapper.readerFor(new TypeReference<List<LinkedInProfile>>() {
        }).readValue(dataNode);
    }
}
