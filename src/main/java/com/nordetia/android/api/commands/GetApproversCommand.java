/*
 * Asks for the approvers of a customer's pending messages. Unlike the other commands here, it
 * extends the SproutApiCommand in the legacy package and uses that package's models. The token,
 * customer id and networks all come in through the constructor, and the networks' cp_id values are
 * sent as a "cpid" list. The response data is read as a list of SproutUser.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.Network;
import com.nordetia.android.legacy.models.SproutUser;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.ArrayList;
import java.util.List;

public class GetApproversCommand extends SproutApiCommand {

    private Integer customerId;
    private List<Network> networksNeedingApproval;

    public GetApproversCommand(Context context, Handler handler, AuthRepository authRepository, String accessToken, Integer customerId, List<Network> networksNeedingApproval) {
        super(context, handler, authRepository);
        // The token is assigned straight to the inherited field rather than through a setter.
        this.accessToken = accessToken;
        this.customerId = customerId;
        this.networksNeedingApproval = networksNeedingApproval;
    }

    @Override
    public String getUrl() {
        // Unlike the other paths in these commands, this one has no trailing slash.
        return "/api/customers/" + customerId + "/pending-msgs/approvers";
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);

        ArrayList<String> cpids = new ArrayList<>();
        // Each network adds one entry, in list order, and duplicates are kept. An empty list sends
        // an empty "cpid" list, and a null list or a null cp_id throws a NullPointerException.
        for (Network network : networksNeedingApproval) {
            cpids.add(network.cp_id.toString());
        }

        params.put("cpid", cpids);

        return params;
    }

    @Override
    public Object convertJsonData(JsonNode dataJson, JsonNode actionsJson, JsonNode metaJson) throws Exception {
        return objectMapper.readerFor(new TypeReference<List<SproutUser>>(){}).readValue(dataJson);
    }
}
