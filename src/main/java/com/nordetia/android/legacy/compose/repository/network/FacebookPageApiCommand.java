/*
 * Searches Facebook pages through a profile's page_search endpoint and returns the matches as a
 * list of FacebookProfile objects. A caller sets the profile id and query; getUrl then puts the id
 * in the path, and getParameters sends the access token, query and limit. Both methods read the
 * fields at the moment they are called, so the setters must run first. convertJsonData turns the
 * response's data element into the list.
 */
package com.nordetia.android.legacy.compose.repository.network;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.compose.repository.dao.FacebookProfile;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * Returns a list of FacebookProfiles based on the query passed in
 */
public class FacebookPageApiCommand extends SproutApiCommand<List<FacebookProfile>> {

    private static final String PARAM_QUERY = "query";
    private static final String PARAM_LIMIT = "limit";
    public static final int DEFAULT_LIMIT = 10;

    private String query;
    /**
     * No method here changes limit, so every request sends limit=10.
     */
    private int limit = DEFAULT_LIMIT;
    /**
     * Stays 0 until setProfileId is called; the path is then api/networks/facebook/0/page_search/,
     * and with 42 it is api/networks/facebook/42/page_search/.
     */
    private int profileId;

    @Inject
    public FacebookPageApiCommand(final OkHttpClient client, final ObjectMapper objectMapper, final AuthRepository authRepository) {
        super(client, objectMapper, authRepository);
    }

    @Override
    public String getUrl() {
        return "api/networks/facebook/" + profileId + "/page_search/";
    }

    @Override
    public SproutRequestParams getParameters() {
        final SproutRequestParams params = new SproutRequestParams();
        // accessToken is not declared here; it comes from SproutApiCommand.
        params.put("access_token", accessToken);
        params.put(PARAM_QUERY, query);
        params.put(PARAM_LIMIT, limit);
        return params;
    }

    @Override
    public Object convertJsonData(final JsonNode dataElement, final JsonNode actionElement, final JsonNode responseCodesNode) throws Exception {
        // The node is written back to JSON text and parsed as an array. A JSON null data element
        // gives a null array, which comes back as an empty list rather than null.
        final FacebookProfile[] profiles = objectMapper.readValue(dataElement.toString(), FacebookProfile[].class);
        final ArrayList<FacebookProfile> pageList = new ArrayList<>();
        if (profiles == null) {
            return pageList;
        }
        Collections.addAll(pageList, profiles);
        return pageList;
    }

    public void setProfileId(final int profileId) {
        this.profileId = profileId;
    }

    public void setQuery(final String query) {
        this.query = query;
    }
}
