/*
 * Follows a ready-made "more" URL to fetch another batch of Twitter users and returns them as a
 * List<User>. The caller sets the URL with setMoreUrl, getUrl returns it unchanged, and
 * getParameters adds only the access token.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.User;
import com.nordetia.android.util.SproutRequestParams;

import java.util.List;

public class TwitterProfileFollowMoreCommand extends SproutApiCommand<List<User>> {

    private String moreUrl;

    public TwitterProfileFollowMoreCommand(Context applicationContext, Handler responseHandler, AuthRepository authRepository) {
        super(applicationContext, responseHandler, authRepository);
    }

    @Override
    public String getUrl() {
        // The builder only copies moreUrl and appends nothing. A null moreUrl makes the
        // StringBuilder constructor throw NullPointerException.
        StringBuilder sb = new StringBuilder(moreUrl);
        return sb.toString();
    }

    public void setMoreUrl(String moreUrl) {
        this.moreUrl = moreUrl;
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();

        params.put("access_token", accessToken);

        return params;
    }

    @Override
    public Object convertJsonData(JsonNode dataNode, JsonNode actionsNode, JsonNode paginationNode) throws Exception {
        // Binds the data node as a list of users; the actions and pagination nodes are not read.
        return objectMapper.readerFor(new TypeReference<List<User>>() {
        }).readValue(dataNode);
    }
}
