/*
 * Searches people within a group by a term and maps the response's data element to one
 * PeopleSearchResult. setGroupId supplies the path segment and setTerm supplies the term
 * parameter. Both must be called before getUrl and getParameters read the fields.
 */
package com.nordetia.android.legacy.compose.repository.network;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.compose.repository.dao.PeopleSearchResult;
import com.nordetia.android.legacy.util.SproutRequestParams;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class SearchPeopleApiCommand extends SproutApiCommand<PeopleSearchResult> {
    private static final String TERM_KEY = "term";
    /**
     * Defaults to 0. With groupId 7 the path is /api/groups/7/people/.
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

    public void setGroupId(final int groupId) {
        this.groupId = groupId;
    }

    public void setTerm(final String term) {
        this.term = term;
    }

    @Override
    public SproutRequestParams getParameters() {
        final SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        params.put(TERM_KEY, term);
        return params;
    }

    @Override
    public Object convertJsonData(final JsonNode dataElement, final JsonNode actionElement, final JsonNode responseCodesNode) throws Exception {
        // convertValue maps the tree node onto the result class without writing it out as text. It
        // reports mapping failures as IllegalArgumentException, not as an IOException.
        return objectMapper.convertValue(dataElement, PeopleSearchResult.class);
    }
}
