/*
 * Fetches a further page of people-search results by following an Action taken from an earlier
 * result. setNextPageAction must be called first, because getUrl builds the whole request line
 * from that action's URL and parameters plus the access token. getParameters contributes nothing,
 * and the reply is bound to users and actions the same way as for the first search.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.Action;
import com.nordetia.android.legacy.models.TwitterPeopleSearchResult;
import com.nordetia.android.legacy.models.User;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.List;

public class TwitterPeopleSearchFetchPageCommand extends SproutApiCommand<TwitterPeopleSearchResult> {

    /**
     * Supplies both the target path and its ready-made query string; there is no default value.
     */
    private Action nextPageAction;

    public TwitterPeopleSearchFetchPageCommand(Context appContext, Handler resultHandler, AuthRepository authRepository) {
        super(appContext, resultHandler, authRepository);
    }

    @Override
    public String getUrl() {
        // For example, an action with URL "/x" and params "page=2" gives "/x?page=2&access_token="
        // followed by the token.
        return new StringBuilder(nextPageAction.getUrl())
                .append("?")
                .append(nextPageAction.getParams())
                .append("&")
                .append("access_token")
                .append("=")
                .append(accessToken)
                .toString();
    }

    public void setNextPageAction(Action nextPageAction) {
        this.nextPageAction = nextPageAction;
    }

    @Override
    public Object convertJsonData(JsonNode dataNode, JsonNode actionsNode, JsonNode paginationNode) throws Exception {
        TwitterPeopleSearchResult peopleSearchResult = new TwitterPeopleSearchResult();

        peopleSearchResult.results = objectMapper.readerFor(new TypeReference<List<User>>() {
        }).readValue(dataNode);
        // Actions are bound here without the null check used by the first-page command.
        peopleSearchResult.actions = objectMapper.treeToValue(actionsNode, TwitterPeopleSearchResult.Actions.class);

        return peopleSearchResult;
    }

    @Override
    public SproutRequestParams getParameters() {
        // The parameters are already embedded in getUrl, so no separate parameter set is returned.
        return null;
    }
}
