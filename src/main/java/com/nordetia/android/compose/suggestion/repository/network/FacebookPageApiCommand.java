/*
 * Builds a Facebook page search request for one profile and returns the results as a list of
 * FacebookProfile objects. The caller sets the profile id and query before the request is built.
 * getUrl and getParameters read those fields, and convertJsonData turns the response data node
 * into the list.
 */
package com.nordetia.android.compose.suggestion.repository.network;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.api.commands.SproutApiCommand;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.compose.suggestion.repository.dao.FacebookProfile;
import com.nordetia.android.util.SproutRequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class FacebookPageApiCommand extends SproutApiCommand<List<FacebookProfile>> {

    /**
     * The limit field starts at this value and nothing in this class changes it, so each request
     * asks for 10 results.
     */
    public static final int DEFAULT_LIMIT = 10;
    private static final String PARAM_LIMIT = "limit";
    private static final String PARAM_QUERY = "query";

    /**
     * Goes into the URL path. Left unset it is 0, which gives
     * "api/networks/facebook/0/page_search/".
     */
    private int profileId;

    private String query;
    private int limit = DEFAULT_LIMIT;

    @Inject
    public FacebookPageApiCommand(OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(client, objectMapper, authRepository);
    }

    @Override
    public String getUrl() {
        return "api/networks/facebook/" + profileId + "/page_search/";
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        // accessToken is not declared here, so it is inherited from the base command.
        params.put("access_token", accessToken);
        params.put(PARAM_QUERY, query);
        params.put(PARAM_LIMIT, limit);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode dataNode, JsonNode metaNode, JsonNode rootNode) throws Exception {
        // The data node is written back to JSON text and parsed as an array. A JSON null data node
        // parses to null, and the check below turns that into an empty list rather than returning
        // null.
        FacebookProfile[] facebookProfiles = objectMapper.readValue(dataNode.toString(), FacebookProfile[].class);

        List<FacebookProfile> facebookProfileList = new ArrayList<>();
        if (facebookProfiles == null) {
            return facebookProfileList;
        }

        Collections.addAll(facebookProfileList, facebookProfiles);
        return facebookProfileList;
    }


    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

    public void setQuery(String query) {
        this.query = query;
    }

}
