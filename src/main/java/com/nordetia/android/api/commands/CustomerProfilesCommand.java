/*
 * Fetches the profile list of a group's customer. setGroup must be called before the URL is built.
 * The only request parameter is the access token, and the response data is read as a list of
 * CustomerProfileStub.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.models.CustomerProfileStub;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.List;

public class CustomerProfilesCommand extends SproutApiCommand<List<CustomerProfileStub>> {

    private Group group;

    public CustomerProfilesCommand(Context context, Handler callbackHandler, AuthRepository authRepository) {
        super(context, callbackHandler, authRepository);
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    /**
     * Reads group.customer.id, so group and its customer must be set. For a customer id of 42 the
     * path is /api/customers/42/profiles/.
     */
    @Override
    public String getUrl() {
        return "/api/customers/" + group.customer.id + "/profiles/";
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        return params;
    }

    /**
     * The anonymous TypeReference keeps the element type, so Jackson builds CustomerProfileStub
     * objects rather than plain maps.
     */
    @Override
    public Object convertJsonData(JsonNode data, JsonNode requestObj, JsonNode response) throws Exception {
        return objectMapper.readerFor(new TypeReference<List<CustomerProfileStub>>() {
        }).readValue(data);
    }

}
