/*
 * Runs a people search on one Twitter network and turns the reply into a
 * TwitterPeopleSearchResult. The caller fills in the network id, the query and, if wanted, the
 * limit and page through the setters. getUrl and getParameters read those fields when the base
 * command builds the request, and convertJsonData binds the returned users and any actions.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.TwitterPeopleSearchResult;
import com.nordetia.android.legacy.models.User;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.List;

public class TwitterPeopleSearchCommand extends SproutApiCommand<TwitterPeopleSearchResult> {

    /**
     * A public page size for callers to pass in. This class never applies it itself, so the limit
     * stays out of the request unless setLimit is called.
     */
    public static final int LIMIT = 20;

    private static final String QUERY_KEY = "query";
    private static final String LIMIT_KEY = "limit";
    private static final String PAGE_KEY = "page";

    private Integer twitterNetworkId;
    private String query;
    private Integer limit;
    private Integer page;


    public TwitterPeopleSearchCommand(Context applicationContext, Handler responseHandler, AuthRepository authRepository) {
        super(applicationContext, responseHandler, authRepository);
    }

    @Override
    public String getUrl() {
        // With network id 7 the path is "/api/networks/twitter/7/people_search/".
        return "/api/networks/twitter/" + twitterNetworkId + "/people_search/";
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setTwitterNetworkId(Integer twitterNetworkId) {
        this.twitterNetworkId = twitterNetworkId;
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        // The query key is put on every request, while limit and page below are added only when
        // they are non-null, so those keys are left out when unset.
        params.put(QUERY_KEY, query);

        // For example, setLimit(20) and setPage(2) add limit=20 and page=2, each converted to a
        // string.
        if (limit != null)
            params.put(LIMIT_KEY, limit.toString());

        if (page != null)
            params.put(PAGE_KEY, page.toString());

        return params;
    }

    @Override
    public Object convertJsonData(JsonNode dataNode, JsonNode actionsNode, JsonNode paginationNode) throws Exception {

        TwitterPeopleSearchResult peopleSearchResult = new TwitterPeopleSearchResult();

        // The anonymous TypeReference keeps the List<User> element type at run time, so Jackson
        // builds User objects rather than plain maps.
        peopleSearchResult.results = objectMapper.readerFor(new TypeReference<List<User>>() {
        }).readValue(dataNode);
        // Actions are optional here; when the node is missing, peopleSearchResult.actions keeps
        // its default value.
        if (actionsNode != null)
            peopleSearchResult.actions = objectMapper.treeToValue(actionsNode, TwitterPeopleSearchResult.Actions.class);

        return peopleSearchResult;
    }
}
