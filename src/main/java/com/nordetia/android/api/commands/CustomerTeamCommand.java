/*
 * Fetches a customer's team as a list of SproutUser. The caller sets the customer id, and the
 * getUrl, getParameters and convertJsonData overrides then supply the path, the access token and
 * the parsing of the response data.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.SproutUser;
import com.nordetia.android.util.SproutRequestParams;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class CustomerTeamCommand extends SproutApiCommand<List<SproutUser>> {
    /**
     * Starts at -1 so that a command whose id was never set still builds a path,
     * "/api/customers/-1/team/".
     */
    private int customerId = -1;

    public CustomerTeamCommand(Context context, AuthRepository authRepository) {
        super(context, authRepository);
    }

    public CustomerTeamCommand(Context context, Handler handler, AuthRepository authRepository) {
        super(context, handler, authRepository);
    }

    /**
     * The constructor used for injection; CustomerTeamCommand_Factory calls it through
     * newInstance.
     */
    @Inject
    public CustomerTeamCommand(OkHttpClient client, ObjectMapper mapper, AuthRepository authRepository) {
        super(client, mapper, authRepository);
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    @Override
    public String getUrl() {
        // For example, customer id 42 gives "/api/customers/42/team/".
        return "/api/customers/" + customerId + "/team/";
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        // accessToken is an inherited field that this class never assigns.
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode dataJson, JsonNode actionsJson, JsonNode metaJson) throws Exception {
        return objectMapper.readerFor(new TypeReference<List<SproutUser>>(){}).readValue(dataJson);
    }
}
