/*
 * Searches LinkedIn mentions for a customer and returns the matches as a list of LinkedInProfile
 * objects. setCustomerId and setQuery fill the fields that getUrl and getParameters read, so they
 * must be called before those methods run. convertJsonData reads the response's data element
 * straight into a typed list.
 */
package com.nordetia.android.legacy.compose.repository.network;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.compose.repository.dao.LinkedInProfile;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class LinkedInApiCommand extends SproutApiCommand<List<LinkedInProfile>> {

    /**
     * Protected, so subclasses can use the same "q" parameter name.
     */
    protected static final String PARAM_QUERY = "q";
    /**
     * Stays 0 until set, which gives the path api/customers/0/linkedin_mentions/search/; with 15
     * it is api/customers/15/linkedin_mentions/search/.
     */
    private int customerId;
    private String query;

    @Inject
    public LinkedInApiCommand(final OkHttpClient client, final ObjectMapper objectMapper, final AuthRepository authRepository) {
        super(client, objectMapper, authRepository);
    }

    public void setCustomerId(final int customerId) {
        this.customerId = customerId;
    }

    public void setQuery(final String query) {
        this.query = query;
    }

    @Override
    public String getUrl() {
        return "api/customers/" + customerId + "/linkedin_mentions/search/";
    }

    @Override
    public SproutRequestParams getParameters() {
        final SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        params.put(PARAM_QUERY, query);
        return params;
    }

    @Override
    public Object convertJsonData(final JsonNode dataElement, final JsonNode actionElement, final JsonNode responseCodesNode) throws Exception {
        // The anonymous TypeReference keeps the List element type at runtime, so each JSON object
        // becomes a LinkedInProfile and not a map. The node is read directly, with no round trip
        // through text.
        return objectMapper.readerFor(new TypeReference<List<LinkedInProfile>>() {}).readValue(dataElement);
    }
}
