/*
 * Fetches another page of users from a URL the caller supplies and reads the response data as a
 * list of User objects. setMoreUrl must be called before getUrl, because building a StringBuilder
 * from a null string throws a NullPointerException.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.User;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.List;

public class TwitterProfileFollowMoreCommand extends SproutApiCommand<List<User>> {

    private String moreUrl;

    public TwitterProfileFollowMoreCommand(Context context, Handler messageHandler, AuthRepository authRepository) {
        super(context, messageHandler, authRepository);
    }

    public String getUrl() {
        return new StringBuilder(moreUrl).toString();
    }

    public void setMoreUrl(String moreUrl) {
        this.moreUrl = moreUrl;
    }

    @Override
    public SproutRequestParams getParameters() {
        final SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode data, JsonNode actions, JsonNode codes) throws Exception {
        // The anonymous TypeReference keeps the generic List<User> type, so Jackson builds User
        // elements instead of plain maps.
        return objectMapper.readerFor(new TypeReference<List<User>>() {
        }).readValue(data);
    }
}
