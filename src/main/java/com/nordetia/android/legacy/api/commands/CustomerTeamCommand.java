/*
 * Fetches the team of one customer as a list of SproutUser. setCustomerId must be called before
 * the request, because the id goes straight into the URL path and getParameters sends only the
 * access token.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.SproutUser;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class CustomerTeamCommand extends SproutApiCommand<List<SproutUser>>
{

    /**
     * If left at -1, the URL becomes "/api/customers/-1/team/".
     */
    private int customerId = -1;

    public CustomerTeamCommand(Context context, Handler callbackHandler, AuthRepository authRepository)
    {
        super(context, callbackHandler, authRepository);
    }

    public CustomerTeamCommand(Context context, AuthRepository authRepository) {
        super(context, authRepository);
    }

    @Inject
    public CustomerTeamCommand(OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(client, objectMapper, authRepository);
    }

    public void setCustomerId(int customerId)
    {
        this.customerId = customerId;
    }

    @Override
    public String getUrl()
    {
        return "/api/customers/" + customerId + "/team/";
    }

    @Override
    public SproutRequestParams getParameters()
    {
        // A new params object is built on each call and holds only the token.
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode dataElement,  JsonNode actionElement, JsonNode responsesElement) throws Exception
    {
        // Reads the data node as a JSON array of users; a reply of another shape makes readValue
        // throw, and the error reaches the caller through the declared Exception.
        return objectMapper.readerFor(new TypeReference<List<SproutUser>>() {}).readValue(dataElement);
    }
}
